/*
 * Hosts the Today card feed: it builds the feed adapter through CardsFeedBuilder and supplies that
 * builder with the feed JSON, targeting parameters, personalization lookup, day reference and
 * stored impressions, and it binds the sticky date and section headers. Scroll events drive
 * impression bookkeeping: each visible card gets its feed rank written into its view tag, cards in
 * the upper half of the list are recorded once, and ad or viewable impressions are reported. The
 * scroll position is saved into the host activity's extraMap on pause and on view destruction, and
 * restored on the next initFeedAdapter, with a two-second observer that keeps re-targeting the
 * saved card as items arrive. Lifecycle order matters: onCreate injects dependencies, onStart
 * builds the adapter, onResume checks the due date against the feed's range, and onDestroyView
 * saves state before detaching the adapter. Due-date editing runs as a loop of popup, date picker,
 * save with limited retries, and feed rebuild.
 */
package com.hp.pregnancy.lite.today

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import androidx.media3.common.PlaybackException
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.config.testconfig.TestConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CacheCleaner
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.ForceUpdateHelper
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.dpfeedcomponent.CardsAdapter
import com.hp.pregnancy.dpfeedcomponent.CardsFeedBuilder
import com.hp.pregnancy.dpfeedcomponent.FeedConfig
import com.hp.pregnancy.dpfeedcomponent.ImpressionManager
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardDataProviderFacade
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardsFeedDependency
import com.hp.pregnancy.dpfeedcomponent.dependency.ILogger
import com.hp.pregnancy.dpfeedcomponent.model.AppTargetingParams
import com.hp.pregnancy.dpfeedcomponent.model.CardImpressionData
import com.hp.pregnancy.dpfeedcomponent.model.CardSequence
import com.hp.pregnancy.dpfeedcomponent.model.CardsFeedJson
import com.hp.pregnancy.dpfeedcomponent.model.Feed
import com.hp.pregnancy.dpfeedcomponent.model.PersonalizationLookup
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.coupon.CouponDbManager
import com.hp.pregnancy.lite.databinding.CardsFeedLayoutBinding
import com.hp.pregnancy.lite.discover.ErrorFragment
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.journeyapi.PumpQueueManager
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.lite.onboarding.OnBoardingHelper
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareUtils
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.providers.ArticleV2DataProvider
import com.hp.pregnancy.lite.today.providers.CardProviderFacade
import com.hp.pregnancy.lite.today.providers.DynamicCarouselContentProvider
import com.hp.pregnancy.lite.today.providers.FeedDetails
import com.hp.pregnancy.lite.today.providers.ThreeDModelsDataProvider
import com.hp.pregnancy.lite.util.applyTopInsetPadding
import com.hp.pregnancy.lite.videoad.muteAdVideoControllers
import com.hp.pregnancy.model.ImpressionVariables
import com.hp.pregnancy.model.createImpressionVariablesFromDfp

import com.hp.pregnancy.model.trackImpression
import com.hp.pregnancy.model.trackViewableImpression
import com.hp.pregnancy.util.DayMonthYear
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.MaterialDatePickerHelper
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.ShippingUtils
import com.hp.pregnancy.util.withHourOfDay
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.getLocaleString

import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.AdClickNavUtils
import com.hp.pregnancy.util.navigation.SingleConsentScreenNavUtil
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEvent
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEventType
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeObserver
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable
import com.hp.pregnancy.util.toEpochMillis
import com.hp.pregnancy.util.formatDateTime
import com.hp.pregnancy.util.getRelativeDayLabel

import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseException
import com.parse.ParseUser
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.dbcomponent.model.ImpressionModel
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.impression.GamImpressionReporter
import com.philips.hp.components.dpads.provider.DpAdsDataProvider
import com.philips.hp.components.dpads.retargetingads.RetargetingManager
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.databinding.DpuiLayoutCardHeaderBinding
import com.philips.uicomponent.helpers.ThreeDVideoPlayer
import com.philips.uicomponent.helpers.ThreeDVideoPlayerListener
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.base.IGAMBaseCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.utils.DynamicFeedScreenTag
import com.philips.uicomponent.utils.gam.DfpModel
import com.philips.uicomponent.utils.itemdecorators.DPUICardListItemMarginDecoration
import com.philips.uicomponent.utils.itemdecorators.StickyItemDecoration
import com.philips.uicomponent.viewholders.base.BaseCard
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Acts as the feed's dependency provider for CardsFeedBuilder, the sticky-header callback for
 * StickyItemDecoration, a bottom-navigation observer for reselect-to-top, and the shared
 * ThreeDVideoPlayer error listener.
 */
