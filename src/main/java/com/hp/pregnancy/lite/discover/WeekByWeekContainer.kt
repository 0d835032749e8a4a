/*
 * Hosts the week-by-week Compose screen inside a data-bound fragment layout. onCreateView injects
 * dependencies, starts collecting two view-model flows, asks the view model to load content for
 * the navigation-argument ids, and mounts the themed composable. Navigation events from the view
 * model are routed by card type to article or media destinations, and a retry dialog holds them
 * back while no network is detected. UI error states either show a retryable network dialog or
 * record the series id in the companion field and open the profile flow. onResume sends analytics
 * and refreshes premium and toolbar state, and onStop starts observing article reads.
 */
package com.hp.pregnancy.lite.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.discover.ui.navigation.ExploreScreenNavigationHelper
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.lite.util.applyBottomInsetPadding
import com.hp.pregnancy.lite.videoPlayer.MuxExoAnalyticsHelper
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.navigateToProfile
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every lateinit field here is filled during onCreateView rather than at attach time, so none of
 * them can be read before that method runs.
 */
class WeekByWeekContainer : BaseLayoutFragment() {
    private lateinit var binding: ComposeContainerLayoutBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var expandedArticleNavigationHelper: ExpandedArticleNavigationHelper

    @Inject
    lateinit var profileNavUtils: ProfileNavUtils

    @Inject
    lateinit var exploreScreenNavigationHelper: ExploreScreenNavigationHelper

    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    @Inject
    lateinit var profileBadgeAdsHelper: ProfileBadgeAdsHelper

    /**
     * Created lazily through the injected factory, so the first access must come after injection;
     * in onCreateView that first access happens in observeStateFlows, after the inject call.
     */
    private val weekByWeekViewModel: WeekByWeekViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Carries weeklyCMSId and seriesCMSId, which are read for loading, analytics and the error
     * fallback to profile.
     */
    private val navArgs: WeekByWeekContainerArgs by navArgs()

    companion object {
        // Set to the series CMS id before opening the profile flow after a content error
        var selectedSeriesCmsId: String = ""
    }

    @Composable
    private fun themedContent() {
        PPlusTheme {
            screenContent()
        }
    }

