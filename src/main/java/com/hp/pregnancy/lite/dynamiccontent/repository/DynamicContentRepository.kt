/*
 * Contract for loading a feed screen's CMS content by id, and for refreshing it without returning
 * a result.
 */
package com.hp.pregnancy.lite.dynamiccontent.repository

import com.philips.hp.cms.model.premiumcontent.FeedScreenContent

interface DynamicContentRepository {
    suspend fun getCmsContent(contentId: String):FeedScreenContent?
    suspend fun refreshContent(contentId: String)
}
