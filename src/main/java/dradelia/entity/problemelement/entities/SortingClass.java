package dradelia.entity.problemelement.entities;

public class SortingClass extends ProblemElement {

	public SortingClass(String name) {
		super(name, "SortingClass");
	}

}
