package dradelia.method.ahp.sort.phase.ranking;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.SortingClass;
import dradelia.helper.data.HashMatrix;

import java.util.Map;

/**
 * One expert's AHPSort result, as the ranking phase hands it on; it computes nothing
 */
public class ExpertAHPSortModel {

	Map<Alternative, SortingClass> classification;
	HashMatrix<Alternative, Integer, Double> alternativeGlobalPriorities;
	/**
	 * The same comparisons keyed profile first, so one row holds every alternative against that
	 * profile.
	 */
	HashMatrix<Integer, Alternative, Double> profileGlobalPriorities;

	/**
	 * @param alternativeGlobalPriorities alternative, then profile index, to the alternative's global priority against that profile
	 * @param profileGlobalPriorities profile index, then alternative, to the profile's global priority against that alternative
	 */
	public ExpertAHPSortModel(Map<Alternative, SortingClass> classification, HashMatrix<Alternative, Integer, Double> alternativeGlobalPriorities, HashMatrix<Integer, Alternative, Double> profileGlobalPriorities) {
		// The caller's maps are kept as given, so writes made through the getters after
		// construction, as the tie test makes, reach this model.
		this.classification = classification;
		this.alternativeGlobalPriorities = alternativeGlobalPriorities;
		this.profileGlobalPriorities = profileGlobalPriorities;
	}

	public Map<Alternative, SortingClass> getClassification() {
		return classification;
	}

	public HashMatrix<Alternative, Integer, Double> getAlternativeGlobalPriorities() {
		return alternativeGlobalPriorities;
	}

	public HashMatrix<Integer, Alternative, Double> getProfileGlobalPriorities() {
		return profileGlobalPriorities;
	}

}
