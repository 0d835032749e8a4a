/*
 * Shows one week's article as a RecyclerView list built from a BannerContentViewModel. The list
 * holds an image item, content, extra content, like/dislike, weekly notes, an optional baby-born
 * item, a short blog and a disclaimer. On each resume the fragment drops the existing ad rows and
 * reloads ads through the fetcher's LiveData. It inserts custom native or exchange ad rows after
 * the weekly banner content row and schedules the quick tip, container visibility, notes scrolling
 * and an impression check. Sharing downloads the card image through Glide into a temp JPEG and
 * hands its FileProvider URI and markdown text to the share sheet. Activity results update the
 * notes image or send pending share analytics.
 */
package com.hp.pregnancy.lite.baby.weekly

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.hp.pregnancy.analytics.AnalyticsObjectLookup
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.baby.articles.ArticleInfoItemRecyclerViewAdapter
import com.hp.pregnancy.lite.baby.articles.ArticleItemSpacing
import com.hp.pregnancy.lite.baby.articles.ArticleScreenContent
import com.hp.pregnancy.lite.baby.articles.BaseArticleFragment
import com.hp.pregnancy.lite.baby.articles.QuickTipProperties
import com.hp.pregnancy.lite.baby.articles.QuickTipVisibilityHelper
import com.hp.pregnancy.lite.baby.articles.darylads.DpAdsFetcherForArticleScreens
import com.hp.pregnancy.lite.baby.articles.viewholders.IListItem
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.FragmentArticleInfoitemListBinding
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.today.EndlessScrollListener
import com.hp.pregnancy.model.WeekNote
import com.hp.pregnancy.util.AppFileUtils
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.FileProviderUtil
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.SharingWrapper
import com.hp.pregnancy.util.TempImageUris
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.util.logException
import com.parse.ParseUser
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.interactor.IImageFetchDone
import com.philips.uicomponent.markdown.MarkDownComponent
import com.philips.uicomponent.utils.gam.AdWrapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.util.reportException

class WeeklyArticleInfoFragment : BaseArticleFragment(), IImageFetchDone {

    private val logTag: String = WeeklyArticleInfoFragment.javaClass.simpleName
    /**
     * Ad rows are inserted right after the last item of this type. If there is none,
     * findItemPosition returns -1, so the ad goes to index 0.
     */
    private val articleItemType = IListItem.ArticleItemType.WEEKLY_BANNER_CONTENT_TYPE_ARTICLE
    /**
     * Holds the ad id of the last Populated event sent. onPause resets it to empty, so the same ad
     * is logged again after the next resume.
     */
    private var lastAdId: String? = ""
    /**
     * Replaced by every received ad. The scroll listener's impression check reads it after a
     * delay.
     */
    var adWrapper: AdWrapper = AdWrapper()
    var adContainer: AdContainer = AdContainer()
    private val scrollHandler = Handler(Looper.getMainLooper())
    /**
     * Stays -1 until initLayout reads SEQ_NUM. The 2D weekly image item receives it.
     */
    private var sequenceNumber = -1
    private val quickTipHandler = Handler(Looper.getMainLooper())
    /**
     * Posted by scheduleQuickTips and removed in onStop, so a tip pending when the screen stops is
     * not shown.
     */
    private var quickTipRunnable = Runnable { quickTipVisibilityHelper?.show() }

    fun getArticleType(): String {
        return "Weekly"
    }

    override fun getScreenName(): String {
        return "Weekly"
    }


    companion object {
        /**
         * STARTED_FROM is written only when it is not -1, and onViewCreated reads it with a -1
         * default, so leaving it out and passing -1 behave the same. The week text is always
         * stored, even when empty. addFetusImageItem checks that key's presence, not its value.
         */
        fun newInstance(
            bannerContentViewModel: BannerContentViewModel?,
            startedFrom: Int = -1,
            isBlog: Boolean = false,
            sequenceNumber: Int,
            weekNumber: Int,
            weekText: String = "",
            isWeeklyOverview: Boolean = false
        ) = WeeklyArticleInfoFragment().apply {
            arguments = Bundle().apply {
                if (startedFrom != -1) {
                    putInt("STARTED_FROM", startedFrom)
                }
                putParcelable("CardDetails", bannerContentViewModel)
                putInt("SEQ_NUM", sequenceNumber)
                putInt("WEEK_NUM", weekNumber)
                putBoolean("IS_BLOG", isBlog)
                putBoolean("IsWeeklyOverview", isWeeklyOverview)
                putString("Week Number Text", weekText)
            }
        }
    }

    /**
     * Assigned inside a posted runnable, so it can still be unset when callbacks run.
     * scheduleScrollListenerRefresh checks isInitialized first.
     */
    lateinit var endlessScrollListener: EndlessScrollListener

    @Inject
    lateinit var weekSettingsHandler: WeekSettingsHandler

    /**
     * Kept so that onPause can remove this fragment's observers from the current ad stream.
     */
    private var adLiveData: LiveData<AdContainer>? = null

