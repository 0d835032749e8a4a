/*
 * Routes ad interactions from the cards feed to click recording, analytics and navigation. These
 * include card taps, second call-to-action taps, carousel items, coupons, link and video clicks,
 * and audience pixels. Entry points branch on the ad's runtime subtype or template id. Most then
 * call registerAdInteraction, send an analytics event and hand off to an open or navigate helper.
 * Several paths store the ad through a setter on its own class (AdExpanded, AdCarouselAdStory,
 * AdCoRegistrationModel, AdVideo) before navigating, so that setter must run first. The activity
 * is held weakly, and each navigating helper does nothing once it is cleared.
 */
package com.hp.pregnancy.lite.today.interactors

import com.philips.uicomponent.composeui.model.MediaCardData
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.coupon.CouponDbManager
import com.hp.pregnancy.lite.coupon.getActionLabels
import com.hp.pregnancy.lite.coupon.onCouponClicked
import com.hp.pregnancy.lite.coupon.saveCoupon
import com.hp.pregnancy.lite.coupon.shareCoupon
import com.hp.pregnancy.lite.coupon.showActionDialog
import com.hp.pregnancy.lite.today.CardsFeedFragment
import com.hp.pregnancy.lite.videoad.openAdVideo
import com.hp.pregnancy.model.CarouselAdsImpressionSender
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.logInvalidAdLink
import com.hp.pregnancy.util.reportException
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.hp.pregnancy.util.navigation.AdClickNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.GamLogData
import com.philips.hp.components.dpads.appdependencies.IGamAnalytics
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.hp.components.dpads.coupon.CouponState
import com.philips.hp.components.dpads.coupon.CouponStatus
import com.philips.hp.components.dpads.coupon.fromAdCoupon
import com.philips.hp.components.dpads.coupon.fromCardModel
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import com.philips.hp.components.dpads.models.carousel.ExpandedCarouselAdModel
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.models.coupon.AdCoupon
import com.philips.hp.components.dpads.models.crm.AdExpandedCrm
import com.philips.hp.components.dpads.models.video.AdVideo
import com.philips.hp.components.dpads.provider.OnAdClickInteractor
import com.philips.uicomponent.models.DPUICouponCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.utils.GradientButtonStateManager

