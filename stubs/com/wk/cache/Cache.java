// Replaces the in-house com.wk.cache.Cache: values by key, made on first request.
package com.wk.cache;

public interface Cache<K, V> {

	/**
	 * The value of key, made by the cache's creator when there is none yet.
	 */
	V get(K key);

	int size();
}
