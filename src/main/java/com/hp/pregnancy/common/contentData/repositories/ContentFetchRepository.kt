/*
 * Looks up content by ID by handing each request to the single injected fetch strategy.
 */
package com.hp.pregnancy.common.contentData.repositories

import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentFetchStrategyInterface

import javax.inject.Inject

class ContentFetchRepository @Inject constructor(
    contentFetchStrategyFactory: ContentFetchStrategyInterface
): ContentFetchRepositoryInterface{
    private val strategy = contentFetchStrategyFactory

    /**
     * Returns the strategy's untyped, nullable result unchanged.
     */
    suspend fun fetchContent(contentId : String) : Any?= strategy.fetch(contentId)
}