import java.io.IOException
import java.lang.ref.WeakReference

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class AdClickInteractorImpl
constructor(private val activityRef : WeakReference<AppCompatActivity>,
            private val linkNavigation: LinkNavigationController,
            private val couponDb: CouponDbManager,
            private val analytics: AnalyticsUtil,
            private val adClickNav: AdClickNavUtils) : OnAdClickInteractor {
    // Dialog from the last showCouponDialog call; it is replaced on each call and dismissed from
    // that dialog's own callbacks.
    private var dialogFragment: AlertDialogFragment? = null

    // Slot numbers passed as the third argument of setParameter in sendClickAnalytics, one per
    // parameter there; nothing else in this class reads them.
    private val horizontalPositionParam = 6
    private val expandedParam = 7
    private val adSourceParam = 8
    private val feedRankParam = 10;
    private val designStyleParam = 11;

    private val logTag: String = AdClickInteractorImpl::class.simpleName.toString()

    // Checks run in this order, so an ad matching an earlier type never reaches a later branch,
    // and ads of none of the three types are ignored. A missing card model gives rank "0", while
    // card position 3 gives "3".
    override fun onCardClicked(adCommon: AdCommon, cardModel: IndexedBaseCardModel?) {
        if (adCommon is AdCoRegistrationModel) {
            registerAdInteraction(adCommon)
            handleCoRegistration(adCommon, (cardModel?.cardPosition ?: 0).toString())
        } else if (adCommon is AdCarouselAdStory) {
            // No registerAdInteraction call here, because openCarouselStory records the click
            // itself.
            analytics.trackAdCommonClickWithRank(adCommon, "Calltoaction", (cardModel?.cardPosition ?: 0).toString())
            openCarouselStory(adCommon)
        } else if (adCommon is AdExpanded) {
            registerAdInteraction(adCommon)
            // Published before any navigation so the expanded or web screen can read the same ad.
            AdExpanded.setSharedInstance(adCommon)
            analytics.trackAdCommonClickWithRank(adCommon, AnalyticsValue.CALL_TO_ACTION.rawValue, (cardModel?.cardPosition ?: 0).toString())
            // A null landingUri gives a null string, which TextUtils.isEmpty treats as empty, so
            // handleExpandedAd runs instead.
            if (!TextUtils.isEmpty(adCommon.landingUri?.toString()))
                openExpandedLink(adCommon, adCommon.landingUri.toString())
            else
                handleExpandedAd(adCommon)
        }
    }

    /**
     * Plays the video ad.
     * @param adCommon
     */
    override fun trackDfpCtaClick(adCommon: AdCommon, dfpCTAType: String, feedRank: String) {
        // Records the click, tracks it with the resolved CTA type, then hands the ad to the video
        // player; the ad must be an AdVideo for playVideoAd.
        registerAdInteraction(adCommon)
        analytics.trackAdCommonClickWithRank(
                adCommon,
                resolveCtaType(adCommon, dfpCTAType),
                feedRank)
        playVideoAd(adCommon)
    }

    // Both impression methods pass the pair of card indexes and media data unchanged to
    // CarouselAdsImpressionSender.
    override fun trackVisibleImpressions(visibleCardsIndexToImpress: Pair<Int, Pair<List<Int>?, List<MediaCardData>>>, adCommon: AdCommon) {
        CarouselAdsImpressionSender.sendViewableImpressions(visibleCardsIndexToImpress, adCommon)
    }

    override fun trackImpressions(visibleCardsIndexToImpress: Pair<Int, Pair<List<Int>?, List<MediaCardData>>>, adCommon: AdCommon) {
        CarouselAdsImpressionSender.trackCardImpression(visibleCardsIndexToImpress, adCommon)
    }

    // Fires a GET at the audience pixel URL when the activity is alive and the network is up. The
    // screen is tracked through the analytics parameter, which shadows the class field inside this
    // method.
    override fun trackAudienceLink(adCommon: AdCommon, audienceLink: String, screenName: String, analytics: IGamAnalytics) {
        if (activityRef.get() != null) {
            try {

                if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                    // A new client is built on each call; the request runs asynchronously and the
                    // callbacks run on an OkHttp worker thread, not the UI thread.
                    val client: OkHttpClient = OkHttpClient.Builder().build()
                    val request: Request = Request.Builder()
                            .url(audienceLink)
                            .build()

                    FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            Logger.debug(logTag,
                                    "audience pixel capturing failed with status " + e.message)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // onResponse runs for any HTTP status, so a 404 still tracks the
                            // screen; only transport errors reach onFailure.
                            analytics.trackScreen(screenName)
                            Logger.debug(logTag,
                                    "audience pixel captured with status code " + "${response.code}")
                        }
                    })
                } else {
                    Logger.debug(logTag, "audience pixel capturing failed")
                }
            } catch (e: Exception) {
                Logger.debug(logTag, "audience pixel capturing failed")
            }
        }
    }

    // Opens an ad link as a deep link tagged with the ad's ids, after recording the click and
    // sending the advert click event.
    override fun trackLinkClick(adCommon: AdCommon, link: String, feedRank: String, clickActionOn: String, position: Int) {
        registerAdInteraction(adCommon)
        sendClickAnalytics(adCommon, feedRank, clickActionOn, position, true)
        val webLinkModel = WebLinkNavigationModel.Builder()
                .setUrl(link)
                .setTemplateId(adCommon.templateId)
                .setAdId(adCommon.adId)
                .setAdSetId(adCommon.adSetId)
                .setUrlType(AnalyticsValue.DEEP_LINK.rawValue)
                .build()
        openLink(link, webLinkModel, DeeplinkSource.Gam.source)
    }

    // The click and analytics are sent even when the expanded model is null, in which case nothing
    // navigates.
    override fun onCarouselItemClicked(adCommon: AdCommon, expandedCarouselAdModel: ExpandedCarouselAdModel?, feedRank: String, clickActionOn: String, position: Int) {
        registerAdInteraction(adCommon)
        sendClickAnalytics(adCommon, feedRank, clickActionOn, position, true)
        activityRef.get()?.let {
            expandedCarouselAdModel?.let { model -> adClickNav.navigateToExpandedAdNavGraph(it, model) }
        }

    }

    // Handles the second call-to-action. The click is recorded for every ad type first, while
    // co-registration and expanded ads also navigate.
    override fun onCardViewed(adCommon: AdCommon, cardModel: IndexedBaseCardModel) {
        registerAdInteraction(adCommon)
        if (adCommon is AdCoRegistrationModel) {
            handleCoRegistration(adCommon,  cardModel.cardPosition.toString())
        } else if (adCommon is AdExpanded) {
            AdExpanded.setSharedInstance(adCommon)
            analytics.trackAdCommonClickWithRank(adCommon, "Calltoaction2", cardModel.cardPosition.toString())
            // link2 takes precedence; only without it does the expanded view get a chance to open.
            if (!adCommon.link2.isNullOrBlank()) {
                // if 2nd cta url is not blank, open 2nd cta url
                openExpandedLink(adCommon, adCommon.link2 ?: "")
            } else { // open the expanded view (same as on event onCtaClick())
                // Requires isExpandable to equal "true" ignoring case ("TRUE" passes, "yes" does
                // not) and both URIs to be non-empty; otherwise nothing opens.
                if ("True".equals(adCommon.isExpandable, true) &&
                        !TextUtils.isEmpty(adCommon.landingUri?.toString()) && !TextUtils.isEmpty(adCommon.expandableUri?.toString())) {
                    handleExpandedAd(adCommon)
                }
            }
        }
    }

    override fun onCouponViewClicked(dpUiCouponCardModel: DPUICouponCardModel, view: View) {
        val rawCouponAd = dpUiCouponCardModel.rawCouponAd
        if (view != null && rawCouponAd is AdCoupon) {
            // Recorded directly on the coupon ad, without the native ad check used by
            // registerAdInteraction.
            rawCouponAd.recordClick()
            val couponModel = rawCouponAd.fromAdCoupon(view.context,
                    dfpCtaKey = "Calltoaction")
            analytics.trackCouponClick(couponModel,
                    analytics.adContentAnalyticsUtil.getFeedRank(view.tag))
            // Expandable coupons open their own screen; the rest get the save, share or visit
            // action dialog.
            if (couponModel.isExpandable) {
                openCoupon(couponModel)
            } else {
                showCouponDialog(dpUiCouponCardModel)
            }
        }
    }

    // Clicks arriving after the activity is gone are dropped without analytics.
    override fun trackAdClick(adCommon: AdCommon, feedRank: String) {
        if (activityRef.get() != null) {
            handleAdClick(adCommon, feedRank)
        }
    }

    // Next few methods are helper methods for various Ad clicks...
    private fun handleAdClick(adCommon: AdCommon?, feedRank: String) {
        adCommon?.let { common ->
            try {
                // The as? casts yield null when the template id and class disagree; null then
                // makes the co-registration handlers do nothing and skips the expanded branch.
                when (common.templateId) {
                    DpAdTypes.CO_REGISTRATION.templateId -> {
                        handleCoRegistrationClick(common as? AdCoRegistrationModel, feedRank)
                    }

                    DpAdTypes.CAROUSEL.templateId -> {
                        analytics.trackAdCommonClickWithRank(common, AnalyticsValue.IMAGE.rawValue,
                                feedRank)
                        openCarouselStory(common)
                    }

                    else -> {
                        registerAdInteraction(common)
                        val expandedAd = common as? AdExpanded
                        expandedAd?.let {
                            AdExpanded.setSharedInstance(it)
                            analytics.trackExpandedAdClick(it, feedRank)
                            handleExpandedAd(it)
                        }
                    }
                }
            } catch(e: Exception) {
                CrashlyticsHelper.recordException(e)
            }
        } ?: AdExpandedCrm.setInstance(AdExpandedCrm())
    }

    private fun dismissDialog() {
        dialogFragment?.dismiss()
    }

    /**
     * Publishes the saved state of the coupon shown by the given card
     */
    private fun updateSavedCoupon(model: CouponModel, cardModel: DPUICouponCardModel) {
        // postValue hands the status to LiveData observers on the main thread, so this may run
        // from any thread.
        couponDb.couponEventsLiveData.postValue(
                CouponStatus(model, CouponState.SAVED, cardModel.cardType.cardId))
    }

    private fun saveCoRegistration(templateName: String?, adCommon: AdCoRegistrationModel,
                                   feedRank: String?) {
        // Stored under the template name, with null mapped to "". openAdPage looks the model up by
        // the same name.
        AdCoRegistrationModel.putModel(templateName ?: "", adCommon)
        analytics.trackCoRegistrationAdClick(adCommon, feedRank ?: "")
    }

    fun openAdPage(templateName: String?) {
        // Opening the coreg ad fragment
        activityRef.get()?.let {
            adClickNav.navigateToCoRegExpandedFragment(it, templateName ?: "")
        }
    }

    private fun openCoupon(couponData: CouponModel?) {
        activityRef.get()?.let {
            couponData?.let { data -> adClickNav.navigateToExpandedCoupon(it, "from_today", data) }
        }
    }

    private fun showCouponDialog(cardModel: DPUICouponCardModel) {
        if(activityRef.get() == null) return
        val activity = activityRef.get() ?: return
        val couponModel = cardModel.fromCardModel(activity)
        // The first callback only dismisses; the second receives the index of the chosen action.
        dialogFragment = showActionDialog(activity, getActionLabels(activity, couponModel), {
            dismissDialog()
        }, { onAction ->
            dialogFragment?.dismiss()
            // Indexes follow the order of labels from getActionLabels; any other index only closes
            // the dialog.
            when(onAction) {
                0 -> {
                    onCouponClicked(activity,
                            couponModel,
                            linkNavigationController = linkNavigation,
                            ctaValue = AnalyticsValue.GO_TO_WEBSITE.rawValue)
                }
                1 -> {
                    saveCoupon(couponDb, couponModel)
                    updateSavedCoupon(couponModel, cardModel)
                    LandingScreenPhoneActivity.setPaused(false)
                }
                2 -> {
                    shareCoupon(activity, couponModel, AnalyticsValue.SHARE.rawValue)
                }
            }
        })
        // Tagged with the CardsFeedFragment class name in the activity's fragment manager.
        dialogFragment?.show(activity.supportFragmentManager, CardsFeedFragment::class.java.simpleName)
    }

    private fun hasNativeAd(adCommon: AdCommon?): Boolean {
        return adCommon?.adWrapper?.customFormatAd != null
    }

    private fun openCarouselStory(adCommon: AdCommon?) {
        registerAdInteraction(adCommon)
        // Navigation happens only from LandingScreenPhoneActivity; elsewhere the click is recorded
        // but nothing opens.
        val landingScreenActivity = activityRef.get() as? LandingScreenPhoneActivity
        landingScreenActivity?.let {
            // A non-carousel ad is stored as null because of the as? cast.
            AdCarouselAdStory.setSharedInstance(adCommon as? AdCarouselAdStory)
            adClickNav.navigateToGamCarouselNavGraph(it, landingScreenActivity.titleText)
        }
    }

    private fun handleCoRegistrationClick(adCoRegistrationModel: AdCoRegistrationModel?, feedRank: String?) {
        registerAdInteraction(adCoRegistrationModel)
        handleCoRegistration(adCoRegistrationModel, feedRank)
    }

    private fun handleCoRegistration(adCoRegistrationModel: AdCoRegistrationModel?, feedRank: String?) {
        adCoRegistrationModel?.let { model->
            saveCoRegistration(model.templateId, model, feedRank)
            openAdPage(model.templateId)
        }
    }

    private fun openExpandedLink(adExpanded: AdExpanded, landingUrl: String) {
        activityRef.get()?.let {
            // Without network, a dialog is shown and no link is opened.
            if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(it)
                return
            }
            var title: String? = null
            // An empty or null headline falls back to the string resource title.
            title = if (!TextUtils.isEmpty(adExpanded.headline)) adExpanded.headline else it.getString(R.string.native_image_banner_title)

            val webLinkModel = WebLinkNavigationModel.Builder()
                    .setTitle(title?:"")
                    .setUrl(landingUrl)
                    .fromAdCommon(adExpanded)
                    .build()

            openLink(landingUrl, webLinkModel, DeeplinkSource.Gam.source)
        }
    }

    private fun handleExpandedAd(adExpanded: AdExpanded) {
        // Story 2.0 ads also register their ad id with GradientButtonStateManager.
        if (adExpanded.templateId == DpAdTypes.EXPANDED_STORY_2_0.templateId) {
            GradientButtonStateManager.addValue(adExpanded.adId)
        }
        // isExpandable wins over landingUri. From onCardClicked the URI is already empty, so only
        // this first branch can open anything there.
        if ("True".equals(adExpanded.isExpandable, true)) {
            openLandingLink(adExpanded.templateId)
        } else if (!TextUtils.isEmpty(adExpanded.landingUri?.toString())) {
            // Reached only for non-expandable ads with a landing URI: logs the ad's ids,
            // republishes the shared instance and resets the view count, then opens the link.
            logInvalidAdLink(GamLogData(CommonConstants.URL.lowerCase, adExpanded.adId, adExpanded.adSetId,
                    adExpanded.templateId, adExpanded.templateId))
            AdExpanded.setSharedInstance(adExpanded)
            // Reset ad click count
            AdDependencyImpl.resetMaxAdViewCount()

            if (!TextUtils.isEmpty(adExpanded.landingUri?.toString())) {
                openExpandedLink(adExpanded, adExpanded.landingUri.toString())
            }
        } else {
            Logger.debug(AdClickInteractorImpl::class.java.simpleName, "")
        }
    }

    private fun openLandingLink(templateId: String?) {
        activityRef.get()?.let {
            // The activity's title text is passed along with the template id, which defaults to
            // "".
            adClickNav.navigateToGamStory(it, (it as LandingScreenPhoneActivity).titleText, templateId ?: "")
        }
    }

    private fun resolveCtaType(adCommon: AdCommon, dfpCTAType: String): String {
        // Falls back to CALL_TO_ACTION only when callToAction's string form is blank and ctaUrl is
        // null or blank. For example, callToAction "" with ctaUrl null gives CALL_TO_ACTION, while
        // any ctaUrl keeps dfpCTAType.
        return if ("${adCommon.callToAction}".isBlank() && adCommon.ctaUrl.isNullOrBlank())
            AnalyticsValue.CALL_TO_ACTION.rawValue else dfpCTAType
    }

    private fun playVideoAd(adCommon: AdCommon) {
        activityRef.get()?.let {
            // Set as current before the player opens so the video screen can read it.
            AdVideo.setCurrent(adCommon as AdVideo)
            openAdVideo(it, adCommon, linkNavigation)
        }
    }

    /** Reports the click to the ad when it holds a loaded native ad. */
    private fun registerAdInteraction(adCommon: AdCommon?) {
        try {
            // Only ads wrapping a loaded custom format ad are reported. Failures are passed to
            // reportException rather than thrown, so the caller's analytics and navigation still
            // run.
            if (hasNativeAd(adCommon)) adCommon?.recordClick()
        } catch(e: Exception) {
            reportException(e)
        }
    }

    private fun openLink(landingUrl: String, webLinkModel: WebLinkNavigationModel, source: String?) {
        activityRef.get()?.let {
            // A null source becomes "".
            linkNavigation.navigateToLink(landingUrl, it, source ?: "", webLinkNavigationModel = webLinkModel)
        }
    }

    private fun sendClickAnalytics(adCommon: AdCommon, feedRank: String, clickType: String, horizontalPosition: Int, isExpanded: Boolean) {
        // The horizontal position is sent one-based, so position 0 becomes "1". EXPANDED is added
        // only when isExpanded is true, which both callers pass.
        PPAnalyticsEventKmm("40")
                .setCategory(AnalyticsCategory.ADVERT)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, clickType)
                .setParameter(AnalyticsParam.TEMPLATE_ID, adCommon.templateId)
                .setParameter(AnalyticsParam.AD_ID, adCommon.adId)
                .setParameter(AnalyticsParam.AD_SET_ID, adCommon.adSetId)
                .setParameter(AnalyticsParam.PLACEMENT_ID, adCommon.placementId)
                .setParameter(AnalyticsParam.HORIZONTAL_POSITION, "${horizontalPosition + 1}", horizontalPositionParam)
                .apply { if (isExpanded) this.setParameter(AnalyticsParam.EXPANDED, AnalyticsValue.TRUE.rawValue, expandedParam) else this}
                .setParameter(AnalyticsParam.AD_SOURCE, AnalyticsValue.DIRECT_ADVERTISER, adSourceParam)
                .setParameter(AnalyticsParam.FEED_RANK, feedRank, feedRankParam)
                .setParameter(AnalyticsParam.DESIGN_STYLE, AnalyticsValue.NONE, designStyleParam)
                .getEventId()
        // Sent after the event chain, once per click.
        analytics.sendAdvertClickOutcome()
    }
}
