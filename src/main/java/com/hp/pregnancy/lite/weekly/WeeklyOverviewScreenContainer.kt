/*
 * A fragment hosts a Compose weekly overview screen inside a data-bound container layout and turns
 * the view model's event flows into navigation and dialogs. onCreate injects dependencies and
 * copies navigation arguments into the view model. onCreateView then starts one collector per
 * event flow on the view lifecycle scope, asks the view model to reload the current week, and sets
 * the Compose content. Error states are guarded by the view model's isScreenReloading flag, which
 * a successful retry in the network dialog resets. Markdown link taps come back here through the
 * IMarkDownInteractor callback.
 */
package com.hp.pregnancy.lite.weekly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.ads.AdsClickHandler
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.weekly.ui.WeeklyOverviewScreen
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.ShippingUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.ContextualTargetingHelper
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

class WeeklyOverviewScreenContainer : BaseLayoutFragment(), IMarkDownInteractor {

    /**
     * Holds the inflated container layout; it is assigned in onCreateView, and its composeView
     * receives the Compose content there.
     */
    private var binding: ComposeContainerLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var shippingUtils: ShippingUtils

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    @Inject
    lateinit var sizeGuideNavUtils: SizeGuideNavUtils

    @Inject
    lateinit var threeDModelsNavUtil: ThreeDModelsNavUtil

    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    @Inject
    lateinit var contextualTargetingHelper: ContextualTargetingHelper

    @Inject
    internal lateinit var adsClickHandler: AdsClickHandler

    /**
     * The view model is created lazily through the injected factory, so its first access, in
     * readArguments, must come after injection in onCreate.
     */
    private val viewModel: WeeklyOverviewViewModel by viewModels { viewModelFactory }

    // Process-wide scope, so the dialog can still be shown after this view is gone
    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * Copies cmsId and publishedVersion into the view model unconditionally, then selects a week
     * only when the adjusted week is not -1.
     */
    private fun readArguments(){
        // Without arguments the view model keeps whatever id, version and week it already holds.
        val args = arguments ?: return
        val week = WeeklyOverviewScreenContainerArgs.fromBundle(args).week
        viewModel.currentCmsId = WeeklyOverviewScreenContainerArgs.fromBundle(args).cmsId
        viewModel.publishedVersion = WeeklyOverviewScreenContainerArgs.fromBundle(args).publishedVersion
        // Positive week arguments are shifted down by one
        val updatedWeek = if (week > 0) week - 1 else week
        // Example: week 5 becomes 4 and is selected; week 0 stays 0 and is selected; week -1 stays
        // -1, so nothing is selected and the bundle is not cleared.
        if (updatedWeek != -1) {
            viewModel.updateSelectedWeek(updatedWeek)
            // With this flag set, handleError and showExitDialog navigate back instead of
            // returning to the last successful screen.
            viewModel.shouldShowErrorDialog = true
            // clear empties the bundle, so a later readArguments selects no week; arguments itself
            // stays non-null.
            args.clear()
        }
    }