    @Composable
    private fun screenContent() {
        WeekByWeekScreen(
            viewModel = weekByWeekViewModel,
            onProfileIconClick = { navigateToLanding() },
            profileBadgeAdsHelper = profileBadgeAdsHelper
        )
    }

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.WEEK_BY_WEEK_SCREEN.toolbarMenuOptions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must run first because the rest of this method reads the injected factory and
        // helpers; if activity is null nothing is injected, and the first such read throws
        // UninitializedPropertyAccessException.
        activity?.let {
            PregnancyAppDelegate.getInstance().mainActivityComponent(it as AppCompatActivity)
                .injectWeekByWeekContainer(this)
        }
        // Both collectors are launched before loadWeeklyContent is called below, so they are
        // already subscribed when loading starts.
        observeStateFlows()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.compose_container_layout,
            container,
            false
        )

        // Content is loaded by the weekly id, while the series id is only handed to the view model
        // to keep.
        weekByWeekViewModel.loadWeeklyContent(navArgs.weeklyCMSId)
        weekByWeekViewModel.setSeriesCMSId(navArgs.seriesCMSId)

        binding.root.applyBottomInsetPadding()

        // Disposing on the view tree lifecycle ties the composition to this fragment's view, so it
        // is torn down when the view is destroyed and rebuilt on the next onCreateView.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            themedContent()
        }

        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from an opened article sends the screen event again.
        sendNavigationAnalytics()
        adContentAnalyticsUtil.trackArticleFinished(
            view = binding.root,
            screenName = AnalyticsScreen.TOPIC,
            currentCmsId = navArgs.weeklyCMSId,
            parentCmsId = navArgs.seriesCMSId,
        )
        // Premium status and toolbar state are rechecked on each resume, so changes made while the
        // fragment was paused are picked up here.
        weekByWeekViewModel.onPremiumStatusChanged()
        weekByWeekViewModel.updateToolbarUIState(profileBadgeAdsHelper)
        // Receives the activity as is, which may be null at this point.
        errorDialogUtil.showPendingErrorDialog(activity)
    }
    override fun onStop() {
        super.onStop()
        adContentAnalyticsUtil.observeArticleReads(this)
    }
    /**
     * The cast requires the host to be LandingScreenPhoneActivity; a null activity or any other
     * host throws here.
     */
    private fun navigateToLanding() = navigateToProfile(
        activity as LandingScreenPhoneActivity,
        0,
        profileNavUtils
    )

    /**
     * Used for NetworkError states. Try again re-runs initAndFetch for the week-by-week request
     * type, the error callback goes to profile, and the request id comes from resolveFeedCmsId. A
     * null activity shows nothing.
     */
    private fun showErrorDialog() {
        activity?.let {
            errorDialogUtil.showNetworkErrorDialog(
                activity = it,
                analyticsType = AnalyticsValue.CONTENT,
                error = {
                    navigateToProfile(it, 0, profileNavUtils)
                },
                onTryAgainSuccess = {
                    weekByWeekViewModel.initAndFetch(ContentRequestType.WEEK_BY_WEEK_SCREEN)
                },
                requestCmsId = weekByWeekViewModel.resolveFeedCmsId(),
            )
        }
    }

    private fun handleArticleClick(result: ArticleScreenArg) {
        // Dispatch is by cardType string. For example, "VideoLarge" builds a stream URL from
        // muxPlaybackId and opens the media item, and "ArticleLarge" opens the article screen. Any
        // other card type falls through and does nothing.
        when (result.mediaItemContent.cardType) {
            "ArticleLarge" -> {
                expandedArticleNavigationHelper.navigateToArticleScreen(
                    ContentRequestType.WEEK_BY_WEEK_SCREEN, result
                )
            }

            "AudioLarge", "VideoLarge" -> {
                expandedArticleNavigationHelper.navigateToMediaItem(
                    ContentRequestType.WEEK_BY_WEEK_SCREEN,
                    url = MuxExoAnalyticsHelper.buildStreamUrl(result.mediaItemContent.muxPlaybackId),
                    mediaItemContent = result.mediaItemContent,
                    seriesCMSId = result.seriesCMSId
                )
            }
        }
    }

    /**
     * When activity is null, neither the companion field is set nor navigation happens.
     */
    private fun navigateToSeriesProfile() {
        activity?.let {
            selectedSeriesCmsId = navArgs.seriesCMSId
            navigateToProfile(it, 0, profileNavUtils)
        }
    }

    private fun observeStateFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            weekByWeekViewModel.navigationFlow
                .collect { result ->
                    activity?.let {
                        // Connectivity is checked when each event arrives. When offline, the same
                        // result is captured in onTryAgainSuccess, so it is replayed once a retry
                        // succeeds. Passing a null error gives the dialog no fallback navigation.
                        if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                            errorDialogUtil.showNetworkErrorDialog(
                                activity = it,
                                analyticsType = AnalyticsValue.CONTENT,
                                error = null,
                                onTryAgainSuccess = {
                                    handleArticleClick(result)
                                },
                                requestCmsId = result.articleCMSId
                            )
                        } else {
                            handleArticleClick(result)
                        }
                    }
                }
        }
        // Launched as a second, independent coroutine in the same view lifecycle scope, so both
        // flows are collected in parallel.
        observeErrorPopups()
    }

    private fun sendNavigationAnalytics() {
        // Params and values are paired by position: six of each, in matching order. Premium status
        // is fixed to FREE and published version to NOT_FETCHED, whatever the real content.
        adContentAnalyticsUtil.sendScreenEvent(
            category = AnalyticsCategory.NAVIGATION,
            screenName = AnalyticsScreen.TOPIC,
            tagId = "548",
            params = arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.PREMIUM_STATUS,
                AnalyticsParam.CMS_ID,
                AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsParam.PARENT_CMS_ID,
                AnalyticsParam.MUX_ID
            ),
            values = arrayOf(
                AnalyticsScreen.TOPIC.rawValue,
                AnalyticsValue.FREE.rawValue,
                navArgs.weeklyCMSId,
                AnalyticsValue.NOT_FETCHED.rawValue,
                navArgs.seriesCMSId,
                ""
            ),
        )
    }

    private fun observeErrorPopups() {
        viewLifecycleOwner.lifecycleScope.launch {
            // NetworkError shows the retry dialog and Error falls back to the series profile.
            // Every other state, including normal ones, only writes a debug log.
            weekByWeekViewModel.uiStateFlow.collect {
                when (it) {
                    is UIState.NetworkError -> {
                        showErrorDialog()
                    }
                    is UIState.Error -> {
                        navigateToSeriesProfile()
                    }
                    else -> {
                        Logger.debug(WeekByWeekContainer::class.java.simpleName, "Invalid state")
                    }
                }
            }
        }
    }
}
