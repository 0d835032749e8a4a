/*
 * Shows one daily or blog article card in a scroll view, with a quick-tip bar that adds or removes
 * the article's linked to-do, card ads, a like/dislike block and a short blog list. Navigation
 * arguments are copied into the fragment's arguments in onCreate, and the view setup, tracking and
 * ad steps read the STARTED_FROM, IS_BLOG and CardDetails keys from there. After the view is
 * created, finishEnterTransition sets up ad scroll tracking and schedules binding of the card.
 * That binding renders the title and the two body parts through chained delayed markdown posts,
 * then attaches the to-do state, the scroll listener and the like/dislike interactor. onResume
 * restarts read tracking and posts a 300 ms reload that loads ads and the blog fragment, and
 * resume, pause and view destruction each queue a 2 second ad impression check. Most work runs in
 * posted callbacks, so each one re-checks the activity, the binding or isResumed before touching
 * views.
 */
package com.hp.pregnancy.lite.baby.daily

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Browser
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsObjectLookup
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.repository.UserTodoRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.AdxContentUrlMappingHandler
import com.hp.pregnancy.lite.baby.articles.darylads.DpAdsFetcherForArticleScreens
import com.hp.pregnancy.lite.baby.blog.FragmentBlogShortDesc
import com.hp.pregnancy.lite.baby.daily.interactors.BabyBornLayoutInteractor
import com.hp.pregnancy.lite.baby.daily.interactors.BabyBornLayoutInteractorFactory
import com.hp.pregnancy.lite.baby.daily.interactors.ITodoInteractor
import com.hp.pregnancy.lite.baby.daily.model.LikeDislikeViewModel
import com.hp.pregnancy.lite.baby.weekly.ContentUILoggerImpl
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.FragmentDailyArticlesBinding
import com.hp.pregnancy.lite.today.CenterDetectingScrollListener
import com.hp.pregnancy.model.ToDo
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.makeStatusBarTransparent
import com.hp.pregnancy.util.hasHttpPrefix
import com.hp.pregnancy.util.logError
import com.hp.pregnancy.util.logGamData
import com.hp.pregnancy.util.navigation.AdClickNavUtils
import com.hp.pregnancy.util.navigation.ArticleNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.openAdLink
import com.hp.pregnancy.util.setStatusBarSafely
import com.hp.pregnancy.util.showNoAppFoundToast
import com.philips.hp.cms.ContextualTargetingHelper
import com.philips.hp.cms.local.LocalContentRepository
import com.philips.hp.cms.model.ICard
import com.philips.hp.components.dpads.GamLogData
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.AdQuickTipAdStory
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.interactor.IImageFetchDone
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import com.philips.uicomponent.utils.gam.AdWrapper
import java.lang.ref.WeakReference
import javax.inject.Inject

