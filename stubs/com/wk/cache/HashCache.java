// Replaces the in-house com.wk.cache.HashCache: a Cache kept in a hash map.
package com.wk.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A value is made once per key and kept; a null value is not kept.
 */
public class HashCache<K, V> implements Cache<K, V> {

	private final ConcurrentHashMap<K, V> map = new ConcurrentHashMap<K, V>();

	private final CacheObjectCreator<K, V> creator;

	public HashCache(CacheObjectCreator<K, V> creator) {
		this.creator = creator;
	}

	@Override
	public V get(K key) {
		V v = map.get(key);
		if (v != null) return v;
		synchronized (this) {
			v = map.get(key);
			if (v == null) {
				v = creator.create(key);
				if (v != null) map.put(key, v);
			}
			return v;
		}
	}

	@Override
	public int size() {
		return map.size();
	}
}
