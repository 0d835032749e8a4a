/*
 * Shows one article card, read from the "CardDetails" argument, in a recycler view and reports its
 * reading to analytics. Dependencies are injected in onViewCreated, after which the subclass hook
 * initLayout runs, the ad fetcher is built and recycler setup is posted to the view's queue. On
 * resume the fragment registers itself under a key from getObjectKey and starts the read observer;
 * onPause looks the key up again and releases it. Markdown link clicks come back through
 * onMarkDownClick, which logs a deep-link event and navigates.
 */
package com.hp.pregnancy.lite.baby.articles

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsObjectLookup
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.darylads.DpAdsFetcherForArticleScreens
import com.hp.pregnancy.lite.baby.articles.viewholders.IListItem
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment
import com.hp.pregnancy.lite.databinding.FragmentArticleInfoitemListBinding
import com.hp.pregnancy.util.handleException
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.AdClickNavUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.philips.hp.cms.ContextualTargetingHelper
import com.philips.hp.cms.local.LocalContentRepository
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Shared base for article-content fragments. Holds the binding, analytics, navigation,
 * and ad-fetcher plumbing. Subclasses supply:
 *  - a setup hook (via [initLayout])
 *  - the analytics screen name
 *  - the article list for the recycler view (via [createArticleItems])
 *  - and optionally override [bindEmptyStateFallback].
 */
abstract class BaseArticleFragment : Fragment(), IMarkDownInteractor {

    /**
     * These injected fields are filled only in onViewCreated; reading any of them earlier throws
     * an uninitialized-property error.
     */
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var contextualTargetingHelper: ContextualTargetingHelper

    @Inject
    lateinit var localContentRepository: LocalContentRepository

    @Inject
    lateinit var pregnancyAppUtils: PregnancyAppUtils

    @Inject
    lateinit var sizeGuideNavNavUtil: SizeGuideNavUtils

    @Inject
    lateinit var threeDModelNavUtil: ThreeDModelsNavUtil

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var articleReadBehaviorObserver: ArticleReadBehaviorObserver

    @Inject
    lateinit var adxContentUrlMappingHandler: AdxContentUrlMappingHandler

    @Inject
    lateinit var adClickNavUtils: AdClickNavUtils

    @Inject
    lateinit var commonNavUtils: CommonNavUtils

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    @Inject
    lateinit var userProfileUnitsRepository: UserProfileUnitsRepository

    /**
     * Created in onViewCreated before recycler setup is posted; setupRecyclerView attaches it to
     * the recycler view.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Rebuilt on each setupRecyclerView call and added as the recycler's scroll listener; null
     * until then.
     */
    var quickTipVisibilityHelper: QuickTipVisibilityHelper? = null
        private set

    lateinit var customClickDelegateImpl: CustomClickDelegationImplementation

    /**
     * Built in onViewCreated; ad clicks are dropped while it is null.
     */
    var dpAdsFetcher: DpAdsFetcherForArticleScreens? = null

    /**
     * Set in onCreateView; the private setter lets subclasses read it but not replace it.
     */
    var binding: FragmentArticleInfoitemListBinding? = null
        private set

    var articles = ArrayList<IListItem>()

    /**
     * Held only between onAttach and onDetach, and only when the host context implements
     * OnListFragmentInteractionListener.
     */
    private var listener: OnListFragmentInteractionListener? = null

    val cardDetails: BannerContentViewModel?
        get() {
            var bannerModel: BannerContentViewModel? = null
            arguments?.let {
                bannerModel = it.getParcelable("CardDetails")
            }
            return bannerModel
        }

