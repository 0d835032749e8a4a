/*
 * Lets a storage be emptied on demand through one suspending call.
 */
package com.hp.pregnancy.common.storage.inMemoryStorage

interface ClearAbleStorage {
    suspend fun clear()
}
