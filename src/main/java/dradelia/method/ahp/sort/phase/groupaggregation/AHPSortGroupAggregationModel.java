/*
 * Merges per-expert AHPSort classifications into one class per alternative by majority vote.
 * execute reads the expert models imported under "expertModels" and classifies each alternative
 * from the problem service. It appends one result per alternative to the list returned by
 * getResult. A tie on the top vote count is settled by comparing the tied groups' global
 * priorities against a profile.
 */
package dradelia.method.ahp.sort.phase.groupaggregation;

import dradelia.entity.extensionenum.ExtensionEnum;
import dradelia.entity.method.phase.PhaseMethod;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.problemelement.entities.SortingClass;
import dradelia.helper.data.HashMatrix;
import dradelia.helper.data.Pair;
import dradelia.method.ahp.sort.phase.ranking.ExpertAHPSortModel;
import dradelia.model.problemelement.service.IProblemElementService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AHPSortGroupAggregationModel extends PhaseMethod {

	public static enum ClassificationType implements ExtensionEnum
	{

		AllAgree,
		MostAgree,
		SolvedTie, 
		SolvedTieOptimistic,
		SolvedTiePesimistic
		
	}
	
	/**
	 * Settles a zero-difference comparison between adjacent tied classes: true keeps the earlier
	 * class, false the next one.
	 */
	boolean isOptimistic = false; 
	/**
	 * Set from execute's argument; it makes compare sum absolute differences instead of signed
	 * ones.
	 */
	boolean isCentral = false; 
	@Inject IProblemElementService problemService;
	
	/**
	 * Gets one entry per alternative, in the order the service returns them; getResult returns
	 * this list itself.
	 */
	ArrayList<GAHPSortResult> results = new ArrayList<>();
	private HashMap<Expert,ExpertAHPSortModel> models;	
	private Expert[] experts;
	
	@Override
	public String getName() {
		return "Group Aggregation";
	}

	@Override
	public void execute(boolean useCentralProfiles) {
		isCentral = useCentralProfiles;
		models = (HashMap<Expert, ExpertAHPSortModel>) importData(new String[] { "expertModels" });
		experts = models.keySet().stream().toArray(Expert[]::new);

		for(ProblemElement a : problemService.getAll(Alternative.Type)){
			Pair<SortingClass,ClassificationType> pair = classify((Alternative) a);
			results.add(new GAHPSortResult((Alternative) a, pair.getKey(), pair.getValue()));
		}
		
	}

	private Pair<SortingClass,ClassificationType> classify(Alternative alternative) {
		
		// Counts votes per class, so five experts voting A, A, B, B, C give A=2, B=2, C=1.
		HashMap<SortingClass,Integer> groups = new HashMap<>();
		for (Expert e : experts) {
			SortingClass cclass = models.get(e).getClassification().get(alternative); 
			Integer count = groups.get(cclass);
			if(count==null) count=0;
			groups.put(cclass, count+1);
		}
		if(groups.size()==1) return new Pair<>(groups.keySet().iterator().next(),ClassificationType.AllAgree);
		
		else{
			SortingClass biggerClass = null;
			int biggerValue=0;
			// Reset whenever a new maximum appears, so it ends true only when the final maximum is
			// shared; with A=2, B=2, C=1 it ends true and biggerValue is 2.
			boolean maxRepeated = false;
			for(Map.Entry<SortingClass, Integer> entry : groups.entrySet()) {
				int count = entry.getValue();
				if(count>biggerValue){
					biggerValue = count;
					biggerClass = entry.getKey();
					maxRepeated = false;
				}else if (count == biggerValue)
					maxRepeated = true;
			}
			if(!maxRepeated) return new Pair<>(biggerClass,ClassificationType.MostAgree);
			else{
				HashMap<SortingClass,ArrayList<Expert>> classes = new HashMap<>();
				int most = biggerValue;
				// Keeps only the classes at the top count and sorts them by SortingClass's own
				// ordering, so adjacent pairs can be compared.
				SortingClass[] tieClasses = groups.keySet().stream().filter(k -> groups.get(k) == most).toArray(SortingClass[]::new);
				Arrays.sort(tieClasses);
				groups.keySet().forEach(k->classes.put(k,new ArrayList<>()));
				Arrays.stream(experts).forEach(expert -> classes.get(models.get(expert).getClassification().get(alternative)).add(expert));
				
				// A positive comparison takes the earlier class, zero decides by isOptimistic, and
				// a negative one moves on to the next pair; if no pair decides, the last tied
				// class wins.
				for (int i = 0; i < tieClasses.length - 1; i++) {
					SortingClass tieA = tieClasses[i];
					SortingClass tieB = tieClasses[i+1];
					Expert[] groupA = classes.get(tieA).toArray(new Expert[0]);
					Expert[] groupB = classes.get(tieB).toArray(new Expert[0]);
					// Both groups are measured at the earlier class's position, so they face the
					// same profile.
					int comparison = compare(groupA,groupB,alternative,tieA.getPosition());
					if(comparison>0){
						return new Pair<>(tieA,ClassificationType.SolvedTie);
					}else if(comparison==0){
						if(isOptimistic) return new Pair<>(tieA,ClassificationType.SolvedTie);
						else return new Pair<>(tieB,ClassificationType.SolvedTie);
					}
				}
				
				return new Pair<>(tieClasses[tieClasses.length-1],ClassificationType.SolvedTie);
			}
		}
		
	}

	/**
	 * Returns the sign of group1's summed alternative-minus-profile priority compared with
	 * group2's summed profile-minus-alternative priority at index. For example, group1 values 0.6
	 * and 0.5 over profile 0.4 sum to 0.3; group2's 0.35 under 0.4 gives 0.05, so the result is
	 * positive.
	 */
	private int compare(Expert[] group1, Expert[] group2, Alternative alternative, int index) {
		
		Double sum1 = 0.0;
		Double sum2 = 0.0;
		
		for(Expert classExpert: group1){
			Double alternativeGlobalPriorityAgg = models.get(classExpert).getAlternativeGlobalPriorities().get(alternative).get(index);
			HashMatrix<Integer, Alternative, Double> profilePriorities = models.get(classExpert).getProfileGlobalPriorities();
			Double profileGlobalPriorityAgg = profilePriorities.get(index).get(alternative);
			
			Double result = alternativeGlobalPriorityAgg - profileGlobalPriorityAgg;
			// with central profiles only the distance to the profile counts
			if(isCentral){
				result = result < 0 ?  result * -1 : result;
			}
			sum1 +=  result;
		}
		
		for(Expert classExpert: group2){
			Double alternativeGlobalPriorityAgg = models.get(classExpert).getAlternativeGlobalPriorities().get(alternative).get(index);
			HashMatrix<Integer, Alternative, Double> profilePriorities = models.get(classExpert).getProfileGlobalPriorities();
			Double profileGlobalPriorityAgg = profilePriorities.get(index).get(alternative);
			
			Double result = profileGlobalPriorityAgg - alternativeGlobalPriorityAgg;
			if(isCentral){
				result = result < 0 ?  result * -1 : result;
			}
			sum2 +=  result;
		}
		
		return sum1.compareTo(sum2);
	}

	public ArrayList<GAHPSortResult> getResult(){
		return results;
	}

}