    var currentUser: ParseUser? = null
    /**
     * Built by shareImage. It is sent and cleared when request code 222 returns, but only if
     * analyticParameters is null.
     */
    private var sharingAnalyticParameters: AnalyticsHelpersDeprecated.AnalyticParameters? = null
    /**
     * Takes precedence over the sharing parameters when request code 222 returns. Both fields are
     * cleared after that result.
     */
    var analyticParameters: AnalyticsHelpersDeprecated.AnalyticParameters? = null
    /**
     * Non-null while a share image load is pending, which blocks a second download. onBitmapReady
     * clears it.
     */
    private var bitmapTarget: BitmapTarget? = null

    @Inject
    lateinit var iapAndSubscriptionUtils: IapAndSubscriptionUtils

    @Inject
    lateinit var adContentAnalyticsUtil: AdContentAnalyticsUtil

    override fun initLayout() {
        currentUser = ParseUser.getCurrentUser()
        // A missing SEQ_NUM gives getInt's default of 0. The value is -1 only when there are no
        // arguments at all.
        sequenceNumber = arguments?.getInt("SEQ_NUM") ?: -1
    }

    override fun getObjectKey(sequenceNumber: Int): String {
        // For example, sequence 5 gives "Weekly5". The same key registers this fragment and finds
        // it again for read tracking.
        return "Weekly".plus(sequenceNumber.toString())
    }

    override fun getSequenceNumber(it: BannerContentViewModel?): Int {
        // Uses integer division by 7, e.g. a card sequence of 20 gives 2. Without a card sequence
        // it falls back to SEQ_NUM, e.g. 14 gives 2, and returns -1 only when there are no
        // arguments.
        it?.sequenceNumber?.let { cardSequenceNumber ->
            return cardSequenceNumber.toInt() / 7
        }
        val i = arguments?.getInt("SEQ_NUM")
        return if (i != null)
            i / 7
        else
            -1
    }

    fun getWeekNumber(): Int {
        // Returns the card's sequence number as is when present, else WEEK_NUM (0 when absent). It
        // returns -1 only when there are no arguments.
        return arguments?.let { bundle ->
            cardDetails?.sequenceNumber?.toInt() ?: bundle.getInt("WEEK_NUM")
        } ?: -1
    }

    override fun trackArticleView(contentViewModel: BannerContentViewModel?, skipTrackerCheck: Boolean): Boolean {
        // Read tracking starts here only when the base class declines and the card has no sequence
        // number. The fragment registers itself under the SEQ_NUM-based key, looks itself up and
        // starts tracking with a Finished article event. The method returns true in every case.
        if (!super.trackArticleView(contentViewModel, skipTrackerCheck)) {
            if (contentViewModel?.sequenceNumber == null) {
                val sequenceNumberFromFragment = getSequenceNumber(contentViewModel)
                AnalyticsObjectLookup.register(this@WeeklyArticleInfoFragment, getObjectKey(sequenceNumberFromFragment))
                try {
                    val objectFoundByKey = AnalyticsObjectLookup.findObjectByTag(getObjectKey(sequenceNumberFromFragment))
                    if (objectFoundByKey is BaseArticleFragment) {
                        // The read tracker sends a PPAnalyticsEventKmm; the article event is built
                        // on the DPAnalyticsEvent it wraps.
                        val trackedEvent = PPAnalyticsEventKmm()
                        val eventArticle =
                            (trackedEvent.event ?: DPAnalyticsEvent()).setScreen("Weekly").setCategory("Articles").setAction("Finished")
                                .addParameter("Type", getArticleType())
                                .addParameter("Sequence Number", sequenceNumberFromFragment.toString())
                                .addParameter("CMS ID", contentViewModel?.cardId)
                        // A revision of -1 adds no Revision parameter; see addRevisionParameter.
                        addRevisionParameter(eventArticle, contentViewModel)
                        eventArticle.setParameter(
                            5,
                            "Placement Number",
                            ""
                        )
                        // The tracker watches the list view, which is null when the binding is
                        // gone.
                        articleReadBehaviorObserver.startTracking(
                            objectFoundByKey,
                            trackedEvent,
                            binding?.recyclerView,
                            true,
                            skipTrackerCheck
                        )
                    }
                } catch (e: Exception) {
                    // Any lookup or tracking failure is recorded, and the method still returns
                    // true.
                    CrashlyticsHelper.recordException(e)
                }
            }
        }

        return true
    }


