package dradelia.entity.method.phase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A phase of a decision method; phases hand data on through one shared store
 */
public abstract class PhaseMethod {

	/**
	 * Static, so every phase, instance and test reads and writes one store; values stay until
	 * overwritten.
	 */
	static Map<List<String>, Object> data = new HashMap<>();

	public abstract String getName();

	public abstract void execute(boolean useCentralProfiles);

	public static void exportData(String[] keys, Object value) {
		// The array is wrapped as a list so keys match by their strings, not array identity.
		data.put(Arrays.asList(keys), value);
	}

	protected Object importData(String[] keys) {
		return data.get(Arrays.asList(keys));
	}

}
