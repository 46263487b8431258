package dradelia.helper.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Values by row and column: a map of rows, each a map of columns
 */
public class HashMatrix<R, C, V> {

	Map<R, Map<C, V>> rows = new HashMap<>();

	public Map<C, V> get(R row) {
		// Null for a row that was never put; rows only come into being through put.
		return rows.get(row);
	}

	public void put(R row, C column, V value) {
		rows.computeIfAbsent(row, r -> new HashMap<>()).put(column, value);
	}

}