    fun loadDarylAds() {

        // Purchased or forced users get no ads. Cards without a sequence number also load nothing.
        if (iapAndSubscriptionUtils.isPurchasedOrForced())
            return


        cardDetails?.let { bannerContentViewModel ->
            bannerContentViewModel.sequenceNumber?.let { cardSequenceNumber ->
                adLiveData = dpAdsFetcher?.loadWeeklyAds(cardSequenceNumber.toInt())
                // One emission can carry both an AdExpanded custom ad and an AdManagerAdView, and
                // each gets its own row. The observer stays registered until onPause. onResume
                // then calls this method again after dropping the old ad rows.
                adLiveData?.observe(this@WeeklyArticleInfoFragment, { ad ->
                    if (ad != null) {
                        (ad.adCommon as? AdExpanded)?.let { customAd ->
                            activity?.runOnUiThread {
                                onCustomAdReceived(customAd, bannerContentViewModel)
                            }
                        }

                        ad.adView?.let { publisherAdView ->
                            activity?.runOnUiThread {
                                onPublisherAdReceived(publisherAdView)
                            }
                        }

                        // Impression tracking uses the custom ad's wrapper when there is one.
                        // Otherwise it wraps the exchange view.
                        adWrapper = (ad.adCommon as? AdExpanded)?.adWrapper ?: AdWrapper(adExchangeAd = ad.adView)
                        adContainer = ad
                    }
                })
            }
        }
    }


    fun getMarkdownShareText(bannerContentViewModel: BannerContentViewModel): String {
        var shareText = ""
        try {
            val description = bannerContentViewModel.description.get()
            val summary = bannerContentViewModel.summary.get()
            // Description and summary are joined with no separator before the markdown is rendered
            // to plain text through toString.
            shareText = "$description$summary"
            shareText = MarkDownComponent.renderMarkdown(shareText).toString()
        } catch (e: Exception) {
            // the share text stays empty when the content can't be read
        }

        return shareText
    }

    override fun createArticleItems(bannerContentViewModel: BannerContentViewModel?): ArrayList<IListItem> {
        // Rebuilds articles from scratch in a fixed order, so calling it again never duplicates
        // rows. A null model gives an empty list.
        articles = ArrayList()

        bannerContentViewModel?.let {

            addFetusImageItem(it.imageUri)

            addContentArticleItem(it)

            addExtraContentItem(it)

            addLikeDislikeItem(it)

            addWeeklyNotesItem()

            addBabyBornItem()

            addShortBlogItem(it)

            addLegalDisclaimer(it)

        }
        return articles
    }

    fun buildArticleItems(bannerContentViewModel: BannerContentViewModel): ArrayList<IListItem> {
        // Builds the placeholder list. It has no content, extra content, like/dislike or
        // disclaimer rows. It holds an image item without a URI, then notes, baby-born and short
        // blog items, ending with a divider.
        articles = ArrayList()
        addFetusImageItem(null)
        addWeeklyNotesItem()
        addBabyBornItem()
        addShortBlogItem(bannerContentViewModel)
        articles.add(ArticleScreenContent.ArticleScreenItem(IListItem.ArticleItemType.CONTENT_TYPE_LIST_DIVIDER))
        return articles
    }


    private fun onBitmapReady(bitmapFile: File) {
        // The pending target is cleared first so that a later share can start a new download.
        // Nothing is shared once the activity is gone.
        this.bitmapTarget = null
        activity?.let {
            shareImage(FileProviderUtil.getUriForFile(it, bitmapFile))
        }
    }

