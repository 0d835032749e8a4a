/*
 * Implements both operations by calling the content fetch repository's fetchContent with the given
 * id.
 */
package com.hp.pregnancy.lite.dynamiccontent.repository

import com.hp.pregnancy.common.contentData.models.ContentViewEntry
import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository
import com.philips.hp.cms.model.premiumcontent.FeedScreenContent

import javax.inject.Inject

class DynamicContentRepositoryImpl @Inject constructor(
   private val contentFetchRepository: ContentFetchRepository
) : DynamicContentRepository {
    /**
     * Runs the fetch only for its effects; the returned entry is discarded.
     */
    override suspend fun refreshContent(contentId: String) {
        contentFetchRepository.fetchContent(contentId = contentId)
    }

    override suspend fun getCmsContent(contentId: String): FeedScreenContent? {
        // Returns null when the fetched entry isn't a ContentViewEntry or its payload isn't a
        // FeedScreenContent.
        return (contentFetchRepository.fetchContent(contentId) as? ContentViewEntry)?.payloadModel as? FeedScreenContent
    }

}
