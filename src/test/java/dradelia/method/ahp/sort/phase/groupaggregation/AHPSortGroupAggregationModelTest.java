/*
 * Tests the group aggregation phase end to end: expert() builds one expert's AHPSort model and
 * records it in models, and run() registers the alternatives and those experts, exports models
 * through PhaseMethod's static store, builds the phase with Guice and flattens its results to
 * text. Each test calls expert() before run().
 */
package dradelia.method.ahp.sort.phase.groupaggregation;

import static org.junit.Assert.assertEquals;

import com.google.inject.Guice;
import dradelia.entity.method.phase.PhaseMethod;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.SortingClass;
import dradelia.helper.data.HashMatrix;
import dradelia.method.ahp.sort.phase.ranking.ExpertAHPSortModel;
import dradelia.model.problemelement.service.IProblemElementService;
import dradelia.model.problemelement.service.ProblemElementService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

import org.junit.Test;

public class AHPSortGroupAggregationModelTest {

	Alternative a1 = new Alternative("a1"), a2 = new Alternative("a2");
	/**
	 * LinkedHashMap keeps experts in insertion order, so they reach the phase as e0, e1 and so on.
	 */
	HashMap<Expert, ExpertAHPSortModel> models = new LinkedHashMap<>();

	/** An expert who puts a1, a2... in the given classes */
	ExpertAHPSortModel expert(SortingClass... classes) {
		HashMap<Alternative, SortingClass> classification = new HashMap<>();
		classification.put(a1, classes[0]);
		// With one class only a1 is classified, as in tie().
		if (classes.length > 1) classification.put(a2, classes[1]);
		ExpertAHPSortModel model = new ExpertAHPSortModel(classification, new HashMatrix<>(), new HashMatrix<>());
		// ProblemElement does not override equals, so each new Expert is its own key even when a
		// name repeats after models.clear().
		models.put(new Expert("e" + models.size()), model);
		return model;
	}

	/** Runs the phase, joined as the README joins it, and lists its results */
	String run(boolean central, Alternative... alternatives) {
		ProblemElementService problems = new ProblemElementService();
		for (Alternative a : alternatives) problems.add(a);
		models.keySet().forEach(problems::add);
		// The store is static, so this export replaces the previous run's models under the same
		// key.
		PhaseMethod.exportData(new String[] { "expertModels" }, models);
		AHPSortGroupAggregationModel phase = Guice.createInjector(b -> b.bind(IProblemElementService.class).toInstance(problems)).getInstance(AHPSortGroupAggregationModel.class);
		phase.execute(central);
		return phase.getResult().stream().map(r -> r.getAlternative().getName() + " " + r.getSortClass().getName() + " " + r.getType()).collect(Collectors.joining(", "));
	}

	@Test
	public void classifiesByAgreement() {
		SortingClass good = new SortingClass("good", 0), bad = new SortingClass("bad", 1);
		expert(good, bad);
		expert(good, good);
		expert(good, bad);
		assertEquals("a1 good AllAgree, a2 bad MostAgree", run(false, a1, a2));
	}

	/** One expert for top, then two each for good and for bad with a1's and profile 1's priorities, run in both orders */
	void tie(String expected, boolean central, double... priorities) {
		for (int first = 0; first < 2; first++) {
			models.clear();
			SortingClass[] classes = { new SortingClass("good", 1), new SortingClass("bad", 2) };
			// With five experts this top vote leaves good and bad tied at two each.
			expert(new SortingClass("top", 0));
			// For first 0 the order is good, good, bad, bad, and for 1 it is reversed; priorities
			// holds a1's then profile 1's priority for good, then for bad.
			for (int i : new int[] { first, first, 1 - first, 1 - first }) {
				ExpertAHPSortModel model = expert(classes[i]);
				model.getAlternativeGlobalPriorities().put(a1, 1, priorities[2 * i]);
				model.getProfileGlobalPriorities().put(1, a1, priorities[2 * i + 1]);
			}
			assertEquals(expected + " SolvedTie", run(central, a1));
		}
	}

	@Test
	public void solvesTiesByTheSurerExperts() {
		// Margins of a1 over profile 1: good experts 0.4, bad experts -0.1.
		tie("a1 good", false, 0.7, 0.3, 0.45, 0.55);
		tie("a1 bad", false, 0.55, 0.45, 0.3, 0.7);
		// equal margins: the worse class
		tie("a1 bad", false, 0.6, 0.4, 0.4, 0.6);
		// central profiles: the distance counts, where the signed margin would give bad
		tie("a1 good", true, 0.3, 0.7, 0.45, 0.55);
	}

}
