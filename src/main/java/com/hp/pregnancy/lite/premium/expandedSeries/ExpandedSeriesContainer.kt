/*
 * Hosts the expanded series screen. It injects its dependencies, copies the navigation arguments
 * into the series view model, and renders the Compose screen inside an inflated container layout.
 * Coroutines tied to the view lifecycle collect the view model's flows for closing, item clicks,
 * premium status and article load state, and turn each emission into navigation, analytics or an
 * error dialog. Markdown link clicks are stored in pendingLink and then either load content
 * through the view model or go to the link controller. The load-state collector later completes
 * that pending link or reports its failure.
 */
package com.hp.pregnancy.lite.premium.expandedSeries

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.ui.ExpandedSeriesScreen
import com.hp.pregnancy.lite.premium.ui.model.SeriesNavigation
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.lite.videoPlayer.MuxExoAnalyticsHelper
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the markdown interactor, so link taps reach onMarkDownClick only while this instance
 * is registered, from onResume until onDestroyView.
 */
class ExpandedSeriesContainer : BaseLayoutFragment(), IMarkDownInteractor {

    /**
     * Created lazily through viewModelFactory, so the injection in onCreateView must run before
     * the first access of this property.
     */
    private val seriesViewModel: ExpandedSeriesViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * An empty string means no link is pending. Each markdown click sets it, and a successful load
     * clears it. The error handlers branch on whether it is empty.
     */
    private var pendingLink: String = ""

    val navArgs: ExpandedSeriesContainerArgs by navArgs()

    /**
     * Read from navArgs on each access, so it always reflects the series this fragment was opened
     * with, even after the view model loads another series from a link.
     */
    private val currentSeriesCmsId: String get() = navArgs.seriesCMSId

