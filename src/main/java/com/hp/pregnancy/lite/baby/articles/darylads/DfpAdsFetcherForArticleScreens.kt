/*
 * Loads native ad stories for article screens, renders them into one of three layouts in a shared
 * binding, and handles taps on them. loadDFPAds builds a section URL from the card type and day,
 * asks a fragment-scoped DFPViewModel for LiveData, and observes it. Each emission for the
 * requested section shows an image, video or carousel layout. requestWeeklyAds makes the same
 * request for the weekly section but leaves observing to the caller, while the two quick tip
 * requests go through PregnancyAppUtils.requestDfpAd and hand the story to the hosting fragment.
 * The fragment and binding are held weakly: pausing detaches observers and destroying clears both
 * references, and cardType set by each load steers the click handling.
 */
package com.hp.pregnancy.lite.baby.articles.darylads

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.faradaj.blurbehind.BlurBehind
import com.faradaj.blurbehind.OnBlurCompleteListener
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.hp.cmsuilib.databinding.FragmentDfpadsForArticlesBinding
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.getBlogSectionUrl
import com.hp.pregnancy.lite.getDailySectionUrl
import com.hp.pregnancy.lite.getWeeklySectionUrl
import com.hp.pregnancy.util.DFPLogData
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.logDfpData
import com.hp.pregnancy.util.logThrowable
import com.hp.pregnancy.util.openWebPage
import com.hp.pregnancy.util.daryl.ButtonClickHandler
import com.hp.pregnancy.util.daryl.DFPDependencyImpl
import com.hp.pregnancy.util.daryl.DFPDetailActivity
import com.hp.pregnancy.util.daryl.DFPVideoActivity
import com.hp.pregnancy.util.daryl.DFPViewModel
import com.philips.hp.components.darylads.fetcher.DFPAdListener
import com.philips.hp.components.darylads.models.DFPCarouselAdStory
import com.philips.hp.components.darylads.models.DFPCommon
import com.philips.hp.components.darylads.models.DFPDailyWeeklyVideoStory
import com.philips.hp.components.darylads.models.DFPImageStory
import com.philips.hp.components.darylads.models.DFPQuickTiplAdStory
import java.lang.ref.WeakReference

/**
 * This object is passed as the listener to loadLifecycleAd, so its onAdFailedToLoad and
 * onCustomClick serve those requests. The lifecycle parameter goes only to loadLifecycleAd; pause
 * and destroy events come from the fragment's own lifecycle, registered in init.
 */
