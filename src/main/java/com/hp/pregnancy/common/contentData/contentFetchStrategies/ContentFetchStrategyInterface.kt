/*
 * Declares a single suspending lookup of a content entry by id, with a nullable result.
 */
package com.hp.pregnancy.common.contentData.contentFetchStrategies

import com.hp.pregnancy.common.contentData.models.ContentViewEntry

interface ContentFetchStrategyInterface {
    suspend fun fetch(id:String): ContentViewEntry?
}
