/*
 * Shows one expanded article in a fragment: it injects its dependencies, gives the navigation
 * argument to ExpandedArticleViewModel, draws ExpandedArticleComposable inside a ComposeView and
 * turns the view model's event flows into navigation, ad handling, paywall, analytics, PDF
 * progress and error dialogs. Markdown link taps arrive through IMarkDownInteractor. The tapped
 * link is kept in pendingLink. Article and series links are fetched first, and a later Success
 * state navigates to the link and clears it. Whether a link is pending decides how errors are
 * handled. Injection runs at the start of onCreateView, so no injected field or the view model may
 * be used before that.
 */
package com.hp.pregnancy.lite.premium.expandedArticle

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.ads.AdsClickHandler
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer
import com.hp.pregnancy.lite.premium.ui.ExpandedArticleComposable
import com.hp.pregnancy.lite.premium.ui.model.ArticleNavigation
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.util.DownloadingPDFState
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.lite.videoPlayer.MuxExoAnalyticsHelper
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.ContextualTargetingHelper
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExpandedArticleContainer : BaseLayoutFragment(), IMarkDownInteractor {
    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    @Inject
    lateinit var expandedArticleNavigationHelper: ExpandedArticleNavigationHelper

    @Inject
    lateinit var contextualTargetingHelper: ContextualTargetingHelper

    /**
     * Created lazily on first access. That access comes after injection in onCreateView; any
     * earlier access would fail because viewModelFactory would still be uninitialised.
     */
    private val viewModel: ExpandedArticleViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so the activity is read only when the PDF download state first uses the dialog.
     * onDestroyView hides it so it does not outlive the view.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(activity) }
    private val navArgs by navArgs<ExpandedArticleContainerArgs>()
    /**
     * Empty means the current load or error concerns the article itself. A non-empty value means a
     * tapped link is being resolved, which changes what showArticleError and showErrorDialog do.
     */
    private var pendingLink: String = ""

    private lateinit var expandedArticleContainer: ComposeContainerLayoutBinding

    @Inject
    lateinit var remoteContentFetchRepository: RemoteContentFetchRepository

    @Inject
    internal lateinit var adsClickHandler: AdsClickHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start. Because it is registered with this fragment as the lifecycle
        // owner, it intercepts system back only while the fragment is started and is removed when
        // the fragment is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                expandedArticleNavigationHelper.commonNavUtils.navigateUp(activity)
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the host to be an AppCompatActivity. Every injected lateinit field
        // depends on this block having run.
        activity?.let { activity ->
            PregnancyAppDelegate.getInstance().createMainActivitySubComponent(activity as AppCompatActivity)
                .injectExpandedArticleContainer(this)
        }

        // The content and targeting helper are given to the view model before the collectors start
        // and before the composable reads its state.
        viewModel.setContent(navArgs.articleScreenArg)
        viewModel.setContextualTargetingHelper(contextualTargetingHelper)
        // The collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and restarted on each new onCreateView.
        observeStateFlows()


        expandedArticleContainer = ComposeContainerLayoutBinding.inflate(inflater)
        expandedArticleContainer.root.applyTopAndOptionalBottomPadding()
        expandedArticleContainer.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it survives views being detached temporarily.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PPlusTheme {
                    ExpandedArticleComposable(viewModel)
                }
            }
        }
        observeArticleDownloadingState()

        return expandedArticleContainer.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the progress dialog in case a PDF download was still showing it. The markdown
        // interactor is then unregistered; it is registered again in onResume.
        DialogUtils.SINGLE_INSTANCE.hideProgressDialog(progressDialog)
        MarkDownComponent.removeMarkInteractor(this)
    }

    override fun onResume() {
        super.onResume()
        MarkDownComponent.setMarkInteractor(this)
        // The article is refreshed on every resume, including the first, and any error dialog
        // queued while the screen was away is shown now.
        viewModel.refreshArticle()
        errorDialogUtil.showPendingErrorDialog(activity)
    }

    override fun onStop() {
        super.onStop()
        // Article read analytics are handed over each time the screen stops.
        adContentAnalyticsUtil.observeArticleReads(this)
    }

    private fun observeStateFlows() {
        handleAudioVideoScreenNavigation()
        handleViewedScreenEvent()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvent.collect { articleData ->
                when (articleData.screenNavigation) {
                    // Only the article fields come from the event. The series id, feed row, parent
                    // title, premium-screen flag and card list are copied from this screen's
                    // arguments, so the next article stays in the same series context.
                    ArticleNavigation.NEXT_ARTICLE -> {
                        expandedArticleNavigationHelper.openExpandedArticle(
                            ExpandedArticleData(
                                articleCMSId = articleData.articleCMSId,
                                articleType = articleData.articleType,
                                isContentPremium = articleData.isContentPremium
                            ),
                            navArgs.articleScreenArg.seriesCMSId,
                            navArgs.articleScreenArg.dynamicFeedRowNo,
                            navArgs.articleScreenArg.parentTitle,
                            navArgs.articleScreenArg.isFromPremiumScreen,
                            navArgs.articleScreenArg.cardListData
                        )
                    }

                    // Behaves the same as the system back callback registered in onAttach.
                    ArticleNavigation.PREVIOUS_ARTICLE -> {
                        expandedArticleNavigationHelper.commonNavUtils.navigateUp(activity)
                    }

                    else -> {
                        // Any other navigation value is only logged.
                        Logger.debug("Invalid", "navigation")
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.adClickEvent.collect {
                // The handler receives both possible destinations and chooses between them for the
                // clicked ad. Both are built with an empty argument.
                adsClickHandler.handleAdClick(
                    it,
                    ExpandedArticleContainerDirections.actionToGamDetailSubNavGraph(""),
                    ExpandedArticleContainerDirections.actionToGamCarouselNavGraph("")
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.expandedAdClickEvent.collect {
                adsClickHandler.handleExpandedAdClick(
                    it,
                    ExpandedArticleContainerDirections.actionToExpandedAdNavGraph(null)
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paywallEvent.collect {
                // Each emission navigates to the paywall; the emitted value is not used.
                expandedArticleNavigationHelper.navigateToPaywall()
            }
        }
        handleErrorPopupNavigation()
    }

    private fun handleAudioVideoScreenNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.carouselItemEvent.collect { carouselDto ->
                val analyticsEnv = MuxExoAnalyticsHelper.buildStreamUrl(carouselDto.muxPlaybackId)
                expandedArticleNavigationHelper.navigateToMediaItem(
                    ContentRequestType.ARTICLE_SCREEN_PREMIUM,
                    analyticsEnv,
                    carouselDto,
                    navArgs.articleScreenArg.seriesCMSId
                )
            }
        }
    }

    private fun handleErrorPopupNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateEvent.collect {
                // Reacts to the outcome of fetches, including those started by navigateToLink for
                // article and series links.
                when (it) {
                    is UIState.Error -> {
                        showArticleError()
                    }

                    is UIState.NetworkError -> {
                        showErrorDialog()
                    }

                    is UIState.Success<*> -> {
                        // A Success navigates to the tapped link once its content is available,
                        // and pendingLink is cleared afterwards so later errors are treated as
                        // errors of the article itself.
                        linkNavigationController.navigateToLink(
                            pendingLink,
                            activity,
                            DeeplinkSource.Article.source
                        )
                        pendingLink = ""
                    }

                    else -> Logger.debug(ExpandedSeriesContainer::class.java.simpleName, "Invalid state")
                }
            }
        }
    }

    private fun handleViewedScreenEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.premiumEvent.collect {
                // The Boolean emitted is the premium flag used for the lock status. The
                // finished-article event is sent for the same emission, with the ids taken from
                // the navigation arguments.
                trackArticleViewed(it)
                adContentAnalyticsUtil.trackArticleFinished(
                    expandedArticleContainer.root,
                    AnalyticsScreen.ARTICLE,
                    navArgs.articleScreenArg.articleCMSId,
                    navArgs.articleScreenArg.seriesCMSId
                )
            }
        }
    }

    private fun observeArticleDownloadingState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view lifecycle reaches CREATED again and stops
            // below it. The host activity must be an AppCompatActivity for the cast.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pdfUiState.collect { state ->
                    DownloadingPDFState.updateDownloadState(
                        state,
                        progressDialog,
                        this@ExpandedArticleContainer,
                        activity as AppCompatActivity
                    )
                }
            }
        }
    }

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.EXPANDED_ARTICLE_SCREEN.toolbarMenuOptions
    }

    private fun trackArticleViewed(isPremium: Boolean) {
        // Keys and values are parallel arrays: the key at each index names the value at the same
        // index. Changing one array without the other misaligns every later pair.
        val keys = arrayOf(
            AnalyticsParam.TYPE,
            AnalyticsParam.PREMIUM_STATUS,
            AnalyticsParam.CMS_ID,
            AnalyticsParam.PUBLISHED_VERSION,
            AnalyticsParam.PARENT_CMS_ID,
            AnalyticsParam.MUX_ID,
        )
        val values = arrayOf(
            AnalyticsValue.ARTICLE.rawValue,
            adContentAnalyticsUtil.getLockStatus(
                iapAndSubscriptionUtils.isPurchasedOrForced(),
                isPremium,
                navArgs.articleScreenArg.isFromPremiumScreen
            ),
            navArgs.articleScreenArg.articleCMSId,
            AnalyticsValue.NOT_FETCHED.rawValue,
            navArgs.articleScreenArg.seriesCMSId,
            ""
        )
        adContentAnalyticsUtil.sendScreenEvent(
            AnalyticsCategory.NAVIGATION,
            AnalyticsScreen.ARTICLE,
            "548",
            keys,
            values
        )
    }

    private fun showArticleError() {
        // Does nothing once the fragment is detached from its activity.
        val activity = activity ?: return
        // With no pending link, the article itself failed to load: its id is stored in the
        // companion field and the screen is left. Otherwise only the linked content is missing, so
        // a dialog is shown with the CMS folder path of the view model's pending article id.
        if (pendingLink.isEmpty()) {
            cachedArticleCmsId = navArgs.articleScreenArg.articleCMSId
            commonNavUtils.navigateUp(activity)
        } else {
            errorDialogUtil.showMissingContentDialog(
                activity,
                remoteContentFetchRepository.getCmsFolderPath(viewModel.pendingArticleCmsId)
            )
        }
    }

    private fun showErrorDialog() {
        val activity = activity ?: return
        val origin = AnalyticsValue.CONTENT
        // The id shown with the dialog is the article's own id, or the id parsed from the pending
        // link, falling back to an empty string when none can be parsed.
        val articleCmsId = if (pendingLink.isEmpty()) viewModel.articleCMSId else DeeplinkUtils.getCmsId(pendingLink) ?: ""
        errorDialogUtil.showNetworkErrorDialog(
            activity, origin,
            {
                // The first callback leaves the screen only when the article itself failed. If a
                // link was pending, the user stays on the article.
                if (pendingLink.isEmpty()) {
                    commonNavUtils.navigateUp(activity)
                }
            },
            {
                // The second callback repeats the failed step: it refetches the article, or runs
                // navigateToLink again for the pending link.
                if (pendingLink.isEmpty()) {
                    viewModel.startArticleContentFetch()
                } else {
                    navigateToLink(pendingLink, activity)
                }
            },
            articleCmsId
        )
    }

    fun navigateToLink(link: String, activity: FragmentActivity) {
        // The link's last path segment selects the route. For example, a link ending in SubTopic
        // starts a series fetch and returns, and its Success later triggers navigation from
        // handleErrorPopupNavigation. Any other segment, or a link with no path, goes straight to
        // the link controller.
        val lastPathSegment = Uri.parse(link).lastPathSegment
        if (lastPathSegment != null) {
            when (lastPathSegment) {
                "ArticleContainer" -> {
                    viewModel.fetchArticleData(DeeplinkUtils.getCmsId(link))
                    return
                }

                "SubTopic" -> {
                    viewModel.fetchSeriesData(DeeplinkUtils.getCmsId(link))
                    return
                }
            }
        }
        linkNavigationController.navigateToLink(
            link,
            activity,
            DeeplinkSource.Article.source
        )
    }

    override fun onMarkDownClick(link: String) {
        activity?.let { activity ->
            pendingLink = link
            analyticsUtil.trackArticleLinkClick(
                link,
                navArgs.articleScreenArg.articleCMSId,
                viewModel.currentArticleScreenContent
            )
            // PDF links are downloaded in place. Other links open only if the article is not
            // premium or the user has purchased; otherwise nothing happens beyond the analytics
            // call, and pendingLink remains set.
            if(viewModel.isPdfAvailable(link)) {
                viewModel.loadPdfFromUrl(link)
            } else if(!viewModel.currentArticleScreenContent.isPremium || (viewModel.currentArticleScreenContent.isPremium && iapAndSubscriptionUtils.isPurchasedOrForced())) {
                navigateToLink(link, activity)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances for the life of the process. It is written when an article fails
         * to load with no link pending.
         */
        var cachedArticleCmsId = ""
    }
}
