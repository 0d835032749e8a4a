/*
 * Shows a Compose-based discovery feed inside a fragment and turns the view model's click events
 * into navigation, analytics and retry dialogs. In onCreateView it injects dependencies, registers
 * for bottom-navigation and network callbacks, starts one collector per view-model flow, then
 * inflates a container whose ComposeView renders DiscoverScreen with the shared view model. Each
 * collector runs in the view lifecycle scope and maps an emitted item to a navigation helper call.
 * onResume re-logs the screen view, starts visibility tracking and refreshes feed, profile and
 * premium state, while onStop stops tracking.
 */
package com.hp.pregnancy.lite.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper
import com.hp.pregnancy.lite.util.applyWindowInsets
import com.hp.pregnancy.lite.videoPlayer.MuxExoAnalyticsHelper
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory
import com.hp.pregnancy.receivers.NetworkChangeCallback
import com.hp.pregnancy.receivers.NetworkStateChangeReceiver
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigateToProfileScreen
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEvent
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEventType
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeObserver
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.journeyapi.PopupManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

class DiscoverFragment : BaseLayoutFragment(), NetworkChangeCallback, BottomNavStateChangeObserver {

    @Inject
    lateinit var exploreScreenNavigationHelper: ExploreScreenNavigationHelper

    /**
     * Created lazily through the injected viewModelFactory, so the first access must come after
     * the injection in onCreateView; observeNavigationEvents and setContent both run after it.
     */
    private val discoverScreenViewModel: DiscoverScreenViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var bottomNavigationStateChangeObservable: BottomNavigationStateChangeObservable

    @Inject
    lateinit var expandedArticleNavigationHelper: ExpandedArticleNavigationHelper

    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var profileNavUtils: ProfileNavUtils

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var weekSettingsHandler: WeekSettingsHandler

    @Inject
    lateinit var pregnancyAppDataManager: PregnancyAppDataManager

    @Inject
    lateinit var popupManager: PopupManager

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: ComposeContainerLayoutBinding

    /**
     * Starts four independent collectors, each launched in viewLifecycleOwner.lifecycleScope, so
     * they are cancelled with the view and started again if the view is recreated.
     */
    fun observeNavigationEvents() {
        handleNavigationOnMediaCardClick()
        handleNavigationOnAlbumCardClick()
        handleNavigationOnSeeAllClick()
        handleNavigationOnSearchClick()
    }

    fun handleNavigationOnAlbumCardClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            discoverScreenViewModel.articleFlow.collect {
                // Only these three card type strings lead anywhere; any other cardType is
                // collected and ignored. The video and audio branches make identical calls.
                when (it.mediaItemContent.cardType) {
                    "ArticleLarge" -> {
                        expandedArticleNavigationHelper.navigateToArticleScreen(
                            ContentRequestType.MAIN_FEED_EXPLORE,
                            it
                        )
                    }

                    "VideoLarge" -> {
                        // The analytics content type passed to the player is derived from the
                        // item's Mux playback id.
                        val analyticsVideoContentType = MuxExoAnalyticsHelper.getAnalyticsContentType(
                            it.mediaItemContent.muxPlaybackId
                        )
                        expandedArticleNavigationHelper.navigateToMediaPlayer(
                            ContentRequestType.MAIN_FEED_EXPLORE,
                            analyticsVideoContentType,
                            it.mediaItemContent,
                            it.seriesCMSId
                        )
                    }

                    "AudioLarge" -> {

                        val analyticsVideoContentType = MuxExoAnalyticsHelper.getAnalyticsContentType(
                            it.mediaItemContent.muxPlaybackId
                        )
                        expandedArticleNavigationHelper.navigateToMediaPlayer(
                            ContentRequestType.MAIN_FEED_EXPLORE,
                            analyticsVideoContentType,
                            it.mediaItemContent,
                            it.seriesCMSId
                        )
                    }
                }
            }
        }
    }

    fun handleNavigationOnMediaCardClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            discoverScreenViewModel.seriesFlow.collect {
                // An empty destination id is dropped silently, so a series emission without a
                // target never navigates.
                if (it.destinationCMSId.isNotEmpty()) {
                    expandedArticleNavigationHelper.navigateToSeries(
                        requestedBy = ContentRequestType.MAIN_FEED_EXPLORE,
                        cmsId = it.destinationCMSId,
                        seriesName = it.carouselTitle,
                        screenName = discoverScreenViewModel.getScreenName(),
                        isContentPremium = it.isContentPremium
                    )
                }
            }
        }
    }

    fun handleNavigationOnSeeAllClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            discoverScreenViewModel.seeAllFlow.collect {
                // Empty ids are ignored. Offline, the retry dialog is shown instead of navigating,
                // and its retry re-enters through openWeeklyContent.
                if (it.isNotEmpty()) {
                    if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                        showRetryDialog(it)
                    } else {
                        exploreScreenNavigationHelper.navigateToWeekByWeek(
                            seeAllCardCMSId = it,
                            parentCMSId = discoverScreenViewModel.parentCmsId
                        )
                    }
                }
            }
        }
    }

    fun handleNavigationOnSearchClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            discoverScreenViewModel.searchFlow.collect {
                // Every emission is logged as a search-bar click before navigating, so duplicate
                // emissions produce duplicate events.
                trackSearchBarClick()
                exploreScreenNavigationHelper.navigateToSearch(it)
            }
        }
    }

    /**
     * Also used as the retry action of showRetryDialog; if the network is still down on retry, the
     * dialog is shown again with the same id.
     */
    fun openWeeklyContent(weeklyCMSId: String) {
        if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            showRetryDialog(weeklyCMSId)
            return
        }
        exploreScreenNavigationHelper.navigateToWeekByWeek(
            seeAllCardCMSId = weeklyCMSId,
            parentCMSId = discoverScreenViewModel.parentCmsId
        )
    }

    private fun navigateToProfile() {
        // Assumes the host is LandingScreenPhoneActivity; the cast throws if the fragment sits in
        // any other activity.
        navigateToProfileScreen(
            activity as LandingScreenPhoneActivity,
            0,
            profileNavUtils
        )
    }

    private fun trackSearchBarClick() {
        // Parameter names and values are paired by index: TYPE is reported with the search-bar raw
        // value.
        adContentAnalyticsUtil.trackEvent(
            "632",
            AnalyticsCategory.NAVIGATION,
            AnalyticsAction.CLICKED,
            arrayOf<AnalyticsParam>(AnalyticsParam.TYPE),
            arrayOf<String>(AnalyticsValue.SEARCH_BAR.rawValue)
        )
    }

    private fun showRetryDialog(weeklyCMSId: String) {
        // With no attached activity no dialog is shown and the id is dropped.
        activity?.let {
            errorDialogUtil.showErrorDialog(
                it, AnalyticsValue.CONTENT,
                retryAction = { openWeeklyContent(weeklyCMSId) },
                cmsId = weeklyCMSId
            )
        }
    }

    override fun onBottomNavStateChanged(event: BottomNavStateChangeEvent) {
        // Only a reselection of the discover menu item reloads content; first selections and
        // events for other items are ignored.
        event.eventData.let { eventData ->
            if (eventData.itemId == R.id.navigation_discover
                && eventData.eventType == BottomNavStateChangeEventType.MENU_ITEM_RESELECTED
            ) {
                discoverScreenViewModel.reloadContent()
            }
        }
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        // Only a loss of connectivity does anything here; regaining the network is left to
        // onResume and the view model. The current content state is read and written back to the
        // view model on the UI thread, and a detached fragment returns early.
        if (!isNetworkAvailable) {
            try {
                val activity = activity ?: return
                activity.runOnUiThread {
                    discoverScreenViewModel.updateContentState(discoverScreenViewModel.getContentState())
                }
            } catch (ex: Exception) {
                // Any exception from the state update is logged rather than rethrown.
                logException(ex)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            // Injection happens only when an activity is present; without it the lateinit fields
            // stay unset and the next line would fail on first access.
            PregnancyAppDelegate.getAppComponent().getActivityComponent(fragmentActivity as AppCompatActivity).inject(
                this
            )
        }

        // Both registrations happen before inflation, so a callback can arrive before binding is
        // assigned.
        bottomNavigationStateChangeObservable.addObserver(this)
        NetworkStateChangeReceiver.addCallback(this)
        observeNavigationEvents()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.compose_container_layout,
            container,
            false
        )
        applyWindowInsets(binding.root)
        // Disposes the composition when the view tree's lifecycle is destroyed, matching the
        // fragment's view rather than the fragment itself.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            PPlusTheme {
                DiscoverScreen(
                    viewModel = discoverScreenViewModel,
                    onProfileClick = { navigateToProfile() }
                )
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The network callback lives until the fragment is destroyed, while the bottom-navigation
        // observer below is removed with the view.
        NetworkStateChangeReceiver.removeCallback(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomNavigationStateChangeObservable.removeObserver(this)
    }


    override fun onResume() {
        super.onResume()
        trackExploreScreenView()
        popupManager.showPopupIfNeeded()
        // Visibility tracking is restarted on every resume against the current root view and
        // stopped again in onStop, so each visible period is tracked separately.
        adContentAnalyticsUtil.startVisibilityTracking(
            binding.root,
            AnalyticsScreen.EXPLORE,
            discoverScreenViewModel.parentCmsId,
            ""
        )
        // Any leftover retry dialog is closed on resume before the feed is refreshed.
        errorDialogUtil.dismissErrorDialog(activity)
        // All three refreshes run on each resume, including returns from screens opened by the
        // collectors above.
        discoverScreenViewModel.refreshFeed()
        discoverScreenViewModel.refreshProfileState()
        discoverScreenViewModel.refreshPremiumState()
    }

    override fun onStop() {
        super.onStop()
        adContentAnalyticsUtil.stopVisibilityTracking(this)
    }
    private fun trackExploreScreenView() {
        // Names and values are paired by index: TYPE gets the explore screen raw value,
        // PREMIUM_STATUS is always reported as free, CMS_ID carries parentCmsId, PUBLISHED_VERSION
        // is marked not fetched, and PARENT_CMS_ID and MUX_ID are sent empty. Both arrays must
        // keep the same length and order.
        adContentAnalyticsUtil.trackScreenView(
            AnalyticsCategory.NAVIGATION, AnalyticsScreen.EXPLORE, "548",
            arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.PREMIUM_STATUS,
                AnalyticsParam.CMS_ID,
                AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsParam.PARENT_CMS_ID,
                AnalyticsParam.MUX_ID
            ),
            arrayOf<String>(
                AnalyticsScreen.EXPLORE.rawValue,
                AnalyticsValue.FREE.rawValue,
                discoverScreenViewModel.parentCmsId,
                AnalyticsValue.NOT_FETCHED.rawValue,
                "",
                ""
            )
        )
    }
}
