/*
 * Suspending key-value cache contract. Note that put takes the value before the key.
 */
package com.hp.pregnancy.common.storage.inMemoryStorage

interface InMemoryStorageInterface<Key, Value> {
    suspend fun contains(key: Key): Boolean
    suspend fun remove(key: Key)
    suspend fun get(key: Key): Value?
    suspend fun keys(): List<Key>
    suspend fun put(value: Value, key: Key)
    suspend fun putAll(list: List<Pair<Key, Value>>)
}
