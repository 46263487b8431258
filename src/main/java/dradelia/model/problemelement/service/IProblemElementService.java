/*
 * Looks up problem elements by their type string.
 */
package dradelia.model.problemelement.service;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.List;

public interface IProblemElementService {

	List<ProblemElement> getAll(String type);

}