class CardsFeedFragment : BaseLayoutFragment(), ICardsFeedDependency,
    StickyItemDecoration.StickyHeaderInterface, BottomNavStateChangeObserver,
    ThreeDVideoPlayerListener {
    //region CardsFeed Member Variables
    @Inject
    lateinit var cardProviderFacade: CardProviderFacade
    /**
     * Set in onCreateView; most methods reach the list through safe calls, so they do nothing
     * while the binding is absent.
     */
    private var binding: CardsFeedLayoutBinding? = null

    @Inject
    lateinit var pregnancyAppDataManager: PregnancyAppDataManager

    @Inject
    lateinit var singleConsentScreenNavUtil: SingleConsentScreenNavUtil

    @Inject
    lateinit var userProfileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var userProfileImageRepository: UserProfileImageRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager
    /**
     * onScrolled guards this with isInitialized, so the scroll listener works whether or not it
     * has been set.
     */
    lateinit var stickyItemDecoration: StickyItemDecoration

    @Inject
    lateinit var dpAdsDataProvider: DpAdsDataProvider

    @Inject
    lateinit var couponDbManager: CouponDbManager
    /**
     * Created in onCreateView with weak references to this fragment and the binding; resetBuilder
     * drops it.
     */
    private var todayCouponDisplayHandler: TodayCouponDisplayHandler? = null

    @Inject
    lateinit var mgmtDatabaseManager: MgmtDatabaseManager

    @Inject
    lateinit var materialDatePickerHelper: MaterialDatePickerHelper

    @Inject
    lateinit var pregnancyAppUtils: PregnancyAppUtils

    @Inject
    lateinit var forceUpdateHelper: ForceUpdateHelper

    @Inject
    lateinit var dueDateDataSource: DueDateDataSource

    @Inject
    lateinit var pumpQueueManager: PumpQueueManager

    @Inject
    lateinit var dynamicCarouselContentProvider: DynamicCarouselContentProvider

    @Inject
    lateinit var disableDeepLinkNavigation: DisableDeepLinkNavigation

    @Inject
    lateinit var todayFeedArticleFetcher: TodayFeedArticleFetcher

    @Inject
    lateinit var shippingUtils: ShippingUtils

    @Inject
    lateinit var remoteContentFetchRepository: RemoteContentFetchRepository

    @Inject
    lateinit var oneSignalEventsHandler: OneSignalEventsHandler

    @Inject
    lateinit var onBoardingHelper: OnBoardingHelper

    @Inject
    lateinit var personalisedAdsRepository: PersonalisedAdsRepository
    /**
     * Non-cancelable dialog created in onCreateView; launchOrUpdateDueDate shows it for non-silent
     * saves, and both the save callback and onDestroyView dismiss it.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Loader shown while dynamicCarouselContentProvider reports loading; it is lateinit, so
     * dismissLoader checks isInitialized before touching it.
     */
    lateinit var progress: LoaderFragment

    /**
     * Obtained from CardsFeedBuilder.getInstance in initFeedAdapter and null after resetBuilder;
     * its cardSequence and impressionManager are read by checkInvalidDueDate, trackFeedFinished
     * and getCardImpressionList.
     */
    private var cardsFeedBuilderNullable: CardsFeedBuilder? = null
    /**
     * Adapter created by the builder; its cardModels list is what scroll save and restore, header
     * lookup and feed-rank tagging index into.
     */
    private var cardsAdapter: CardsAdapter? = null
    private lateinit var parseHelper: ParseHelper

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
    /**
     * One Gson instance serializes FeedDetails in saveSequence and also parses the personalization
     * lookup.
     */
    private val gson = Gson()

    @Inject
    lateinit var retargetingManager: RetargetingManager

    @Inject
    lateinit var pregnancyCareRemoteFetchHandler: PregnancyCareRemoteFetchHandler

    @Inject
    lateinit var cardsFeedMatchHelper: CardsFeedMatchHelper

    @Inject
    lateinit var onBoardingStatusUtils: OnBoardingStatusUtils

    @Inject
    lateinit var articleReadBehaviorObserver: ArticleReadBehaviorObserver

    @Inject
    lateinit var bottomNavigationStateChangeObservable: BottomNavigationStateChangeObservable

    @Inject
    lateinit var adClickNavUtils: AdClickNavUtils

    @Inject
    lateinit var pregnancyCareUtils: PregnancyCareUtils

    @Inject
    lateinit var firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler

    /**
     * Raw LinearLayoutManager state read from the saved bundle; it is used when no card identity
     * was captured or when the target card is not loaded yet.
     */
    private var savedLayoutState: Parcelable? = null

    private var restoreObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Uptime at which the identity-based restore began; restoreScrollStateOnItemsChange measures
     * its 2000 ms window from here.
     */
    private var restoreStartTime: Long = 0

    /**
     * Identity of the first visible card as captured by saveRecyclerViewState, where null and -1
     * mean not captured; restoredScrollOffset is that card's top in pixels.
     */
    private var restoredCardName: String? = null
    private var restoredSequenceNumber: Int = -1
    private var restoredUiCardIndex: Int = -1
    private var restoredScrollOffset: Int = 0

    @Inject
    lateinit var singleConsentUtil: SingleConsentUtil

    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    /**
     * Trimester number seen at the last onStart; -1 means there has been no start yet, so the
     * first onStart never clears article caches.
     */
    private var lastFeedType: Int = -1

    @Inject
    lateinit var articleV2DataProvider: ArticleV2DataProvider

    @Inject
    lateinit var fetus3DVideoImageRepository: Fetus3DVideoImageRepository
    //endregion

    init {
        // ThreeDVideoPlayer.listener is a single static slot, so the most recently constructed
        // fragment receives video errors until onDestroy clears it.
        ThreeDVideoPlayer.listener = this
        restoredSequenceNumber = -1
        restoredUiCardIndex = -1
    }

    //region CardsFeed ThreeDVideoPlayerListener Implementation

    override fun onVideoError(exception: PlaybackException) {
        // The error is logged and sent as a render-failed analytics event carrying the exception
        // message, or an empty string when the message is null; downloaded 3D media is then
        // cleared.
        exception.logException()
        PPAnalyticsEventKmm("672").setCategory(AnalyticsCategory.PERFORMANCE).setScreen(AnalyticsScreen.TODAY).setAction(AnalyticsAction.RENDER_FAILED).setParameter(AnalyticsParam.TYPE, AnalyticsValue.THREE_D_VIDEO).setParameter(AnalyticsParam.ERROR_REASON, exception.message ?: "").getEventId()
        // The provider is read only after injection has set cardProviderFacade.
        if (::cardProviderFacade.isInitialized) {
            val provider = cardProviderFacade.threeDModelsDataProvider
            try {
                provider.clearDownloadedMedia()
            } catch (exception: Exception) {
                // handleThreeDError schedules a retry of the download only for
                // IllegalStateException; any other failure is just logged.
                handleThreeDError(exception, provider)
            }
        }
    }

    //endregion

    override fun bindHeader(
        holder: DpuiLayoutCardHeaderBinding, position: Int
    ): Int {
        if (holder != null) {
            val currentAdapter = binding?.cardsFeedList?.adapter as CardsAdapter
            val titleView = holder.titleView
            val view = holder.subtitleView
            val cardPadding =
                titleView.resources.getDimensionPixelSize(R.dimen.dpui_card_padding)
            titleView.setPadding(cardPadding, 0, cardPadding, 0)
            view.setPadding(cardPadding, 0, cardPadding, 0)
            // isHeaderPosition always treats position 1 as a header, and here it shows today's
            // date with a relative day label. Any other header position binds the HeaderCardModel
            // stored at that adapter position. Both views get the same horizontal card padding and
            // text styles in either case.
            if (position == 1) {
                val today = DateTime()
                titleView.text = formatDateTime(today, "EEEE, d MMMM", titleView.context)
                view.text = getRelativeDayLabel(today, titleView.context)
                titleView.gravity = Gravity.START
                view.gravity = Gravity.START
            } else {
                // executePendingBindings applies the new model to the header views at once instead
                // of waiting for the next frame.
                holder.headerModel =
                    currentAdapter.cardModels[position] as HeaderCardModel
                holder.executePendingBindings()
            }
            titleView.setTextAppearance(R.style.DPUI_HeaderTitle)
            view.setTextAppearance(R.style.DPUI_CardTextTitle_Bold)
            titleView.isAllCaps = false
        }
        return position
    }

    /**
     * return viewable Impression Delay time
     */
    override fun getCardCount(): Int {
        // Reads the ViewableImpressionDelay string from TestConfig, with "0" as the default, and
        // parses it to Int; a non-numeric value makes toInt throw NumberFormatException.
        return TestConfig.getInstance().getString("ViewableImpressionDelay", "0").toInt()
    }


    /**
     * Clear Image Resources from Cache
     */
    private fun clearImageCache() {
        // Skipped when the fragment has no activity. Called from resetBuilder, onResume and
        // onDetach.
        activity?.let {
            CacheCleaner.clearAll(it)
        }
    }

    /**
     * Restores the saved scroll position of the feed
     */
    private fun restoreRecyclerViewState() {
        // Reads the bundle that saveRecyclerViewState stored under "today" in the activity's
        // extraMap. There are three outcomes: with no bundle, the list scrolls to the top after
        // 700 ms; when the pregnancy-loss state has changed, it scrolls to the top at once;
        // otherwise the saved card identity or the raw layout state is restored. The paths that
        // apply a saved state clear the bundle afterwards.
        val parentActivity = activity as? LandingScreenPhoneActivity
        val todayBundle = parentActivity?.extraMap?.get("today") as? Bundle

        val recyclerView = binding?.cardsFeedList
        if (recyclerView != null) {
            if (todayBundle != null) {
                val wasPregnancyLoss = todayBundle.getBoolean("today_is_pregnancy_loss", false)
                val isCurrentlyPregnancyLoss = userProfileAccountRepository.isPregnancyLoss

                if (wasPregnancyLoss != isCurrentlyPregnancyLoss) {
                    // Feed type changed, scroll to top instead of restoring scroll position
                    Logger.info("DynamicCardsFeed", "restoreRVState: Feed type changed (pregnancyLoss: $wasPregnancyLoss -> $isCurrentlyPregnancyLoss), scrolling to top")
                    recyclerView.scrollToPosition(0)
                    clearSavedBundle()
                } else {
                    // Extract all state variables from bundle
                    savedLayoutState = todayBundle.getParcelable<Parcelable>("today")
                    restoredCardName = todayBundle.getString("today_card_name")
                    restoredSequenceNumber = todayBundle.getInt("today_sequence_number", -1)
                    restoredUiCardIndex = todayBundle.getInt("today_ui_card_index", -1)
                    restoredScrollOffset = todayBundle.getInt("today_scroll_offset", 0)

                    // If no identity captured but we have a raw Parcelable, restore layout state immediately
                    if ((restoredCardName == null && restoredUiCardIndex == -1) || restoredSequenceNumber == -1) {
                        if (savedLayoutState != null) {
                            (recyclerView.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(savedLayoutState)
                            // Clear the bundle to prevent replaying the scroll on subsequent returns
                            clearSavedBundle()
                        }
                        return
                    }

                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    // Starts the 2000 ms window checked by restoreScrollStateOnItemsChange.
                    restoreStartTime = SystemClock.uptimeMillis()

                    // Check if we can restore immediately (if cards are already loaded)
                    val targetPosition = findCardPosition(restoredCardName, restoredSequenceNumber)
                    // Places the saved card at its saved top offset. For example, position 7 with
                    // offset -120 leaves 120 px of card 7 above the top of the list.
                    if (targetPosition != -1) {
                        layoutManager?.scrollToPositionWithOffset(targetPosition, restoredScrollOffset)
                    } else {
                        // Card not loaded yet, fall back to the saved layout state
                        if (savedLayoutState != null) {
                            layoutManager?.onRestoreInstanceState(savedLayoutState)
                        }
                    }

                    // Cards that arrive after this point go through the observer, which keeps
                    // re-targeting the saved card for the rest of the window.
                    registerRestoreObserver()
                    // Clear the bundle after restoration logic has started
                    clearSavedBundle()
                }
            } else {
                // Default behavior: scroll to top after delay
                recyclerView.postDelayed({ scrollToTop(recyclerView) }, 700)
            }
        }
    }

    /**
     * The entry is set to null rather than removed; restoreRecyclerViewState's safe cast then
     * yields null and takes the default scroll-to-top path.
     */
    private fun clearSavedBundle() {
        val parentActivity = activity as? LandingScreenPhoneActivity
        parentActivity?.extraMap?.put("today", null)
    }

    private fun scrollToTop(recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(0)
    }


    /**
     * To Reset CardsFeedBuilder
     */
    private fun resetBuilder() {
        // Detaches the builder and drops the builder, adapter and coupon-handler references, then
        // clears image caches. The RecyclerView's own adapter is not changed here: onDestroyView
        // sets it to null separately, and resetFeed replaces it through initFeedAdapter.
        cardsFeedBuilderNullable?.detach()
        cardsFeedBuilderNullable = null
        cardsAdapter = null
        todayCouponDisplayHandler = null
        clearImageCache()
    }

    /**
     * Recreates the feed adapter and scrolls to the top.
     */
    fun resetFeed() {
        resetBuilder()
        initFeedAdapter()
        // Passing false makes the list jump to position 0 instead of animating.
        scrollToTopOrSmooth(false)
    }


    /**
     * Called through ICardsFeedDependency; here a refresh only re-runs impression reporting for
     * the attached cards.
     */
    override fun refresh() {
        reportVisibleImpressions()
    }

    /**
     * Registers a temporary observer that restores the scroll position as cards arrive.
     */
    private fun registerRestoreObserver() {
        try {
            val observer = object : RecyclerView.AdapterDataObserver() {
                // Only insertions trigger a restore attempt; item changes and removals do not.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    restoreScrollStateOnItemsChange(this)
                }
            }
            restoreObserver = observer
            binding?.cardsFeedList?.adapter?.registerAdapterDataObserver(observer)

            // Safety timeout to avoid keeping observer for too long
            binding?.cardsFeedList?.postDelayed({
                unregisterRestoreObserver(this, observer)
            }, 2000)
        } catch (e: Exception) {
            e.logException()
        }
    }

    /**
     * Unregister a restore state observer.
     */
    private fun unregisterRestoreObserver(cardsFeedFragment: CardsFeedFragment, restoreObserver: RecyclerView.AdapterDataObserver) {
        try {
            cardsFeedFragment.binding?.cardsFeedList?.adapter?.unregisterAdapterDataObserver(restoreObserver)
            // The identity check stops an older timeout from clearing a newer observer that was
            // registered later.
            if (cardsFeedFragment.restoreObserver === restoreObserver) {
                cardsFeedFragment.restoreObserver = null
            }
        } catch (e: Exception) {
            e.logException()
        }
    }

    /**
     * Finds the current position of a card in cardsFeedList based on its identity.
     */
    private fun findCardPosition(cardName: String?, sequenceNumber: Int): Int {
        // Searches in two passes: first a strict match on UI index, sequence and card name, then a
        // match on UI index and sequence only, so a card whose name changed is still found. Both
        // passes need restoredUiCardIndex, which is read from the field rather than passed in.
        // Example: saved values (index 3, sequence 12, "Tip") with (3, 12, "Tip2") at position 5
        // return 5 from the second pass.
        if (restoredUiCardIndex != -1 && cardName != null) {
            cardsAdapter?.cardModels?.forEachIndexed { index, card ->
                val identity = card.impressionData
                if (card.uiCardIndex == restoredUiCardIndex &&
                    card.sequence == sequenceNumber &&
                    identity?.cardName == cardName) {
                    return index
                }
            }
        }

        if (restoredUiCardIndex != -1) {
            cardsAdapter?.cardModels?.forEachIndexed { index, card ->
                if (card.uiCardIndex == restoredUiCardIndex &&
                    card.sequence == sequenceNumber) {
                    return index
                }
            }
        }

        // NO_POSITION is -1, the same sentinel that restoreRecyclerViewState compares against.
        return RecyclerView.NO_POSITION
    }

    /**
     * Saves the picked due date when the network is available
     *
     * @param silently
     * @param dueDate
     */
    private fun fetchDueDate(silently: Boolean, dueDate: Date) {
        // Returns early when the fragment is detached, because launchOrUpdateDueDate needs an
        // activity for its retry dialog.
        val activity = activity ?: return
        runIfNetworkAvailable(silently) {
            launchOrUpdateDueDate(silently, dueDate, activity)
        }
    }

    /**
     * Builds targeting parameters from user data.
     */
    fun buildTargetingParams(): AppTargetingParams {
        // Gathers relationship, days in app, pregnancy loss, the due-date flag, region and
        // insurance; getMatchingFeed compares the result with each feed's targeting.
        val targetingParams = AppTargetingParams()
        targetingParams.relationship = userProfileAccountRepository.getCurrentUser().relationWithBaby
        targetingParams.daysInApp = mgmtDatabaseManager.getDayCount()
        targetingParams.pregnancyLoss = userProfileAccountRepository.isPregnancyLoss
        targetingParams.babyBorn = pregnancyAppUtils.hasDueDateInfo()
        targetingParams.userRegion = preferencesManager.getString(StringPreferencesKey.USER_STATE)
        targetingParams.insurance = preferencesManager.getString(StringPreferencesKey.USER_INSURANCE)

        val relationship = targetingParams.relationship
        val daysInApp = targetingParams.daysInApp
        val isPregnancyLoss = targetingParams.pregnancyLoss
        val isBabyBorn = targetingParams.babyBorn

        Logger.info("AppTargetingParams", "Relationship: $relationship, Days in App: $daysInApp, Pregnancy Loss: $isPregnancyLoss, Baby Born: $isBabyBorn")
        return targetingParams
    }


    /**
     * Feed json from remote config, falling back to the shipped feed file
     *
     * @return CardsFeedJson
     */
    override fun getCardsFeedJson(config: FeedConfig?): CardsFeedJson {
        // The remote-config key defaults to "Today_Default" when no config is given. The shipped
        // file is always loaded and always becomes the second field. Example: a blank remote value
        // gives (file, file), and a non-blank one gives (remote, file).
        val key = config?.remoteConfigKey ?: "Today_Default"
        val remoteString = DPRemoteConfig.getInstance().getStringOrDefault(key, "")
        val feedFileContent =
            shippingUtils.loadJsonOrDefault(context, config?.feedFile ?: shippingUtils.getDefaultFileName())

        return if (remoteString.isBlank()) {
            CardsFeedJson(feedFileContent, feedFileContent)
        } else {
            CardsFeedJson(remoteString, feedFileContent)
        }

    }

    /**
     * Scroll UI to the top of the card list
     */
    fun scrollToTopOrSmooth(pullToRefresh: Boolean = true) {
        // Does nothing before a LinearLayoutManager exists. With pullToRefresh true the list
        // animates through smoothScrollToPosition; with false it jumps.
        val layoutManager = binding?.cardsFeedList?.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            if (pullToRefresh) {
                layoutManager.smoothScrollToPosition(binding?.cardsFeedList, RecyclerView.State(), 0)
            } else {
                layoutManager.scrollToPosition(0)
            }
        }
    }

    /**
     * Save the current state of the recycler view into a bundle for the fragment manager
     */
    private fun saveRecyclerViewState() {
        // Stores the first visible card's identity (UI index, sequence and card name), its top
        // offset, the current pregnancy-loss state and the raw layout state in a Bundle under
        // "today" in the host activity's extraMap. Nothing is saved when no item is visible or the
        // position lies outside cardModels. It runs in onPause, and in onDestroyView before the
        // adapter is detached.
        val recyclerView = binding?.cardsFeedList ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1

        if (firstVisibleItemPosition != -1 && firstVisibleItemPosition < (cardsAdapter?.cardModels?.size ?: 0)) {
            val visibleCard = cardsAdapter?.cardModels?.get(firstVisibleItemPosition)
            if (visibleCard != null) {
                val bundle = Bundle()
                // Save native LayoutManager state as a safe fallback
                bundle.putParcelable("today", layoutManager?.onSaveInstanceState())

                val cardUiIndex = visibleCard.uiCardIndex
                val sequenceNumber = visibleCard.sequence
                val cardName = visibleCard.impressionData?.cardName

                bundle.putInt("today_ui_card_index", cardUiIndex)
                bundle.putInt("today_sequence_number", sequenceNumber)
                bundle.putString("today_card_name", cardName)

                // Save scroll offset relative to the first visible item
                val firstVisibleView = layoutManager?.findViewByPosition(firstVisibleItemPosition)
                // top is the view's y position inside the list, so a card scrolled partly off
                // screen gives a negative value, which scrollToPositionWithOffset later
                // reproduces.
                val currentOffset = firstVisibleView?.top ?: 0
                bundle.putInt("today_scroll_offset", currentOffset)

                // Track feed type to ensure correct state restoration
                bundle.putBoolean("today_is_pregnancy_loss", userProfileAccountRepository.isPregnancyLoss)

                (activity as? LandingScreenPhoneActivity)?.extraMap?.put("today", bundle)
                Logger.info("DynamicCardsFeed", "saveRVState: cardName=${visibleCard.impressionData?.cardName}, sequence=$sequenceNumber, uiCardIndex=$cardUiIndex, offset=$currentOffset, position=$firstVisibleItemPosition")
            }
        }
    }

    /**
     * Reports the impressions to the GAM's SDK
     *
     * @param impressionTypes
     * @param impressionVariables
     * @param data
     */
    private fun reportAdImpression(
        impressionTypes: List<ImpressionManager.ImpressionType>,
        impressionVariables: ImpressionVariables,
        data: DfpModel
    ) {
        // OnePixel takes precedence: when the list holds both types, only this branch runs. GAM's
        // SDK is asked to record only when impressionRecorded is exactly false; null or true skips
        // that call, but the analytics impression and the outcome are still sent.
        if (impressionTypes.contains(ImpressionManager.ImpressionType.OnePixel)) {
            if (data.adWrapper?.impressionRecorded == false) {
                data.adWrapper?.customFormatAd?.let {
                    GamImpressionReporter.recordImpression(it)
                }
            }
            trackImpression(
                impressionVariables,
                data.adWrapper?.customFormatAd?.getText("PartnerName").toString(),
                data.adWrapper?.impressionRecorded.toString()
            )
            oneSignalEventsHandler.sendOutcome(
                OneSignalOutcomes.ADVERT_IMPRESSION
            )

        } else if (impressionTypes.contains(ImpressionManager.ImpressionType.ViewableImpression)) {
            trackViewableImpression(impressionVariables)
            oneSignalEventsHandler.sendOutcome(
                OneSignalOutcomes.ADVERT_VIEWABLE_IMPRESSION
            )
        }
    }

    /**
     * Report impression for Init, Circuit and Viewable impression pixel links
     *
     * @param baseCard            BaseCard
     * @param dynamicFeedTag
     * @param impressionsToReport
     */
    private fun reportCardImpressions(
        baseCard: BaseCard<*>,
        dynamicFeedTag: Any?,
        impressionsToReport: List<ImpressionManager.ImpressionType>?
    ) {
        // Ad cards with a DFP model go through reportAdImpression and return; every other card
        // reports only a viewable impression, and only when that type is in the list.
        impressionsToReport ?: return

        baseCard.cardModel.let {
            if (it is IGAMBaseCardModel) {
                val data = it.dfpModel
                if (data != null) {
                    // The feed rank is the tag value whose name is FEED_RANK. A missing name gives
                    // index -1, getOrNull returns null and the rank becomes an empty string.
                    // updateFeedRankTag keeps this value current while scrolling.
                    val impressionVariables =
                        createImpressionVariablesFromDfp(data, (dynamicFeedTag as? DynamicFeedScreenTag)?.let { tag -> tag.paramValueArray.getOrNull(tag.paramNameArray.indexOf(AnalyticsParam.FEED_RANK.rawValue)) } ?: "")
                    // A placement id from the card's impression data overrides the one derived
                    // from the DFP model.
                    impressionVariables.placementId =
                        baseCard.cardModel.impressionData?.placementId ?: impressionVariables.placementId
                    reportAdImpression(
                        impressionsToReport,
                        impressionVariables,
                        data
                    )
                    return
                }
            }
        }

        if (impressionsToReport.contains(ImpressionManager.ImpressionType.ViewableImpression)) {
            reportViewableImpression(dynamicFeedTag)
        }
    }

    override val cardsList: List<*>
        get() {
            // Converts every stored ImpressionModel into CardImpressionData for the builder. The
            // list grows with each impression saved by recordImpression and is empty after
            // saveSequence clears the impressions.
            val impressionsList: MutableList<CardImpressionData> = ArrayList()
            for (model in mgmtDatabaseManager.getAllImpressions() as List<ImpressionModel>) {
                impressionsList.add(
                    CardImpressionData(
                        model.sequenceNumber,
                        model.cardName,
                        model.id,
                        model.placementId
                    )
                )
            }
            return impressionsList
        }

    // Tracks the Today screen open event.
    private fun trackTodayScreen() {
        // The open event is skipped while a forced update is required or deep-link navigation is
        // disabled.
        if (!forceUpdateHelper.isUpdateRequired() && !disableDeepLinkNavigation.isDeepLinkNavDisabled()) {
            PPAnalyticsEventKmm("304").setCategory(AnalyticsCategory.NAVIGATION).setScreen(AnalyticsScreen.TODAY).getEventId()
        }
    }

    /**
     * @param dynamicFeedTag
     */
    private fun reportViewableImpression(dynamicFeedTag: Any?) {
        if (dynamicFeedTag is DynamicFeedScreenTag) {

            // HashSet.add returns false for an id already present, so each screen tag reports its
            // viewable impression once until clearImpressionTags runs. The first param value
            // serves as the tracking id, or an empty string when there are none.
            if (viewedScreenTags.add(dynamicFeedTag.id)) {
                val trackingId =
                    dynamicFeedTag.paramValueArray.firstOrNull() ?: ""
                analyticsUtil.trackDynamicFeedEvent(
                    dynamicFeedTag,
                    PPAnalyticsEventKmm(analyticsUtil.getTrackingCode(trackingId)).setCategory(AnalyticsCategory.PERFORMANCE).setAction(AnalyticsAction.VIEWABLE_IMPRESSION)
                )
            }
        }
    }


    /**
     * @param position
     * @return if pos is header return pos else return the pos of header
     */
    override fun getHeaderPositionForItem(position: Int): Int {
        // Walks back to the nearest header. Because position 1 always counts as a header, any
        // position from 1 up stops at 1 or later, and a non-header position 0 clamps to 0.
        // Example: with headers at 1 and 6, position 9 returns 6.
        var pos = position
        while (!isHeaderPosition(pos)) {
            pos--
            if (pos < 0) {
                pos = 0
                break
            }
        }
        return pos
    }


    override fun isHeaderPosition(position: Int): Boolean {
        // Returns false when the list has no CardsAdapter. Position 1 counts as a header whatever
        // its card type, which matches bindHeader's date header.
        val adapter = binding?.cardsFeedList?.adapter as? CardsAdapter ?: return false
        if (position >= 0 && position <= adapter.itemCount) {
            adapter.cardModels.size
        }
        return adapter.cardModels[position].cardType == DPUICardType.HeaderCard || position == 1
    }

    /**
     * Saves the locale on the Parse user when it is missing.
     */
    private fun updateUserLocale() {
        // Sets the locale only when the key is absent or empty, so an existing value is never
        // overwritten.
        ParseUser.getCurrentUser()?.let {
            if (isLocaleMissing(it)) {
                it.put("locale", getLocaleString(activity))
            }
        }
    }

    // Check if locale was missing
    private fun isLocaleMissing(parseUser: ParseUser): Boolean {
        return !parseUser.has("locale") || TextUtils.isEmpty(parseUser.getString("locale"))
    }

    /**
     * Function provide impression list
     *
     * @param baseCard
     * @return
     */
    private fun getCardImpressionList(baseCard: BaseCard<*>): List<ImpressionManager.ImpressionType>? {
        // Returns null when the binding or the builder's impression manager is missing, or when
        // collection throws; reportCardImpressions then does nothing for that card.
        var impressionList: List<ImpressionManager.ImpressionType>? = null
        try {
            val currentBinding = binding
            if (currentBinding != null) {
                val impressionManager = cardsFeedBuilderNullable?.impressionManager
                if (impressionManager != null) {
                    impressionList = impressionManager.collectImpressions(
                        currentBinding.cardsFeedList,
                        baseCard
                    )
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
        return impressionList
    }

    /**
     * Show popup to change Due Date
     *
     * @param silently - true will not show progress
     */
    private fun showDueDatePicker(silently: Boolean) {
        // The picker opens at the current due date, and its selectable range is bounded by the two
        // computed due-date limits.
        val calendar = dueDateDataSource.getDueDateCalendar()
        addEditDate(
            silently,
            dueDateDataSource.calculateLastDueDate().toEpochMillis(),
            dueDateDataSource.calculateFirstDueDate().toEpochMillis(),
            calendar
        )
    }

    /**
     * Launch MaterialDatePicker to edit Due Date
     *
     * @param silently
     * @param lastDueDate
     * @param firstDueDate
     * @param calendar
     */
    private fun addEditDate(
        silently: Boolean,
        lastDueDate: Long,
        firstDueDate: Long,
        calendar: Calendar
    ) {
        // Calendar.MONTH is zero-based, and so is the month the picker returns, so the callback
        // adds 1 for Joda's one-based months: month 2, March, becomes 3.
        materialDatePickerHelper
            .configure(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                lastDueDate,
                firstDueDate,
                true
            ) { dayMonthYear: DayMonthYear ->
                val dateTime = DateTime().withDate(
                    dayMonthYear.year,
                    dayMonthYear.month + 1, dayMonthYear.day
                )
                // The picked day is set to hour 12 before it becomes a Date for fetchDueDate.
                val date = withHourOfDay(dateTime, 12).toDate()
                fetchDueDate(silently, date)
            }
    }

    /**
     * BottomBar listener implementation to scroll to the top
     *
     * @param event
     */
    override fun onBottomNavStateChanged(event: BottomNavStateChangeEvent) {
        val data = event.eventMetadata
        // Reacts only when the Today tab is reselected; the default pullToRefresh of true makes
        // the scroll smooth.
        if (data.sectionId == R.id.navigation_today && data.eventType == BottomNavStateChangeEventType.MENU_ITEM_RESELECTED) {
            scrollToTopOrSmooth()
        }
    }

    /**
     * Called by the builder with a new feed hash. It clears article caches and all stored
     * impressions, so cardsList starts empty for the new feed, then stores the hash that getFeedId
     * returns. When a sequence is given, it also stores the sequence's file, id and format version
     * as JSON and sets the feed-id analytics state variable.
     */
    override fun saveSequence(dynamicImpressionHash: String, sequence: CardSequence?) {
        articleV2DataProvider.clearCaches()
        mgmtDatabaseManager.clearImpressions()
        PreferencesManager.putString(StringPreferencesKey.DYNAMIC_FEED_JSON_HASH, dynamicImpressionHash)

        sequence?.let {
            PreferencesManager.putString(
                StringPreferencesKey.DYNAMIC_TODAY_FEED_ID,
                gson.toJson(FeedDetails(it.feedFile, it.feedId, it.formatVersion))
            )
            DPAnalytics.getInstance().setStateVariable(
                AnalyticsStateGroup.USER.rawValue,
                AnalyticsStateVariable.FEED_ID.rawValue,
                it.feedId
            )
        }
    }

    /**
     * Records the impression of a card once
     */
    private fun recordImpression(view: View, uiCard: IndexedBaseCardModel? = null) {
        // Each tag id is handled once, through the static viewedImpressionTags set, until
        // clearImpressionTags runs. GAM cards mark their placement as seen for retargeting. Only
        // tags flagged isLatestTillImpressed save an ImpressionModel, and uiCard data wins over
        // tag data when present; the scroll listener passes no uiCard, so there the tag's own
        // fields are saved.
        view.tag?.let { tag ->
            if (tag is DynamicFeedScreenTag && !viewedImpressionTags.contains(tag.id)) {
                viewedImpressionTags.add(tag.id)
                Logger.info("CardsFeed", "Impression set ${tag.id} ${tag.isLatestTillImpressed}")
                if (tag.cardName == "GAM") {
                    retargetingManager.markSeen(tag.placementId)
                }

                if (tag.isLatestTillImpressed) {
                    val id = uiCard?.impressionData?.cardName ?: tag.cardName
                    val placementId = uiCard?.impressionData?.placementId ?: tag.placementId
                    val cardUID = uiCard?.impressionData?.cardUID ?: tag.cardUID
                    val sequenceNumber = uiCard?.impressionData?.sequenceNumber ?: tag.sequenceNumber
                    val imp = ImpressionModel(id, placementId,
                        cardUID,
                        sequenceNumber
                    )
                    mgmtDatabaseManager.saveImpression(imp)
                }
            }
        }
    }

    /**
     * A new ILogger object is created on each read; events go to Logger.info and exceptions to
     * Crashlytics.
     */
    override val logger: ILogger
        get() = object : ILogger {
            override fun logEvent(tag: String, message: String) {
                Logger.info(tag, message)
            }

            override fun logException(exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

    /**
     * To send impressions
     */
    private fun reportVisibleImpressions() {
        // attachedCards holds weak references, and cards already collected are skipped. Reporting
        // runs on every scroll delta and on refresh, pause, resume and view destruction.
        for (cardReference in CardsAdapter.attachedCards) {
            val baseCard = cardReference.get()
            if (baseCard != null) {
                reportCardImpressions(
                    baseCard, baseCard.itemView.tag,
                    getCardImpressionList(baseCard)
                )
            }
        }
    }

    /**
     * Scroll listener for feed
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The pump queue runs while the list is idle and is flagged stopped while the user
                // drags; the settling state leaves it unchanged.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        pumpQueueManager.isStopped = false
                        pumpQueueManager.startPumpQueue(this@CardsFeedFragment.lifecycleScope)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        pumpQueueManager.isStopped = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (this@CardsFeedFragment::stickyItemDecoration.isInitialized) {
                    stickyItemDecoration.updateScrollState(dy.toFloat())
                }
                // Each child first gets its feed rank refreshed; then, if its top lies in the
                // upper half of the list, it is recorded as impressed. A failure on one child is
                // logged and the loop moves on.
                val children = recyclerView.childCount
                for (i in 0..children) {
                    try {
                        val child = recyclerView.getChildAt(i)
                        updateFeedRankTag(child)

                        // if view in top half
                        if (child != null && isViewInTopHalf(child)) {
                            recordImpression(child)
                        }
                    } catch (e: Exception) {
                        e.logException()
                        Logger.debug("scrollListener ", e.toString())
                    }
                }
                reportVisibleImpressions()
            }
        }

    /**
     * Updates the feed rank in the tag of a visible card
     *
     * @param visibleChild
     */
    private fun updateFeedRankTag(visibleChild: View?) {
        // Maps the child to its adapter position, lets the adapter update that model's
        // cardPosition, and writes the result into the FEED_RANK slot of the view's
        // DynamicFeedScreenTag. Tags without that slot are left unchanged.
        if (visibleChild == null) {
            return
        }
        var cardModel: IndexedBaseCardModel? = null
        binding?.cardsFeedList?.let {
            val adapterPosition = it.getChildAdapterPosition(visibleChild)
            cardModel = cardsAdapter?.cardModels?.get(adapterPosition)
        }
        val model = cardModel ?: return
        cardsAdapter?.updateCardPosition(model)
        val tag = visibleChild.tag
        if (tag is DynamicFeedScreenTag) {
            for (i in tag.paramNameArray.indices) {
                if (tag.paramNameArray[i] == AnalyticsParam.FEED_RANK.rawValue) {
                    // paramValueArray is changed in place, so the same tag object read later in
                    // reportCardImpressions sees the new rank.
                    tag.paramValueArray[i] = model.cardPosition.toString()

                    visibleChild.tag = tag
                    return
                }
            }
        }
    }

    private fun updateActiveDaysLaunch() {
        val lastActiveLaunchDate = preferencesManager.getString(StringPreferencesKey.LAST_ACTIVE_LAUNCH_DATE)
        // Counts distinct calendar days with a launch. The first run stores today's start of day
        // and a count of 1. A launch on a different day increments the count: a stored yesterday
        // with count 4 becomes today with count 5. A second launch on the same day changes
        // nothing.
        if (TextUtils.isEmpty(lastActiveLaunchDate)) {
            preferencesManager.putString(StringPreferencesKey.LAST_ACTIVE_LAUNCH_DATE
                , DateTime.now().withTimeAtStartOfDay().toString())
            preferencesManager.putInt(IntPreferencesKey.ACTIVE_DAYS_LAUNCH, 1)
        } else if (DateTime(lastActiveLaunchDate).withTimeAtStartOfDay() != DateTime.now().withTimeAtStartOfDay()) {
            val activeDayLaunchCount = preferencesManager.getIntWithDefault(IntPreferencesKey.ACTIVE_DAYS_LAUNCH, 1) + 1
            preferencesManager.putString(StringPreferencesKey.LAST_ACTIVE_LAUNCH_DATE
                , DateTime.now().withTimeAtStartOfDay().toString())
            preferencesManager.putInt(IntPreferencesKey.ACTIVE_DAYS_LAUNCH, activeDayLaunchCount)
        }
    }

    private fun checkInvalidDueDate() {
        val now = pregnancyWeekMonthUtils.currentWeekNumber
        // Null until initFeedAdapter has created a builder with a loaded sequence; in that case
        // nothing is checked.
        val feeds = this.cardsFeedBuilderNullable?.cardSequence?.cardsFeed

        if (feeds != null) {
            // Takes the largest sequenceNumberRange end across all feeds; an empty feed list
            // leaves -1 and returns before anything is stored.
            var rangeEnd = -1
            for (feed in feeds) {
                if (feed.sequenceNumberRange.end > rangeEnd) {
                    rangeEnd = feed.sequenceNumberRange.end
                }
            }
            if (rangeEnd == -1) {
                return
            }
            PreferencesManager.putInt(IntPreferencesKey.TODAY_FEED_SEQUENCE_END_RANGE, rangeEnd)

            // Example: with feeds ending at 42, current week 43 navigates to the invalid-due-date
            // error and week 42 does not. Users with pregnancy loss are never redirected.
            val hasSequenceNumberCrossedLimit: Boolean = now > rangeEnd
            if (hasSequenceNumberCrossedLimit && !userProfileAccountRepository.isPregnancyLoss) {
                val action = CardsFeedFragmentDirections.toInvalidDueDate()
                action.setErrorType(ErrorFragment.ErrorType.InvalidDueDate.id)
                findNavController().navigate(action)
            }
        }
    }


    override fun getPersonalizationLookup(): PersonalizationLookup? {
        return try {
            // Uses the insurance lookup only when pregnancy-care onboarding is enabled and the
            // stored user state is supported, with a missing state passed as an empty string. A
            // non-blank remote value wins; otherwise the shipped file of the same name is used.
            // Any load or parse failure logs a breadcrumb and returns null.
            val filename = if (pregnancyCareRemoteFetchHandler.isOnboardingEnabled() && pregnancyCareRemoteFetchHandler.isStateSupported(PreferencesManager.getString(StringPreferencesKey.USER_STATE) ?: "")) {
                "Today_Personalization_Lookup_Insurance"
            } else {
                "Today_Personalization_Lookup"
            }
            val remoteJson = DPRemoteConfig.getInstance().getRawValue(filename)
            val feedFileContent = if (remoteJson == null || remoteJson.isBlank()) {
                shippingUtils.loadJsonOrDefault(context, filename)

            } else remoteJson
            gson.fromJson(feedFileContent, PersonalizationLookup::class.java)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error Resolving PersonalizationLookup.")
            null
        }
    }


    /**
     * Start of today moved back by the gestation days: the feed's day numbers are days of pregnancy
     */
    override fun getNow(): DateTime {
        // Example: gestationDays 70 gives today's midnight minus 70 days, and gestationDays 0
        // gives today's midnight.
        val days = pregnancyWeekMonthUtils.gestationDays
        return DateTime().withTimeAtStartOfDay().minusDays(days)
    }

    override fun getFormatVersionCode(): Int {
        // Returns the current week minus 28; for example, week 30 gives 2 and week 20 gives -8.
        return pregnancyWeekMonthUtils.currentWeekNumber - 28
    }

    override fun getFeedId(): String {
        // Returns the hash stored by saveSequence, or an empty string if no sequence has been
        // saved yet.
        return PreferencesManager.getStringWithDefault(
            StringPreferencesKey.DYNAMIC_FEED_JSON_HASH,
            ""
        )
    }

    override fun getMatchingFeed(feeds: List<Feed>): Feed? {
        val targetingParams = buildTargetingParams()
        // Returns the first feed, in list order, whose targeting matches, or null when none match
        // or the list is empty. Targeting parameters are rebuilt on every call.
        return feeds.filter { cardsFeedMatchHelper.matchesTargeting(targetingParams, it.targeting) }.firstOrNull()
    }

    override fun getCardDataProviderFacade(): ICardDataProviderFacade {
        return cardProviderFacade
    }

    override fun getHeaderLayoutRes(position: Int): Int {
        // -1 means there is no header layout for that position.
        return if (isHeaderPosition(position)) R.layout.dpui_layout_card_header else -1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1006 is the request code that showDueDatePopup uses, and only result 1007 from that
        // popup reopens the picker. Without a logged-in Parse user the edit runs silently: no
        // progress dialog and no network check.
        if (requestCode == 1006 && resultCode == 1007) {
            val silently: Boolean = !isParseUserLoggedIn()
            runIfNetworkAvailable(silently) {
                showDueDatePicker(silently)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection here comes before every lifecycle method that reads the lateinit fields.
        if (activity != null) {
            PregnancyAppDelegate.getInstance()
                .createMainActivitySubComponent(activity as AppCompatActivity)
                .injectCardsFeedFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val activity = activity
        // ParseHelper and the progress dialog need an activity; without one they are skipped and
        // progressDialog stays null.
        activity?.let {
            parseHelper = ParseHelper(it as AppCompatActivity)
            progressDialog = DialogUtils.SINGLE_INSTANCE.showNonCancelableProgressDialog(it)
        }
        // Paired with removeObserver in onDestroyView.
        bottomNavigationStateChangeObservable.addObserver(this)
        // Runs on every view creation, but the counter changes at most once per calendar day.
        updateActiveDaysLaunch()
        binding = CardsFeedLayoutBinding.inflate(
            inflater, container, false
        )
        (binding?.root).applyTopInsetPadding()

        updateUserLocale()
        // Weak references keep the handler from holding the fragment or the binding alive.
        todayCouponDisplayHandler = TodayCouponDisplayHandler(
            WeakReference(this), WeakReference(binding), couponDbManager, dpAdsDataProvider, adClickNavUtils)

        // The collection runs in the view lifecycle scope, so it is cancelled when this view is
        // destroyed.
        observeLoaderState()
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the static hero-card player and clears both static slots on ThreeDVideoPlayer.
        ThreeDVideoPlayer.heroCardPlayerHelper?.releasePlayer()

        ThreeDVideoPlayer.heroCardPlayerHelper = null
        ThreeDVideoPlayer.listener = null
    }

    override fun onDestroyView() {
        // Order matters here: scroll state and impressions are captured while the adapter and
        // views still exist, the restore observer is removed, then the adapter is detached, super
        // runs, and the builder is reset last.
        DialogUtils.SINGLE_INSTANCE.dismissProgressDialog(progressDialog)
        bottomNavigationStateChangeObservable.removeObserver(this)
        saveRecyclerViewState()
        reportVisibleImpressions()
        try {
            val recyclerView = binding?.cardsFeedList
            restoreObserver?.let {
                recyclerView?.adapter?.unregisterAdapterDataObserver(it)
                Logger.info("DynamicCardsFeed", "onDestroyView: unregistered temporary restore observer")
            }
        } catch (e: Exception) {
            e.logException()
        } finally {
            restoreObserver = null
        }
        binding?.cardsFeedList?.adapter = null
        super.onDestroyView()
        resetBuilder()
    }

    override fun onDetach() {
        super.onDetach()
        clearImageCache()
    }

    override fun onPause() {
        super.onPause()
        // Stops the pump queue, saves scroll state and reports impressions before the fragment
        // leaves the foreground; onResume restarts the queue. articleReadBehaviorObserver.release
        // ends the tracking started in trackFeedFinished.
        pumpQueueManager.stopPumpQueue()
        dismissLoader()
        saveRecyclerViewState()
        reportVisibleImpressions()
        articleReadBehaviorObserver.release(this)

    }

    override fun onResume() {
        // The queue restart and the due-date check run before super.onResume. checkInvalidDueDate
        // may navigate away, and it relies on onStart having already built the feed.
        pumpQueueManager.startPumpQueue(lifecycleScope)
        clearImageCache()
        checkInvalidDueDate()
        super.onResume()
        scheduleAfterDialogs()
        Fetus3DOnDemandResourceManager.getInstance(context, remoteContentFetchRepository).maybeTidyFiles()
        reportVisibleImpressions()
        errorDialogUtil.showPendingErrorDialog(activity)
    }

    override fun onStart() {
        super.onStart()
        AnalyticsHelpers.trackOnboardingOnce()
        trackTodayScreen()
        // Clears article caches when the trimester differs from the one seen at the last onStart,
        // with a null or non-numeric trimester counted as 0. Example: last 2 and now 3 clears the
        // caches; the first start, at -1, never does.
        if (lastFeedType != -1 && lastFeedType != (pregnancyAppUtils.trimesterNumber?.toIntOrNull() ?: 0)) {
            articleV2DataProvider.clearCaches()
        }
        lastFeedType = pregnancyAppUtils.trimesterNumber?.toIntOrNull() ?: 0
        todayFeedArticleFetcher.fetchDailyArticles()

        onBoardingHelper.onScreenViewed(AnalyticsScreen.TODAY)
        // Rebuilds the adapter on every start, which also restores or resets the scroll position.
        initFeedAdapter()
        // Opens the consent screen until consent is agreed, else checks the personalised ads consent
        if (!singleConsentUtil.isConsentAgreed()) {
            singleConsentScreenNavUtil.openSingleConsent(activity)
        } else if (::personalisedAdsRepository.isInitialized) {
            // The isInitialized guard tolerates a missing injection; the callback acts only when
            // consent changed and is now absent.
            personalisedAdsRepository.checkConsentRemotely { changed: Boolean -> this.onPersonalisedAdsChanged(changed) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Ad video players are muted whenever the fragment stops.
        muteAdVideoControllers()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The margin decoration and the scroll listener are added once for each created view.
        addItemDecorations()

        binding?.cardsFeedList?.addOnScrollListener(scrollListener)

        // Disable animations of item state changes
        binding?.cardsFeedList?.itemAnimator = null
    }


    /**
     * Tracks the feed finished event once the activity's dialogs are done
     */
    private fun scheduleAfterDialogs() {
        activity?.let {
            (it as LandingScreenPhoneActivity).runAfterDialogs {
                trackFeedFinished()
            }
        }
    }

    //region CardsFeed Adapter Implementation
    private fun isViewInTopHalf(view: View): Boolean {
        // Compares the view's top on screen with half the list's height. Example: a list 1600 px
        // high gives 800, so a view whose top is at 500 counts and one at 900 does not. Any
        // exception, or a missing binding, yields false.
        val location = IntArray(2)
        try {
            view.getLocationOnScreen(location)
            binding?.let {
                //Feed List Height
                val half = (it.cardsFeedList.bottom - it.cardsFeedList.top) / 2
                val upperY = location[1]
                return upperY <= half
            }
        } catch (e: Exception) {
        }
        return false
    }


    /**
     * Initiate Feed
     */
    private fun initFeedAdapter() {
        // getInstance receives a weak reference to this fragment as its dependency. The adapter is
        // created and attached only when an activity is present; 3D model downloads then start and
        // the saved scroll position is applied.
        this.cardsFeedBuilderNullable = CardsFeedBuilder.getInstance(WeakReference(this))
        Logger.debug("Provider:: Start", "Today Adapter started")
        if (activity != null) {
            this.cardsAdapter = cardsFeedBuilderNullable?.createAdapter(
                WeakReference(activity as Context)
            )
            binding?.cardsFeedList?.adapter = cardsAdapter
            Logger.debug("Provider:: End", "Today Adapter started")
            cardProviderFacade.threeDModelsDataProvider.downloadIfNetworkAvailable()
            restoreRecyclerViewState()
        }
    }

    //endregion

    //region CardsFeed RecyclerView Card Rows Data Binding Implementation
    /**
     * Add card divider on cards
     */
    private fun addItemDecorations() {
        binding?.cardsFeedList?.addItemDecoration(DPUICardListItemMarginDecoration())
    }

    /**
     * Runs function when the network is available or silently is set, else shows the no internet dialog
     *
     * @param silently
     */
    private fun runIfNetworkAvailable(silently: Boolean, function: () -> Unit) {
        // When silently is true the network check is skipped, so the function runs even offline. A
        // non-silent call while offline records analytics and shows the no-internet dialog
        // instead.
        if (!NetworkCheckAvailabilityManager.isNetworkAvailable() && !silently) {
            analyticsUtil.trackEditFailedNoInternet(AnalyticsScreen.TODAY.rawValue)
            DialogUtils.SINGLE_INSTANCE.showNoInternetDialog(activity)
        } else {
            function()
        }
    }

    /**
     * callback of the remote personalised ads consent check.
     * Launches the preference popup when the state changed and no consent is given
     * @param changed true if the personalisation have switched states
     */
    private fun onPersonalisedAdsChanged(changed: Boolean) {
        if (changed && !personalisedAdsRepository.hasConsent()) {
            showPreferencePopup()
        }
    }

    /**
     * Starts the "BottomSheetContainer" activity to launch the "YourPreferencePopUp" screen.
     */
    private fun showPreferencePopup() {
        activity?.let {
            // Skipped while another dialog is showing or the paywall is loading.
            if (!(it as LandingScreenPhoneActivity).isDialogShowing && !(it as PregnancyActivity).paywallCoordinator.isLoading) {
                val launchIntent = Intent(it, BottomSheetContainer::class.java)
                launchIntent.putExtra("AppPopupType", "YourPreferencePopUp")
                startActivity(launchIntent)
            }
        }
    }

    /**
     * Helper function to post Feed Finished Analytics
     */
    private fun trackFeedFinished() {
        // Does nothing until the builder has a card sequence. The event carries the type and feed
        // id at fixed parameter slots and is passed to articleReadBehaviorObserver together with
        // the list.
        cardsFeedBuilderNullable?.cardSequence?.let {
            val event = PPAnalyticsEventKmm("226").setCategory(AnalyticsCategory.NAVIGATION).setScreen(AnalyticsScreen.TODAY).setAction(AnalyticsAction.FINISHED)
            event.setParameter(AnalyticsParam.TYPE, AnalyticsValue.TODAY, 1)
            event.setParameter(AnalyticsParam.FEED_ID, it.feedId, 6)
            articleReadBehaviorObserver.startTracking(this, event, binding?.cardsFeedList, false, false)
        }
    }


    //endregion

    /**
     * Retries loading the 3D models
     *
     * @param viewModel
     */
    private fun refreshThreeDModels(viewModel: ThreeDModelsDataProvider) {
        try {
            // A failure here is logged and not retried again.
            viewModel.downloadIfNetworkAvailable()
        } catch (exception: Exception) {
            exception.logException()
        }
    }

    /**
     * Restore scroll state only when required items are present
     */
    private fun restoreScrollStateOnItemsChange(observer: RecyclerView.AdapterDataObserver) {
        // Each insertion within 2000 ms of restoreStartTime scrolls back to the saved card once it
        // is present, so the position holds while later cards push it down. After the window, the
        // observer removes itself on the next insertion.
        val elapsedTime = SystemClock.uptimeMillis() - restoreStartTime
        val recyclerView = binding?.cardsFeedList
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager

        // While within the restore window, keep trying to restore the position
        if (elapsedTime <= 2000 && (restoredCardName != null || restoredUiCardIndex != -1) && restoredSequenceNumber != -1) {
            val targetPosition = findCardPosition(restoredCardName, restoredSequenceNumber)
            if (targetPosition != RecyclerView.NO_POSITION && layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(targetPosition, restoredScrollOffset)
            }
            return
        }

        // Once the time has elapsed, unregister the observer.
        try {
            recyclerView?.adapter?.unregisterAdapterDataObserver(observer)
        } catch (e: Exception) {
            e.logException()
        } finally {
            if (restoreObserver === observer) {
                restoreObserver = null
            }
        }
    }

    companion object {
        /**
         * Static sets shared by every instance: viewedImpressionTags gates recordImpression, and
         * viewedScreenTags gates viewable-impression analytics. They survive fragment recreation
         * until clearImpressionTags empties both.
         */
        private val viewedImpressionTags: HashSet<String?> = HashSet()
        private val viewedScreenTags: HashSet<String?> = HashSet()
        fun clearImpressionTags() {
            viewedImpressionTags.clear()
            viewedScreenTags.clear()
        }
    }


    /**
     * Due Date Functions
     * */

    private fun onDueDateSaved() {
        // After a successful save, the steps are analytics, a cache clear, a feed rebuild for the
        // new due date, a state-variable update, and the due-date popup again, whose result comes
        // back through onActivityResult.
        PPAnalyticsEventKmm("555").setCategory(AnalyticsCategory.NAVIGATION).setScreen(AnalyticsScreen.PROGRESS_POPUP).setAction(AnalyticsAction.EDITED).setParameter(AnalyticsParam.TYPE, AnalyticsValue.DUE_DATE).getEventId()
        // Reload the feed for the updated due date
        articleV2DataProvider.clearCaches()
        initFeedAdapter()
        this.context?.let {
            AnalyticsStateVariables.trackDueDate(it, pregnancyWeekMonthUtils)

        }
        showDueDatePopup()
    }


    private fun handleThreeDError(exception: Exception, viewModel: ThreeDModelsDataProvider) {
        exception.logException()
        // Only IllegalStateException schedules a retry, posted to the list so it runs after the
        // current message.
        if (exception is IllegalStateException) {
            binding?.cardsFeedList?.post {
                refreshThreeDModels(viewModel)
            }
        }
    }

    private fun launchOrUpdateDueDate(silently: Boolean, date: Date, activity: FragmentActivity) {
        if (!silently) {
            // Progress is shown only for non-silent saves; the callback dismisses it in either
            // case.
            progressDialog?.show()
        }
        dueDateDataSource.setDueDate(date, "manual") { e: ParseException? ->
            DialogUtils.SINGLE_INSTANCE.dismissProgressDialog(progressDialog)
            if (e == null) {
                dueDateDataSource.week = 0
                onDueDateSaved()
            } else {
                analyticsUtil.trackEditFailedParse(AnalyticsScreen.TODAY.rawValue, e)
                // week is used as a retry counter: a failure at week 0 or 1 increments it and
                // offers a retry, so at most two retry dialogs follow one chain of failures before
                // it resets to 0. A success also resets it.
                if (dueDateDataSource.week < 2) {
                    dueDateDataSource.week = dueDateDataSource.week + 1
                    dueDateDataSource.showRetryDialog(activity) {
                        fetchDueDate(silently, date)
                    }
                } else {
                    dueDateDataSource.week = 0
                }
            }
        }
    }


    private fun showDueDatePopup() {
        activity?.let {
            val launchIntent = Intent(it, BottomSheetContainer::class.java)
            launchIntent.putExtra("AppPopupType", "Due_Date")
            // 1006 is both this popup-type extra and the request code checked in onActivityResult.
            launchIntent.putExtra("Due_Date_Popup_Type", 1006)
            // A non-numeric due date is logged and replaced by a value computed from the current
            // time.
            val dueDateMillis = try {
                dueDateDataSource.getDueDateMillis().toLong()
            } catch (e: NumberFormatException) {
                e.logException()
                DateTime.now().millis / 1000
            }
            launchIntent.putExtra("Due_Date", dueDateMillis)
            it.startActivityForResult(
                launchIntent,
                1006
            )
        }
    }


    private fun showLoader() {
        this.activity?.let {
            // The loader already held in progress is dismissed before a new one is shown.
            dismissLoader()
            progress = LoaderFragment.getOrCreateInstance()
            progress.show(it.supportFragmentManager, "")
        }
    }

    private fun dismissLoader() {
        if (::progress.isInitialized) {
            progress.dismiss()
        }
    }

    private fun observeLoaderState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted true shows the loader and each false dismisses it.
            dynamicCarouselContentProvider.showHideProgressFlow.collect { showLoader ->

                if (showLoader) showLoader() else dismissLoader()
            }
        }
    }

}
