/*
 * Fetches a co-registration advert and turns it into a badge count on either the profile icons
 * header card or the toolbar profile image. Both load paths build one request, then either reuse a
 * result already held in a per-template LiveData, or register an observer on that LiveData and
 * start a fetch whose listener later posts the result into it. When no result is held, each path
 * also publishes a fallback count right away, one higher when the CRM popup should show. The badge
 * can therefore be set twice: once synchronously and again when the advert arrives. The template
 * map lives in the companion, so its cached adverts and observers are shared by every helper
 * instance.
 */
package com.hp.pregnancy.lite.today.providers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.lite.coregistration.CoRegistrationHelper
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.appdependencies.IAdDependencies
import com.philips.hp.components.dpads.crmPopupAdUnitPath
import com.philips.hp.components.dpads.fetcher.DpAdListener
import com.philips.hp.components.dpads.fetcher.DpAdRequest
import com.philips.hp.components.dpads.fetcher.DpAdsFetcher
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.utils.lastPathSegment
import com.philips.uicomponent.composeui.listitems.ToolbarUIData
import com.philips.uicomponent.models.ProfileIconsHeaderCardModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileBadgeAdsHelper @Inject constructor(
    val weakActivity: WeakReference<FragmentActivity>,
    private val adDependencies: IAdDependencies?,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val pregnancyAppUtils: PregnancyAppUtils
) {
    /**
     * Ad unit path whose last segment decides, in buildAdRequest, whether co-registration is
     * requested at all.
     */
    private val adUnitId = crmPopupAdUnitPath()
    private val logTag = ProfileIconsHeaderDataProvider::class.java.simpleName

    /**
     * Created on the first fetch and reused by every later fetcher from this instance.
     */
    private var adListener: DpAdListener? = null

    /**
     * Last observer registered by loadToolbarAds, kept so the next call can detach it before
     * adding its replacement.
     */
    private var toolbarAdObserver: Observer<AdContainer>? = null


    /**
     * Drops every observer bound to the activity's lifecycle on that template's LiveData. Does
     * nothing once the activity is gone or if the template was never prepared.
     */
    fun removeObservers(templateId: String) {
        weakActivity.get()?.let { fragmentActivity ->
            liveDataByTemplateId[templateId]?.removeObservers(fragmentActivity)
        }
    }

    /**
     * Needs prepareLiveData first: without a map entry the observer is not attached, yet the fetch
     * still runs and onAdLoaded then discards its result. Observation is tied to the activity
     * lifecycle, so it stops when the activity is destroyed.
     */
    fun fetchAd(
        adPageType: DpAdTypes,
        adObserver: Observer<AdContainer>
    ) {
        weakActivity.get()?.let { activity ->
            liveDataByTemplateId[adPageType.templateId]?.observe(activity, adObserver)
            adListener = adListener ?: createAdListener()
            // A new fetcher is built on every call; only the listener is shared.
            val fetcher = DpAdsFetcher(adListener!!, adDependencies, activity)
            fetcher.fetchCombinedAdverts(buildAdRequest())
        }
    }

    private fun createAdListener(): DpAdListener = object : DpAdListener {
        override fun onAdLoaded(
            adContainer: AdContainer,
            adUnitId: String,
            templateId: String
        ) {
            // Routes by the template id reported with the result; an id with no prepared entry is
            // ignored. Setting value runs the current observers and leaves the container cached
            // for getCachedAd.
            liveDataByTemplateId[templateId]?.value = adContainer
        }

        // Failures are only logged. Nothing is posted, so observers never fire and the fallback
        // count already published stays.
        override fun onAdError(errorCode: Int, adUnitId: String, templateId: String) {
            adDependencies?.getGamLogger()
                ?.logEvent(
                    logTag,
                    "onAdFailedToLoad called $$adUnitId errorCode $errorCode"
                )
        }
    }

    /**
     * Null when the template has no entry, no advert has arrived yet, or the container holds no
     * adCommon.
     */
    private fun getCachedAd(adPageType: DpAdTypes): AdCommon? {
        return liveDataByTemplateId[adPageType.templateId]?.value?.adCommon
    }

    /**
     * The list holds either CO_REGISTRATION alone or nothing, so the load loops run at most once,
     * and an empty list skips fetching entirely.
     */
    private fun buildAdRequest(): DpAdRequest {
        val allowedTypes = mutableListOf<DpAdTypes>()

        allowedTypes.apply {
            val templateId = adUnitId.lastPathSegment()
            if (CoRegistrationHelper.shouldIncludeCoRegTemplateId(templateId)) {
                add(DpAdTypes.CO_REGISTRATION)
            }
        }

        return DpAdRequest(adUnit = adUnitId, allowedAdTypes = ArrayList(allowedTypes))
    }

    /**
     * Creates the entry once and never replaces it, so a cached advert and its observers survive
     * later loads.
     */
    private fun prepareLiveData(adPageType: DpAdTypes) {
        if (!liveDataByTemplateId.contains(adPageType.templateId)) {
            liveDataByTemplateId[adPageType.templateId] = MutableLiveData<AdContainer>()
        }
    }

    /**
     * Apply ad to toolbar
     */
    fun applyAdToToolbar(
        adCommon: AdCommon,
        toolbarUIData: ToolbarUIData,
        adCount: Int
    ) {
        // Any failure here, including the cast, is logged and the badge is left as it was.
        try {
            if (adCommon.templateId == DpAdTypes.CO_REGISTRATION.templateId) {
                // Stores the advert in AdCoRegistrationModel under the key crmpopup before the
                // count is decided.
                AdCoRegistrationModel.putModel("crmpopup", adCommon as AdCoRegistrationModel)
                // Example: with adCount 0 and the popup due for the current gestation week, this
                // calls addToolbarBadgeCount(1), so an empty badge reads 1.
                if (CoRegistrationHelper.shouldShowCoRegPopup(
                        pregnancyWeekMonthUtils.gestationWeeks
                    )
                ) {
                    addToolbarBadgeCount(adCount+1,toolbarUIData)
                }else{
                    addToolbarBadgeCount(adCount,toolbarUIData)
                    // When the popup is not due, all activity observers of this template are
                    // removed, so later results stop changing the badge.
                    removeObservers(adCommon.templateId)
                }
            } else {
                addToolbarBadgeCount(adCount,toolbarUIData)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Apply ad to a card and publish it
     */
    fun applyAdToCard(
        adCommon: AdCommon,
        observableCardData: ObservableCardData?,
        profileIconsHeaderCardModel: ProfileIconsHeaderCardModel,
        adCount: Int = 0
    ) {
        // Same decision as applyAdToToolbar, but with no try block around the cast or the publish.
        if (adCommon.templateId == DpAdTypes.CO_REGISTRATION.templateId) {
            AdCoRegistrationModel.putModel("crmpopup", adCommon as AdCoRegistrationModel)
            if (CoRegistrationHelper.shouldShowCoRegPopup(pregnancyWeekMonthUtils.gestationWeeks)) {
                publishCard(observableCardData, profileIconsHeaderCardModel, adCount + 1)
            } else {
                publishCard(observableCardData, profileIconsHeaderCardModel, adCount)
                removeObservers(adCommon.templateId)
            }
        } else {
            publishCard(observableCardData, profileIconsHeaderCardModel, adCount)
        }
    }

    fun loadCardAds(
        iconsHeaderCardModel: ProfileIconsHeaderCardModel,
        observer: Observer<AdContainer>,
        observableCardData: ObservableCardData?,
        adCount: Int = 0
    ) {
        val adRequest = buildAdRequest()

        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            if (adRequest.allowedAdTypes.isNotEmpty()) {
                for (adPageType in adRequest.allowedAdTypes) {
                    val cachedAd = getCachedAd(adPageType)
                    cachedAd?.let {
                        // This return leaves loadCardAds entirely, so a cached advert takes the
                        // place of the fallback publish below.
                        applyAdToCard(it, observableCardData, iconsHeaderCardModel, adCount)
                        return
                    }
                    prepareLiveData(adPageType)
                    fetchAd(adPageType, observer)
                }
            }
            // Reached whenever no cached advert was found, whether or not a fetch started. The
            // observer may publish the card again with its own count when the advert arrives.
            if (CRMManager.shouldShowPopup(pregnancyWeekMonthUtils.gestationWeeks, pregnancyAppUtils)) {
                publishCard(observableCardData, iconsHeaderCardModel, adCount + 1)
            } else {
                publishCard(observableCardData, iconsHeaderCardModel, adCount)
            }
        } else {
            // Offline, no fetch is attempted and only the given count is published.
            publishCard(observableCardData, iconsHeaderCardModel, adCount)
        }
    }

    /**
     * Load ads for toolbar with observer pattern
     */
    fun loadToolbarAds(
        toolbarUIData: ToolbarUIData,
        adCount: Int = 0,
        callback: (() -> Unit)? = null
    ) {
        // Reset first so the accumulation in addToolbarBadgeCount starts from zero on each load. A
        // later async ad result replaces the count set below.
        toolbarUIData.primaryImageBadgeText = ""
        val adRequest = buildAdRequest()

        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {

            if (adRequest.allowedAdTypes.isNotEmpty()) {
                for (adPageType in adRequest.allowedAdTypes) {
                    val cachedAd = getCachedAd(adPageType)
                    cachedAd?.let {
                        // A cached advert is applied synchronously, the callback runs once, and
                        // the return skips the fallback count.
                        applyAdToToolbar(cachedAd, toolbarUIData, adCount)
                        callback?.invoke()
                        return
                    }

                    prepareLiveData(adPageType)

                    // Each call replaces the previous toolbar observer bound to the activity.
                    toolbarAdObserver?.let { liveDataByTemplateId[adPageType.templateId]?.removeObserver(it) }
                    // Each delivered container clears the badge before applying, so a repeat
                    // delivery does not add its count on top of the fallback or an earlier result.
                    toolbarAdObserver = Observer<AdContainer> { adContainer ->
                        adContainer.adCommon?.let { cachedAd ->
                            toolbarUIData.primaryImageBadgeText = ""
                            applyAdToToolbar(cachedAd, toolbarUIData, adCount)
                            callback?.invoke()
                        }
                    }
                    fetchAd(adPageType, toolbarAdObserver!!)
                }
            }

            // Fallback count, shown until an advert result replaces it.
            if (CRMManager.shouldShowPopup(pregnancyWeekMonthUtils.gestationWeeks, pregnancyAppUtils)) {
                addToolbarBadgeCount(adCount + 1, toolbarUIData)
            } else {
                addToolbarBadgeCount(adCount, toolbarUIData)
            }
            // The callback runs now and again from the observer if an advert arrives.
            callback?.invoke()
        } else {
            addToolbarBadgeCount(adCount, toolbarUIData)
            callback?.invoke()
        }
    }

    /**
     * Counts of zero or less leave the text unchanged. Blank or non-numeric text counts as zero.
     * Example: "2" with 1 gives "3", and "" with 1 gives "1".
     */
    private fun addToolbarBadgeCount(adCount: Int, toolbarUIData: ToolbarUIData) {
        if (adCount > 0) {
            try {
                val text = toolbarUIData.primaryImageBadgeText
                val existingCount = text?.trim()?.toIntOrNull() ?: 0

                if (existingCount > 0) {
                    toolbarUIData.primaryImageBadgeText = (existingCount + adCount).toString()
                } else {
                    toolbarUIData.primaryImageBadgeText = adCount.toString()
                }
            } catch (e: Exception) {
                logException(e)
            }

        }
    }

    /**
     * Update badge count for profile icons header card
     */
    private fun addBadgeCount(adCount: Int, profileIconsHeaderCardModel: ProfileIconsHeaderCardModel) {
        if (adCount > 0) {
            try {
                // A null field renders as the text null, whose toInt throws; the catch logs it and
                // leaves the badge unchanged. Example: "2" with 1 gives "3".
                val text = "${profileIconsHeaderCardModel.primaryImageBadgeText.get()}"

                if (text.isNotEmpty() && text.toInt() > 0) {
                    profileIconsHeaderCardModel.primaryImageBadgeText.set(
                        "${text.toInt() + adCount}"
                    )
                } else {
                    profileIconsHeaderCardModel.primaryImageBadgeText.set("$adCount")
                }
            } catch (e: Exception) {
                logException(e)
            }

        }
    }

    /**
     * Update and publish card to observable data
     */
    private fun publishCard(
        observableCardData: ObservableCardData?,
        profileIconsHeaderCardModel: ProfileIconsHeaderCardModel,
        adCount: Int
    ) {
        // The badge is changed on the model even when observableCardData is null.
        addBadgeCount(adCount, profileIconsHeaderCardModel)

        // With null observable data nothing is pushed; otherwise the model goes out as CardInfo
        // with both indexes 0, as an asynchronous update.
        observableCardData?.updateCards(
            CardInfo(profileIconsHeaderCardModel, 0, 0),
            ObservableCardData.UpdateType.Asynchronous
        )
    }

    companion object {
        /**
         * Companion-held, so every helper instance reads and writes the same entries.
         */
        private val liveDataByTemplateId = hashMapOf<String, MutableLiveData<AdContainer>>()
    }
}
