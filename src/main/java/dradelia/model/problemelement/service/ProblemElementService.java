/*
 * In-memory list of problem elements; getAll returns a new list of those whose type equals the
 * given string, in insertion order, and empty when none match.
 */
package dradelia.model.problemelement.service;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProblemElementService implements IProblemElementService {

	List<ProblemElement> elements = new ArrayList<>();

	public void add(ProblemElement element) {
		elements.add(element);
	}

	@Override
	public List<ProblemElement> getAll(String type) {
		return elements.stream().filter(e -> e.getType().equals(type)).collect(Collectors.toList());
	}

}
