/*
 * Holds one alternative's outcome from the group aggregation: the sorting class it was placed in
 * and which ClassificationType rule decided it. AHPSortGroupAggregationModel creates one per
 * alternative during execute and returns them through getResult.
 */
package dradelia.method.ahp.sort.phase.groupaggregation;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.SortingClass;

/**
 * Result of the AHPSort group aggregation for one alternative
 */
public class GAHPSortResult {

	Alternative alternative;
	SortingClass cclass;
	AHPSortGroupAggregationModel.ClassificationType type;
	public GAHPSortResult(Alternative alternative, SortingClass cclass, AHPSortGroupAggregationModel.ClassificationType type) {
		this.alternative = alternative;
		this.cclass = cclass;
		this.type = type;
	}

	public Alternative getAlternative() {
		return this.alternative;
	}

	public SortingClass getSortClass() {
		return cclass;
	}

	public AHPSortGroupAggregationModel.ClassificationType getType() {
		return type;
	}

}