class DailyArticlesFragment : BaseLayoutFragment(), ITodoInteractor,
    ViewTreeObserver.OnScrollChangedListener, IMarkDownInteractor, IImageFetchDone {
    private val logTag = DailyArticlesFragment::class.java.simpleName

    @Inject
    lateinit var articleNavUtils: ArticleNavUtils

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var userTodoRepository: UserTodoRepository

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var pregnancyAppUtils: PregnancyAppUtils

    @Inject
    lateinit var contextualTargetingHelper: ContextualTargetingHelper

    @Inject
    lateinit var localContentRepository: LocalContentRepository

    @Inject
    lateinit var adClickNavUtils: AdClickNavUtils

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    @Inject
    lateinit var articleReadBehaviorObserver: ArticleReadBehaviorObserver

    @Inject
    lateinit var bottomNavigationViewController: BottomNavigationViewController

    /**
     * Blog quick-tip ad read by onTodoClick; while it is null, tapping the tip on a blog article
     * has no effect.
     */
    var adQuickTipAdStory: AdQuickTipAdStory? = null

    @Inject
    lateinit var adxContentUrlMappingHandler: AdxContentUrlMappingHandler
    /**
     * Recreated on each loadAds call; it holds the fragment, the ad binding and the activity
     * through weak references.
     */
    var dpAdsFetcher: DpAdsFetcherForArticleScreens? = null
    /**
     * Assigned only in setScrollTracking, and only when both the scroll view and the ad root
     * exist; scheduleCenterDetection checks isInitialized first because reading an unset lateinit
     * throws.
     */
    lateinit var centerDetectingScrollListener: CenterDetectingScrollListener
    /**
     * Null before onCreateView; posted callbacks read it through ?. so a missing binding turns
     * them into no-ops.
     */
    var binding: FragmentDailyArticlesBinding? = null
    var adWrapper: AdWrapper = AdWrapper()
    var addTodoParticleAnimationHelper: AddTodoParticleAnimationHelper? = null
    var adContainer = AdContainer()
    /**
     * Main-thread handler that scheduleCenterDetection uses for its delayed ad impression check.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    fun addTodoFromArticle() {
        val dayNumber = binding?.model?.sequenceNumber
        if (dayNumber != null) {
            val effectiveDay = dayNumber
            val todo = ToDo(
                binding?.model?.linkedContent?.bodyText,
                0,
                0,
                0,
                effectiveDay,
                binding?.model?.linkedContent?.id,
                binding?.model?.linkedContent?.sequenceNumber!!,
                effectiveDay
            )
            val insertedId = userTodoRepository.addTodo(todo)
            if (insertedId != -1) {
                isTodoAdded = true
                hideQuickTip()
                AnalyticsHelpers.trackToDoWithIndex(
                    AnalyticsParam.CMS_ID,
                    todo.description,
                    todo.sortOrder,
                    AnalyticsAction.ADDED,
                    "53"
                )
            }
        }
    }

    /**
     * Blog articles treat the quick tip as an ad: the click is recorded, the tip is hidden and the
     * ad link is opened. Other articles toggle the linked to-do. Nothing happens while the
     * fragment has no arguments.
     */
    override fun onTodoClick() {
        if (arguments == null) return

        if (isBlog()) {
            adQuickTipAdStory?.let { quickTipAd ->
                quickTipAd.adWrapper?.customFormatAd?.let { nativeAd ->
                    if (!nativeAd.availableAssetNames.isNullOrEmpty()) {
                        quickTipAd.recordClick()
                    }
                }

                // Stores true under the quick-tips key with this article's sequence number as the
                // extra, so the flag is kept per article day.
                binding?.model?.sequenceNumber?.let { seqNumber ->
                    PreferencesManager.putBooleanWithExtra(
                        BooleanPreferencesKey.IS_BLOG_DFP_QUICK_TIPS_DIALOG_DISPLAYED,
                        seqNumber.toString(),
                        true
                    )
                }

                hideQuickTip()

                // GAM logging failures are recorded to Crashlytics and do not stop the link from
                // opening.
                try {
                    val gamLogData = GamLogData(
                        quickTipAd.link,
                        quickTipAd.adId,
                        quickTipAd.adSetId,
                        quickTipAd.adUnitId,
                        quickTipAd.templateId
                    )
                    logGamData(gamLogData)
                } catch (e: Exception) {
                    CrashlyticsHelper.recordException(e)
                }

                // A missing headline is passed as an empty string.
                openAdLink(
                    activity,
                    quickTipAd.link,
                    quickTipAd.headline ?: "",
                    quickTipAd,
                    linkNavigationController
                )
            }
        } else {
            toggleTodo()
        }
    }

    /**
     * Asks the repository whether the linked content already has a to-do instead of trusting
     * isTodoAdded, then deletes it or adds it. The particle effect plays in both directions.
     * Without a linked content id nothing changes, but the scroll listener is still removed.
     */
    fun toggleTodo() {
        val cmsId = binding?.model?.linkedContent?.id
        if (cmsId != null) {
            val dayNumber = binding?.model?.sequenceNumber ?: 0
            isTodoAdded = userTodoRepository.isTodoPresent(cmsId)
            if (isTodoAdded == true) {
                val todo = ToDo(
                    binding?.model?.linkedContent?.bodyText,
                    0,
                    0,
                    0,
                    dayNumber,
                    binding?.model?.linkedContent?.id,
                    binding?.model?.linkedContent?.sequenceNumber!!,
                    dayNumber
                )
                userTodoRepository.deleteTodo(todo)
                isTodoAdded = false
            } else {
                addTodoFromArticle()
            }
            addTodoParticleAnimationHelper?.playParticleEffect()
        }
        // Unregisters onScrollChanged, so after a toggle, scrolling no longer shows or hides the
        // quick tip for this view.
        removeScrollListener()
    }

    /**
     * Called while the like/dislike block is on screen. An added to-do keeps the tip hidden.
     * Otherwise a hidden tip is shown with the linked content's text, or, when that text is null
     * or empty, the padding is reset and the tip stays hidden. A tip that is already visible is
     * left alone, so repeated scroll events do not replay the slide-up animation.
     */
    fun toggleQuickTip() {
        if (isTodoAdded == true) {
            hideQuickTip()
        } else {
            val isTipVisible = binding?.dailyQuickTip?.root?.visibility == View.VISIBLE
            if (!isTipVisible) {
                val todoText = binding?.model?.linkedContent?.bodyText
                if (!todoText.isNullOrEmpty()) {
                    showQuickTip(todoText)
                } else {
                    setBottomPadding(binding?.mainLayout, context?.resources?.getDimensionPixelSize(R.dimen.common_15dp) ?: 0)
                    hideQuickTip()
                }
            }
        }
    }


    /**
     * Slides the tip in and sets its title; nothing happens without a context.
     */
    fun showQuickTip(todoForDailyArticle: String?) {
        context?.let { ctx ->
            val animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_up)

            binding?.let { binding ->
                binding.dailyQuickTip.apply {
                    root.startAnimation(animation)
                    root.visibility = View.VISIBLE
                    tipTitleText.text = todoForDailyArticle
                    val cleanedText = tipSubtitleText.text.toString().replace(".", "")
                }

                // Waits 200 ms so the tip has been measured, then pads the bottom of mainLayout by
                // the tip height plus _10sdp so the end of the article is not covered. For
                // example, a 120 px tip with a 20 px dimension gives 140 px of padding. This is
                // skipped if the fragment is no longer resumed.
                Handler().postDelayed({
                    if (isResumed) {
                        val paddingBottom =
                            ctx.resources?.getDimensionPixelSize(R.dimen._10sdp) ?: 0
                        val quickTipHeight = binding.dailyQuickTip.root.measuredHeight
                        setBottomPadding(binding.mainLayout, quickTipHeight + paddingBottom)
                    }
                }, 200)

            }
        }
    }


    /**
     * Restores the common_15dp bottom padding first, even when the tip is already gone, so any
     * padding that showQuickTip added is undone.
     */
    fun hideQuickTip() {

        context?.let { ctx ->
            val quickTip = binding?.dailyQuickTip?.root
            val mainlayout = binding?.mainLayout
            setBottomPadding(
                mainlayout,
                ctx.resources?.getDimensionPixelSize(R.dimen.common_15dp) ?: 0
            )

            // When the tip is already gone, return before the slide-down animation so it is not
            // replayed on every scroll event.
            if (quickTip?.visibility == View.GONE) {
                return
            }

            val animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_down)

            quickTip?.startAnimation(animation)
            quickTip?.visibility = View.GONE
        }
    }

    /**
     * Forwards image load results to adContentAnalyticsUtil for tracking.
     */
    override fun onImageFetched(imageData: ImageData) {
        adContentAnalyticsUtil.trackImageLoad(imageData)
    }

    /**
     * Changes only the bottom padding and keeps the other three sides; a null view is ignored.
     */
    fun setBottomPadding(view: View?, bottomPadding: Int) {
        view?.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, bottomPadding)
    }

    /**
     * Drives the quick tip from scrolling. Nothing happens until likeDislike has an interactor.
     * After that, the tip is offered while the like/dislike container is on screen, and hidden
     * with the padding reset when it is not.
     */
    fun updateQuickTipPosition() {
        if (binding?.likeDislike?.interactor == null) {
            return
        }

        val isContentVisible = isViewVisibleInScroll(binding?.likeDislikeContainer)

        if (isContentVisible) {
            if (binding?.dailyQuickTip != null) {
                toggleQuickTip()
            }
        } else {
            setBottomPadding(binding?.mainLayout, context?.resources?.getDimensionPixelSize(R.dimen.common_15dp) ?: 0)
            hideQuickTip()
        }
    }

    /**
     * Returns getLocalVisibleRect's result, which is true when any part of the view is visible on
     * screen; a null view counts as not visible.
     */
    fun isViewVisibleInScroll(view: FrameLayout?): Boolean {
        if (view == null) return false

        val scrollBounds = Rect()
        binding?.scrollView?.getHitRect(scrollBounds)

        return view.getLocalVisibleRect(scrollBounds)
    }

    /**
     * Defers finishEnterTransition to the view's message queue so it runs after the view is
     * attached; the transition postponed in onCreateView is released there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(::finishEnterTransition)
    }

    /**
     * Arguments are rebuilt here, before any view exists, because view setup, tracking and ads all
     * read them from the fragment's arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArgumentsIntoBundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDailyArticlesBinding.inflate(inflater)

        // Injection happens here, so the @Inject fields can be used only from onCreateView on;
        // onCreate must not touch them.
        PregnancyAppDelegate.getInstance()
            .mainActivityComponent(activity as AppCompatActivity).injectDailyArticlesFragment(this)

        // The enter transition waits until finishEnterTransition calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
        return binding?.root
    }

    /**
     * Cached to-do state for the linked content, refreshed from the repository in
     * bindArticleContent and toggleTodo; a true value keeps the quick tip hidden.
     */
    var isTodoAdded: Boolean? = false
    /**
     * Analytics type. It starts as Daily and is switched to Blog by resolveContentType and
     * bindArticleContent; nothing in this class sets it back.
     */
    private var contentType = "Daily"
    /**
     * When false, loadArgumentsIntoBundle leaves the existing arguments untouched.
     */
    private var shouldLoadArguments = true

    // Status bar colour saved before a special entry changes it; onDestroyView restores it.
    private var statusBarColor: Int? = null

    /**
     * Has an effect on argument loading only when called before onCreate.
     */
    fun setShouldLoadArguments(shouldLoad: Boolean) {
        shouldLoadArguments = shouldLoad
    }

    /**
     * Sets the pink news drawable as the banner anchor icon's background each time an article is
     * bound.
     */
    fun setupArticleViews() {
        binding?.bannerContent?.root
            ?.findViewById<ImageView>(R.id.iv_anchor_icon)
            ?.setBackgroundResource(R.drawable.ic_pink_news)
    }

    /**
     * Receives link taps from markdown text once setupArticleViewsAndIcons has registered this
     * fragment. The click event is sent only when a model is bound, but the link is handled either
     * way. The event's Type is Deep Link whatever the link's scheme.
     */
    override fun onMarkDownClick(relativeURL: String) {
        binding?.model?.let { model ->
            DPAnalyticsEvent().setCategory("Articles").setAction("Clicked")
                .addParameter("Type", "Deep Link")
                .addParameter("Sequence Number", model.sequenceNumber.toString())
                .addParameter("CMS ID", model.cardId)
                .addParameter("Revision", model.revision.toString())
                .addParameter("Placement Number", model.sequenceNumber.toString())
                .send()
        }

        handleLink(relativeURL)
    }

    /**
     * Order matters here. The scroll listener is removed and the status bar restored while the
     * activity is still reachable. Glide requests on the article images are then cleared before
     * the view is destroyed.
     */
    override fun onDestroyView() {
        removeScrollListener()

        val activity = activity
        Logger.debug("MEMSCREW", "onDestroyView $this")
        if (activity != null) {
            if (arguments != null) {
                // Restores the colour only for the entries whose colour initAddTodoAnimation
                // saved.
                if(isSpecialEntry()) {
                    activity.setStatusBarSafely(statusBarColor)
                }
            }
            clearGlideImages(activity)
        }
        // Queues one more delayed ad impression check, which acts only if the ad root can still be
        // reached through the binding two seconds later.
        scheduleCenterDetection()

        super.onDestroyView()
    }

    /**
     * The ViewTreeObserver listener removal is repeated here and in onDetach; its try block
     * absorbs the exception thrown when the observer is no longer alive.
     */
    override fun onDestroy() {
        removeScrollListener()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        removeScrollListener()
    }

    /**
     * Cancels Glide requests for the banner image, the tip icon and the native video image, then
     * clears Glide's memory cache for the activity. OutOfMemoryError is an Error, not an
     * Exception, so it needs its own catch.
     */
    fun clearGlideImages(activity: FragmentActivity) {
        binding?.let { mBinding ->
            val bannerContent = mBinding.bannerContent
            try {
                Glide.with(bannerContent.ivBanner).clear(bannerContent.ivBanner)
                Glide.with(mBinding.dailyQuickTip.tipIconView)
                    .clear(mBinding.dailyQuickTip.tipIconView)
                Glide.with(bannerContent.gamAdsBinding.videoImageMpuBinding.nativeVideoImage)
                    .clear(bannerContent.gamAdsBinding.videoImageMpuBinding.nativeVideoImage)
                Glide.get(activity).clearMemory()
            } catch (e: OutOfMemoryError) {
                Logger.debug(logTag, "OOM")
            } catch (e: Exception) {
                Logger.debug(logTag, "Exception")
            }
        }
    }

    /**
     * Pausing also schedules an ad impression check two seconds later.
     */
    override fun onPause() {
        super.onPause()
        scheduleCenterDetection()
    }

    /**
     * Each resume restarts read tracking from the arguments, schedules view setup for after the
     * current frame, and queues an ad impression check two seconds later.
     */
    override fun onResume() {
        super.onResume()
        showArticleFromArguments()

        binding?.root?.post {
            setupViewsDelayed()
        }
        scheduleCenterDetection()
    }

    /**
     * Exceptions from view setup are recorded instead of crashing the resume path; nothing runs
     * once the activity is gone.
     */
    private fun setupViewsDelayed() {
        activity ?: return
        try {
            setupArticleViewsAndIcons()
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Registers this fragment with the shared MarkDownComponent and refreshes the baby-born due
     * date state when the due date is overridden. It shows imageView only for the entries
     * isSpecialEntry accepts, then starts the delayed ad and blog reload.
     */
    fun setupArticleViewsAndIcons() {
        MarkDownComponent.setMarkInteractor(this)

        val articlesBinding = binding
        if (articlesBinding != null && BabyBornLayoutInteractor.isDueDateOverridden()) {
            articlesBinding.babyBornInteractor?.initDueDateState()
        }
        if (arguments != null) {
            // Same test as isSpecialEntry. For example, STARTED_FROM 4 shows the image, while -1
            // on a non-blog article hides it.
            if (!isStartedFromSourceOne() && !isStartedFromSourceFour()&& !isBlog()) {
                binding?.imageView?.visibility = View.GONE
            } else {
                binding?.imageView?.visibility = View.VISIBLE
            }
        }
        postReloadDelayed()

    }

    /**
     * After 300 ms, and only if the fragment is still resumed with an activity and arguments,
     * loads ads and schedules the blog list. The blog list waits another 300 ms, so it is added
     * about 600 ms after this call.
     */
    fun postReloadDelayed() {
        binding?.root?.postDelayed({
            if (isResumed && activity != null && arguments != null) {
                loadAds()
                scheduleAddBlogFragment()
            }
        }, 300)
    }

    /**
     * True for STARTED_FROM 1, STARTED_FROM 4 or a blog article; these entries get a transparent
     * status bar and the header image.
     */
    fun isSpecialEntry(): Boolean {
        return (isStartedFromSourceOne() || isStartedFromSourceFour() || isBlog())
    }

    fun isStartedFromSourceFour(): Boolean {
        return getStartedFrom() == 4
    }

    fun isStartedFromSourceOne() :Boolean{
        return getStartedFrom() == 1
    }

    /**
     * Returns early when iapAndSubscriptionUtils.isPurchasedOrForced() is true. Otherwise it
     * replaces dpAdsFetcher with a new fetcher tied to this fragment's lifecycle. It then loads
     * card ads for the bound sequence number, or 0 when none is bound, with Blog or Daily as the
     * content type.
     */
    private fun loadAds() {
        if (iapAndSubscriptionUtils.isPurchasedOrForced()) return
        val currentSequenceNumber = binding?.model?.sequenceNumber ?: 0

        dpAdsFetcher = DpAdsFetcherForArticleScreens(
            WeakReference(this@DailyArticlesFragment),
            WeakReference(binding?.bannerContent?.gamAdsBinding),
            lifecycle,
            analyticsUtil,
            pregnancyAppUtils,
            contextualTargetingHelper,
            adClickNavUtils,
            adxContentUrlMappingHandler,
            pregnancyWeekMonthUtils,
            getStartedFrom(),
            linkNavigationController,
            WeakReference(activity),
            localContentRepository
        )

        dpAdsFetcher?.loadCardAds(
            currentSequenceNumber,
            getContentType()
        )
    }

    /**
     * Derived from the arguments on each call, unlike the contentType field.
     */
    fun getContentType(): String {
        return if (isBlog()) "Blog" else "Daily"
    }

    /**
     * False when the arguments or the IS_BLOG key are missing.
     */
    fun isBlog(): Boolean {
        return arguments?.getBoolean("IS_BLOG", false) ?: false
    }

    /**
     * Returns -1 when the key is absent. loadArgumentsIntoBundle omits the key for -1, so a -1
     * navigation argument reads back as -1.
     */
    fun getStartedFrom(): Int {
        return if (arguments?.containsKey("STARTED_FROM") == true) {
            arguments?.getInt("STARTED_FROM") ?: -1
        } else {
            -1
        }
    }

    /**
     * Blog articles skip quick tip handling here; a tap on their tip goes through the ad branch of
     * onTodoClick.
     */
    override fun onScrollChanged() {
        if (!isBlog()) {
            updateQuickTipPosition()
        }
    }

    /**
     * Installs a CenterDetectingScrollListener on the scroll view together with the ad root; its
     * callback records an impression for adContainer's ad only while the fragment is resumed.
     * setOnScrollChangeListener holds one listener per view, while onScrollChanged is registered
     * through the ViewTreeObserver, so the two do not replace each other. If either view is
     * missing, the lateinit field stays unset.
     */
    fun setScrollTracking() {
        if (activity != null) {
            val scrollView = binding?.scrollView
            val adView = binding?.bannerContent?.gamAdsBinding?.root
            if (scrollView != null && adView != null) {
                centerDetectingScrollListener = CenterDetectingScrollListener(
                    scrollView,
                    adView,
                    WeakReference(this)
                ) {
                    if (activity != null && isResumed) {
                        adContainer.adCommon?.trackImpression()
                    }
                }

                scrollView.setOnScrollChangeListener(centerDetectingScrollListener)
            }
        }
    }

    /**
     * Removes only the ViewTreeObserver listener added in bindArticleContent, not the ad scroll
     * listener. The observer throws when it is no longer alive, which is why the try block is
     * here.
     */
    fun removeScrollListener() {
        try {
            binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(this)
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Two seconds after the call, asks the scroll listener to track an impression for the ad root
     * with adWrapper. It is skipped if setScrollTracking never ran, and does nothing if the
     * binding or the ad root is gone by then.
     */
    fun scheduleCenterDetection() {
        try {
            if (this::centerDetectingScrollListener.isInitialized) {
                mainHandler.postDelayed({
                    binding?.bannerContent?.gamAdsBinding?.root?.let { adRoot ->
                        centerDetectingScrollListener.trackAdImpression(
                            binding?.scrollView,
                            adRoot,
                            adWrapper
                        )
                    }
                }, 2000)
            }
        } catch (e: Exception) {
            logError(e)
        }
    }

    fun handleLink(relativeURL: String) {
        if (hasHttpPrefix(relativeURL)) {
            openExternalLink(activity, relativeURL)
        } else if (relativeURL.startsWith("action://")) {
            activity?.let { act ->
                if (isResumed) {
                    linkNavigationController.navigateToLink(
                        relativeURL,
                        act,
                        DeeplinkSource.Article.source
                    )
                }
            }
        } else {
            openExternalLink(activity, relativeURL)
        }
    }

    /**
     * Does nothing without an activity, and shows the network alert dialog instead when offline.
     * Online, it opens an ACTION_VIEW intent whose EXTRA_APPLICATION_ID carries this app's
     * package, so a browser can reuse one window for it. When no app handles the URI, a toast is
     * shown and the intent is logged.
     */
    fun openExternalLink(activity: FragmentActivity?, relativeURL: String) {
        activity ?: return

        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            val uri = Uri.parse(relativeURL)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, activity.packageName)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showNoAppFoundToast(this@DailyArticlesFragment.activity)
                Logger.error("LinkResolverDef", "Actvity was not found for intent, $intent")
            }
        } else {
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(
                context,
                activity.supportFragmentManager
            )
        }
    }

    /**
     * After 300 ms, if the fragment is still resumed, removes any FragmentBlogShortDesc found
     * under its tag and puts a new one into the container. The new fragment gets IS_BLOG and a
     * sequence number as arguments. Errors are logged only at debug level.
     */
    fun scheduleAddBlogFragment() {
        binding?.root?.postDelayed({
            if (isResumed && activity != null) {
                try {
                    val blogFragmentTag = FragmentBlogShortDesc::class.java.simpleName
                    val blogFragment =
                        childFragmentManager.findFragmentByTag(blogFragmentTag)

                    if (blogFragment != null) {
                        childFragmentManager.beginTransaction().remove(blogFragment).commit()
                    }

                    val shortBlogFragment = FragmentBlogShortDesc()
                    childFragmentManager.beginTransaction().run {
                        replace(R.id.fragment_blog_short_desc_container, shortBlogFragment, blogFragmentTag)

                        // The transaction is committed only inside this block, so without
                        // arguments no blog fragment is added.
                        arguments?.let { args ->
                            val bundle = Bundle().apply {
                                putBoolean("IS_BLOG", args.getBoolean("IS_BLOG", false))
                                // Falls back to 22 when no model is bound; for example, a model at
                                // sequence 40 passes 41 as SEQUENCE_NUMBER_KEY.
                                val sequence = binding?.model?.sequenceNumber ?: 22
                                val finalSequenceNUmber = if (!(isStartedFromSourceOne() && isStartedFromSourceFour())) {
                                    sequence+1
                                } else sequence

                                putInt("SEQUENCE_NUMBER_KEY",finalSequenceNUmber)
                            }
                            shortBlogFragment.arguments = bundle
                            commit()
                        }
                    }
                } catch (e: Exception) {
                    Logger.debug("Error", "Failed to add Blogs")
                }

            }
        }, 300)
    }
    /**
     * Copies the navigation arguments into a new bundle under STARTED_FROM, CardDetails and
     * IS_BLOG and sets it as the fragment's arguments, replacing whatever was there. STARTED_FROM
     * is left out when it equals -1. If navArgs cannot be read, the exception is logged as a
     * warning and the arguments stay as they were.
     */
    fun loadArgumentsIntoBundle() {
        try {
            if (shouldLoadArguments) {
                val args: DailyArticlesFragmentArgs by navArgs()
                val startedFromVal = args.startedFrom
                val isBlogArticle = args.isBlog
                val bannerContentViewModel = args.bannerContentViewModel

                val bundle = Bundle().apply {
                    if (startedFromVal != -1) {
                        putInt("STARTED_FROM", startedFromVal)
                    }
                    putParcelable("CardDetails", bannerContentViewModel)
                    putBoolean("IS_BLOG", isBlogArticle)
                }
                arguments = bundle
            }
        } catch (e: Exception) {
            Logger.warn(DailyArticlesFragment::class.java.simpleName, e.message)
        }
    }

    /**
     * Sets up scroll tracking first, then the article and the to-do animation helper, and finally
     * releases the transition postponed in onCreateView.
     */
    private fun finishEnterTransition() {
        setScrollTracking()
        initAddTodoAnimation()
        startPostponedEnterTransition()
    }

    /**
     * Schedules binding of the card from the arguments without scrolling, switches special entries
     * to a transparent status bar, and creates the particle helper that toggleTodo uses. Without
     * an activity it returns before creating the helper, so later playParticleEffect calls do
     * nothing.
     */
    fun initAddTodoAnimation() {
        val activity = activity ?: return
        arguments?.let { args ->
            showArticle(args.getParcelable<BannerContentViewModel>("CardDetails"), false)
            if (isSpecialEntry()) {
                // Read before makeStatusBarTransparent so the saved colour is the one in effect
                // before the change.
                statusBarColor = activity.window.statusBarColor
                activity.makeStatusBarTransparent()
            }
        }
        addTodoParticleAnimationHelper = AddTodoParticleAnimationHelper(
            this,
            activity,
            binding?.dailyQuickTip,
            bottomNavigationViewController
        )
    }

    /**
     * Navigates up through commonNavUtils when an activity is attached.
     */
    fun onCloseClicked() {
        activity?.let { safeActivity ->
            commonNavUtils.navigateUp(safeActivity)
        }
    }

    /**
     * After 300 ms, shows contentLayout when model.available is true, hides it when false, and
     * leaves it unchanged when unset, then updates the baby-born section.
     */
    private fun refreshVisibilityDelayed() {
        binding
            ?.root
            ?.postDelayed({
                binding
                    ?.model
                    ?.available
                    ?.get()
                    ?.let { isAvailable ->
                        binding
                            ?.contentLayout
                            ?.visibility = if (isAvailable) View.VISIBLE else View.GONE
                    }

                updateBabyBornLayout()
            }, 300L)
    }

    /**
     * Binds the markdown renderer to the view and sets its text. A throwable from the renderer is
     * recorded and the callback still runs, so the chain in bindContent goes on. When the activity
     * is gone, the callback is skipped and the chain stops.
     */
    fun renderMarkdown(
        view: TextView?,
        markDownContent: String?,
        onMarkDownLoadFinished: () -> Unit,
    ) {
        if (activity != null) {
            try {
                MarkDownComponent
                    .bindTextView(WeakReference(view))
                    .setBaseMarkdown(markDownContent)
            } catch (throwable: Throwable) {
                CrashlyticsHelper.recordException(throwable)
            }

            onMarkDownLoadFinished()
        }
    }

    /**
     * Posts on the target view itself, so a null view means nothing is posted and
     * onMarkDownLoadFinished never runs.
     */
    private fun loadMarkdownDelayed(
        view: TextView?,
        markDownContent: String?,
        delayMillis: Long,
        onMarkDownLoadFinished: () -> Unit,
    ) {
        view?.postDelayed({
            renderMarkdown(view, markDownContent, onMarkDownLoadFinished)
        }, delayMillis)
    }

    /**
     * Builds a day model from the card with the current network state. Blog articles are shown in
     * this fragment with scrolling and tracking, and ctaText is shown only when the body has
     * non-blank text after the first ad placeholder. Other articles are opened through
     * articleNavUtils.
     */
    fun bindCard(card: ICard) {
        try {
            val bannerModel =
                BannerContentViewModel.CREATOR.createForDay(
                    card,
                    NetworkCheckAvailabilityManager.isNetworkAvailable(),
                    ContentUILoggerImpl,
                    card.sequenceNumber,
                )

            if (isBlog()) {
                val actualContent =
                    splitContentByAdSlot(bannerModel.description.get())[1]
                val contentAvailable = actualContent?.let { !it.isBlank() }
                binding?.bannerContent?.ctaText?.visibility =
                    if (contentAvailable == true) View.VISIBLE else View.GONE

                showArticleAndTrack(bannerModel)
            } else {

                val startedFrom = arguments?.getInt("STARTED_FROM") ?: -1
                articleNavUtils.openArticle(activity, bannerModel, startedFrom, true)
            }
        } catch (e: Exception) {
            logError(e)
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Used for cards bound through bindCard: scrolls to the top and passes skipTrackerCheck as
     * true.
     */
    fun showArticleAndTrack(bannerModel: BannerContentViewModel) {
        showArticle(bannerModel, true)
        trackArticleView(bannerModel, true)
    }

    /**
     * Only restarts article tracking for the card in the arguments; initAddTodoAnimation binds the
     * view itself. Missing arguments or a missing card make it a no-op.
     */
    fun showArticleFromArguments() {
        try {
            val currentArguments = arguments
            if (currentArguments == null) {
                return
            }

            val bannerModel =
                currentArguments.getParcelable<BannerContentViewModel>("CardDetails")
            if (bannerModel == null) {
                return
            }

            trackArticleView(bannerModel, false)
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Binds a placeholder model marked unavailable, with the current network state, and hides
     * contentLayout; skipped without an activity.
     */
    fun bindEmptyModel() {
        if (activity == null) {
            return
        }

        val emptyModel = BannerContentViewModel()
        emptyModel.available.set(false)
        emptyModel.networkAvailable.set(NetworkCheckAvailabilityManager.isNetworkAvailable())
        binding?.let { safeBinding ->
            safeBinding.contentLayout?.visibility = View.GONE
            safeBinding.setFragment(this)
            safeBinding.model = emptyModel
        }
    }

    /**
     * Binding is posted 50 ms later on the root view. A null model or a null binding falls back to
     * the empty model at once, as does an exception while scheduling.
     */
    fun showArticle(
        bannerContentViewModel: BannerContentViewModel?,
        shouldScrollToTop: Boolean,
    ) {
        try {
            if (bannerContentViewModel != null) {
                val articlesBinding = binding
                if (articlesBinding != null) {
                    articlesBinding.root.postDelayed(
                        {
                            applyArticleBinding(
                                articlesBinding,
                                bannerContentViewModel,
                                shouldScrollToTop,
                            )
                        },
                        50L,
                    )
                    return
                }
            }

            bindEmptyModel()
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
            bindEmptyModel()
        }
    }

    /**
     * Sets the fragment, the model and the image callback on the binding, splits the description
     * at the ad placeholders and starts the markdown chain. The activity check covers a delayed
     * run after the fragment detaches.
     */
    private fun applyArticleBinding(
        articlesBinding: FragmentDailyArticlesBinding,
        bannerContentViewModel: BannerContentViewModel,
        shouldScrollToTop: Boolean,
    ) {
        try {
            if (activity == null) {
                return
            }

            articlesBinding.setFragment(this)
            articlesBinding.model = bannerContentViewModel
            articlesBinding.setImageFetchDone(this)
            setupArticleViews()
            val bodyContent: Map<Int, String> =
                splitContentByAdSlot(bannerContentViewModel.description.get())
            bindContent(articlesBinding, bannerContentViewModel, shouldScrollToTop, bodyContent)
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    // Splits the article body at the inline ad placeholders, keyed by position.
    fun splitContentByAdSlot(actualContent: String?): HashMap<Int, String> {
        // split returns at least one element, so the fallback below is reached only for null
        // content, giving {0: ""}. One placeholder gives keys 0 and 1, and text without a
        // placeholder gives only key 0.
        val parts = actualContent?.split("<p class=\"inline ad\"></p>") ?: emptyList()
        if (parts.isNotEmpty()) {
            val contentMap = HashMap<Int, String>()
            parts.mapIndexed { index, part -> index to part }.toMap(contentMap)
            return contentMap
        }
        return hashMapOf(0 to (actualContent ?: ""))
    }

    /**
     * Registers this fragment in AnalyticsObjectLookup under formatDayKey, so day 12 becomes
     * Daily12, then builds the event; a model without a sequence number is ignored.
     */
    fun trackArticleView(
        bannerContentViewModel: BannerContentViewModel,
        skipTrackerCheck: Boolean,
    ) {
        try {
            val cardDay = bannerContentViewModel.sequenceNumber ?: return

            AnalyticsObjectLookup.register(this, formatDayKey(cardDay))
            trackArticleViewEvent(cardDay, skipTrackerCheck, bannerContentViewModel)
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Looks up the object registered for the day key and goes on only if it is a
     * DailyArticlesFragment and this fragment has arguments. The event starts as Articles/Finished
     * with the type, sequence number and CMS ID. It then gets an optional revision and a placement
     * number and is handed to trackContentEvent.
     */
    fun trackArticleViewEvent(
        contentDay: Int,
        skipTrackerCheck: Boolean,
        bannerContentViewModel: BannerContentViewModel?,
    ) {
        val storedFragment = AnalyticsObjectLookup.findObjectByTag(formatDayKey(contentDay))
        val contentFragment = storedFragment as? DailyArticlesFragment
        try {
            if (contentFragment == null || arguments == null) return

            contentType = resolveContentType(isBlog())
            val articleEvent = PPAnalyticsEventKmm()
            val event =
                (articleEvent.event ?: DPAnalyticsEvent())
                    .setCategory("Articles")
                    .setAction("Finished")
                    .addParameter("Type", contentType)
                    .addParameter("Sequence Number", contentDay.toString())
                    .addParameter("CMS ID", bannerContentViewModel?.cardId)

            addRevisionProperty(bannerContentViewModel, event)
            // Placement Number is set at parameter index 5; string concatenation turns a null
            // sequence number into the text null.
            event.setParameter(
                5,
                "Placement Number",
                "" + bannerContentViewModel?.sequenceNumber,
            )

            trackContentEvent(articleEvent, skipTrackerCheck, contentFragment)
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Chains delayed markdown renders. The model title goes into subtitleText after 200 ms, then
     * part 0 of the body into tvTitle after another 200 ms. Next the to-do and like/dislike state
     * is bound, and when shouldScrollToTop is set the view scrolls up and ads load. Part 1 goes
     * into ctaText after 100 ms unless it is blank; both paths end with refreshVisibilityDelayed.
     * Parts after index 1 are not rendered here.
     */
    fun bindContent(
        articlesBinding: FragmentDailyArticlesBinding,
        bannerContentViewModel: BannerContentViewModel,
        shouldScrollToTop: Boolean,
        bodyContent: Map<Int, String>,
    ) {
        loadMarkdownDelayed(
            articlesBinding.bannerContent.subtitleText,
            bannerContentViewModel.title.get(),
            200L,
        ) {
            loadMarkdownDelayed(
                articlesBinding.bannerContent.tvTitle,
                bodyContent[0] ?: "",
                200L,
            ) {
                try {
                    if (activity != null) {
                        bindArticleContent(articlesBinding)
                        if (shouldScrollToTop) {
                            articlesBinding.scrollView.smoothScrollTo(0, 0)
                            loadAds()
                        }

                        val renderedBodyContent = bodyContent[1] ?: ""
                        if (renderedBodyContent.isBlank()) {
                            refreshVisibilityDelayed()
                        } else {
                            loadMarkdownDelayed(
                                articlesBinding.bannerContent.ctaText,
                                renderedBodyContent,
                                100L,
                            ) {
                                refreshVisibilityDelayed()
                            }
                        }
                    }
                } catch (e: Exception) {
                    CrashlyticsHelper.recordException(e)
                }
            }
        }
    }

    /**
     * Sets the field to Blog for blog articles and returns it. A false argument returns the
     * current value, which stays Blog once it has been set.
     */
    fun resolveContentType(dailyBlog: Boolean): String {
        if (dailyBlog) {
            contentType = "Blog"
        }

        return contentType
    }

    /**
     * A revision of -1 leaves the parameter out; any other value is added as text, so 3 becomes
     * "3".
     */
    fun addRevisionProperty(
        bannerContentViewModel: BannerContentViewModel?,
        event: DPAnalyticsEvent,
    ) {
        if (bannerContentViewModel?.revision == -1) {
            return
        }

        val revisionValue = bannerContentViewModel?.revision.toString()
        event.addParameter("Revision", revisionValue)
    }

    /**
     * Overwrites the Articles category with Blog or Daily and starts the read observer on the
     * found fragment's scroll view. Only blog articles with skipTrackerCheck pass the extra fifth
     * argument.
     */
    fun trackContentEvent(
        event: PPAnalyticsEventKmm,
        skipTrackerCheck: Boolean,
        contentFragment: DailyArticlesFragment,
    ) {
        if (isBlog()) {
            event.event?.setCategory("Blog")
            if (skipTrackerCheck) {
                articleReadBehaviorObserver.startTracking(
                    contentFragment,
                    event,
                    contentFragment.binding?.scrollView,
                    true,
                    true,
                )
            } else {
                articleReadBehaviorObserver.startTracking(
                    contentFragment,
                    event,
                    contentFragment.binding?.scrollView,
                    true,
                )
            }
        } else {
            event.event?.setCategory("Daily")

            articleReadBehaviorObserver.startTracking(contentFragment, event, contentFragment.binding?.scrollView, true)
        }
    }

    /**
     * Reads the sequence number from the card in the arguments, not from the bound model. Day 260
     * or later creates a new baby-born interactor and shows the section and separatorView2; day
     * 259, or a missing number, hides them.
     */
    fun updateBabyBornLayout() {
        val currentArguments = arguments ?: return
        val bannerContentViewModel: BannerContentViewModel? = currentArguments.getParcelable("CardDetails")
        if (bannerContentViewModel == null) return
        binding?.apply {
            if ((bannerContentViewModel.sequenceNumber ?: 0) >= 260) {
                activity?.let {
                    babyBornInteractor = BabyBornLayoutInteractorFactory(binding?.babyBornLayout, it).create()
                    babyBornLayout.root.visibility = View.VISIBLE
                    separatorView2.visibility = View.VISIBLE
                    executePendingBindings()
                }
            } else {
                babyBornLayout.root.visibility = View.GONE
                separatorView2.visibility = View.GONE
            }
        }
    }

    /**
     * Needs a sequence number on the bound model. It refreshes isTodoAdded from the repository
     * when a linked content id exists and registers this fragment's onScrollChanged on the scroll
     * view. With a context, it also sets the to-do interactor and a LikeDislikeViewModel built
     * from the card id (empty if missing), the revision text and the content type.
     */
    private fun bindArticleContent(articlesBinding: FragmentDailyArticlesBinding) {
        val sequenceNumber = binding
            ?.model
            ?.sequenceNumber
        val cmsId = binding
            ?.model
            ?.linkedContent
            ?.id
        if (sequenceNumber != null) {
            if (cmsId != null) {
                isTodoAdded = userTodoRepository.isTodoPresent(cmsId)
            }
            binding
                ?.scrollView
                ?.viewTreeObserver
                ?.addOnScrollChangedListener(this@DailyArticlesFragment)
            if (context != null) {
                articlesBinding.setTodoInteractor(this)
                val id = binding
                    ?.model
                    ?.cardId
                if (isBlog()) {
                    contentType = "Blog"
                }
                articlesBinding.setLikeDislikeInteractor(
                    LikeDislikeViewModel(
                        sequenceNumber.toInt(),
                        binding?.likeDislike,
                        id ?: "",
                        binding?.model?.revision.toString(),
                        contentType,
                    ))
            }
        }
    }

    companion object {
        /**
         * Builds the analytics lookup key as Daily followed by the day, so 7 gives Daily7; both
         * register and find use it.
         */
        private fun formatDayKey(day: Int): String {
            val builder = StringBuilder()
            builder.append(
                "Daily"
            )
            builder.append(day)
            return builder.toString()
        }
    }
}
