/*
 * Generic key-value cache backed by a plain mutable map. Because it implements ClearAbleStorage,
 * it can be registered with InMemoryCacheManager and emptied from there.
 */
package com.hp.pregnancy.common.storage.inMemoryStorage

class InMemoryStorage<Key, Value> : InMemoryStorageInterface<Key, Value>, ClearAbleStorage {
    private val items: MutableMap<Key, Value> = mutableMapOf()

    override suspend fun contains(key: Key) = items.containsKey(key)

    override suspend fun remove(key: Key) {
        items.remove(key)
    }

    override suspend fun get(key: Key): Value? = items[key]

    override suspend fun keys(): List<Key> = items.keys.toList()

    override suspend fun put(value: Value, key: Key) {
        items[key] = value
    }

    override suspend fun putAll(list: List<Pair<Key, Value>>) {
        // Pairs are stored in list order, so a repeated key keeps its last value.
        list.forEach { totalPair -> items[totalPair.first] = totalPair.second }
    }

    override suspend fun clear() {
        items.clear()
    }
}
