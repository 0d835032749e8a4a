/*
 * Loads an ad for an article card screen and shows it in a layout with four ad slots: video/MPU,
 * image advertorial, carousel and exchange banner. loadCardAds and loadWeeklyAds pick an ad unit
 * path with getAdUnitIdForCard and build targeting from the matching local CMS card. loadAd then
 * fetches the ad and posts the resulting AdContainer to a LiveData. In loadCardAds, an observer
 * sends each container to loadCustomNativeAds for native image or carousel ads, and to
 * onGamAdExchangeAdLoaded for banner views. It also hands the ad to the host fragment. Clicks go
 * through onAdClicked, which stores the ad as a shared instance and navigates. The fragment,
 * activity and binding are held only as weak references, and the object follows the fragment
 * lifecycle: pausing removes its observers and destroying drops the fragment and binding
 * references.
 */
package com.hp.pregnancy.lite.baby.articles.darylads

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.faradaj.blurbehind.BlurBehind
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.hp.cmsuilib.databinding.FragmentGamadsForArticlesBinding
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.AdxContentUrlMappingHandler
import com.hp.pregnancy.lite.baby.articles.viewholders.GAMAdExchangeDesignedAdViewHolder
import com.hp.pregnancy.lite.baby.cms.CMSDependencyImpl
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.openAdLink
import com.hp.pregnancy.util.logGamData
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.hp.pregnancy.util.daryl.ButtonClickHandler
import com.hp.pregnancy.util.daryl.DeprecatedGamViewModel
import com.hp.pregnancy.util.navigation.AdClickNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.philips.hp.cms.ContextualTargetingHelper
import com.philips.hp.cms.builder.CMSRepositoryManager
import com.philips.hp.cms.local.LocalContentRepository
import com.hp.pregnancy.lite.getBlogSectionUrl
import com.hp.pregnancy.lite.getDailySectionUrl
import com.philips.hp.components.dpads.DpAdTemplateIds
import com.philips.hp.components.dpads.articlesGeneralAdUnitPath
import com.philips.hp.components.dpads.weeklyAdUnitPath
import com.philips.hp.components.dpads.fetcher.DpAdListener
import com.philips.hp.components.dpads.fetcher.DpAdRequest
import com.philips.hp.components.dpads.fetcher.DpAdsFetcher
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import com.philips.uicomponent.utils.gam.AdWrapper
import java.lang.ref.WeakReference

/**
 * startedFrom defaults to -1 and is passed unchanged to every ad navigation call, along with
 * cardType.
 */
