/*
 * Starts a background fetch of today's daily article. Today's CMS id comes from
 * MasterConfigMatchHelper and is turned into a localized key. That key is passed to the repository
 * as a TODAY_DAILY_ARTICLE_V2 request. As a singleton, the class keeps the latest key and article
 * id in public fields.
 */
package com.hp.pregnancy.lite.today

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler
import com.hp.pregnancy.util.logException
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class TodayFeedArticleFetcher @Inject constructor(
  private val remoteContentFetchRepository: RemoteContentFetchRepository,
  private val contentFetchRemoteConfigHandler: ContentFetchRemoteConfigHandler,
  private val masterConfigMatchHelper: MasterConfigMatchHelper
) {

  /**
   * Set by fetchDailyArticles on a background coroutine; it keeps today's id even when no
   * localized key could be built from it.
   */
  var contentKey : String? = null
  var fetchedArticleId:String? = null

  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    logException(throwable)
  }

  fun fetchDailyArticles() {
    // GlobalScope ties the work to no lifecycle, so it outlives its caller; the handler logs
    // anything that escapes the try block.
    GlobalScope.launch(exceptionHandler) {
      try {
        contentKey = masterConfigMatchHelper.getTodayCmsId()
        contentKey?.also { contentKey ->
          fetchedArticleId = contentFetchRemoteConfigHandler.buildLocalizedCmsKey(contentKey)
          fetchedArticleId?.also {
            remoteContentFetchRepository.contentFetchInBackground(it, ContentRequestType.TODAY_DAILY_ARTICLE_V2, null)
          } ?: run {
            // When either step yields no key, nothing is requested and fetchedArticleId ends up
            // null.
            fetchedArticleId = null
          }
        } ?: run {
          fetchedArticleId = null
        }
      } catch (ex: Exception) {
        logException(ex)
      }
    }
  }
}
