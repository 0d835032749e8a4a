/*
 * Turns ad placements in a card feed into ad cards that reach the feed after it is built.
 * buildCards stores the feed's ObservableCardData and then, once mobile ads are initialized and
 * the user has consented and is not premium, either uses a retargeted advert or requests one for
 * the sequence's localized ad unit; it always returns an empty list. Fetched AdContainers are
 * posted to a per-unit MutableLiveData observed on the activity, so results reach
 * onAdContainerReceived on the main thread and stay cached for later builds of the same unit. The
 * feed slot for each unit is kept in adPositions, and the received ad becomes a data, video,
 * carousel or exchange card that is pushed with updateCards.
 */
package com.philips.hp.components.dpads.provider

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.DpAdTemplateIds
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.MobileAdsInitializer
import com.philips.hp.components.dpads.R
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.appdependencies.IAdDependencies
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.hp.components.dpads.fetcher.DpAdListener
import com.philips.hp.components.dpads.fetcher.DpAdRequest
import com.philips.hp.components.dpads.fetcher.DpAdsFetcher
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import com.philips.hp.components.dpads.models.carousel.AdCarouselScreens
import com.philips.hp.components.dpads.models.carousel.ExpandedCarouselAdModel
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.retargetingads.RetargetingManager
import com.philips.hp.components.dpads.utils.AdNamesSubstitutionHelper
import com.philips.hp.components.dpads.utils.BuildAdCardUiHelper
import com.philips.hp.components.dpads.utils.CouponAdHelper
import com.philips.hp.components.dpads.utils.getPlacementId
import com.philips.hp.components.dpads.utils.lastPathSegment
import com.philips.hp.components.dpads.utils.playbackEventToAnalytics
import com.philips.hp.components.dpads.utils.toAdVideo
import com.philips.hp.components.dpads.utils.toSentenceCase
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.composeui.model.TitleTextData
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.models.CarouselCardModel
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.ExchangeAdvertCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.models.datacards.VideoCardModel
import com.philips.uicomponent.utils.DynamicFeedScreenTag
import com.philips.uicomponent.utils.gam.AdWrapper
import com.philips.uicomponent.utils.gam.DfpModel
import com.philips.uicomponent.utils.gam.VideoControllerCallback
import com.philips.uicomponent.widgets.DPUIButton
import org.joda.time.DateTime
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * The activity is held weakly and every use goes through get(), so once it is gone, observation,
 * fetches and label lookups are skipped without error.
 */
