package dradelia.entity.problemelement.entities;

public class SortingClass extends ProblemElement implements Comparable<SortingClass> {

	/** place in the order of the classes, 0 the best, and the index of its profile */
	int position;

	public SortingClass(String name, int position) {
		super(name, "SortingClass");
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	@Override
	public int compareTo(SortingClass other) {
		// Ordered by position alone, best first; equal positions compare equal whatever the names.
		return Integer.compare(position, other.position);
	}

}