    /**
     * Runs from the post queued in onViewCreated, so binding, linearLayoutManager and the injected
     * fields are set by then.
     */
    private fun setupRecyclerView() {
        try {
            customClickDelegateImpl = CustomClickDelegationImplementation()
            quickTipVisibilityHelper = QuickTipVisibilityHelper(this, this.binding)
            val binding = this.binding
            if (binding != null) {
                val recyclerView = binding.recyclerView
                recyclerView.layoutManager = linearLayoutManager
                val activity = this.activity
                // With no activity nothing is attached and the recycler stays empty.
                if (activity != null) {
                    val bannerContentViewModel = cardDetails
                    if (bannerContentViewModel != null) {
                        // The adapter gets the items the subclass builds from the card, plus the
                        // click delegate that forwards ad clicks to dpAdsFetcher.
                        recyclerView.adapter = ArticleInfoItemRecyclerViewAdapter(
                            createArticleItems(bannerContentViewModel),
                            activity,
                            this,
                            analyticsUtil,
                            sizeGuideNavNavUtil,
                            threeDModelNavUtil,
                            commonNavUtils,
                            customClickDelegateImpl,
                            userProfileUnitsRepository
                        )
                        recyclerView.addItemDecoration(ArticleItemSpacing())
                        // Lets the quick-tip helper react to scrolling of the list.
                        quickTipVisibilityHelper?.let {
                            recyclerView.addOnScrollListener(it)
                        }
                        binding.setModel(bannerContentViewModel)
                        // Applies the model to the layout now instead of on the next frame.
                        binding.executePendingBindings()
                    } else {
                        // No card in the arguments, so the subclass, or bindEmptyModel by default,
                        // fills the layout.
                        bindEmptyStateFallback(binding)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    inner class CustomClickDelegationImplementation :
        WeeklyArticleInfoFragment.CustomClick {
        /**
         * Forwards to the ad fetcher; a null ad still reaches the fetcher, with null unit and
         * template ids.
         */
        override fun onAdClicked(gam: AdExpanded?) {
            dpAdsFetcher?.onAdClicked(
                gam,
                gam?.adWrapper?.customFormatAd, "", gam?.adUnitId, gam?.templateId
            )
        }
    }

    /** Analytics screen name for tracking. */
    abstract fun getScreenName(): String

    /** Lookup key for [AnalyticsObjectLookup]. */
    abstract fun getObjectKey(sequenceNumber: Int): String

    /** Build the list of items shown in the article recycler view. */
    abstract fun createArticleItems(model: BannerContentViewModel?): ArrayList<IListItem>

    /** Passed as the skip-tracker-check flag when tracking on resume. */
    fun isAnalyticsEnabled(): Boolean = true

    /**
     * Falls back to -1 when the article or its sequence number is null; subclasses may derive the
     * number differently.
     */
    open fun getSequenceNumber(article: BannerContentViewModel?): Int {
        return article?.sequenceNumber ?: -1
    }

    /**
     * Returns true only when the card and its sequence number are present and tracking was set up;
     * otherwise false, with any exception recorded to Crashlytics.
     */
    open fun trackArticleView(
        bannerContentViewModel: BannerContentViewModel?,
        skipTrackerCheck: Boolean
    ): Boolean {
        if (bannerContentViewModel != null) {
            try {
                bannerContentViewModel.sequenceNumber?.let {
                    val objectKey = getObjectKey(getSequenceNumber(bannerContentViewModel))
                    // Registering under the key lets trackArticleFinished and onPause find this
                    // fragment again by the same key.
                    AnalyticsObjectLookup.register(this, objectKey)
                    trackArticleFinished(skipTrackerCheck, bannerContentViewModel)
                    return true
                }
            } catch (e: Exception) {
                CrashlyticsHelper.recordException(e)
            }
        }
        return false
    }

    /**
     * Starts read tracking for whichever fragment is registered under the card's key, not
     * necessarily this one; if none is registered, nothing is tracked.
     */
    fun trackArticleFinished(
        skipTrackerCheck: Boolean,
        bannerContentViewModel: BannerContentViewModel?
    ) {
        bannerContentViewModel?.let { article ->
            getObjectKey(getSequenceNumber(article)).let { objectKey ->
                val baseArticleFragment = AnalyticsObjectLookup.findObjectByTag(objectKey) as? BaseArticleFragment
                baseArticleFragment?.let { articleFragment ->
                    try {
                        // The article's "Finished" read event, built on the DPAnalyticsEvent the
                        // tracked PPAnalyticsEventKmm wraps (as WeeklyArticleInfoFragment does).
                        val dpAnalyticsEvent = PPAnalyticsEventKmm()
                        // event may be null, in which case the safe calls skip building it and the
                        // wrapper is still passed on.
                        dpAnalyticsEvent.event?.setScreen(getScreenName())?.setCategory("Articles")
                            ?.setAction("Finished")
                            ?.addParameter("Sequence Number", bannerContentViewModel.sequenceNumber.toString())
                            ?.addParameter("CMS ID", bannerContentViewModel.cardId)
                        // The observer watches this fragment's recycler view while reporting
                        // against the fragment found by key.
                        articleReadBehaviorObserver.startTracking(
                            articleFragment,
                            dpAnalyticsEvent,
                            binding?.recyclerView,
                            true,
                            skipTrackerCheck
                        )
                    } catch (e: Exception) {
                        CrashlyticsHelper.recordException(e)
                    }
                }
            }
        }
    }

    /**
     * A null sequence number is sent as the text "null", and the same value fills both Sequence
     * Number and Placement Number.
     */
    fun trackDeepLinkClick(contentViewModel: BannerContentViewModel?) {
        contentViewModel?.let {
            DPAnalyticsEvent().setCategory("Articles").setAction("Clicked")
                .addParameter("Type", "Deep Link")
                .addParameter("Sequence Number", contentViewModel.sequenceNumber.toString())
                .addParameter("CMS ID", contentViewModel.cardId)
                .addParameter("Revision", contentViewModel.revision.toString())
                .addParameter("Placement Number", contentViewModel.sequenceNumber.toString())
                .send()
        }
    }

    /**
     * Called when the arguments hold no card; subclasses can replace the default empty-state
     * model.
     */
    open fun bindEmptyStateFallback(binding: FragmentArticleInfoitemListBinding) {
        bindEmptyModel(binding)
    }

    fun bindEmptyModel(binding: FragmentArticleInfoitemListBinding) {
        // The empty model marks content unavailable and records whether the network is up at this
        // moment.
        val bannerContentViewModel = BannerContentViewModel().apply {
            available.set(false)
            networkAvailable.set(NetworkCheckAvailabilityManager.isNetworkAvailable())
        }
        // Nothing is bound if this fragment's binding has not been set.
        this.binding?.let {
            it.setModel(bannerContentViewModel)
            binding.executePendingBindings()
        }
    }

    abstract fun initLayout()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves listener null.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so no parent layout params are applied; the binding is
        // kept for later setup.
        FragmentArticleInfoitemListBinding.inflate(inflater).also {
            binding = it
        }
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the tracking started in onResume: the fragment registered under the same key
        // has its observer released.
        val bannerContentViewModel = cardDetails
        bannerContentViewModel?.let {
            getObjectKey(getSequenceNumber(it)).let { objectKey ->
                val baseArticleFragment = AnalyticsObjectLookup.findObjectByTag(objectKey) as? BaseArticleFragment
                articleReadBehaviorObserver.release(baseArticleFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so that markdown link clicks reach this fragment's onMarkDownClick.
        MarkDownComponent.setMarkInteractor(this)
        trackArticleView(cardDetails, isAnalyticsEnabled())
        AnalyticsHelpers.resetNotificationState()
    }

    override fun onStop() {
        // Frees image memory once the article is off screen: the card's image is evicted from
        // Fresco's memory cache and Glide's whole memory cache is cleared; nothing happens without
        // both an activity and a card.
        super.onStop()
        activity?.let { activity ->
            cardDetails?.let { model ->
                model.imageUri?.let {
                    Fresco.getImagePipeline().evictFromMemoryCache(it)
                }
                Glide.get(activity).clearMemory()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, since initLayout, the ads fetcher and the posted recycler
        // setup all read injected fields.
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectBaseArticleFragment(this)
        linearLayoutManager = LinearLayoutManager(context)

        // Subclass hook; it runs with injected fields set but before the recycler is configured.
        initLayout()
        // Starts with the unavailable-content layout hidden.
        binding?.rootLayout?.findViewById<View>(R.id.content_unavailable_layout)?.visibility = View.GONE

        // Fragment and activity go in wrapped in WeakReference, so the fetcher's references do not
        // keep them reachable.
        dpAdsFetcher =
            DpAdsFetcherForArticleScreens(
                WeakReference(this@BaseArticleFragment),
                null,
                lifecycle,
                analyticsUtil,
                pregnancyAppUtils,
                contextualTargetingHelper,
                adClickNavUtils,
                adxContentUrlMappingHandler,
                pregnancyWeekMonthUtils,
                linkNavigationController = linkNavigationController,
                weakActivityReference = WeakReference(activity),
                localContentRepository = localContentRepository
            )
        // Defer recycler-view setup until the posted view is processed.
        view.post {
            // The fragment may have left its activity before the post runs; setup is then skipped.
            if (activity == null) return@post
            try {
                setupRecyclerView()
            } catch (e: Exception) {
                CrashlyticsHelper.recordException(e)
            }
        }
    }

    override fun onMarkDownClick(link: String) {
        // The click is logged before navigation, which is tagged with the Article deep-link
        // source.
        trackDeepLinkClick(cardDetails)
        linkNavigationController.navigateToLink(
            link,
            activity,
            DeeplinkSource.Article.source
        )
    }
}
