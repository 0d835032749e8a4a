/*
 * Fetches content through a wrapped local-else-remote strategy, and falls back to a bundle data
 * source when that strategy returns null or throws.
 */
package com.hp.pregnancy.common.contentData.contentFetchStrategies

import com.hp.pregnancy.common.contentData.dataSource.ContentDataSourceInterface
import com.hp.pregnancy.common.contentData.models.ContentViewEntry
import com.hp.pregnancy.lite.core.Logger
import javax.inject.Inject

class ContentLocalElseRemoteElseBundleStrategy @Inject constructor(val localElseRemoteOnlyStrategy:ContentFetchStrategyInterface, val bundleDataSource:ContentDataSourceInterface): ContentFetchStrategyInterface{
    override suspend fun fetch(id: String) : ContentViewEntry?{
        // Blank ids, including whitespace-only ones, return null without querying either source.
        if(id.isBlank()){
            return null
        }
        try {
         // The safe cast turns a bundle result of another type into null; an exception from the
         // bundle here is caught too, so the bundle is queried a second time.
         return   localElseRemoteOnlyStrategy.fetch(id)?: bundleDataSource.fetch(id) as? ContentViewEntry
        } catch (e: Exception) {
            Logger.info(
                javaClass.simpleName,
                "Error for id: $id, falling back to bundle. Error: $e"
            )
            //fallback
            return bundleDataSource.fetch(id) as? ContentViewEntry
        }

    }
}
