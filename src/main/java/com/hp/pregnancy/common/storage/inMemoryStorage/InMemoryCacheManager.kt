/*
 * Process-wide registry of clearable storages keyed by string identifier, reached through the
 * lazily created lazyInstance. Registering under an identifier that is already in use replaces the
 * earlier storage.
 */
package com.hp.pregnancy.common.storage.inMemoryStorage

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InMemoryCacheManager private constructor() {
    private val storages: ConcurrentHashMap<String, ClearAbleStorage> = ConcurrentHashMap()

    fun clearAllCaches() {
        // Launches one IO coroutine per registered storage and returns before any clear finishes.
        storages.keys.forEach { identifier ->
            CoroutineScope(Dispatchers.IO).launch { clearCache(identifier) }
        }
    }

    suspend fun clearCache(fromStorage: String) {
        // An unknown identifier does nothing.
        storages[fromStorage]?.clear()
    }

    fun register(storage: ClearAbleStorage, identifier: String) {
        storages[identifier] = storage
    }


    companion object {
        val lazyInstance: InMemoryCacheManager by lazy { createInstance() }
        private fun createInstance(): InMemoryCacheManager {
            return InMemoryCacheManager()
        }
    }


}
