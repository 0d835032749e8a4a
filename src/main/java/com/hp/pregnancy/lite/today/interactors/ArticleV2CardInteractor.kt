/*
 * Handles a tap on a feed article card by logging the click, reading the card's content id from
 * the tapped view's tag, and then opening either the expanded article or the paywall.
 * onCardInteraction first checks whether that content still has a download pending. If it does, it
 * shows a network error dialog, and a successful retry calls routeCardClick again. routeCardClick
 * chooses between showPaywall and navigateToArticle from the tag's premium flag and the purchase
 * state.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.AnimationType
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.createNavOptions
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.utils.DynamicFeedScreenTag
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArticleV2CardInteractor  @Inject constructor(
    val activity: AppCompatActivity,
    private val commonNavUtils: CommonNavUtils,
    val analyticsUtil: AnalyticsUtil,
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val errorDialogUtil: ErrorDialogUtil,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val paywallNavigationHelper: PaywallNavigationHelper
) : IBaseCardInteractor {

    override fun onCardInteraction(view: View) {
            // All the handling runs in a coroutine on the activity's lifecycleScope, so it is
            // cancelled when the activity is destroyed.
            activity.lifecycleScope.launch {
                try {
                    analyticsUtil.trackViewTagClick(view)
                    // The tag must be a DynamicFeedScreenTag; any other tag throws a
                    // ClassCastException, which the catch below logs, and the tap then does
                    // nothing.
                    val screenTag = view.tag as DynamicFeedScreenTag
                    // The name and value arrays are parallel, so the position of the CMS_ID name
                    // selects its value. For example, names [a, CMS_ID] and values [x, "123"] give
                    // cmsId "123". A missing name gives index -1, and the lookup throws and is
                    // logged.
                    val cmsIdIndex = screenTag.paramNameArray.indexOf(AnalyticsParam.CMS_ID.rawValue)
                    val cmsId = screenTag.paramValueArray[cmsIdIndex]

                    // While the download is pending, opening is deferred to the dialog's retry
                    // callback, which routes the same tag and id.
                    if (remoteContentFetchRepository.isDownloadPending(cmsId)) {
                        errorDialogUtil.showNetworkErrorDialog(
                            activity = activity,
                            analyticsType = AnalyticsValue.CONTENT,
                            onTryAgainSuccess = { routeCardClick(screenTag, cmsId) },
                            requestCmsId = cmsId
                        )

                        // Returning here keeps the direct route below from running as well.
                        return@launch
                    }
                    routeCardClick(screenTag, cmsId)
                } catch (e: Exception) {
                    // Exceptions are logged and not rethrown, so a bad tag silently ignores the
                    // tap.
                    logException(e)
                }
            }
        }
    /**
     * Wraps the id in ArticleScreenArg and navigates from the cards feed to the expanded article
     * container with a slide up/down animation.
     */
    private fun navigateToArticle(cmsId: String) {
        val navigateArg=ArticleScreenArg(articleCMSId = cmsId)
        val directions = CardsFeedFragmentDirections.toExpandedArticleContainer(navigateArg)

        commonNavUtils.navigateToDirections(activity, directions, createNavOptions(AnimationType.SLIDE_UP_DOWN))


    }
    private fun showPaywall() {
        paywallNavigationHelper.navigateToPaywall(activity, isBuilderPaywall = false)
    }
    /**
     * Both callers pass the CMS id as optimizationId. A premium card that is not purchased or
     * forced shows the paywall; a non-premium card always opens the article.
     */
    private fun routeCardClick(screenTag: DynamicFeedScreenTag, optimizationId: String) {
        val needsPremium = screenTag.premium
        val canOpen = !needsPremium || iapAndSubscriptionUtils.isPurchasedOrForced()
        if (!canOpen) showPaywall() else navigateToArticle(optimizationId)
    }
}
