/*
 * Key and value pair, set once by the constructor and read through getters.
 */
package dradelia.helper.data;

public class Pair<K, V> {

	K key;
	V value;

	public Pair(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}

}