class DpAdsDataProvider(private val activityContextWeakReference: WeakReference<AppCompatActivity>, val adDependencies: IAdDependencies,
                        private val adClickInteractor: OnAdClickInteractor, private val retargetingManager: RetargetingManager,

                        ) : BaseDataProvider(),
    VideoControllerCallback.IGAMVideoEventListener {
    /**
     * The same list instance is handed to CouponAdHelper, so ids added in removeAdFromCards are
     * visible there too.
     */
    val couponIds = ArrayList<Long>()

    /**
     * Carousel state written by handleCarouselClick: the screen last clicked and the sequence it
     * belonged to. Both start unset (0 and -1), so carousels open on screen 0 until a click
     * happens.
     */
    private var screenNumber = 0
    private var position = -1
    private val logTag = DpAdsDataProvider::class.java.simpleName
    /**
     * Maps an ad unit id to the (sequenceNumber, card index) of the slot that last requested it; a
     * later load of the same unit overwrites it. Lookups for an unknown unit fall back to (1, 1).
     * CouponAdHelper shares this map.
     */
    private val adPositions = HashMap<String, Pair<Int, Int>>()
    /**
     * Set only inside buildCards' initialization callback; until then, received ads are dropped.
     */
    private var observableCardData: ObservableCardData? = null
    /**
     * One LiveData per ad unit id. A non-null value is both the cache that needsFetch checks and
     * the trigger for onAdContainerReceived.
     */
    val adLiveData: HashMap<String, MutableLiveData<AdContainer>> = HashMap()
    /**
     * Kept apart from adLiveData so the same Observer can be detached in resetLiveData and
     * attached again when ensureLiveData recreates the LiveData.
     */
    private val observers = HashMap<String, Observer<AdContainer>>()

    private val couponAdHelper =
        CouponAdHelper(activityContextWeakReference, couponIds, adDependencies, adPositions, adClickInteractor)
    private val adNamesSubstitutionHelper = AdNamesSubstitutionHelper(adDependencies)
    private val buildAdCardUiHelper = BuildAdCardUiHelper(adDependencies, adClickInteractor)

    /**
     * After this call every unit needs a fetch again. adListeners and adPositions are kept; a kept
     * listener still works because it looks up adLiveData by key only when an ad loads.
     */
    fun clearAdState() {
        adLiveData.clear()
        observers.clear()
    }

    /**
     * One listener per ad unit, created lazily in fetchAds and reused by every later fetch for
     * that unit.
     */
    private val adListeners = HashMap<String, DpAdListener>()

    /**
     * Returns, in order of appearance, each substring that starts with http, https or ftp in any
     * case, then a colon, one or more "//" or backslash separators, and then a run of allowed URL
     * characters that ends at the first other character, such as a space. Any exception is logged,
     * and the matches found so far are returned.
     */
    fun extractUrls(input: String): List<String> {
        val result = ArrayList<String>()
        try {
            val matched = Pattern.compile("((https?|ftp):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE)
                .matcher(input)
            while (matched.find()) {
                result.add(input.substring(matched.start(0), matched.end(0)))
            }
        } catch (e: Exception) {
            adDependencies.getGamLogger().logException(e)
        }
        return result
    }

    /**
     * Also reached from startFetching. The LiveData and its observer are created first so that a
     * fetched result has somewhere to land. When dependencies is null, logging is skipped but the
     * fetch still runs with null passed to the fetcher.
     */
    fun performAdFetch(context: Context, requestExtras: DpAdRequest, dependencies: IAdDependencies?) {
        val adUnitId = requestExtras.adUnit
        ensureLiveData(adUnitId)
        if (needsFetch(adUnitId)) {
            dependencies?.getGamLogger()?.logEvent(logTag, "performAdFetchRequest for  ${requestExtras.adUnit} ")
            fetchAds(adUnitId, dependencies, context, requestExtras)
        } else {
            dependencies?.getGamLogger()?.logEvent(logTag, "Ads seems to be available for ${requestExtras.adUnit} ")
        }
    }

    /**
     * Acts only when the unit has no LiveData, so the observer is attached just at creation, with
     * the activity as lifecycle owner. If the activity is gone at that moment, the LiveData is
     * created without an observer.
     */
    private fun ensureLiveData(adUnitId: String) {
        if (adLiveData[adUnitId] == null) {
            adLiveData[adUnitId] = MutableLiveData()
            if (observers[adUnitId] == null) {
                observers[adUnitId] = Observer(this::onAdContainerReceived)
            }
            observers[adUnitId]?.let { observer ->
                activityContextWeakReference.get()?.let {
                    adLiveData[adUnitId]?.removeObservers(it)
                    adLiveData[adUnitId]?.observe(it, observer)
                }
            }
        }
    }

    /**
     * onAdLoaded ignores the adUnitId it receives and writes under adUnitKey, looked up at load
     * time; if that LiveData was removed in the meantime, the ad is dropped. Errors are only
     * logged, which leaves the value empty so the next load fetches again.
     */
    private fun createAdListener(adUnitKey: String): DpAdListener {
        return object : DpAdListener {
            override fun onAdLoaded(adContainer: AdContainer, adUnitId: String, templateId: String) {
                adLiveData[adUnitKey]?.value = adContainer
            }

            override fun onAdError(errorCode: Int, adUnitId: String, templateId: String) {
                adDependencies.getGamLogger().logEvent(logTag, "onAdFailedToLoad called $$adUnitId errorCode $errorCode")
            }
        }
    }

    /**
     * True both when the unit has no LiveData and when its LiveData holds no value.
     */
    private fun needsFetch(adUnitId: String) = adLiveData[adUnitId]?.value == null

    /**
     * Each request gets a new DpAdsFetcher, but all requests for a unit share that unit's
     * listener.
     */
    private fun fetchAds(adUnitId: String, dependencies: IAdDependencies?, context: Context, requestExtras: DpAdRequest) {
        if (adListeners[adUnitId] == null) {
            adListeners[adUnitId] = createAdListener(adUnitId)
        }
        DpAdsFetcher(adListeners[adUnitId], dependencies, context).fetchCombinedAdverts(requestExtras)
    }


    /**
     * The ad unit is the localized string for the card id, or the card id itself when no
     * localization exists. A missing card id or placement id ends the callback without a request.
     * The retargeting manager is asked first, and a normal load happens only when it has no
     * advert.
     */
    override fun buildCards(referenceDate: DateTime, observableCardData: ObservableCardData, sequence: Sequence, index: Int, sequenceNumber: Int): List<IndexedBaseCardModel?> {

        activityContextWeakReference.get()?.let { activity ->
            MobileAdsInitializer.initialize(activity.applicationContext) {
                if (adDependencies.hasConsent() && !adDependencies.isPremiumUser()) {
                    this.observableCardData = observableCardData
                    val localizedAdUnitId = sequence.cardData?.id?.let { cardId ->
                        adDependencies.getLocalizedString(cardId) ?: cardId
                    } ?: return@initialize

                    val placementId = sequence.cardData?.placementId ?: return@initialize
                    val advert = retargetingManager.nextAdvert(placementId, localizedAdUnitId)
                    if (advert != null) {
                        handleRetargetedAd(advert, localizedAdUnitId, sequenceNumber, index, sequence)
                    } else {
                        loadAdForUnit(localizedAdUnitId, sequenceNumber, index, sequence)
                    }
                }
            }
        }


        return emptyList()

    }

    private fun handleRetargetedAd(advert: RetargetingManager.RetargetedAdvertDescriptor, localizedAdUnitId: String, sequenceNumber: Int, index: Int, sequence: Sequence) {

        // The type is compared with each label as text. A type that matches neither label does
        // nothing.
        if (advert.type.toString() == RetargetingManager.RetargetedAdvertType.Custom.label) {
            // Setting the slot's unit id makes the card's uniqueKey, and any later removal, use
            // this slot's id.
            advert.adCommon?.adUnitId = localizedAdUnitId
            adDependencies.getGamAnalytics().trackAnalyticsEvent(
                "395",
                AnalyticsCategory.USER_LEVEL_TARGETING, AnalyticsAction.LOADED,
                arrayOf(
                    AnalyticsParam.TYPE, AnalyticsParam.TEMPLATE_ID, AnalyticsParam.AD_ID, AnalyticsParam.AD_SET_ID,
                    AnalyticsParam.PLACEMENT_ID
                ),
                arrayOf(
                    AnalyticsValue.AD.rawValue, advert.adCommon?.templateId ?: "", advert.adCommon?.adId ?: "",
                    advert.adCommon?.adSetId ?: "", advert.adCommon?.placementId ?: ""
                )
            )

            // Goes straight to updateAdCard. This skips the LiveData cache, name substitution and
            // the coupon and co-registration branches in handleAdReceived.
            refreshAdCard(AdContainer(adCommon = advert.adCommon), sequenceNumber, index)
        } else if (advert.type.toString() == RetargetingManager.RetargetedAdvertType.Gam.label) {
            // The unit named by the advert is requested with the advert's extras as targeting
            // params, so its position is recorded under that unit.
            val adUnit = advert.adUnit
            AdsModule.dependencies?.getGamLogger()?.logEvent("JOURNEY", "request Standard Ad from JSON=$adUnit")
            loadAdForUnit(adUnit, sequenceNumber, index, sequence, advert.extras)
        }
    }


    /**
     * Does nothing until buildCards has stored the feed data.
     */
    private fun refreshAdCard(adContainer: AdContainer, sequenceNumber: Int, index: Int) {
        observableCardData?.let {
            updateAdCard(adContainer, sequenceNumber, index, it)
        }
    }

    /**
     * The slot is recorded before anything else, so both a cached result and a later fetched one
     * land here. A cached container is replayed at once through onAdContainerReceived; otherwise a
     * request is built whose allowed types come from the targeting list for all known template
     * ids.
     */
    private fun loadAdForUnit(localizedAdUnitId: String, sequenceNumber: Int, index: Int, sequence: Sequence, extras: Bundle? = null) {
        adPositions[localizedAdUnitId] = Pair(sequenceNumber, index)

        if (adLiveData[localizedAdUnitId]?.value != null) {
            adLiveData[localizedAdUnitId]?.value?.let { adView -> onAdContainerReceived(adView) }
        } else {
            var adUnits = adDependencies.buildTargetingList(localizedAdUnitId, ArrayList(DpAdTemplateIds.adTypes))
            val dpAdRequest = DpAdRequest(
                adUnit = localizedAdUnitId,
                allowedAdTypes = adUnits,
                sequence = sequence,
                targetingParams = extras,
                forceNativeStyleAdsOnCombinedFailure = nativeStyleAdUnitIds().contains(localizedAdUnitId.lastPathSegment())
            )
            startFetching(dpAdRequest)
        }
    }


    /**
     * Last path segments of the ad units that refetch in native style when a combined request
     * fails. No configuration names any, so every unit takes the fetcher's "not configured" path.
     */
    private fun nativeStyleAdUnitIds(): List<String> = emptyList()

    private fun startFetching(extras: DpAdRequest) {
        adDependencies.getGamLogger().logEvent(logTag, "startFetching called")
        activityContextWeakReference.get()?.let {
            performAdFetch(it, extras, adDependencies)
        }
    }

    /**
     * Both branches can run for one container: adCommon yields a custom card and adView an
     * exchange card, both in the same slot.
     */
    private fun onAdContainerReceived(adContainer: AdContainer) {
        adContainer.adCommon?.let { handleAdReceived(adContainer) }
        adContainer.adView?.let { onExchangeAdLoaded(adContainer) }
    }

    /**
     * Drops the ad when there is no feed, no adCommon or no custom format ad. The slot comes from
     * adCommon.adUnitId; for example, a unit recorded as (3, 2) updates sequence 3, index 2, and
     * an unrecorded unit updates (1, 1).
     */
    private fun handleAdReceived(adContainer: AdContainer) {
        adDependencies.getGamLogger().logEvent(logTag, "onAdReceived called $adContainer.adCommon")
        val observableCardData = observableCardData ?: return
        val adCommon = adContainer.adCommon ?: return
        adCommon.adWrapper?.customFormatAd ?: return

        val adPositionUnit = adCommon.adUnitId
        val sequenceNumber = adPositions[adPositionUnit]?.first ?: 1
        val cardIndex = adPositions[adPositionUnit]?.second ?: 1

        // Runs before the template dispatch, so all three branches see the substituted AdCommon.
        adNamesSubstitutionHelper.substituteAdCommon(adCommon)

        when (adCommon.templateId) {
            // Coupon cards are placed and removed by CouponAdHelper, using the shared adPositions
            // and couponIds.
            DpAdTypes.COUPON.templateId -> couponAdHelper.handleAdContainer(adContainer, observableCardData)
            DpAdTypes.CO_REGISTRATION.templateId -> handleCoRegistration(adContainer, sequenceNumber, cardIndex, observableCardData, adPositionUnit)
            else -> updateAdCard(adContainer, sequenceNumber, cardIndex, observableCardData)
        }
    }

    /**
     * The cast requires the co-registration template to arrive as an AdCoRegistrationModel. An
     * invalid one removes the card by unit id, and removeAdFromCards also resets that unit's
     * LiveData, so a later build fetches again.
     */
    private fun handleCoRegistration(
        adContainer: AdContainer, sequenceNumber: Int, cardIndex: Int, observableCardData: ObservableCardData, adPositionUnit: String
    ) {
        if (adDependencies.isCoRegistrationValid(adContainer.adCommon as AdCoRegistrationModel)) {
            updateAdCard(adContainer, sequenceNumber, cardIndex, observableCardData)
        } else {
            removeAdFromCards(RemoveAdFromCardsFeed(DPUICardType.DataCard.cardId, adPositionUnit))
        }
    }

    /**
     * Nothing is posted when buildCardModel returns null: an invalid expanded ad, an empty story,
     * or a carousel without screens.
     */
    private fun updateAdCard(
        adContainer: AdContainer, sequenceNumber: Int, cardIndex: Int, observableCardData: ObservableCardData
    ) {
        val adCommon = adContainer.adCommon ?: return
        val dataCardModel: IndexedBaseCardModel =
            buildCardModel(adCommon, sequenceNumber, cardIndex) ?: return

        // The ad unit id becomes the card key, the same id that handleCoRegistration passes for
        // removal.
        dataCardModel.uniqueKey = adCommon.adUnitId
        dataCardModel.shouldHideBumpLayout = true

        val analyticsParams = buildAdParams(adCommon.templateId, adCommon.adId, adCommon.adSetId, adCommon.placementId)
        // Containers without a sequence, such as retargeted Custom ones built from adCommon alone,
        // report the ad id as sequence id and false for isLatest.
        val sequenceId = adContainer.sequence?.cardData?.id ?: adCommon.adId
        val isLatest = adContainer.sequence?.isLatestTillImpressed() ?: false
        val placementId = getPlacementId(adContainer)

        dataCardModel.impressionData = (
            DynamicFeedImpressionDataModel(
                "GAM", cardIndex, analyticsParams, sequenceId, isLatest, placementId
            )
        )

        dataCardModel.interactor = createClickInteractor(adCommon)
        applySponsoredLabel(dataCardModel, adCommon)

        adDependencies.getGamLogger().logEvent(
            logTag,
            "onAdReceived called 1 updating at index $sequenceNumber seqNum $cardIndex adUnit ${adCommon.adUnitId} templateId ${adCommon.templateId}"
        )

        observableCardData.updateCards(
            CardInfo(arrayListOf(dataCardModel), sequenceNumber, cardIndex),
            ObservableCardData.UpdateType.Asynchronous
        )
    }

    /**
     * The video check comes first, so a carousel template that carries video media becomes a video
     * card.
     */
    private fun buildCardModel(adCommon: AdCommon, sequenceNumber: Int, cardIndex: Int): IndexedBaseCardModel? {
        return when {
            adCommon.hasVideoMedia() -> {
                val dfpModel = DfpModel(adCommon.adUnitId, adCommon.templateId, adCommon.adWrapper)
                adNamesSubstitutionHelper.substituteDfpModel(dfpModel)
                // This provider is passed as the video event listener, so playback events and view
                // readiness come back to onPlaybackEvent and onViewReady.
                val videoCardModel = VideoCardModel(
                    dfpModel, sequenceNumber,
                    DPUICardType.VideoCardProgressive, arrayListOf(), this, cardIndex
                )

                videoCardModel.attributes[DPUIButton.Type.Primary] = DPUIButton(
                    ObservableField(dfpModel.callToAction),
                    buildAdCardUiHelper.onLeftCtaClicked(adCommon),
                )

                // The primary button's subtitle carries the palette color resolved by the helper.
                videoCardModel.attributes[DPUIButton.Type.Primary]?.subtitle?.set(buildAdCardUiHelper.getPaletteColor(adCommon.palette))

                videoCardModel
            }

            adCommon.templateId == DpAdTypes.CAROUSEL_V2.templateId -> {
                createCarouselModel(adCommon, sequenceNumber, cardIndex)
            }

            else -> {
                createDataCardModel(adCommon, sequenceNumber, cardIndex)
            }
        }
    }

    /**
     * Two invalid shapes are reported through logAdPopulationFailure and yield null, so no card
     * replaces the slot.
     */
    private fun createDataCardModel(adCommon: AdCommon, sequenceNumber: Int, cardIndex: Int): DataCardModel? {
        return if (adCommon is AdExpanded && !adCommon.hasValidExpandable(adCommon)) {
            logAdPopulationFailure(adCommon)
            null
        } else if (adCommon is AdCarouselAdStory && adCommon.isEmpty()) {
            logAdPopulationFailure(adCommon)
            null
        } else {
            buildAdCardUiHelper.createCardModel(adCommon, sequenceNumber, cardIndex)
        }
    }

    /**
     * Requires an AdCarouselAdStory; the cast throws for any other type. Each screen becomes a
     * MediaCardData whose click callbacks carry that screen's index. The start screen is the last
     * clicked one only for the same sequence: after a click on screen 2 in sequence 5, a rebuild
     * for sequence 5 starts on 2, and every other sequence starts on 0.
     */
    private fun createCarouselModel(adCommon: AdCommon, sequenceNumber: Int, cardIndex: Int): CarouselCardModel? {
        val list: ArrayList<MediaCardData> = ArrayList()
        val isForExpanded = screenNumber != 0 && position == sequenceNumber
        // Empty when the activity is gone.
        val sponsorshipLabel: String =
            activityContextWeakReference.get()?.getString(R.string.sponsored)?.let { toSentenceCase(it) } ?: ""
        val clickUrl: String = (adCommon as AdCarouselAdStory).clickUrl ?: ""
        val clickUrl_ = if (clickUrl.equals("null", ignoreCase = true)) "" else clickUrl
        // A null isExpandable counts as not expandable.
        val expanded = adCommon.isExpandable.orEmpty().contains("true")
        val screens = adCommon.screens ?: return null
        screens.forEachIndexed { index, it ->
            val screenNumber = adCommon.scale
            val imageUrl: String = it.screenImage ?: ""
            val headline: String = it.screenHeadline.toString()
            val callToAction: String = it.screenCta.toString()
            list.add(
                MediaCardData(
                    onCTAClicked = { fr -> handleCarouselClick(it, expanded, adCommon, fr, sequenceNumber, true, index) },
                    isExpandable = expanded,
                    imageUrl = imageUrl,
                    onMediaCardClick = { tileData ->
                        handleCarouselClick(
                            it, expanded, adCommon, tileData.feedRank.toString(), sequenceNumber, false, index
                        )
                    },
                    sponsoredLocalized = sponsorshipLabel,
                    headline = headline,
                    callToAction = callToAction
                )
            )
        }
        return CarouselCardModel(
            ArrayList(),
            sequenceNumber,
            arrayListOf(),
            cardIndex,
            "Today_Media_Card_Large_Carousal_V2",
            if (isForExpanded) screenNumber else 0,
            list,
            TitleTextData(adCommon.headline ?: ""),
            { pair -> adClickInteractor.trackVisibleImpressions(pair, adCommon) },
            onMediaCardsIndex1PxImpressed = { pair -> adClickInteractor.trackImpressions(pair, adCommon) })
    }

    /**
     * The slot is looked up by the view's own ad unit id, with (1, 1) as the fallback. The view is
     * held weakly in the card, and the DfpModel gets an empty template id. If buildCards has not
     * stored the feed yet, nothing is posted.
     */
    private fun onExchangeAdLoaded(adContainer: AdContainer) {
        adContainer.adView?.let {
            val sequenceNumber = adPositions[it.adUnitId]?.first ?: 1
            val cardIndex = adPositions[it.adUnitId]?.second ?: 1
            val ref = WeakReference<View>(it)
            val dfpModel = DfpModel(it.adUnitId, "", AdWrapper(null, it))
            val advertCardModel = ExchangeAdvertCardModel(ref, sequenceNumber, cardIndex, dfpModel)
            val placementId = adContainer.sequence?.cardData?.placementId ?: ""
            val analyticsParams = buildExchangeParams(it, placementId)
            advertCardModel.impressionData = (
                DynamicFeedImpressionDataModel(
                    "GAM",
                    cardIndex,
                    analyticsParams,
                    adContainer.sequence?.cardData?.id ?: "",
                    adContainer.sequence?.isLatestTillImpressed() ?: false,
                    adContainer.sequence?.cardData?.placementId ?: ""
                )
            )
            adDependencies.getGamLogger().logEvent(logTag, "Ad exchange ad loaded $it")
            observableCardData?.updateCards(
                CardInfo(
                    arrayListOf(advertCardModel), sequenceNumber, cardIndex
                ),
                ObservableCardData.UpdateType.Asynchronous
            )
        }
    }

    /**
     * carouselNumber is the 0-based screen index, so index 2 yields "Calltoaction_Entry3". The
     * clicked screen and sequence are stored for createCarouselModel. Nullable screen fields pass
     * through toString(), so a missing value arrives as the text null.
     */
    private fun handleCarouselClick(
        it: AdCarouselScreens,
        expanded: Boolean,
        adCommon: AdCommon,
        fr: String,
        seqNumber: Int,
        cta: Boolean,
        carouselNumber: Int
    ) {
        val ctaName = "Calltoaction_Entry$".replace("$", (carouselNumber + 1).toString())
        screenNumber = it.screenNumber
        position = seqNumber
        if (expanded) {
            adClickInteractor.onCarouselItemClicked(
                adCommon,
                ExpandedCarouselAdModel(
                    it.expScreenImage?.uri,
                    it.expScreenCta.toString(),
                    it.expScreenHeadline.toString(),
                    it.expScreenBody.toString(),
                    adCommon.templateId,
                    adCommon.adId,
                    adCommon.adSetId,
                    adCommon.placementId,
                    adCommon.creativeId,
                    it.screenNumber,
                    it.expScreenClickUrl.toString(),
                ),
                fr,
                if (cta) ctaName else "Image",
                carouselNumber
            )
        } else {
            adClickInteractor.trackLinkClick(
                adCommon, it.screenLink.toString(), fr,
                if (cta) ctaName else "Image", carouselNumber
            )
        }
    }

    /**
     * The timecode argument is the feed rank as text for ENDED and PAUSED events, and empty for
     * every other event.
     */
    override fun onPlaybackEvent(playbackEvent: VideoControllerCallback.PlaybackEvent, feedRank: Int, dfpModel: DfpModel) {
        adDependencies.getGamLogger().logEvent(logTag, "onVideoPlaybackEvent")
        val event = playbackEvent.playbackEventToAnalytics().first
        val timecode = if (event == AnalyticsAction.ENDED || event == AnalyticsAction.PAUSED) feedRank.toString() else null
        adDependencies.getGamAnalytics().trackVideoAdEvent(adDependencies.getGamAnalytics(), playbackEvent.playbackEventToAnalytics().first, toAdVideo(dfpModel), timecode.orEmpty())

    }

    /**
     * Logs a CTA click event and reports it with the feed rank read from the card root view's tag.
     */
    override fun onViewReady(dfpModel: DfpModel, cardRootView: View) {
        adDependencies.getGamLogger().logEvent(logTag, "onVideoAdCTAClicked")
        adClickInteractor.trackDfpCtaClick(toAdVideo(dfpModel), AnalyticsValue.CALL_TO_ACTION.rawValue, feedRank(cardRootView))
    }

    /**
     * Ignores null input and unknown card types. The LiveData is reset before the cards are
     * removed, so the unit refetches on the next build; a removed coupon also records its id so
     * CouponAdHelper can see it.
     */
    fun removeAdFromCards(removeAdFromCardsFeed: RemoveAdFromCardsFeed?) {
        if (removeAdFromCardsFeed == null) return

        val cardUi = DPUICardType.findByCardId(removeAdFromCardsFeed.dpUiCardTypeId)
        if (cardUi == DPUICardType.UnknownCard) return

        val cardId = removeAdFromCardsFeed.cardId
        resetLiveData(cardId)
        observableCardData?.removeCards(cardUi, cardId)

        if (removeAdFromCardsFeed is RemoveCouponFromCardsFeed) {
            couponIds.add(removeAdFromCardsFeed.couponUniqueId)
        }
    }

    /**
     * Dropping the LiveData makes needsFetch true for this key again, and ensureLiveData then
     * recreates it with its observer.
     */
    private fun resetLiveData(cardId: String) {
        // Detaching the observer keeps a late value on the dropped LiveData from reaching
        // onAdContainerReceived.
        adLiveData.remove(cardId)?.let { liveData -> observers[cardId]?.let { liveData.removeObserver(it) } }
    }

    /**
     * Slashes are stripped from the placement id, so "/a/b" is reported as "ab".
     */
    private fun logAdPopulationFailure(adCommon: AdCommon) {
        adDependencies.getGamAnalytics().trackAnalyticsEvent(
            "334",
            AnalyticsCategory.PERFORMANCE, AnalyticsAction.POPULATED,
            arrayOf(
                AnalyticsParam.TYPE, AnalyticsParam.RESULT, AnalyticsParam.ERROR_REASON,
                AnalyticsParam.TEMPLATE_ID, AnalyticsParam.AD_ID, AnalyticsParam.AD_SET_ID, AnalyticsParam.PLACEMENT_ID
            ),
            arrayOf(
                AnalyticsValue.AD.rawValue, AnalyticsValue.FAILED.rawValue, AnalyticsValue.GAM_INCORRECT_SETUP.rawValue,
                adCommon.templateId, adCommon.adId, adCommon.adSetId, adCommon.placementId.replace("/", "")
            )
        )
    }

    /**
     * A missing or empty AudienceLink does nothing. Only the first extracted URL is tracked,
     * together with the ad bundle serialized to JSON.
     */
    private fun handleAudienceLink(adCommon: AdCommon) {
        val audienceLink: String? = adCommon.adWrapper?.customFormatAd?.getText("AudienceLink")?.toString()
        if ((audienceLink?.length ?: 0) > 0) {
            val lnks = extractUrls(audienceLink ?: "")
            if (lnks.isNotEmpty()) {
                adClickInteractor.trackAudienceLink(
                    adCommon, lnks[0], adDependencies.bundleToJson(adDependencies.createAdBundle(adCommon.adUnitId, true)).toString(),
                    adDependencies.getGamAnalytics()
                )
            }
        }
    }

    /**
     * The tag must be a DynamicFeedScreenTag whose name and value arrays run in parallel. The
     * result is the value at the index of the feed rank name, or an empty string when there is no
     * view.
     */
    fun feedRank(cardRootView: View?): String = if (cardRootView != null) {
        val indexOfFeedRank = (cardRootView.tag as DynamicFeedScreenTag).paramNameArray.indexOf(AnalyticsParam.FEED_RANK.rawValue)
        (cardRootView.tag as DynamicFeedScreenTag).paramValueArray[indexOfFeedRank]
    } else ""

    /**
     * One interactor per card, capturing its AdCommon. Each click tracks the audience link first.
     * A video ad then reports a CTA click labelled as an image; any other ad reports an ad click.
     */
    private fun createClickInteractor(adCommon: AdCommon): IBaseCardInteractor? {
        return object : IBaseCardInteractor {
            private var isClicked = false
            override fun onCardInteraction(view: View) {
                if (isClicked) return  // Dismissing the multi click
                isClicked = true
                handleAudienceLink(adCommon)
                if (adCommon.hasVideoMedia()) {
                    adClickInteractor.trackDfpCtaClick(adCommon, AnalyticsValue.IMAGE.rawValue, feedRank(view))
                } else adClickInteractor.trackAdClick(adCommon, feedRank(view))
                isClicked = false
            }
        }
    }

    /**
     * The five pairs are built in this order and then passed through addAnalyticsParams.
     */
    private fun buildAdParams(templateId: String, adId: String, adSetId: String, placementId: String) = mutableListOf(
            Pair(AnalyticsParam.TYPE.rawValue, AnalyticsValue.AD.rawValue),
            Pair(AnalyticsParam.TEMPLATE_ID.rawValue, templateId),
            Pair(AnalyticsParam.AD_ID.rawValue, adId),
            Pair(AnalyticsParam.AD_SET_ID.rawValue, adSetId),
            Pair(AnalyticsParam.PLACEMENT_ID.rawValue, placementId),
        ).addAnalyticsParams()

    /**
     * The ad type comes from the fetcher's format for the view, and the response id falls back to
     * an empty string.
     */
    private fun buildExchangeParams(adManagerAdView: AdManagerAdView, placementId: String) = mutableListOf(
            Pair(AnalyticsParam.TYPE.rawValue, AnalyticsValue.AD_EXCHANGE.rawValue),
            Pair(AnalyticsParam.AD_TYPE.rawValue, DpAdsFetcher.getAdFormat(adManagerAdView)),
            Pair(AnalyticsParam.RESPONSE_ID.rawValue, adManagerAdView.responseInfo?.responseId ?: ""),
            Pair(AnalyticsParam.PLACEMENT_ID.rawValue, placementId),
        ).addAnalyticsParams()

    /**
     * The first matching case wins, so co-registration ads never get a label. Expanded story 2.0
     * ads get the label as accessibility text and are marked expanded. Any other ad shows a
     * visible label unless its unit id contains today_content in any case. Without an activity, no
     * label is set.
     */
    private fun applySponsoredLabel(
        dataCardModel: IndexedBaseCardModel, adCommon: AdCommon
    ) {
        when {
            adCommon.templateId == DpAdTypes.CO_REGISTRATION.templateId -> Unit
            adCommon.templateId == DpAdTypes.EXPANDED_STORY_2_0.templateId -> {
                activityContextWeakReference.get()?.let {
                    dataCardModel.accessibilityText = toSentenceCase(it.getString(R.string.sponsored))
                    dataCardModel.isExpanded = true
                }
            }

            !adCommon.adUnitId.contains("today_content", ignoreCase = true) -> {
                activityContextWeakReference.get()?.let { dataCardModel.secondaryText = it.getString(R.string.sponsored) }
            }
        }
    }
}
