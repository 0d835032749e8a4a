/*
 * Contract for resolving the CMS ids of the master config and Explore feed.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain

interface CmsContentUseCase {
    suspend fun getMasterConfigId(): String
    suspend fun getExploreCMSId(): String
}
