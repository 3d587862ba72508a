// Replaces the in-house com.wk.cache.CacheObjectCreator: makes the value of a key for a Cache.
package com.wk.cache;

public interface CacheObjectCreator<K, V> {

	V create(K key);
}