    /**
     * Maps the article load state to an action. Error either leaves the screen or shows a
     * missing-content dialog, NetworkError shows a retry dialog, and Success follows the pending
     * link.
     */
    private fun handleErrorPopupNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.articleUiFlow.collect { state ->
                when (state) {
                    is UIState.Error -> openSeriesOrShowError()
                    is UIState.NetworkError -> showErrorPopup()
                    is UIState.Success ->{
                        linkNavigationController.navigateToLink(
                            pendingLink,
                            activity,
                            DeeplinkSource.Article.source
                        )
                        // Cleared so that later errors take the no-link branches, which navigate
                        // up or refetch the series, instead of retrying a link that has already
                        // been followed.
                        pendingLink = ""
                    }

                    else -> Logger.debug(
                        ExpandedSeriesContainer::class.java.simpleName,
                        "Invalid state"
                    )

                }
            }
        }
    }

    private fun handleViewedScreenEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each premium status emission sends one screen-view event with that status and also
            // records the article-finished tracking for this series and its parent.
            seriesViewModel.premiumStatusFlow.collect{
                sendSeriesAnalytics(it)
                adContentAnalyticsUtil.trackArticleFinished(expandedSeriesBinding.root,AnalyticsScreen.SERIES,navArgs.seriesCMSId,navArgs.parentCmsId)
            }
        }
    }

    private fun observeStateFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.navigationFlow.collect { action ->
                when (action) {
                    // CLOSE is the only navigation action handled. Any other value is only logged.
                    SeriesNavigation.CLOSE -> expandedArticleNavigationHelper.close()
                    else -> Logger.debug("Invalid navigation", "")
                }
            }
        }

        // Each of these helpers launches its own collector, so all four flows are observed at the
        // same time rather than one after another.
        handleArticleNavigation()

        handleViewedScreenEvent()

        handleErrorPopupNavigation()
    }


    /**
     * The two arrays are paired by index. For example, PREMIUM_STATUS gets the lock status
     * computed from the purchase state, the isPremiumContent flag and whether the screen was
     * opened from the premium screen. PUBLISHED_VERSION is sent as not fetched, and the last two
     * parameters are sent empty.
     */
    private fun sendSeriesAnalytics(isPremiumContent:Boolean) {
        adContentAnalyticsUtil.sendScreenEvent(
            AnalyticsCategory.NAVIGATION,
            AnalyticsScreen.SERIES,
            "548",
            arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.PREMIUM_STATUS,
                AnalyticsParam.CMS_ID,
                AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsParam.PARENT_CMS_ID,
                AnalyticsParam.MUX_ID
            ),
            arrayOf(
                AnalyticsValue.SERIES.rawValue,
                adContentAnalyticsUtil.getLockStatus(iapAndSubscriptionUtils.isPurchasedOrForced(),isPremiumContent,navArgs.isFromPremiumScreen),
                currentSeriesCmsId,
                AnalyticsValue.NOT_FETCHED.rawValue,
                "",
                ""
            )
        )
    }

    /**
     * With no pending link the failure concerns the series itself, so its id is recorded in
     * sharedSeriesCmsId before navigating up. Otherwise the failure concerns the linked content,
     * and the dialog receives the folder path for the view model's current id.
     */
    private fun openSeriesOrShowError() {
        val activity = activity ?: return
        if (pendingLink.isEmpty()) {
            sharedSeriesCmsId = navArgs.seriesCMSId
            commonNavUtils.navigateUp(activity)
        } else {
            errorDialogUtil.showMissingContentDialog(
                activity,
                remoteContentFetchRepository.getCmsFolderPath(seriesViewModel.currentCmsId)
            )
        }
    }

    /**
     * Both callbacks check pendingLink. Dismissing with no pending link leaves the screen. Try
     * again either refetches the series or retries the link. requestCmsId falls back to an empty
     * string when no id can be read from the link.
     */
    private fun showErrorPopup() {
        val activity = activity ?: return
        errorDialogUtil.showNetworkErrorDialog(
            activity = activity,
            analyticsType = AnalyticsValue.CONTENT,
            error = {
                if (pendingLink.isEmpty()) commonNavUtils.navigateUp(activity)
            },
            onTryAgainSuccess = {
                if (pendingLink.isEmpty()) seriesViewModel.fetchSeriesData()
                else navigateToLink(pendingLink, activity)
            },
            requestCmsId = if (pendingLink.isEmpty()) navArgs.seriesCMSId
            else DeeplinkUtils.getCmsId(pendingLink) ?: ""
        )
    }

    private lateinit var expandedSeriesBinding: ComposeContainerLayoutBinding
    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    @Inject
    lateinit var linkNavigationController: LinkNavigationController
    @Inject
    lateinit var remoteContentFetchRepository: RemoteContentFetchRepository
    @Inject
    lateinit var expandedArticleNavigationHelper: ExpandedArticleNavigationHelper

    /**
     * Cards of type ArticleSmall open the article screen with the series id and title. Every other
     * card type is treated as a media item.
     */
    fun handleArticleNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.seriesItemClickFlow.collect {
                if (it.cardType == "ArticleSmall") {
                    expandedArticleNavigationHelper.navigateToArticleScreen(
                        ContentRequestType.SERIES_SCREEN_PREMIUM,
                        ArticleScreenArg(
                            0,
                            seriesViewModel.seriesCmsId,
                            it.destinationCmsId,
                            "",
                            MediaCarouselItemContent(),
                            seriesViewModel.seriesTitle,
                            navArgs.isFromPremiumScreen,
                            it.isPremium
                        )
                    )
                } else {
                    // The stream URL built from the item's playback id is passed on as the
                    // analytics key for the media item.
                    val analyticsKey = MuxExoAnalyticsHelper.buildStreamUrl(it.muxPlaybackId)
                    expandedArticleNavigationHelper.navigateToMediaItem(
                        ContentRequestType.SERIES_SCREEN_PREMIUM, analyticsKey, it,
                        seriesViewModel.seriesCmsId
                    )
                }

            }
        }
    }

    /**
     * Routes by the link's last path segment, which excludes any query. ArticleContainer and
     * SubTopic links load inside this view model, so their result arrives through articleUiFlow.
     * Any other segment goes straight to the link controller.
     */
    private fun navigateToLink(link: String, activity: FragmentActivity) {
        when (Uri.parse(link).lastPathSegment) {
            "ArticleContainer" -> seriesViewModel.loadArticle(DeeplinkUtils.getCmsId(link))
            "SubTopic" -> seriesViewModel.loadSeries(DeeplinkUtils.getCmsId(link))
            else -> linkNavigationController.navigateToLink(
                link,
                activity,
                DeeplinkSource.Article.source
            )
        }
    }

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.EXPANDED_SERIES_SCREEN.toolbarMenuOptions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If activity is null the injection is skipped, and the first access of any lateinit
        // field, including viewModelFactory, then throws.
        activity?.let {
            PregnancyAppDelegate.getInstance()
                .mainActivityComponent(it as AppCompatActivity)
                .injectExpandedSeriesContainer(this)
        }

        expandedSeriesBinding = ComposeContainerLayoutBinding.inflate(inflater)
        // The collectors start before initialize runs, so they are already active when the view
        // model begins loading.
        observeStateFlows()

        seriesViewModel.expanded = navArgs.isFromPremiumScreen
        seriesViewModel.carouselTitle = navArgs.carouselTitle
        seriesViewModel.initialize(navArgs.seriesCMSId, navArgs.parentCmsId)

        expandedSeriesBinding.root.applyTopAndOptionalBottomPadding()

        expandedSeriesBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so a recreated
            // view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PPlusTheme {
                    ExpandedSeriesScreen(seriesViewModel)
                }
            }
        }

        return expandedSeriesBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MarkDownComponent.removeMarkInteractor(this)
    }

    override fun onResume() {
        super.onResume()
        // The series is refetched on every resume, not only on the first creation.
        MarkDownComponent.setMarkInteractor(this)
        (activity ?: return).also { activity ->
            seriesViewModel.fetchSeriesData()
            // Shows any error dialog that is still pending once the fragment is in the foreground
            // again.
            errorDialogUtil.showPendingErrorDialog(activity)
        }
    }

    override fun onStop() {
        super.onStop()
        adContentAnalyticsUtil.observeArticleReads(this)
    }

    override fun onMarkDownClick(link: String) {
        activity?.let { activity ->
            PPAnalyticsEventKmm("550")
                .setCategory(AnalyticsCategory.NAVIGATION)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.LINK)
                .setParameter(AnalyticsParam.URL, link)
                .setParameter(AnalyticsParam.CMS_ID, currentSeriesCmsId)
                .setParameter(AnalyticsParam.TITLE, seriesViewModel.currentSeriesScreenContent.title)
                .setParameter(AnalyticsParam.CONTENT_TAGS, "")
                .setParameter(AnalyticsParam.PREMIUM_CONTENT, analyticsUtil.booleanToValue(seriesViewModel.currentSeriesScreenContent.isPremium), 9)
                .getEventId()

            // The link is stored before the access check below, so the load-state collector and
            // the error dialogs can refer to it.
            pendingLink = link

            // Equivalent to "not premium, or purchased or forced". For example, premium content
            // with no purchase does not navigate.
            if (!seriesViewModel.currentSeriesScreenContent.isPremium ||
                (seriesViewModel.currentSeriesScreenContent.isPremium && iapAndSubscriptionUtils.isPurchasedOrForced())
            ) {
                navigateToLink(link, activity)
            }
        }
    }

    /**
     * The id is shared across fragment instances. In this file it is written only on the error
     * path in openSeriesOrShowError.
     */
    companion object {
        /** Cms id of the last Series Viewed */
        var sharedSeriesCmsId = ""
    }
}