    fun loadContentIfOnline() {
        // Runs only while the fragment is attached. It shows the progress bar and starts the
        // download when online, otherwise the no-network dialog. Any failure, including an
        // IOException from the download start, is only logged.
        if (isAdded && activity != null) {
            try {
                if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    startBitmapDownload()
                } else {
                    DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(activity)
                }
            } catch (e: Exception) {
                Logger.error(WeeklyArticleInfoFragment::class.java.simpleName, e.message)
            }
        }
    }

    @Throws(IOException::class)
    fun startBitmapDownload() {
        // A share request made while a download is pending is ignored. Without a card or image
        // URI, the share goes ahead with text only.
        if (bitmapTarget == null) {
            val cardDetails = cardDetails
            val imageUri = cardDetails?.imageUri
            if (cardDetails != null && imageUri != null) {
                val target = BitmapTarget(WeakReference(this@WeeklyArticleInfoFragment), imageUri)
                target.startLoading()
                bitmapTarget = target
            } else {
                shareImage(null)
            }
        }
    }

    private fun shareImage(myUri: Uri?) {
        // Shares only when attached and the card has a sequence number. The title's number is
        // sequence / 7 - 1, e.g. 21 gives 2.
        if (context != null && activity != null) {
            binding?.progressBar?.visibility = View.GONE
            cardDetails?.let { bannerContentViewModel ->
                bannerContentViewModel.sequenceNumber?.let { cardSequenceNumber ->
                    val weekNumber = cardSequenceNumber.toInt() / 7 - 1
                    // Stored in the field so onActivityResult can send it when request code 222
                    // returns.
                    sharingAnalyticParameters = AnalyticsHelpers.createParameters(AnalyticsCategory.SHARING, AnalyticsAction.SHARED, AnalyticsParam.TYPE, "Article")
                    sharingAnalyticParameters?.addParam(AnalyticsParam.fromRawValue("Sequence Number"), "" + bannerContentViewModel.sequenceNumber)
                    sharingAnalyticParameters?.addParam(AnalyticsParam.fromRawValue("Placement Number"), "" + bannerContentViewModel.sequenceNumber)
                    SharingWrapper(activity).shareSingleItem(
                        myUri,
                        getMarkdownShareText(bannerContentViewModel),
                        resources.getString(R.string.shareWeeklyInfoEmailTitle) + " " + weekNumber,
                        false,
                        sharingAnalyticParameters
                    )
                }
            }
        }
    }

    fun scheduleQuickTips() {
        // Posts the tip 300 ms later unless the shown flag is already set. clearQuickTipDialogFlag
        // sets the flag from the tip's button.
        if (!PreferencesManager.getBoolean(BooleanPreferencesKey.IS_WEEKLY_HARDCODED_QUICK_TIPS_DIALOG_DISPLAYED)) {
            quickTipHandler.postDelayed(quickTipRunnable, 300L)
        }
    }

    // Binds a placeholder card that shows the weekly notes and blog items
    override fun bindEmptyStateFallback(binding: FragmentArticleInfoitemListBinding) {

        // A blank model marked available lets the layout and list render without article content.
        BannerContentViewModel().let { bannerContentViewModel ->

            bannerContentViewModel.available.set(true)
            binding.setModel(bannerContentViewModel)

            binding.recyclerView.adapter = ArticleInfoItemRecyclerViewAdapter(
                buildArticleItems(bannerContentViewModel),
                activity,
                this@WeeklyArticleInfoFragment,
                analyticsUtil,
                sizeGuideNavNavUtil,
                threeDModelNavUtil,
                commonNavUtils,
                customClickDelegateImpl,
                userProfileUnitsRepository
            )

            binding.recyclerView.addItemDecoration(ArticleItemSpacing())
            // The quick tip helper follows scrolling on this fallback list too.
            binding.recyclerView.addOnScrollListener(QuickTipVisibilityHelper(this, binding))
            binding.executePendingBindings()
        }
    }

    override fun onImageFetched(imageData: ImageData) {
        // Short blog items call this because addShortBlogItem sets this fragment as their image
        // callback.
        adContentAnalyticsUtil.trackImageLoad(imageData)
    }

    interface CustomClick {
        fun onAdClicked(gam: AdExpanded?)
    }

    /**
     * The cast is unchecked, so only call this when the parent is a
     * WeeklyArticlesContainerFragment, as updateContainerVisibility does.
     */
    fun setContainerVisible(isVisible: Boolean) {
        (parentFragment as WeeklyArticlesContainerFragment).setCardAvailability(isVisible)
    }

    fun updateContainerVisibility() {
        if (parentFragment != null && parentFragment is WeeklyArticlesContainerFragment)
            // A card that is missing or whose available value is unset counts as unavailable.
            setContainerVisible(cardDetails?.available?.get() ?: false)
    }

    /**
     * Glide target that writes the loaded bitmap to a temp JPEG and reports the file back through
     * the weak fragment reference.
     */
    inner class BitmapTarget(private val weakFragment: WeakReference<WeeklyArticleInfoFragment>, private val imageUri: Uri) :
        CustomTarget<Bitmap>() {
        private var cacheFile: File? = null
        lateinit var outputStream: FileOutputStream

        @Throws(IOException::class)
        fun startLoading() {
            // The file and its stream are opened before loading so onResourceReady can write
            // straight into them. Failures here throw IOException to the caller.
            cacheFile = AppFileUtils.createTempJpegFile("week", true)
            outputStream = FileOutputStream(cacheFile)
            // When the fragment or its context is gone, no load is started.
            weakFragment.get()?.context?.let {
                Glide.with(it).asBitmap().load(imageUri).into(this)
            }
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            Logger.debug("ImageDownload", "resource $resource")
            // The JPEG is written at quality 50 out of 100.
            resource.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
            cacheFile?.let {
                // The share runs one second later on the main thread. Any exception from it is
                // logged, not thrown.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        weakFragment.get()?.onBitmapReady(it)
                    } catch (e: IllegalStateException) {
                        logException(e)
                    } catch (e: Exception) {
                        logException(e)
                    }
                }, 1000)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // When Glide clears this target, a text-only share starts, as long as the fragment
            // still has a context.
            weakFragment.get()?.context?.let {
                shareImage(null)
            }
        }


    }

    fun buildNoteAnalyticParameters(
        bannerContentViewModel: BannerContentViewModel?,
        currentweeknote: WeekNote
    ): AnalyticsHelpersDeprecated.AnalyticParameters {
        // Note is "True" only for a non-empty note. Photo is "True" whenever data is non-null.
        // With a null card, both sequence parameters become the string "null".
        val noteAnalyticParameters = AnalyticsHelpers.createParameters(
            AnalyticsCategory.SHARING,
            AnalyticsAction.SHARED,
            AnalyticsParam.TYPE,
            "Note"
        )

        noteAnalyticParameters.apply {
            addParam(AnalyticsParam.fromRawValue("Sequence Number"), "" + bannerContentViewModel?.sequenceNumber.toString())
            addParam(AnalyticsParam.fromRawValue("Placement Number"), "" + bannerContentViewModel?.sequenceNumber.toString())
            if (currentweeknote.note != null) {
                addParam(AnalyticsParam.fromRawValue("Note"), if (!currentweeknote.note.isNullOrEmpty()) "True" else "False")
            } else {
                addParam(AnalyticsParam.fromRawValue("Note"), "False")
            }
            addParam(AnalyticsParam.fromRawValue("Photo"), if (currentweeknote.data != null) "True" else "False")
        }

        return noteAnalyticParameters
    }

    fun addContentArticleItem(bannerContentViewModel: BannerContentViewModel) {
        articles.add(ArticleScreenContent.ContentArticleItem(bannerContentViewModel))
    }

    fun addShortBlogItem(bannerContentViewModel: BannerContentViewModel) {
        // A divider always comes first. The blog item reports its image loads back to
        // onImageFetched.
        articles.add(
            ArticleScreenContent.ArticleScreenItem(
                IListItem.ArticleItemType.CONTENT_TYPE_LIST_DIVIDER
            )
        )
            articles.add(
                ArticleScreenContent.ContentArticleShortBlogDescItem(
                    bannerContentViewModel,
                    false
                ).apply {
                    onImageFetchDone = this@WeeklyArticleInfoFragment as IImageFetchDone
                })
        }


    fun addExtraContentItem(bannerContentViewModel: BannerContentViewModel) {
        articles.add(ArticleScreenContent.ExtraContentArticleItem(bannerContentViewModel))
    }

    fun addLikeDislikeItem(bannerContentViewModel: BannerContentViewModel) {
        articles.add(ArticleScreenContent.ArticleLikeDislikeItem(bannerContentViewModel))
    }

    fun addLegalDisclaimer(bannerContentViewModel: BannerContentViewModel) =
        articles.add(ArticleScreenContent.ArticleScreenItemLegalDisclaimer(bannerContentViewModel.headline))

    /**
     * Returns the adapter's weekly-notes items and the index of the last one. With no match, the
     * passed index comes back unchanged (onActivityResult passes -1). A null adapter gives a null
     * list.
     */
    fun filterWeeklyNotes(
        articleInfoItemRecyclerViewAdapter: ArticleInfoItemRecyclerViewAdapter?,
        filteredIndex: Int
    ): Pair<List<IListItem>?, Int> {
        var weeklyNotesIndex = filteredIndex
        val filteredWeeklyNotesItems = articleInfoItemRecyclerViewAdapter?.mValues?.filterIndexed { index, iListItem ->
            (iListItem.getType() == IListItem.ArticleItemType.CONTENT_TYPE_WEEKLY_NOTES)
                .also {
                    if (it) {
                        weeklyNotesIndex = index
                    }
                }
        }
        return Pair(filteredWeeklyNotesItems, weeklyNotesIndex)
    }

    fun handleNotesImageResult(
        filteredWeeklyNotesItems: List<IListItem>?,
        requestCode: Int,
        data: Intent?,
        articleInfoItemRecyclerViewAdapter: ArticleInfoItemRecyclerViewAdapter?,
        filteredIndex: Int

    ) {
        // Acts only when the first matching item is an ArticleWeeklyNotes. Code 2 stores the
        // returned content URI with an empty actual path and refreshes the row with the
        // IMAGE_RECEIVED payload. Code 1 refreshes only when a temp URI was already set.
        filteredWeeklyNotesItems?.takeIf { it.isNotEmpty() && it[0] is ArticleScreenContent.ArticleWeeklyNotes }?.let {
            val weeklyNotesItem = it[0] as ArticleScreenContent.ArticleWeeklyNotes
            when (requestCode) {
                2 -> {
                    weeklyNotesItem.tempImageUris =
                        TempImageUris(imageActualPath = "", imageContentUri = data?.data)
                    articleInfoItemRecyclerViewAdapter?.let { adapter ->
                        adapter.notifyItemChangedSafely(
                            filteredIndex,
                            "IMAGE_RECEIVED"
                        )
                    }

                }
                1 -> {
                    if (weeklyNotesItem.tempImageUris != null) {
                        articleInfoItemRecyclerViewAdapter?.let { adapter ->
                            adapter.notifyItemChangedSafely(
                                filteredIndex,
                                "IMAGE_RECEIVED"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result for code 1 or 2 goes to the notes item. Code 222 sends the pending share
        // analytics whatever the result code. Any other result for code 1 or 2 logs a cancelled
        // photo event. Exceptions in all branches are logged.
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val adapter = binding?.recyclerView?.adapter as? ArticleInfoItemRecyclerViewAdapter
            when {
                isSuccessfulRequest(requestCode, resultCode) -> {

                    filterWeeklyNotes(adapter, -1).let {

                        handleNotesImageResult(it.first, requestCode, data, adapter, it.second)
                    }
                }
                requestCode == 222 -> {
                    // Sends analyticParameters, and falls back to the sharing parameters when it
                    // is null.
                    analyticParameters?.let {
                        it.send()
                    }
                        ?: sharingAnalyticParameters?.send()

                    analyticParameters = null
                    sharingAnalyticParameters = null
                }
                isCancelledRequest(requestCode, resultCode) -> {
                    // The cancelled event is skipped when there is no card.
                    cardDetails?.let {
                        DPAnalyticsEvent().setCategory("Tracking").setAction("Added").addParameter("Type", "Photo")
                            .addParameter("Result", "Cancelled").addParameter("Sequence Number",
                            "" + it.sequenceNumber).addParameter("Placement Number", "" + it.sequenceNumber).send()
                    }

                }
            }
        } catch (e: Exception) {
            logException(e)
        }

    }

    /**
     * Only request codes 1 and 2 count as image requests. Any result code other than RESULT_OK for
     * them is treated as cancelled.
     */
    fun isSuccessfulRequest(requestCode: Int, resultCode: Int) =
        isImageRequestCode(requestCode) && resultCode == Activity.RESULT_OK

    fun isCancelledRequest(requestCode: Int, resultCode: Int) =
        isImageRequestCode(requestCode) && resultCode != Activity.RESULT_OK

    fun isImageRequestCode(requestCode: Int) =
        (requestCode == 1 || requestCode == 2)

    fun findItemPosition(viewTypeToFind: IListItem.ArticleItemType): Int {
        // Scans the whole list and keeps the last match, e.g. searching [A, B, A] for A gives 2.
        // Returns -1 when the type is absent.
        var position = -1
        articles.filterIndexed { index, iListItem ->
            (iListItem.getType() == viewTypeToFind).also {
                if (it) {
                    position = index
                }
            }
        }
        return position
    }

    fun removeItemsByType(adType: IListItem.ArticleItemType) {
        val position = findItemPosition(adType)
        if (position != -1) {
            // Removes at most one item, the last of that type, from articles, which is also the
            // adapter's list, and tells the adapter.
            articles.removeAt(position)
            binding?.recyclerView?.adapter?.notifyItemRemoved(position)
        }
    }

    private fun onCustomAdReceived(adCommon: AdCommon, bannerContentViewModel: BannerContentViewModel) {
        // Inserts the custom ad after the last banner content row, or at 0 when there is none, or
        // replaces an existing custom ad row in place. Without an adapter nothing is shown or
        // logged.
        val contentPosition = findItemPosition(articleItemType)
        CrashlyticsHelper.log(
            String.format(
                "Received Ads on: %s AdId:%s AdSetId:%s templateId:%s",
                "Weekly", adCommon.adId, adCommon.adSetId, adCommon.templateId
            )
        )
        val adapter = binding?.recyclerView?.adapter as? ArticleInfoItemRecyclerViewAdapter
        if (adapter != null) {
            val customAdPosition = findItemPosition(IListItem.ArticleItemType.GAM_AD_CUSTOM_NATIVE)
            try {
                if (customAdPosition == -1) {
                    val customAdItem = ArticleScreenContent.GAMCustomNativeAdItem(bannerContentViewModel, adCommon)
                    val insertPosition = contentPosition + 1
                    articles.add(insertPosition, customAdItem)
                    adapter.mValues.add(insertPosition, customAdItem)
                    adapter.notifyItemInserted(insertPosition)
                } else {
                    articles[customAdPosition] =
                        ArticleScreenContent.GAMCustomNativeAdItem(bannerContentViewModel, adCommon)
                    adapter.notifyItemChangedSafely(customAdPosition)
                }
            } catch (e: Exception) {
                logException(e)
            }
            // The Populated event is sent once per distinct ad id until onPause resets lastAdId.
            if (lastAdId != adCommon.adId) {
                lastAdId = adCommon.adId
                DPAnalyticsEvent().setCategory("Performance").setAction("Populated").addParameter("Type", "Ad")
                    .addParameter("Template ID", adCommon.templateId)
                    .addParameter("Ad ID", adCommon.adId)
                    .addParameter("Ad Set ID", adCommon.adSetId)
                    .addParameter("Placement ID", adCommon.placementId.orEmpty())
                    .send()
            }
        }
    }

    private fun onPublisherAdReceived(publisherAdView: AdManagerAdView) {
        // Ads that arrive while the fragment is not resumed or not attached are dropped.
        if (activity != null && isResumed) {
            val adapter = binding?.recyclerView?.adapter as? ArticleInfoItemRecyclerViewAdapter
            if (adapter != null) {
                val adPosition = findItemPosition(IListItem.ArticleItemType.GAM_AD_EXCHANGE_DESIGNED_AD)
                if (adPosition == -1) {
                    addDarylAdItem(publisherAdView, adapter)
                } else {
                    replaceDarylAdItem(publisherAdView, adPosition, adapter)
                }
            }
        }
    }

    /**
     * Uses the same placement rule as the custom ad, after the last banner content row or at 0.
     * Errors such as an out-of-range index are logged.
     */
    fun addDarylAdItem(
        publisherAdView: AdManagerAdView,
        articleInfoItemRecyclerViewAdapter: ArticleInfoItemRecyclerViewAdapter
    ) {
        try {
            val contentPosition = findItemPosition(articleItemType)
            val adItem =
                ArticleScreenContent.GoogleAdExchangeDesignedItem(card = null, publisherAdView = publisherAdView)
            val insertPosition = contentPosition + 1
            articles.add(insertPosition, adItem)
            articleInfoItemRecyclerViewAdapter.mValues.add(insertPosition, adItem)
            articleInfoItemRecyclerViewAdapter.notifyItemInserted(insertPosition)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Swaps in a new exchange row at the given index and refreshes it. The index is expected to
     * come from findItemPosition.
     */
    fun replaceDarylAdItem(
        publisherAdView: AdManagerAdView,
        indexOfDarylCardIfAlreadyAdded: Int,
        articleInfoItemRecyclerViewAdapter: ArticleInfoItemRecyclerViewAdapter
    ) {
        try {
            articles[indexOfDarylCardIfAlreadyAdded] =
                ArticleScreenContent.GoogleAdExchangeDesignedItem(card = null, publisherAdView = publisherAdView)

            articleInfoItemRecyclerViewAdapter.notifyItemChangedSafely(
                indexOfDarylCardIfAlreadyAdded
            )
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun onResume() {
        super.onResume()

        // Posted so it runs after the view's pending work. Ad rows are removed before reloading so
        // that each resume shows freshly fetched ads.
        binding?.root?.post {
            if (activity == null)
                return@post

            removeItemsByType(IListItem.ArticleItemType.GAM_AD_EXCHANGE_DESIGNED_AD)
            removeItemsByType(IListItem.ArticleItemType.GAM_AD_CUSTOM_NATIVE)

            loadDarylAds()

            scheduleQuickTips()
            updateContainerVisibility()
            scrollToNotesItemIfRequested()
            scheduleScrollListenerRefresh()
        }


    }

    override fun onPause() {
        super.onPause()

        // Stops ad delivery while paused. Resetting lastAdId makes the next resume report its ad
        // again.
        adLiveData?.removeObservers(this@WeeklyArticleInfoFragment)
        lastAdId = ""
        quickTipVisibilityHelper?.hide()
        // An impression check is still scheduled while the fragment pauses and when its view is
        // destroyed.
        scheduleScrollListenerRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        scheduleScrollListenerRefresh()
    }

    fun scheduleScrollListenerRefresh() {
        try {
            // Runs the impression check 2 s later with the current adWrapper. If the listener has
            // not been created yet, nothing is scheduled.
            if (::endlessScrollListener.isInitialized) {
                scrollHandler.postDelayed({
                    endlessScrollListener.trackAdImpression(binding?.recyclerView, adWrapper)
                }, 2000L)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun addWeeklyNotesItem() {

        // Notes rows are added only when there is no activity or the device is not 3D-fetus
        // compatible.
        if (activity?.let { AnalyticsStateVariables.isFetus3dCompatible(it) } != true) {

            articles.add(ArticleScreenContent.ArticleScreenItem(IListItem.ArticleItemType.CONTENT_TYPE_LIST_DIVIDER))

            articles.add(ArticleScreenContent.ArticleWeeklyNotes(getWeekNumber(), activity, currentUser, this))
        }
    }

    fun addFetusImageItem(imageUri: Uri?) {
        arguments?.let { bundle ->
            val weekNumber = bundle.getInt("WEEK_NUM")

            // The 3D image needs all three: not an overview, a compatible activity and a Week
            // Number Text argument. Otherwise the 2D item gets WEEK_NUM (0 if missing), or -1 when
            // there are no arguments.
            if (!bundle.getBoolean("IsWeeklyOverview") && activity?.let { AnalyticsStateVariables.isFetus3dCompatible(it) } == true && bundle.containsKey("Week Number Text")) {
                val weekNumberText = bundle.getString("Week Number Text")
                activity?.let {
                    articles.add(ArticleScreenContent.Weekly3DFetusImage(imageUri, weekNumberText, it, this))
                } ?: addWeeklyImageItem(weekNumber, imageUri)
            } else {
                addWeeklyImageItem(weekNumber, imageUri)
            }
        } ?: addWeeklyImageItem(-1, imageUri)
    }

    /**
     * The 2D item takes the SEQ_NUM value stored in initLayout together with the week number.
     */
    fun addWeeklyImageItem(weekNumber: Int, imageUri: Uri?) =
        articles.add(ArticleScreenContent.WeeklyArticleScreenImageAndSizeItem(sequenceNumber, weekNumber, imageUri, this))

    fun addBabyBornItem() {
        // Only sequences above 252 add these rows, e.g. 253 does and 252 does not. A missing card
        // adds nothing.
        if (this.cardDetails?.sequenceNumber?.let { it.toInt() > 252 } == true) {

            articles.add(
                ArticleScreenContent.ArticleScreenItem(
                    IListItem.ArticleItemType.CONTENT_TYPE_LIST_DIVIDER
                )
            )
            articles.add(ArticleScreenContent.ArticleBabyBornItem())

        }
    }

    fun clearQuickTipDialogFlag() {
        // Marks the tip as shown, so scheduleQuickTips stops posting it.
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_WEEKLY_HARDCODED_QUICK_TIPS_DIALOG_DISPLAYED, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument defaults to -1, the same value newInstance leaves out.
        val startedFrom = arguments?.getInt("STARTED_FROM", -1) ?: -1

        // The fetcher is created here, before loadDarylAds uses it on resume. The fragment and
        // activity are passed as weak references.
        dpAdsFetcher = DpAdsFetcherForArticleScreens(
            WeakReference(this),
            null,
            lifecycle,
            analyticsUtil,
            pregnancyAppUtils,
            contextualTargetingHelper,
            adClickNavUtils,
            adxContentUrlMappingHandler,
            pregnancyWeekMonthUtils,
            startedFrom,
            linkNavigationController,
            WeakReference(activity),
            localContentRepository
        )

        // The tip's button saves the shown flag.
        quickTipVisibilityHelper?.setProperties(
            QuickTipProperties(
                getString(R.string.popup_weekly_desc),
                null,
                getString(R.string.gotIt),
                View.OnClickListener { clearQuickTipDialogFlag() },
                R.drawable.weekly_quick_tip_icon
            )
        )
        postScrollListenerSetup(view)
    }

    fun postScrollListenerSetup(view: View) {
        // Posted so the recycler view and layout manager exist first. The listener is stored for
        // later impression checks, and its overrides only log.
        view.post {
            try {
                binding?.recyclerView?.let {
                    val endlessScrollListener = object : EndlessScrollListener(linearLayoutManager, "weekly", analyticsUtil, WeakReference(this@WeeklyArticleInfoFragment)) {
                        override fun onPageChanged(currentPage: Int) {
                            Logger.debug(WeeklyArticleInfoFragment::class.java.simpleName, "currentScrollIndex")
                        }

                        override fun onFirstVisibleItemChanged(isShow: Int) {
                            Logger.debug(WeeklyArticleInfoFragment::class.java.simpleName, "manageToolbar")
                        }

                        override fun onLoadNextPage(currentPage: Int) {
                            Logger.debug(WeeklyArticleInfoFragment::class.java.simpleName, "onLoadMore")
                        }
                    }

                    this@WeeklyArticleInfoFragment.endlessScrollListener = endlessScrollListener
                    it.addOnScrollListener(endlessScrollListener)
                }
            } catch (e: IllegalStateException) {
                Logger.debug(logTag, "exception occured ")
            } catch (e: Exception) {
                Logger.debug(logTag, "exception occured ")
            }
        }
    }

    override fun onStop() {
        super.onStop()

        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(activity?.currentFocus?.applicationWindowToken, 0)

        quickTipHandler.removeCallbacks(quickTipRunnable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Dependencies are injected before the base class builds the view, so onViewCreated and
        // onResume can use the injected fields.
        PregnancyAppDelegate.getInstance()
            .mainActivityComponent(activity as AppCompatActivity)
            .injectWeeklyArticleInfoFragment(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun scrollToNotesItemIfRequested() {
        activity?.let { activity ->
            (activity.applicationContext as PregnancyAppDelegate).apply {
                // This is one-shot: the application flag is cleared before scrolling. The list
                // scrolls to each notes row in turn and ends on the last one.
                if (scrollToDialog()) {
                    setScrollToDialog(false)
                    (binding?.recyclerView?.adapter as? ArticleInfoItemRecyclerViewAdapter)?.let { adapter ->
                        adapter.mValues?.filterIndexed { index, iListItem ->
                            (iListItem.getType() == IListItem.ArticleItemType.CONTENT_TYPE_WEEKLY_NOTES)
                                .also {
                                    if (it) {
                                        try {
                                            binding?.recyclerView?.scrollToPosition(index)
                                        } catch (e: Exception) {
                                            Logger.debug("scrollToNotesItemIfRequested", e.localizedMessage)
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }
    }


    fun addRevisionParameter(
        event: DPAnalyticsEvent,
        contentViewModel: BannerContentViewModel?
    ) {
        // Only a revision of exactly -1 is skipped. A null model or null revision still adds the
        // string "null", and revision 3 adds "3".
        val isDummyArticle = contentViewModel != null && contentViewModel.revision != null &&
                contentViewModel.revision == -1
        if (!isDummyArticle) {
            event.addParameter(
                "Revision",
                contentViewModel?.revision.toString()
            )
        }
    }
}

/**
 * Indices at or past itemCount are skipped, e.g. index 5 in a list of 5 items. Exceptions are
 * reported instead of thrown, and a null payload asks for a full rebind.
 */
fun RecyclerView.Adapter<*>.notifyItemChangedSafely(index: Int, payLoad: Any? = null) {
    try {
        if (itemCount > index) {
            notifyItemChanged(index, payLoad)
        }
    } catch (e: Exception) {
        reportException(e)
    }
}