    private fun handleErrorNetworkPopUp() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorDialogState.collect { uiState ->
                when (uiState) {
                    is UIState.NetworkError -> {
                        // Only the first error after a reload is handled; later ones are dropped
                        // until isScreenReloading is set back to false.
                        if (!viewModel.isScreenReloading) {
                            viewModel.isScreenReloading = true
                            showExitDialog()
                        }
                    }

                    is UIState.Error -> {
                        if (!viewModel.isScreenReloading) {
                            viewModel.isScreenReloading = true
                            handleError(uiState)
                        }
                    }

                    else -> {}
                }
                // The popup state is returned to its initial value after every emission, whether
                // or not it was handled.
                viewModel.setPopUpToInit()
            }
        }
    }

    private fun handleSizeCardNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sizeGuideClicks.collect {
                sizeGuideNavUtils.openWeeklySizeGuide(activity, it)
            }
        }
    }

    private fun handleThreeDCardNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.threeDModelClicks.collect {
                // The emitted value is passed on incremented by one, so 11 arrives as 12, together
                // with a fixed second argument.
                threeDModelsNavUtil.navigateTo3DModel(activity, it+1, 13)
            }
        }
    }

    /**
     * collect suspends until its flow completes, so each of the two ad click flows needs its own
     * coroutine.
     */
    private fun observeAdsClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.customAdCmsIdClicks.collect {
                adsClickHandler.handleAdClick(
                    adData = it,
                    actionToGamDetailSubNavGraph = WeeklyOverviewScreenContainerDirections.actionToGamDetailSub(""),
                    actionToGamCarouselNavGraph = WeeklyOverviewScreenContainerDirections.actionToGamCarousel("")
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.customExpandedAdCmsIdClicks.collect {
                adsClickHandler.handleExpandedAdClick(
                    adData = it,
                    actionToExpandedAdNavGraph = WeeklyOverviewScreenContainerDirections.actionToExpandedAd(null)
                )
            }
        }
    }

    private fun observeReadNextClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.readNextClickEvents.collect {
                validateAndNavigateToArticleScreen(it)
            }
        }
    }

    private fun navigateBack() {
        activity?.let {  commonNavUtils.navigateUp(it)  }
    }

    companion object {
        var errorCmsId: String = ""
    }

    /**
     * When isCmsIdCached returns true, a network error dialog is shown instead of navigating; its
     * retry calls this method again with the same id and repeats the check.
     */
    private fun validateAndNavigateToArticleScreen(cmsId: String) {
        val shouldShowErrorDialogLocal = viewModel.isCmsIdCached(cmsId)

        if (shouldShowErrorDialogLocal) {
            lifecycleScope.launch {
                activity?.let {
                    errorDialogUtil.showNetworkErrorDialog(
                        activity = it,
                        analyticsType = AnalyticsValue.CONTENT,
                        onTryAgainSuccess = {
                            validateAndNavigateToArticleScreen(cmsId)
                        }
                    )
                }
            }
        } else {
            // Navigates to the expanded article, always marked as non-premium.
            commonNavUtils.navigateToDirections(
                activity,
                WeeklyOverviewScreenContainerDirections.actionToExpandedArticle(
                    ArticleScreenArg(parentTitle = "", articleCMSId = cmsId, isContentPremium = false)
                )
            )
        }
    }

    private fun handleError(error: UIState.Error) {
        // A screen opened for a specific week, or one still in its initial load, is left entirely
        // rather than shown with a missing content dialog.
        if (viewModel.shouldShowErrorDialog || viewModel.isInitialLoad) {
            navigateBack()
        } else {
            // Without error data nothing is shown, and isScreenReloading stays true because
            // handleErrorNetworkPopUp already set it.
            val errorData = error.errorData ?: return

            activity?.let { safeActivity ->
                errorDialogUtil.showMissingContentDialog(
                    activity = safeActivity,
                    bakedCMSId = viewModel.resolveCmsId(errorData.cmsId)
                ) {
                    // Runs when the missing content dialog is dismissed, returning to the last
                    // screen that loaded.
                    viewModel.navigateToLastSuccessScreen()
                }
            }
        }
    }

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.WEEKLY_OVERVIEW_SCREEN_CONTAINER.toolbarMenuOptions
    }

    /**
     * The error callback uses the same split as handleError, while a successful retry clears
     * isScreenReloading before refetching so that the next error can open a dialog again.
     */
    private fun showExitDialog() {
        activity?.let {
            errorDialogUtil.showNetworkErrorDialog(
                activity = it,
                analyticsType = AnalyticsValue.CONTENT,
                error = { if (viewModel.shouldShowErrorDialog) navigateBack() else viewModel.navigateToLastSuccessScreen() },
                onTryAgainSuccess = { viewModel.isScreenReloading = false; viewModel.fetchWeeklyMasterList() },
            )
        }
    }


    /**
     * Injection has to come before readArguments, because readArguments reads the view model,
     * which needs viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { activity ->
            PregnancyAppDelegate.getInstance()
                .mainActivityComponent(activity as AppCompatActivity)
                .injectWeeklyOverviewScreenContainer(this)
        }
        readArguments()
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.compose_container_layout,
            container,
            false
        )
        // Registers this fragment with MarkDownComponent so that markdown link taps arrive at
        // onMarkDownClick.
        MarkDownComponent.setMarkInteractor(this)
        viewModel.setContextualTargetingHelper(contextualTargetingHelper)
        observeReadNextClick()
        handleSizeCardNavigation()
        handleThreeDCardNavigation()
        // The collectors are started before reloadCurrentWeek, so they are already running for
        // anything the reload emits.
        handleErrorNetworkPopUp()
        viewModel.reloadCurrentWeek()
        observeAdsClick()
        binding?.run{
            // The composition is disposed when the view tree's lifecycle owner is destroyed,
            // matching the fragment's view lifetime rather than the window's.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                PPlusTheme {
                    WeeklyOverviewScreen(viewModel)
                }
            }
        }
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.isContentReady = true
    }

    override fun onResume() {
        super.onResume()
        // Since readArguments only clears the bundle and never removes it, this check fails only
        // when the fragment was created without any arguments.
        if (arguments != null) {
            viewModel.trackArticleView()
        }
        // Runs on every resume, so an error dialog queued while the screen was in the background
        // can appear once it returns.
        errorDialogUtil.showPendingErrorDialog(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the current week number along with a callback that tracks the article view.
        DialogUtils.SINGLE_INSTANCE.preRateUsPopCheck(activity, {
            viewModel.trackArticleView()
        }, pregnancyWeekMonthUtils.currentWeekNumber)
    }

    /**
     * Hands markdown links to the link navigation controller, tagged with the article deeplink
     * source.
     */
    override fun onMarkDownClick(link: String) {
        activity?.let {
            linkNavigationController.navigateToLink(
                link,
                it,
                DeeplinkSource.Article.source
            );
        }
    }


}
