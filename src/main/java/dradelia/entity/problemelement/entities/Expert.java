/*
 * Expert problem element, typed by the literal string "Expert".
 */
package dradelia.entity.problemelement.entities;

public class Expert extends ProblemElement {

	public Expert(String name) {
		super(name, "Expert");
	}

}
