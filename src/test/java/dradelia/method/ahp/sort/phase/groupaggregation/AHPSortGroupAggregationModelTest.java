package dradelia.method.ahp.sort.phase.groupaggregation;

import static dradelia.method.ahp.sort.phase.groupaggregation.AHPSortGroupAggregationModel.ClassificationType.*;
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
import java.util.List;

import org.junit.Test;

public class AHPSortGroupAggregationModelTest {

	Alternative a1 = new Alternative("a1"), a2 = new Alternative("a2");
	HashMap<Expert, ExpertAHPSortModel> models = new LinkedHashMap<>();

	/** An expert who puts a1, a2... in the given classes */
	void expert(SortingClass... classes) {
		HashMap<Alternative, SortingClass> classification = new HashMap<>();
		classification.put(a1, classes[0]);
		if (classes.length > 1) classification.put(a2, classes[1]);
		models.put(new Expert("e" + models.size()), new ExpertAHPSortModel(classification, new HashMatrix<>(), new HashMatrix<>()));
	}

	/** Runs the phase on the given alternatives, joined as the README joins it */
	List<GAHPSortResult> run(boolean central, Alternative... alternatives) {
		ProblemElementService problems = new ProblemElementService();
		for (Alternative a : alternatives) problems.add(a);
		PhaseMethod.exportData(new String[] { "expertModels" }, models);
		AHPSortGroupAggregationModel phase = Guice.createInjector(b -> b.bind(IProblemElementService.class).toInstance(problems)).getInstance(AHPSortGroupAggregationModel.class);
		phase.execute(central);
		return phase.getResult();
	}

	@Test
	public void classifiesByAgreement() {
		SortingClass good = new SortingClass("good"), bad = new SortingClass("bad");
		expert(good, bad);
		expert(good, good);
		expert(good, bad);
		List<GAHPSortResult> results = run(false, a1, a2);
		assertEquals(2, results.size());
		assertEquals(a1, results.get(0).getAlternative());
		assertEquals(good, results.get(0).getSortClass());
		assertEquals(AllAgree, results.get(0).getType());
		assertEquals(a2, results.get(1).getAlternative());
		assertEquals(bad, results.get(1).getSortClass());
		assertEquals(MostAgree, results.get(1).getType());
	}

}