class DfpAdsFetcherForArticleScreens(weakFragmentReference: WeakReference<Fragment>?, mBindingWeakReference: WeakReference<FragmentDfpadsForArticlesBinding>?, private val lifecycle: Lifecycle) :
    LifecycleObserver, DFPAdListener {


    /**
     * Set by loadDFPAds and requestWeeklyAds. onCustomClick maps only "Weekly", "Blog" and "Daily"
     * to a key, so any other value leaves the key empty.
     */
    private var cardType = ""
    /**
     * Holds the LiveData from the most recent loadLifecycleAd call; each load replaces it, and
     * detachObservers acts on whichever one is current.
     */
    private var adLiveData: LiveData<DFPCommon>?=null


    /**
     * Weak so this helper does not keep the fragment alive; every use goes through get() with null
     * checks, and onParentDestroyed sets it to null.
     */
    var fragmentRef: WeakReference<Fragment>? = null
        private set
    var bindingRef: WeakReference<FragmentDfpadsForArticlesBinding>? = null
        private set
    /**
     * Passed to loadLifecycleAd. loadDFPAds sets it only for "Daily" and "Blog", so any other card
     * type reuses the previous value, which starts empty.
     */
    var analyticsTag= ""
    /**
     * Last quick tip story delivered to either quick tip request; each new load overwrites it.
     */
    private var quickTipStory: DFPQuickTiplAdStory?=null

    init {
        fragmentRef = weakFragmentReference
        bindingRef = mBindingWeakReference
        // Registers for the ON_PAUSE and ON_DESTROY handlers below; if the fragment is already
        // gone here, nothing is registered.
        fragmentRef?.get()?.lifecycle?.addObserver(this)
    }

    /**
     * Any load failure hides the whole ad container; a cleared binding makes this a no-op.
     */
    override fun onAdFailedToLoad(errorCode: Int, adUnitId: String?, templateId: String?) {
        bindingRef?.get()?.root?.visibility = View.GONE
    }

    /**
     * Left empty; rendering happens in the LiveData observer set up in loadDFPAds.
     */
    override fun onAdLoaded(common: DFPCommon?, ad: NativeCustomTemplateAd?, adUnitId: String?, templateId: String?) {

    }

    /**
     * Routes a tap by the story's concrete type. Image stories open a detail screen or a web page,
     * video stories start DFPVideoActivity for a result, and carousel stories go to
     * handleCarouselAdClick. Exceptions in either block are recorded to Crashlytics and not
     * rethrown, so a failing click simply stops.
     */
    override fun onCustomClick(common: DFPCommon?, ad: NativeCustomTemplateAd?, customText: String?, adUnitId: String?, templateId: String?) {
        try {
            // The safe cast turns a missing or non-String template field into null instead of
            // throwing.
            val adId = ad?.getText("AdId") as? String
            val adSetId = ad?.getText("AdSetId") as? String
            var key = ""
            when (cardType) {
                "Weekly" -> key = "Weekly"
                "Blog" -> key = "Blog"
                "Daily" -> key = "Daily"
            }

            String.format(
                "Tapped Ads on : %s AdId:%s AdSetId:%s templateId:%s",
                key,
                adId,
                adSetId,
                templateId
            )
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }


        try {
            // Continues only while the fragment exists, has an activity and is added; a finishing
            // activity ends the click before any tracking.
            if (null != this.fragmentRef?.get() && this.fragmentRef?.get()?.activity != null && this.fragmentRef?.get()?.isAdded == true) {
                if (this.fragmentRef?.get()?.activity?.isFinishing == true) {
                    return
                }
                // Holds the canBlurBackground result, which is used only to pick between blurring
                // first and starting the activity at once.
                var hidden = false

                if (null != common) {
                    if (common is DFPImageStory) {
                        // The story is stored with setInstance before tracking and navigation run.
                        DFPImageStory.setInstance(common)
                        common.apply {
                            // The third argument is true when image.toString() is empty.
                            AnalyticsHelpers.trackAdClick(
                                nativeAd,
                                "Image", TextUtils.isEmpty(image.toString()), placementId
                            )
                        }
                        // Runs for image and video clicks before navigation; the carousel branch
                        // does not call it.
                        DFPDependencyImpl.resetAdStreak()
                        val link: String? = common.link

                        // For example, isExpandable "TRUE" with a link still opens the detail
                        // screen, and "false" with an empty link does too. Only a non-expandable
                        // story with a non-empty link opens the web page.
                        if (common.isExpandable.equals("true", ignoreCase = true) || link == null || link.isEmpty()) {
                            // No link to open: show the ad details screen, blurring the landing screen first when possible
                            val intent = Intent(
                                this.fragmentRef?.get()?.activity,
                                DFPDetailActivity::class.java
                            )
                            // The "DAILY" type is sent whichever cardType was loaded.
                            intent.putExtra("TYPE", "DAILY")
                            // When blurring is possible, BlurBehind runs on
                            // LandingScreenPhoneActivity.instance and the intent starts in its
                            // callback; otherwise the intent starts at once.
                            var done = LandingScreenPhoneActivity.canBlurBackground(this.fragmentRef?.get()?.activity)
                            hidden = done
                            if(hidden==true)
                                BlurBehind.getInstance().execute(
                                    LandingScreenPhoneActivity.instance,
                                    OnBlurCompleteListener {
                                        // The blur finishes later, so the fragment's state is
                                        // checked again; if the fragment was removed or its
                                        // activity is finishing, nothing opens.
                                        if (null != this.fragmentRef?.get() && this.fragmentRef?.get()?.isAdded == true && null != this.fragmentRef?.get()?.activity) {
                                            if (this.fragmentRef?.get()?.activity?.isFinishing == true) {
                                                return@OnBlurCompleteListener
                                            }
                                            this.fragmentRef?.get()?.startActivity(intent)
                                        }
                                    })

                            else
                                this.fragmentRef?.get()?.startActivity(intent)
                        } else {
                            // Without an activity the click has already been tracked, but no page
                            // opens.
                            val activity = this.fragmentRef?.get()?.activity
                            if (activity != null) {
                                // Logs the link together with the ad, ad set, ad unit and template
                                // IDs before the page is opened.
                                logDfpData(
                                    DFPLogData(
                                        link,
                                        common.adID,
                                        common.adSetID,
                                        common.adUnitID,
                                        common.templateID
                                    )
                                )
                                var headline: String? = null
                                // Uses the native_image_banner_title string when the headline is
                                // null, empty or the literal text "null"; for example, a headline
                                // of "null" shows the resource title.
                                if (common.headline == null || common.headline.isEmpty() || common.headline == "null") {
                                    headline = this.fragmentRef?.get()?.activity?.getString(R.string.native_image_banner_title)
                                } else {
                                    headline = common.headline
                                }

                                openWebPage(activity, link, headline, common)
                            }

                        }
                    } else if (common is DFPDailyWeeklyVideoStory) {
                        // Later reads use the instance that getInstance returns after
                        // setInstance(common), not common itself.
                        DFPDailyWeeklyVideoStory.setInstance(common)
                        val dfpDailyWeeklyVideoStory = DFPDailyWeeklyVideoStory.getInstance()
                        common.apply {
                            // Video clicks are tracked with the "Image" label and a flag set when
                            // imageUri.toString() is empty.
                            AnalyticsHelpers.trackAdClick(
                                nativeAd,
                                "Image", TextUtils.isEmpty(imageUri.toString()), placementId
                            )
                        }
                        DFPDependencyImpl.resetAdStreak()
                        logDfpData(
                            DFPLogData(
                                dfpDailyWeeklyVideoStory.ytLink,
                                dfpDailyWeeklyVideoStory.adID,
                                dfpDailyWeeklyVideoStory.adSetID,
                                dfpDailyWeeklyVideoStory.adUnitID,
                                dfpDailyWeeklyVideoStory.templateID
                            )
                        )
                        // Passes the ytLink value, template ID and ad unit ID to the video screen.
                        val intent = Intent(this.fragmentRef?.get()?.activity, DFPVideoActivity::class.java)
                        intent.putExtra("YTLink", dfpDailyWeeklyVideoStory.ytLink)
                        intent.putExtra("TEMPLATEID", dfpDailyWeeklyVideoStory.templateID)
                        intent.putExtra("ADUNITID", dfpDailyWeeklyVideoStory.adUnitID)
                        // Request code 25 sends the result to this fragment's onActivityResult.
                        this.fragmentRef?.get()?.startActivityForResult(intent, 25)
                    } else if (common is DFPCarouselAdStory) {
                        // Carousel clicks are tracked as "CardCTA", with a flag set when cardCta
                        // is empty; this branch does not store the story with setInstance.
                        AnalyticsHelpers.trackAdClick(
                            common.nativeAd,
                            "CardCTA",
                            TextUtils.isEmpty(common.cardCta),
                            common.placementId
                        )
                        // The page name is always the dailyTitle string, whichever card type was
                        // loaded.
                        val pageName = this.fragmentRef?.get()?.activity?.getString(R.string.dailyTitle)
                        PregnancyAppUtils.handleCarouselAdClick(
                            common,
                            pageName,
                            this.fragmentRef?.get()?.activity?.supportFragmentManager
                        )
                    }
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }

    }

    /**
     * Hides all three inner layouts first so an earlier ad does not stay visible. It returns early
     * when the binding or fragment is gone, or when ads are disabled. Otherwise it requests and
     * observes an ad for the chosen section.
     */
    fun loadDFPAds(dayNumber: Int, cardType: String) {
        this.cardType = cardType
        // The daily URL is the default, so any card type other than "Daily" or "Blog" requests the
        // daily section.
        var dailyDFPSectionURL=getDailySectionUrl(dayNumber.toString())
        var dfpSectionUrl= dailyDFPSectionURL
        val binding = this.bindingRef?.get() ?: return
        binding.advertorial.root.visibility = View.GONE
        binding.videoLayout.root.visibility = View.GONE
        binding.carouselView.root.visibility = View.GONE
        val frag = this.fragmentRef?.get() ?: return
        // When ads are disabled, the container root keeps its current visibility and only the
        // inner layouts were hidden.
        if (PregnancyAppUtils.isAdsDisabled())
            return
        var dfpSpecificSectionUrlPart = ""

        when (cardType) {
            "Daily" -> {
                analyticsTag= "Daily"
                dfpSpecificSectionUrlPart = getDailySectionUrl(dayNumber.toString())
                dfpSectionUrl= dfpSpecificSectionUrlPart
            }
            "Blog" -> {
                analyticsTag= "Blog"
                dfpSpecificSectionUrlPart = getBlogSectionUrl(dayNumber.toString())
                dfpSectionUrl= dfpSpecificSectionUrlPart
            }
        }


        // Matches typeArray by index: image, video, carousel. Both arrays must keep the same
        // length and order.
        val templates = arrayOf(frag.getString(R.string.native_custom_template_id), frag.getString(R.string.video_mpu_template_id), "11915925") //Template IDs in the same order as the story types below
        val typeArray = arrayOf(DFPImageStory::class.java.name, DFPDailyWeeklyVideoStory::class.java.name, DFPCarouselAdStory::class.java.name)

        // Scoped to the fragment, so repeated loads from one fragment share a single DFPViewModel.
        val dfpViewModel = ViewModelProviders.of(frag).get(DFPViewModel::class.java)
        // Replaces adLiveData, so a later detachObservers acts on this LiveData.
        adLiveData =
            dfpViewModel.loadLifecycleAd(lifecycle, frag.context, typeArray, dfpSectionUrl, templates, this,true,analyticsTag)

        // The fragment is the owner, so emissions stop once it is destroyed.
        adLiveData?.observe(frag, Observer {
            // Only an ad delivered for the requested section is shown
            if (it != null && TextUtils.equals(it.adUnitID, dfpSectionUrl)) {
                // Each matching emission logs a Populated event, records an impression and tracks
                // the view again before a layout is chosen.
                bindingRef?.get()?.root?.visibility = View.VISIBLE
               val analytics = DPAnalytics.getInstance()
                analytics.logEvent(
                    "Performance",
                    "Populated",
                    "Type",
                    "Ad",
                    "Template ID",
                    it.templateID,
                    "Ad ID",
                    it.adID as String,
                    "Ad Set ID",it.adSetID as String)
               it.recordImpression()
                bindingRef?.get()?.root?.let { it1 ->
                    AnalyticsUtil.trackAdView(it1, it, dayNumber)
                }
                // A story of any other type leaves the container visible with all three inner
                // layouts hidden by the earlier reset.
                if (it is DFPImageStory) {
                    populateImageAd(it)
                } else if (it is DFPDailyWeeklyVideoStory) {
                    populateVideoAd(it)
                } else if (it is DFPCarouselAdStory) {
                    populateCarouselAd(it)
                }
            } else {
                bindingRef?.get()?.root?.visibility = View.GONE
            }
        })


    }


    /**
     * After this, both references are null, so later callbacks and calls skip all fragment and
     * binding work.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentDestroyed() {
        fragmentRef?.clear()
        fragmentRef = null
        bindingRef?.clear()
        bindingRef = null
    }

    /**
     * detachObservers also unregisters this lifecycle observer, so later ON_DESTROY events do not
     * reach onParentDestroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onParentPaused() {
        detachObservers()
    }


    /**
     * Makes the weekly-section request and returns its LiveData without observing it, so the
     * caller must observe and render. If the fragment is gone, detached, or has no activity or
     * context, it returns the previous adLiveData, which may be null. It returns null when ads are
     * disabled. cardType becomes "Weekly" before any check.
     */
    fun requestWeeklyAds(dayNumber: Int, analyticsTagForDfpRequest: String): LiveData<DFPCommon>? {
        this.cardType = "Weekly"
        val frag = fragmentRef?.get() ?: return adLiveData
        if (null == frag.activity || frag.context == null || frag.isDetached)
            return adLiveData;

        if (PregnancyAppUtils.isAdsDisabled()) return null
        var dfpSectionUrl = ""
        // The section comes from getWeeklySectionUrl applied to dayNumber.
        dfpSectionUrl = getWeeklySectionUrl(dayNumber.toString())
        val typeArray = arrayOf(DFPImageStory::class.java.name, DFPDailyWeeklyVideoStory::class.java.name,DFPCarouselAdStory::class.java.name)
        val templates = arrayOf(frag.getString(R.string.native_custom_template_id), frag.getString(R.string.video_mpu_template_id), "11915925")//Template IDs in the same order as typeArray

        // Uses the same fragment-scoped view model and this listener as loadDFPAds, with the
        // caller's analytics tag.
        val dfpViewModel = ViewModelProviders.of(frag).get(DFPViewModel::class.java)
        adLiveData =
            dfpViewModel.loadLifecycleAd(lifecycle, frag.context, typeArray, dfpSectionUrl, templates, this,true,analyticsTagForDfpRequest)

        return adLiveData;
    }


    /**
     * Shows only the carousel layout and gives it the story, even when the story is null. Its
     * click handler only defers to ButtonClickHandler's default onClick. Exceptions are recorded
     * to Crashlytics.
     */
    private fun populateCarouselAd(dailyAdStory: DFPCarouselAdStory?) {
        try {
            val binding = bindingRef?.get() ?: return
            String.format(
                "Received Ads on: %s AdId:%s AdSetId:%s templateId:%s",
                cardType,
                dailyAdStory?.adID,
                dailyAdStory?.adSetID,
                dailyAdStory?.templateID)
            Logger.log("DFPREcvd", "DFPCarouselAdStory " + dailyAdStory)
            binding.advertorial.root.visibility = View.GONE
            binding.videoLayout.root.visibility = View.GONE
            binding.carouselView.root.visibility = View.VISIBLE
            binding.carouselView.setAdStory(dailyAdStory)

            binding.carouselView.setClickHandler(object : ButtonClickHandler() {

                override fun onClick(dfp: DFPCommon) {
                    super.onClick(dfp)
                }
            })

        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }

    }

    /**
     * Image ads reuse the video layout with the play button hidden. A missing binding or a null
     * story returns before anything changes.
     */
    private fun populateImageAd(dailyAdStory: DFPImageStory?) {
        try {
            val binding = bindingRef?.get() ?: return
            if (null == dailyAdStory)
                return
            String.format("Received Ads on: %s AdId:%s AdSetId:%s templateId:%s", cardType, dailyAdStory.adID, dailyAdStory.adSetID, dailyAdStory.templateID)
            Logger.log("DFPREcvd", "DFPImageStory " + dailyAdStory)
            binding.advertorial.root.visibility = View.GONE
            binding.videoLayout.root.visibility = View.VISIBLE
            binding.carouselView.root.visibility = View.GONE
            binding.videoLayout.ivPlayButtonDfp.visibility = View.GONE

            // The image load is skipped when there is no activity or no image; the click listener
            // is still attached either way.
            if (null != this.fragmentRef?.get()?.activity && dailyAdStory.image != null) {
                try {
                    Glide.with(binding.videoLayout.videoImage).load(dailyAdStory.image)
                        .into(binding.videoLayout.videoImage)
                } catch (er: OutOfMemoryError) {
                    logThrowable(er)
                } catch (e: Exception) {
                    logThrowable(e)
                }

            }
            // A tap calls the story's own click().
            binding.videoLayout.videoImage.setOnClickListener {
                dailyAdStory.click()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Renders like populateImageAd, but the play button is shown last, after the image and
     * listener are set. A null story or missing binding returns early.
     */
    private fun populateVideoAd(dailyWeeklyVideoAdStory: DFPDailyWeeklyVideoStory?) {
        try {
            if (null == dailyWeeklyVideoAdStory)
                return

            Logger.log("DFPREcvd", "DFPDailyWeeklyVideoStory " + dailyWeeklyVideoAdStory.toString())
            String.format("Received Ads on: %s AdId:%s AdSetId:%s templateId:%s", cardType, dailyWeeklyVideoAdStory.adID, dailyWeeklyVideoAdStory.adSetID, dailyWeeklyVideoAdStory.templateID)
            val binding = bindingRef?.get() ?: return
            binding.advertorial.root.visibility = View.GONE
            binding.videoLayout.root.visibility = View.VISIBLE
            binding.carouselView.root.visibility = View.GONE


            try {
                // Glide runs only with an activity and a non-null imageUri; errors from it are
                // logged and do not stop the listener setup.
                if (null != this.fragmentRef?.get()?.activity && dailyWeeklyVideoAdStory.imageUri != null) {
                    Glide.with(binding.videoLayout.videoImage).load(dailyWeeklyVideoAdStory.imageUri).into(binding.videoLayout.videoImage)
                }
            } catch (er: OutOfMemoryError) {
                logThrowable(er)

            } catch (e: Exception) {
                logThrowable(e)
            }

            binding.videoLayout.videoImage.setOnClickListener {
                dailyWeeklyVideoAdStory.click()

            }
            binding.videoLayout.ivPlayButtonDfp.visibility = View.VISIBLE
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Requests one quick tip story for the blog section of the given day. The request is skipped
     * when the preference for that day says the dialog was already shown. On load it records an
     * impression, logs a Populated event, and passes the story only to a DailyArticlesFragment
     * host. Failures and clicks are ignored.
     */
    fun requestDailyQuickTips(dayNumber: String) {

        val posType = dayNumber
        // The flag is read for this day string and defaults to false, so a day with no entry still
        // requests an ad.
        val isPopupShown =
            PreferencesManager.getBoolean(
                BooleanPreferencesKey.IS_BLOG_DFP_QUICK_TIPS_DIALOG_DISPLAYED,
                posType,
                false
            )
        if (isPopupShown) {
            return
        }

        val dfpSectionUrl = getBlogSectionUrl(dayNumber)
        // Without an activity, the template array holds one empty string and the request still
        // goes out.
        val templates = arrayOf(fragmentRef?.get()?.activity?.getString(R.string.quick_tip_ad_template_id) ?: "")
        val typeArray = arrayOf(DFPQuickTiplAdStory::class.java.name)
        PregnancyAppUtils.requestDfpAd(
            object : DFPAdListener {
                override fun onAdLoaded(
                    common: DFPCommon?,
                    ad: NativeCustomTemplateAd,
                    adUnitID: String,
                    templateID: String
                ) {
                    // Stories without a nativeAd are dropped. The cast depends on typeArray asking
                    // only for DFPQuickTiplAdStory.
                    if (null != common && null != common.nativeAd) {
                        common.recordImpression()
                        val story = common as DFPQuickTiplAdStory
                        quickTipStory = story
                        quickTipStory?.let {
                            val analytics = DPAnalytics.getInstance()
                            analytics.logEvent(
                                "Performance",
                                "Populated",
                                "Type",
                                "Ad",
                                "Template ID",
                                common.templateID,
                                "Ad ID",
                                common.adID as String,
                                "Ad Set ID",
                                common.adSetID as String
                            )
                            (fragmentRef?.get() as? DailyArticlesFragment)?.showQuickTip(story)
                        }

                    }
                }

                override fun onCustomClick(
                    dfpCommon: DFPCommon,
                    ad: NativeCustomTemplateAd,
                    s: String,
                    adUnitID: String,
                    templateID: String
                ) {

                }

                override fun onAdFailedToLoad(errorCode: Int, adUnitID: String, templateID: String) {
                }
            },
            typeArray,
            dfpSectionUrl,
            templates,
            "Weekly"
        )
    }


    /**
     * Weekly counterpart of requestDailyQuickTips. It has no shown-before check and no Populated
     * event, logs failures, and shows the story only when the host is a WeeklyArticleInfoFragment.
     */
    fun requestWeeklyQuickTips(weekNumber: String) {

        val dfpSectionUrl = getWeeklySectionUrl(weekNumber)
        val typeArray = arrayOf(DFPQuickTiplAdStory::class.java.name)
        val templates = arrayOf(fragmentRef?.get()?.activity?.getString(R.string.quick_tip_ad_template_id) ?: "")
        PregnancyAppUtils.requestDfpAd(object : DFPAdListener {
            override fun onAdLoaded(common: DFPCommon?, ad: NativeCustomTemplateAd, adUnitID: String, templateID: String) {
                // As in the daily request, only stories with a nativeAd get an impression and are
                // stored.
                if (null != common && null != common.nativeAd) {
                    common.recordImpression()
                    val story = common as DFPQuickTiplAdStory
                    quickTipStory= story
                    quickTipStory?.let {
                        if (fragmentRef?.get() is WeeklyArticleInfoFragment)
                            (fragmentRef?.get() as WeeklyArticleInfoFragment).showQuickTip(story)
                    }


                }
            }

            override fun onAdFailedToLoad(errorCode: Int, adUnitID: String, templateID: String) {
                Logger.log("DfpAdsHelper", "requestWeeklyDFPQuickTips onAdFailedToLoad")

            }

            override fun onCustomClick(dfpCommon: DFPCommon, ad: NativeCustomTemplateAd, s: String, adUnitID: String, templateID: String) {

            }
        }, typeArray, dfpSectionUrl, templates, "Weekly")
    }

    /**
     * Does nothing once the fragment reference is empty, for example after onParentDestroyed.
     * removeObservers drops every observer the fragment owns on the current LiveData, not just the
     * one loadDFPAds added.
     */
    fun detachObservers() {
        fragmentRef?.get()?.let {
            adLiveData?.removeObservers(it)
            it.lifecycle.removeObserver(this)
        }
    }


}
