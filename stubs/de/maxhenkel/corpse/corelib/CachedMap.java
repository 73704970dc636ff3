// Stand-in for the corpse mod's cache.
package de.maxhenkel.corpse.corelib;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class CachedMap<K, V> {
	private final Map<K, V> values = new HashMap<>();

	/**
	 * Entries never expire in this stub, unlike corelib's CachedMap, which drops entries not
	 * accessed within its lifespan.
	 */
	public V get(K key, Supplier<V> factory) {
		return values.computeIfAbsent(key, k -> factory.get());
	}
}
