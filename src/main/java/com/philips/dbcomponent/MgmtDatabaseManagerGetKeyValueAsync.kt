/*
 * Reads one key's entry on the IO dispatcher, yielding null if absent or the lookup throws.
 */
package com.philips.dbcomponent

import com.philips.dbcomponent.model.KeyValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MgmtDatabaseManager.getKeyValueAsync(key: String): KeyValue? {
    return withContext(Dispatchers.IO) {
        getKeyValue(key)
    }
}