class DpAdsFetcherForArticleScreens(
    weakFragmentReference: WeakReference<Fragment>?,
    mBindingWeakReference: WeakReference<FragmentGamadsForArticlesBinding>?,
    private val lifecycle: Lifecycle,
    private var analyticsUtil: AnalyticsUtil,
    private var pregnancyAppUtils: PregnancyAppUtils,
    private val contextualTargetingHelper: ContextualTargetingHelper,
    private val adClickNavUtils: AdClickNavUtils,
    private val adxContentUrlMappingHandler: AdxContentUrlMappingHandler,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val startedFrom: Int = -1,
    private val linkNavigationController: LinkNavigationController,
    weakActivityReference: WeakReference<FragmentActivity>?,
    private val localContentRepository: LocalContentRepository
): DpAdListener, LifecycleObserver{
    /**
     * Holds the LiveData of the most recent request. Each load replaces it, and removeObservers
     * detaches the fragment's observers from it.
     */
    private var adLiveData: LiveData<AdContainer>? = null
    /**
     * Set by loadCardAds or loadWeeklyAds and read later when an ad click opens the carousel or
     * expanded ad screen.
     */
    var cardType = ""//Daily or Weekly or Blog
    /**
     * Set to "Daily" or "Blog" by loadCardAds. Any other card type leaves it unchanged.
     */
    private var lastCardType = ""

    companion object {
        /**
         * When the remote config flag "NewArticleAdUnit" is true, one general path is returned
         * whatever the card or section. Otherwise the section number, as a string, selects a
         * per-section path. For example, DAILY with section 5 gives getDailySectionUrl("5"), or ""
         * if that returns null.
         */
        fun getAdUnitIdForCard(cardType: CMSDependencyImpl.CardType, section: Int): String {
            if(DPRemoteConfig.getInstance().getBoolean("NewArticleAdUnit", false)){
                return articlesGeneralAdUnitPath()
            }else{
                val sequenceNumberStr : String = section.toString()
                var hubScreen = ""

                return when(cardType){
                    CMSDependencyImpl.CardType.DAILY -> {
                        hubScreen = getDailySectionUrl(sequenceNumberStr).orEmpty()
                        hubScreen
                    }
                    CMSDependencyImpl.CardType.WEEKLY -> {
                        hubScreen = weeklyAdUnitPath(sequenceNumberStr)
                        hubScreen
                    }
                    CMSDependencyImpl.CardType.BLOG -> {
                        hubScreen = getBlogSectionUrl(sequenceNumberStr).orEmpty()
                        hubScreen
                    }
                    else -> {
                        hubScreen = getDailySectionUrl(sequenceNumberStr).orEmpty()
                        hubScreen
                    }
                }
            }
        }
    }

    init {
        // Registers for the fragment's lifecycle events so that onParentPaused and
        // onParentDestroyed run. Nothing is registered if the reference is null or already
        // cleared.
        weakFragmentReference?.get()?.lifecycle?.addObserver(this)
    }

    /**
     * Becomes null once the fragment is destroyed, so every use reads it through ?.get() and
     * treats null as "screen gone".
     */
    var fragmentRef : WeakReference<Fragment>? = weakFragmentReference
        get() {
            return field
        }
    private var activityRef: WeakReference<FragmentActivity>? = weakActivityReference
        get() {
            return field
        }
    var bindingRef : WeakReference<FragmentGamadsForArticlesBinding>? = mBindingWeakReference
        get() {
            return field
        }
    /**
     * Receives the container's banner view. A null view means the container has no banner, and
     * nothing changes.
     */
    private fun onGamAdExchangeAdLoaded(publisherAdView: AdManagerAdView?) {
        Logger.debug(tag, "inside onGAMAdExchangeDesignedAdLoaded ")
        if (null == publisherAdView) {
            Logger.debug(tag, "inside onGAMAdExchangeDesignedAdLoaded for publisherAdView is null")
            return
        }else{
            Logger.debug(tag, "inside onGAMAdExchangeDesignedAdLoaded for publisherAdView is not null")
        }
        // The whole ad area is hidden first, so a fragment that is not resumed shows no ad at all.
        bindingRef?.get()?.root?.visibility = View.GONE
        val fragment = fragmentRef?.get()
        if (fragment != null && fragment.isResumed) { // Only shown while the fragment is resumed
            val fragmentGamadsForArticlesBinding = bindingRef?.get() ?: return
            // Shows the exchange slot and hides the other three, so only one ad format is visible
            // at a time.
            fragmentGamadsForArticlesBinding.root.visibility = View.VISIBLE
            val llGamAdExchangeDesignedAd =
                fragmentGamadsForArticlesBinding.itemGamAdExchangeContainerBinding
            val exchangeResource = llGamAdExchangeDesignedAd.adContainer
            llGamAdExchangeDesignedAd.root.visibility = View.VISIBLE
            fragmentGamadsForArticlesBinding.videoImageMpuBinding.root.visibility = View.GONE
            fragmentGamadsForArticlesBinding.gamAdvertorialBinding.root.visibility = View.GONE
            fragmentGamadsForArticlesBinding.gamCarouselViewBinding.root.visibility = View.GONE

            // A new holder is created on each load to bind the banner view into the exchange
            // container.
            val holder =
                GAMAdExchangeDesignedAdViewHolder(exchangeResource)
            holder.bindGAEDesignedAd(publisherAdView)
        }
    }
    // Function to populate the Image Ad
    private fun populateImageAd(gamImageStoryAd: AdExpanded?) {
        // Rendering failures are logged and swallowed, so a broken ad cannot crash the article
        // screen.
        try {
            val fragmentGamadsForArticlesBinding = bindingRef?.get() ?: return
            // A null ad leaves all slot visibilities as they were.
            if (gamImageStoryAd != null) {
                Logger.debug("GamREcvd", "GamImageStory $gamImageStoryAd")
                fragmentGamadsForArticlesBinding.videoImageMpuBinding.root.visibility = View.GONE
                fragmentGamadsForArticlesBinding.gamAdvertorialBinding.root.visibility = View.VISIBLE
                fragmentGamadsForArticlesBinding.gamCarouselViewBinding.root.visibility = View.GONE
                fragmentGamadsForArticlesBinding.itemGamAdExchangeContainerBinding.root.visibility = View.GONE
                fragmentGamadsForArticlesBinding.gamAdvertorialBinding.adImageText.visibility = View.GONE
                loadExpandedImage(gamImageStoryAd, fragmentGamadsForArticlesBinding)

                // A tap records the click on the ad itself first. It then routes through
                // onAdClicked, which sends an AdExpanded to onExpandedAdClicked.
                fragmentGamadsForArticlesBinding.gamAdvertorialBinding.adImage.setOnClickListener {
                    gamImageStoryAd.recordClick()
                    onAdClicked(gamImageStoryAd, gamImageStoryAd.adWrapper?.customFormatAd, "",
                        gamImageStoryAd.adUnitId, gamImageStoryAd.templateId)
                }

            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun loadExpandedImage(gamImageStoryAd: AdExpanded, fragmentGamadsForArticlesBinding: FragmentGamadsForArticlesBinding) {
        // Nothing is loaded when the fragment is gone or no longer has an activity.
        val activity = fragmentRef?.get()?.activity ?: return
        // If the ad has no image URI, the advertorial slot stays visible without an image.
        gamImageStoryAd.imageUri?.let { image->
            try {
                Glide.with(fragmentGamadsForArticlesBinding.gamAdvertorialBinding.adImage).load(image).into(fragmentGamadsForArticlesBinding.gamAdvertorialBinding.adImage)
            } catch (orme: OutOfMemoryError) {
                logException(orme)
            } catch (e: Exception) {
                logException(e)
            }
        }
    }
    // Function to populate the Carousel Ad
    private fun populateCarouselAd(gamCarouselAdStory: AdCarouselAdStory) {
        // Shows only the carousel slot and binds the story to it. Failures are reported to
        // Crashlytics instead of being thrown.
        try {
            val fragmentGamadsForArticlesBinding = bindingRef?.get() ?: return
            Logger.debug("GamREcvd", "GamCarouselAdStory $gamCarouselAdStory")
            fragmentGamadsForArticlesBinding.videoImageMpuBinding.root.visibility = View.GONE
            fragmentGamadsForArticlesBinding.gamAdvertorialBinding.root.visibility = View.GONE
            fragmentGamadsForArticlesBinding.gamCarouselViewBinding.root.visibility = View.VISIBLE
            fragmentGamadsForArticlesBinding.itemGamAdExchangeContainerBinding.root.visibility = View.GONE
            fragmentGamadsForArticlesBinding.gamCarouselViewBinding.setAdStory(gamCarouselAdStory)
            // The handler only defers to ButtonClickHandler's own onAdButtonClick, so button
            // behaviour comes from that base class.
            fragmentGamadsForArticlesBinding.gamCarouselViewBinding.setClickInterface(object : ButtonClickHandler() {
                override fun onAdButtonClick(adCommon: AdCommon) {
                    super.onAdButtonClick(adCommon)
                }
            })

        }catch (exception : Exception){
            CrashlyticsHelper.recordException(exception)
        }
    }

    /**
     * Only logs. Display is driven by the LiveData that loadAd posts to, not by this callback.
     */
    override fun onAdLoaded(adCommon: AdContainer?, adUnitId: String?, templateId: String?) {
        Logger.debug("GamAdsHelper","ad loaded to the user")
    }

    override fun onAdError(errorCode: Int, adUnitId: String?, templateId: String?) {

        // Any fetch error hides the entire ad area, including slots shown by an earlier ad.
        bindingRef?.get()?.root?.visibility = View.GONE
    }

    /**
     * Clicks are ignored when the fragment has no activity, is not added, or its activity is
     * finishing. AdCommon types other than AdExpanded and AdCarouselAdStory are ignored too.
     */
    fun onAdClicked(adCommon: AdCommon?, ad: NativeCustomFormatAd?, cta: String?, adUnitId: String?, templateId: String?) {
        try {
            if (fragmentRef?.get()?.activity == null) return

            val isFragmentNotAttachedToActivity =
                fragmentRef?.get()?.isAdded == false || fragmentRef?.get()?.activity?.isFinishing == true
            if (isFragmentNotAttachedToActivity){
                return
            }
            adCommon?.let {
                if (it is AdExpanded)
                    onExpandedAdClicked(it)
                else if (it is AdCarouselAdStory) {
                    onCarouselAdClicked(it)
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    private fun onCarouselAdClicked(adCommon: AdCommon?) {
        // Tracked as a "CardCTA" click. The screen title always comes from R.string.dailyTitle,
        // whatever cardType is.
        analyticsUtil.trackAdCommonClick(adCommon, "CardCTA")

        // The safe cast stores null for anything that is not a carousel story.
        AdCarouselAdStory.setSharedInstance(adCommon as? AdCarouselAdStory)
        fragmentRef?.get()?.activity?.let { activity ->
            adClickNavUtils.openCarouselAd(activity ,cardType,fragmentRef?.get()?.activity?.getString(R.string.dailyTitle),startedFrom)
        }
    }

    private fun onExpandedAdClicked(adCommon: AdCommon?) {
        // The non-null cast throws for other ad types. The only caller, onAdClicked, passes only
        // AdExpanded and catches exceptions.
        AdExpanded.setSharedInstance(adCommon as AdExpanded?)
        analyticsUtil.trackAdCommonClick(adCommon, "Image")
        // The max ad view count is reset on every expanded-ad click, before the ad is opened.
        AdDependencyImpl.resetMaxAdViewCount()

        // When isFetchable accepts the ad, its link is opened directly with a resolved title.
        // Otherwise the expanded ad screen is launched.
        if (adCommon != null && isFetchable(adCommon)) {
            val activity =  fragmentRef?.get()?.activity ?: return

            logGamData(toGamLogData(adCommon))

            val adLink = (adCommon as AdExpanded).link
            val title = resolveBannerTitle(activity.applicationContext, adCommon)
            openAdLink(activity, adLink, title, adCommon, linkNavigationController)
        } else {
            // The expanded screen is launched only while the fragment is still referenced.
            val activity = fragmentRef?.get()?.activity
            fragmentRef?.get()?.let { fragment ->
                launchAd(activity, fragment)
            }
        }
    }

    // Opens the ad screen, behind a blurred background when supported
    private fun launchAd(activity: FragmentActivity?, _fragment: Fragment) {
        // With blur, the background is taken from the activity before navigation. The added and
        // not-finishing checks are repeated inside the callback because the screen may have
        // changed by the time it runs.
        if (LandingScreenPhoneActivity.isBlurSupported()) {
            BlurBehind.getInstance().setBackground(activity)
            BlurBehind.getInstance().execute(activity) {
                if (_fragment.isAdded && null != activity && !activity.isFinishing) {
                    adClickNavUtils.openExpandedAd(activity, cardType, startedFrom)
                }
            }
        } else {
            // Without blur, the screen opens at once. onAdClicked has already checked the fragment
            // state.
            adClickNavUtils.openExpandedAd(activity, cardType, startedFrom)
        }
    }

    /**
     * Drops LiveData observers owned by the fragment and unregisters this object from the fragment
     * lifecycle. Does nothing once the fragment reference is gone.
     */
    fun removeObservers() {
        fragmentRef?.get()?.let {fragment->
            adLiveData?.removeObservers(fragment)
            fragment.lifecycle.removeObserver(this)
        }

    }

    /**
     * Because removeObservers also unregisters this lifecycle observer, later events of that
     * fragment, including ON_DESTROY, no longer reach this object after a pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onParentPaused() {
        removeObservers()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentDestroyed() {
        // Once these references are cleared, late ad callbacks and clicks find null and return
        // without touching views.
        fragmentRef?.clear()
        fragmentRef = null
        bindingRef?.clear()
        bindingRef =null
    }
    
    /**
     * Returns base + "/" + id. For example, base B and id 42 give "B/42". Returns "" when the id
     * is null, the mapping is disabled, or the base URL is empty.
     */
    fun buildContentUrl(cmsId : String?): String {
        if (null == cmsId)
            return ""
        if (!adxContentUrlMappingHandler.isEnabled())
            return ""
        if (adxContentUrlMappingHandler.getContentUrl().isNotEmpty())
            return "${adxContentUrlMappingHandler.getContentUrl()}/${cmsId}"
        return ""
    }
    /**
     * Shows the received native ad when it belongs to the requested ad unit.
     */
    private fun loadCustomNativeAds(adCommon: AdCommon?, adUnitId : String?, currentDayorWeekNumber : Int) {
        Logger.debug(tag, "inside loadCustomNativeAds")
        adCommon ?: run {
            Logger.debug(tag, "inside loadCustomNativeAds for adCommon is null returning")
            return
        }
        Logger.debug(tag, "inside loadCustomNativeAds for adCommon is not null")
        // A container from a different ad unit, such as a late result for an earlier card, is
        // ignored. TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(adCommon?.adUnitId, adUnitId)) return
        // The ad area is shown and the impression is recorded before the format-specific slot is
        // filled.
        bindingRef?.get()?.root?.visibility = View.VISIBLE
        bindingRef?.get()?.root?.let {
            adCommon.trackImpression()
        }
        // Other AdCommon types record an impression but fill no slot.
        if (adCommon is AdExpanded) {
            populateImageAd(adCommon)
        } else if (adCommon is AdCarouselAdStory) {
            populateCarouselAd(adCommon)
        }

    }
    /**
     * Ad targeting bundle (tags and CMS id) of the card of that type and sequence number; empty
     * when the local content has no such card.
     */
    private fun getContextualTargeting(cardType: String, sequenceNumber: Int): Bundle {
        // Looks the card up by type, sequence number and the current CMS locale, using "" when no
        // locale is set.
        val card = localContentRepository.getCardByTypeAndSequence(cardType, sequenceNumber, CMSRepositoryManager.getInstance().getLocale() ?: "")
        return card?.let { contextualTargetingHelper.createContentBundle(it.tagsAsList, it.id) } ?: Bundle()
    }

    /**
     * Requests the unit's ad through DpAdsFetcher (default ad templates); the loaded container is
     * posted to the returned LiveData and both outcomes are passed on to this listener.
     */
    private fun loadAd(context: Context, adUnitId: String, data: Bundle?, contentUrl: String): LiveData<AdContainer> {
        // postValue lets the listener deliver from any thread. A null container is never posted,
        // so observers only see real ads.
        val liveData = MutableLiveData<AdContainer>()
        val fetcher = DpAdsFetcher(object : DpAdListener {
            override fun onAdLoaded(adContainer: AdContainer?, adType: String?, adAreaID: String?) {
                adContainer?.let { liveData.postValue(it) }
                this@DpAdsFetcherForArticleScreens.onAdLoaded(adContainer, adType, adAreaID)
            }

            override fun onAdError(error: Int, adUnitID: String?, adAreaID: String?) {
                this@DpAdsFetcherForArticleScreens.onAdError(error, adUnitID, adAreaID)
            }
        }, AdDependencyImpl, context.applicationContext)
        // The fetcher observes the lifecycle passed to this object's constructor.
        lifecycle.addObserver(fetcher)
        // Requests every template id in DpAdTemplateIds.adTypes, copied into a new list, for the
        // given unit, targeting bundle and content URL.
        fetcher.fetchCombinedAdverts(DpAdRequest(adUnitId, ArrayList(DpAdTemplateIds.adTypes), null, data, contentUrl, true))
        return liveData
    }

    /**
     * Returns the LiveData without observing it, so the caller must observe it. If the activity or
     * fragment context is missing, or the fragment is detached, the previous adLiveData is
     * returned unchanged.
     */
    fun loadWeeklyAds (sequenceNumber : Int) : LiveData<AdContainer>?{
        cardType = "Weekly"
        activityRef?.get()?.let { act ->
            //Daryl Ad Load
            val section = pregnancyWeekMonthUtils.passThrough(sequenceNumber)
            val context = fragmentRef?.get()?.context ?: return adLiveData
            if (fragmentRef?.get()?.isDetached == true) {
                return adLiveData
            }

            val adPublisherPkgName = act.packageName

            val gamWeeklyAdUnitId = getAdUnitIdForCard(CMSDependencyImpl.CardType.WEEKLY,section)

            val data = getContextualTargeting("Weekly", sequenceNumber)
            // The CMS id comes from the targeting bundle's "content_cms_id" entry. When the card
            // is missing it is null, which makes the content URL "".
            val contentCmsId = data.get("content_cms_id") as String?
            val customTargetingContentUrl = buildContentUrl(contentCmsId)
            val vmFactory = ViewModelProviders.of(act)
            val viewModel = vmFactory.get(DeprecatedGamViewModel::class.java)
            adLiveData = loadAd(act, gamWeeklyAdUnitId, data, customTargetingContentUrl)
        }
        return adLiveData
    }

    /**
     * All four slots are hidden before the request, so the previous card's ad is never shown for
     * the new one. A request is made only when both the binding and the activity are still
     * available.
     */
    fun loadCardAds(currentPosition : Int, cardType : String)  {
        this.cardType = cardType
        bindingRef?.get()?.let { binding->
            binding?.videoImageMpuBinding?.root?.visibility = View.GONE
            binding?.gamAdvertorialBinding?.root?.visibility = View.GONE //Image Story/Normal
            binding?.gamCarouselViewBinding?.root?.visibility = View.GONE //Carousel
            binding?.itemGamAdExchangeContainerBinding?.root?.visibility = View.GONE //Exchange

            activityRef?.get()?.let  { act ->


                //Daryl Ad Load
                val adPublisherPkgName = act.packageName

                val gamAdUnitId = if (cardType == "Daily"){
                    lastCardType = "Daily"
                    getAdUnitIdForCard(CMSDependencyImpl.CardType.DAILY,currentPosition)
                }else if (cardType == "Blog"){
                    lastCardType = "Blog"
                    getAdUnitIdForCard(CMSDependencyImpl.CardType.BLOG,currentPosition)
                }
                else{
                    getAdUnitIdForCard(CMSDependencyImpl.CardType.DAILY, currentPosition)
                }

                var data: Bundle? = null
                val vmFactory = ViewModelProviders.of(act)
                val viewModel = vmFactory.get(DeprecatedGamViewModel::class.java)
                // The view model cache is cleared before every card request.
                viewModel.clearCache()
                data = getContextualTargeting(cardType, currentPosition)
                val contentCmsId = data.get("content_cms_id") as String?
                val customTargetingContentUrl = buildContentUrl(contentCmsId)
                adLiveData = loadAd(act, gamAdUnitId, data, customTargetingContentUrl)
                // The observer is owned by the activity. Each posted container goes through both
                // the native and the banner paths, and each path ignores what does not apply.
                adLiveData?.observe(act, object : Observer<AdContainer>{
                    override fun onChanged(t: AdContainer) {
                        t?.let {
                            // Passes the requested unit id, so containers from any other unit are
                            // dropped.
                            loadCustomNativeAds(t.adCommon, gamAdUnitId, currentPosition)
                            onGamAdExchangeAdLoaded(t.adView)
                            fragmentRef?.get()?.let { fragment ->
                                val dailyArticlesFragment = fragment as DailyArticlesFragment
                                // Uses the native ad's wrapper when there is one. Otherwise a
                                // wrapper is built around the banner view.
                                dailyArticlesFragment.adWrapper = (t.adCommon?.adWrapper ?: AdWrapper(null, t.adView)) //Carefully Handle Null Cases
                                dailyArticlesFragment.adContainer = t
                            }
                        }
                    }
                })
            }
        }
    }
}
