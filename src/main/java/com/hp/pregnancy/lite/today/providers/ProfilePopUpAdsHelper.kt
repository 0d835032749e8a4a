/*
 * Sets the badge count on a profile header card and refreshes that card, fetching a
 * co-registration ad when its placement allows one. processAds is the entry point. When offline,
 * it updates the card at once. When online, it either reuses an ad already held in a per-template
 * LiveData or registers a fresh LiveData and starts a fetch, whose result the shared listener
 * posts to it. A held ad goes to handleAdLoaded, which caches a co-registration ad and raises the
 * badge by one only when its popup should show.
 */
package com.hp.pregnancy.lite.today.providers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.coregistration.CoRegistrationHelper
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.appdependencies.IAdDependencies
import com.philips.hp.components.dpads.getProfileAdUnitId
import com.philips.hp.components.dpads.fetcher.DpAdListener
import com.philips.hp.components.dpads.fetcher.DpAdRequest
import com.philips.hp.components.dpads.fetcher.DpAdsFetcher
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.utils.getPlacementGroup
import com.philips.uicomponent.models.ProfileIconsHeaderCardModel

import java.lang.ref.WeakReference
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

class ProfilePopUpAdsHelper(private val weakActivity: WeakReference<FragmentActivity>,
                            private val adDependencies: IAdDependencies,
                            private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils) {
    private val adSpaceId: String = getProfileAdUnitId()
    private var adListener: DpAdListener? = null
    /**
     * One LiveData per template id; an entry with a value means that template was fetched before,
     * and onAdLoaded ignores templates that have no entry.
     */
    private val liveDataByTemplate: HashMap<String, MutableLiveData<AdContainer>> = HashMap()
    private val logTag = ProfileIconsHeaderDataProvider::class.java.simpleName

    private fun clearAdData(templateId: String) {
        // Does nothing once the activity has been collected; otherwise it removes that activity's
        // observers for the template.
        weakActivity.get()?.let { activity ->
            liveDataByTemplate[templateId]?.removeObservers(activity)
            liveDataByTemplate[templateId]?.q(null)
        }
    }
    /**
     * Expects registerLiveData to have run for this type, because observing goes through the map
     * entry; a missing entry is skipped silently while the fetch still starts.
     */
    private fun loadAd(dpAdType: DpAdTypes, observer: Observer<AdContainer>) {
        weakActivity.get()?.let { activity ->
            liveDataByTemplate[dpAdType.templateId]?.observe(activity, observer)
            // The listener is created once and reused by every later fetch from this helper.
            if (adListener == null) {
                adListener = createAdListener()
            }
            DpAdsFetcher(adListener!!, adDependencies, activity).fetchAds(buildAdRequest())
        }
    }


    private fun createAdListener(): DpAdListener {
        return object : DpAdListener {
            override fun onAdLoaded(adContainer: AdContainer, adUnitId: String, templateId: String) {
                liveDataByTemplate[templateId]?.n(adContainer)
            }

            override fun onAdFailedToLoad(errorCode: Int, adUnitId: String, templateId: String) {
                adDependencies.gamLogger.log(logTag, "onAdFailedToLoad called $$adUnitId errorCode $errorCode")
            }
        }
    }

    /**
     * Yields an empty template list unless the placement group of the profile ad unit accepts
     * co-registration; with an empty list, processAds starts no fetch.
     */
    private fun buildAdRequest(): DpAdRequest {
        val templates: ArrayList<DpAdTypes> = ArrayList()
        if (CoRegistrationHelper.shouldIncludeCoRegTemplateId(getPlacementGroup(adSpaceId))) {
            templates.add(DpAdTypes.CO_REGISTRATION)
        }
        return DpAdRequest(adSpaceId, templates)
    }

    private fun registerLiveData(dpAdType: DpAdTypes) {
        liveDataByTemplate[dpAdType.templateId] = MutableLiveData()
    }

    fun handleAdLoaded(adCommon: AdCommon, observableCardData: ObservableCardData?, profileIconsHeaderCardModel: ProfileIconsHeaderCardModel, badgeCountToInc: Int = 0) {
        // A co-registration ad is cached under "crmpopup" before the decision. For example, a
        // badgeCountToInc of 0 becomes 1 when the popup should show this week; otherwise it stays
        // 0 and the template's observers are dropped.
        if(adCommon.templateId == DpAdTypes.CO_REGISTRATION.templateId){
            AdCoRegistrationModel.cacheAd("crmpopup", adCommon as AdCoRegistrationModel)
            if (CoRegistrationHelper.shouldShowCoRegPopup(pregnancyWeekMonthUtils.currentWeekNumber)) {
                updateCard(observableCardData, profileIconsHeaderCardModel, badgeCountToInc + 1)
            } else {
                updateCard(observableCardData, profileIconsHeaderCardModel, badgeCountToInc)
                this.clearAdData(adCommon.templateId)
            }
        }else{
            updateCard(observableCardData, profileIconsHeaderCardModel, badgeCountToInc)
        }
    }

    fun processAds(iconsHeaderCardModel: ProfileIconsHeaderCardModel, observer: Observer<AdContainer>,observableCardData: ObservableCardData?,badgeCountToInc: Int = 0, pregnancyAppUtils:PregnancyAppUtils) {
        val adRequest = buildAdRequest()
        // When offline, the card is updated with the given increment and neither a fetch nor the
        // CRM check happens.
        if(!NetworkCheckAvailabilityManager.isNetworkAvailable()){
            updateCard(observableCardData, iconsHeaderCardModel,badgeCountToInc)
            return
        }else{
            if(adRequest.adTypes.size > 0){
            adRequest.adTypes.forEach {
                // A held container means a fetch already ran for this template.
                val adContainer = liveDataByTemplate[it.templateId]?.value
                if (adContainer != null) {
                    adContainer.adCommon?.let {
                        handleAdLoaded(it, observableCardData, iconsHeaderCardModel, badgeCountToInc)
                        // This returns from processAds itself, not just from the loop, so the CRM
                        // check below is skipped when a held ad is handled.
                        return
                    }
                    // Already fetched without an ad: do not fetch it again
                    return@forEach
                }
                // Registering first replaces any old LiveData, so loadAd observes the new one.
                registerLiveData(it)
                loadAd(it, observer)
            }
        }
        // Reached when online and no held ad was handled, including while a fetch is still
        // pending; adds one to the badge if the CRM popup should show.
        if (CRMManager.shouldShowCrmPopUp(pregnancyWeekMonthUtils.currentWeekNumber,pregnancyAppUtils)) {
            updateCard(observableCardData, iconsHeaderCardModel, badgeCountToInc + 1)
        } else {
            updateCard(observableCardData, iconsHeaderCardModel, badgeCountToInc)
        }
        }

    }



    private fun updateBadgeCount(badgeCountToInc: Int, profileIconHeader: ProfileIconsHeaderCardModel) {
        // A badge of "2" with an increment of 1 becomes "3", and an empty or "0" badge becomes the
        // increment itself. A non-numeric badge makes parseInt throw, which is logged and leaves
        // the badge unchanged. Zero or negative increments change nothing.
        if (badgeCountToInc > 0) {
            try {
                var strCount = profileIconHeader.badgeCount.get().toString()
                if (strCount.isNotEmpty() && Integer.parseInt(strCount) > 0) {
                    profileIconHeader.badgeCount.set((Integer.parseInt(strCount) + badgeCountToInc).toString())
                } else {
                    profileIconHeader.badgeCount.set(badgeCountToInc.toString())
                }
            }catch (e: Exception){
                logException(e)
            }

        }
    }

    private fun updateCard(observableCardData: ObservableCardData?, profileIconHeader: ProfileIconsHeaderCardModel, badgeCountToInc: Int) {
        updateBadgeCount(badgeCountToInc, profileIconHeader)
        // Every path through processAds and handleAdLoaded ends here; when observableCardData is
        // null, only the badge changes.
        observableCardData?.addCards(CardInfo(profileIconHeader,0,0), ObservableCardData.UpdateType.Asynchronous)
    }
}
