/*
 * Named problem element with a type string that services filter on; equality stays object
 * identity.
 */
package dradelia.entity.problemelement.entities;

public class ProblemElement {

	String name;
	String type;

	public ProblemElement(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

}
