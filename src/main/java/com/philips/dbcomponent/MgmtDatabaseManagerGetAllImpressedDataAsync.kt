/*
 * Fetches all stored impressions on the IO dispatcher, so suspending callers avoid blocking their
 * own thread.
 */
package com.philips.dbcomponent

import com.philips.dbcomponent.model.ImpressionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MgmtDatabaseManager.getAllImpressedDataAsync(): List<ImpressionModel> {
    return withContext(Dispatchers.IO) {
        getAllImpressions()
    }
}
