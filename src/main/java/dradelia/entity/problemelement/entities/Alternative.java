/*
 * Alternative problem element, typed by its public Type constant.
 */
package dradelia.entity.problemelement.entities;

public class Alternative extends ProblemElement {

	public static final String Type = "Alternative";

	public Alternative(String name) {
		super(name, Type);
	}

}
