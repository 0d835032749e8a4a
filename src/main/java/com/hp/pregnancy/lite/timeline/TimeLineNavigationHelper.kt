/*
 * Routes a tap on a timeline pill to its deeplink target, or shows an error dialog when the link
 * is empty or its content is still downloading. Links carrying a CMS id are checked against the
 * content fetch repository on a coroutine before navigating. Links whose last path segment names a
 * premium screen are fetched through the content handler first, and each navigation passes the
 * timeline deeplink source.
 */
package com.hp.pregnancy.lite.timeline

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

class TimeLineNavigationHelper @Inject constructor(
    private val weakActivity: WeakReference<FragmentActivity>,
    private val errorDialogUtil: ErrorDialogUtil,
    private val linkNavigationController: LinkNavigationController,
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val analyticsUtil: AnalyticsUtil,
    private val deeplinkV2ContentHandler: DeeplinkV2ContentHandler
) {
    /**
     * This scope follows the whole process rather than the activity, so launched work is not
     * cancelled when the activity is destroyed.
     */
    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope
    /**
     * Set before the activity check. Holds the link of the most recently tapped pill.
     */
    private var currentPillLink: String? = null

    /**
     * Picks a premium request type from the link's last path segment. For example, a link ending
     * in "/SubTopic" gives SERIES_SCREEN_PREMIUM, and any other or missing segment gives null.
     */
    private fun mapRequestType(link: String): ContentRequestType? {
        val matches = Uri.parse(link)
        return when (matches.lastPathSegment) {
            "SubTopic" -> ContentRequestType.SERIES_SCREEN_PREMIUM
            "ArticleContainer" -> ContentRequestType.ARTICLE_SCREEN_PREMIUM
            else -> null
        }
    }

    fun handlePillInteraction(timelinePillData: TimelinePillData) {
        currentPillLink = timelinePillData.deeplink
        // Returns silently once the activity has been collected, so neither analytics nor a dialog
        // fire.
        val activity = weakActivity.get() ?: return
        val link = timelinePillData.deeplink

        // Null and empty links both land here and are tracked with an empty string before the
        // missing-content dialog.
        if (link.isNullOrEmpty()) {
            analyticsUtil.trackDeeplinkClick("")
            errorDialogUtil.showMissingContentDialog(
                activity, "",
                AnalyticsValue.EMPTY_DEEPLINK.rawValue
            )
            return
        }

        val cmsId = DeeplinkUtils.getCmsId(link)

        // Only links yielding a CMS id go through the coroutine checks; the rest navigate directly
        // on the calling thread.
        if (cmsId != null) {
            lifecycleScope.launch {
                // While the content is still downloading, navigation is left to the retry callback
                // of the network error dialog.
                if (remoteContentFetchRepository.isDownloadPending(cmsId)) {
                    analyticsUtil.trackDeeplinkClick(link)
                    errorDialogUtil.showNetworkErrorDialog(activity, AnalyticsValue.CONTENT, onTryAgainSuccess = {
                        linkNavigationController.navigateToLink(
                            link,
                            activity,
                            DeeplinkSource.Timeline.source
                        )
                    }, requestCmsId = cmsId)
                    return@launch
                }
                val requestType = mapRequestType(link)
                if (requestType != null) {
                    deeplinkV2ContentHandler.fetchContent(
                        cmsId,
                        requestType,
                        activity
                    ) { error ->
                        analyticsUtil.trackDeeplinkClick(link, error)
                        // Navigation runs in this callback whether or not the fetch reported an
                        // error; the error only reaches analytics.
                        linkNavigationController.navigateToLink(
                            link, activity,
                            DeeplinkSource.Timeline.source
                        )
                    }
                } else {
                    analyticsUtil.trackDeeplinkClick(link)
                    linkNavigationController.navigateToLink(
                        link,
                        activity,
                        DeeplinkSource.Timeline.source
                    )
                }
            }
        } else {
            analyticsUtil.trackDeeplinkClick(link)
            linkNavigationController.navigateToLink(
                link,
                activity,
                DeeplinkSource.Timeline.source
            )
        }
    }
}
