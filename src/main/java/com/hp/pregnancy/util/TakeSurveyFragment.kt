/*
 * Shows a full-screen survey invitation and, when the user accepts, opens a personalized survey
 * web page. onCreateView inflates the binding, creates the progress dialog, requests the user's
 * geolocation and fills the view from SurveyManager, which it pauses while the popup is shown. The
 * geolocation callbacks store the region data that buildSurveyUrl later substitutes into the
 * survey link. The accept button leads to launchSurvey, which fills the link's placeholders from
 * preferences, user profile values and analytics. The remind-later, cancel and back paths record a
 * dismissal, then call onMaybeLater and resume on SurveyManager.
 */
package com.hp.pregnancy.util

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.hp.components.markdown.IMarkDownInteractor
import com.hp.components.markdown.MarkDownComponent
import com.hp.dpanalytics.DPAnalytics
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback
import com.hp.ipgeolocationtool.UserTimeRegionData
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.TakeSurveyFragmentBinding
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper
import java.lang.ref.WeakReference
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

class TakeSurveyFragment : BaseLayoutFragment(), IScreen,
    IGeoLocationServiceCallback {
    companion object {
        /**
         * Takes no arguments; all content comes from SurveyManager when the view is created.
         */
        fun newInstance(): TakeSurveyFragment {
            return TakeSurveyFragment()
        }
    }

    private lateinit var binding: TakeSurveyFragmentBinding
    private lateinit var progressDialog: ProgressDialog
    /**
     * Assigned only in setupSurveyView, so a click handled after a failed getInstance would hit an
     * uninitialized property.
     */
    private lateinit var surveyManager: SurveyManager
    /**
     * Stays empty when no survey is pending, and that empty value is what onResume sends to
     * analytics.
     */
    private var surveyId: String = ""
    /**
     * Filled only by the geolocation callbacks; buildSurveyUrl throws if neither has run yet, and
     * launchSurvey's catch records that exception.
     */
    private lateinit var userTimeRegionData: UserTimeRegionData

    override fun getBottomBarVisibility(): VisibilityMode {
        return VisibilityMode.HIDE
    }

    override fun getActionBarVisibility(): VisibilityMode {
        return VisibilityMode.HIDE
    }

    /**
     * Requires binding to be inflated already; onCreateView calls this after inflation.
     */
    private fun setupSurveyView() {
        try {
            surveyManager = SurveyManager.getInstance(activity)
            // With no pending survey, the manager is resumed and the click handler is never bound,
            // so the buttons stay inert.
            if (TextUtils.isEmpty(surveyManager.surveyId)) {
                surveyManager.resume()
                return
            }
            // Pauses the manager while the popup is on screen; each dismissal path and
            // launchSurvey undo this with resume.
            surveyManager.pause()
            surveyId = surveyManager.surveyId
            binding.setClickHandler(this)
            val surveyText = surveyManager.popupText
            binding.pleaseTakeSurvey.text = surveyText
            val gotItBtnText = surveyManager.buttonText
            binding.btnSurveyGotIt.text = gotItBtnText
            // The consent block is rendered only for non-empty text; otherwise tvSurveyConsent
            // keeps its layout content.
            if (surveyManager?.surveyConsentText != null && surveyManager?.surveyConsentText!!.isNotEmpty()) {
                showConsentText(surveyManager.surveyConsentText!!)
            }

            val imgCat = binding.imgSurvey

            if (surveyManager?.imageUrl != null) {
                Glide.with(imgCat)
                    .load(surveyManager?.imageUrl)
                    .l(R.drawable.join_us)
                    .k(R.drawable.join_us).into(binding.imgSurvey)
                // post defers building the container background from imgSurvey until the view's
                // message queue runs it, rather than during onCreateView.
                binding.surveyContainer.post {
                    PregnancyAppUtils.setViewBackground(
                        PregnancyAppUtils.createImageBackground(activity, binding.imgSurvey),
                        binding.surveyContainer
                    )
                }
            }
        } catch (exception: Exception) {
            // Any failure here, including in getInstance, is recorded and leaves the popup partly
            // filled.
            CrashlyticsHelper.recordException(exception)
        }
    }


    /** Registers an OnBackPressedCallback that is enabled by default. Once the back press is handled, the callback
     *  is disabled and the back press is handed back to the activity **/
    private fun registerBackPressHandler() {
        // Called from onViewCreated because viewLifecycleOwner, which owns the callback, exists
        // only once the view is created; the callback is removed with the view.
        activity?.let {
            // Will be enabled by default
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    if (isResumed) {
                        DPAnalytics.getInstance()
                            .trackEvent(
                                "Popup", "Dismissed", "Type", "Survey", "Survey ID",
                                SurveyManager.getInstance(activity).surveyId
                            )
                        // Same dismissal sequence as the remind-later and cancel buttons in
                        // onClick.
                        SurveyManager.getInstance(activity).onMaybeLater()
                        SurveyManager.getInstance(activity).resume()
                        // Disabling first keeps the dispatcher from routing the forwarded back
                        // press into this same callback again.
                        this.isEnabled = false
                        it.onBackPressed()
                    }
                }
            }
            // Add the callback to the OnBackPressedDispatcher
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        }
    }

    private fun initProgressDialog() {
        // Must run before launchSurvey, which shows this dialog; onCreateView calls it before any
        // click can arrive.
        progressDialog = ProgressDialog(activity)
        activity?.let {
            val pregnancyAppDelegate = it.applicationContext as PregnancyAppDelegate
            val imageLoader = pregnancyAppDelegate.imageLoader!!
            val imageOptions = pregnancyAppDelegate.imageOptions!!
        }
    }

    private fun showConsentText(text: String) {
        // The target view and link handler are set before setCustomMarkdown hands over the text.
        MarkDownComponent.withTextView(WeakReference(binding.tvSurveyConsent))
        MarkDownComponent.setInteractor(object :
            IMarkDownInteractor{
            override fun onLinkClicked(link: String) {
                activity?.let {
                    // Online, the tapped link opens in CustomPrivacyUrlLinkFragment; offline, a
                    // no-internet dialog is shown instead.
                    if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                        DPAnalytics.getInstance().trackCategoryAction("Support", "Privacy Policy")
                        showFragment(
                            it,
                            CustomPrivacyUrlLinkFragment.newInstance(link),
                            CustomPrivacyUrlLinkFragment::class.simpleName,
                        )
                    } else {
                        PregnancyAppUtils.showNoInternetDialog(
                            it,
                            it.supportFragmentManager
                        )
                    }
                }

            }
        })
        MarkDownComponent.setCustomMarkdown(text)
    }

    private fun getBabySexCode(): String {
        // Exact, case-sensitive match; a null or unrecognized gender yields "w", for example "Boy"
        // gives "w" while "boy" gives "x".
        return when (PregnancyAppUtils.getBabyGender(context)?:"") {
            "Twin" -> "z"
            "girl" -> "y"
            "boy" -> "x"
            else -> "w"
        }
    }

    private fun getFirstBabyCode(): String {
        // Only the exact string "True" yields "y"; null, "true" or anything else yields "n".
        return if ("True" == PregnancyAppUtils.getIsFirstBaby(context)?:"") {
            "y"
        } else {
            "n"
        }
    }

    private fun getRelationshipCode(): String {
        return RelationShipWithBaby.getRelationshipCode(PregnancyAppUtils.getRelationshipWithBaby())
    }

    /**
     * Each bracketed placeholder is replaced literally wherever it occurs in the link;
     * placeholders absent from the link are ignored.
     */
    private fun buildSurveyUrl(urlSurveyLink: String, analyticLoggedInUserId: String?): String {
        // Despite its name, the variable holds the trimester number; a trimester of 2 is written
        // as "14".
        val pregnancyWeek = PregnancyAppUtils.getTrimesterNumber(PregnancyAppUtils.getDueDateMillisecondsAsString())
        var modifiedURL = urlSurveyLink
            .replace(
                "[pregnancytrimester_value]",
                ((pregnancyWeek.toInt() * 7).toString())
            )
            .replace("[pregnancyweek_value]", (PregnancyAppUtils.getPregnancyWeek() + 30).toString())
            .replace("[usercountry_value]", userTimeRegionData.country)
            .replace("[usercity_value]", userTimeRegionData.city)
            .replace("[userregion_value]", userTimeRegionData.region)
            .replace("[RelationshipToTheBaby_value]", getRelationshipCode())
            .replace(
                "[SurveyConsent_value]", PreferencesManager.getString(
                    StringPreferencesKey.SURVEY_POP_MESSAGE
                )
            )
            .replace("[operatingsystem_value]", "Android")
            .replace(
                "[premiumstatus_value]",
                if (PregnancyAppUtils.isAppPurchased()) "yes".uppercase() else "no".uppercase()
            )
            .replace("[babysSex_value]", getBabySexCode())
            .replace("[UserAge_value]", getUserAge().toString())
            .replace("[FirstBaby_value]", getFirstBabyCode())
        // With no analytics user id, the "[analyticsid_value]" placeholder is left unchanged in
        // the URL.
        if (analyticLoggedInUserId != null) {
            modifiedURL = modifiedURL
                .replace("[analyticsid_value]", analyticLoggedInUserId)
        }
        return modifiedURL
    }

    private fun getUserAge(): Int {
        // Maps the stored age-range label to an integer code by exact match; any label not listed,
        // or null, yields 0.
        return when (PregnancyAppUtils.getUserAgeRange(context)) {
            "Under 21" -> 100
            "21" -> 105
            "22" -> 110
            "23" -> 115
            "24" -> 120
            "25" -> 125
            "26" -> 130
            "27" -> 135
            "28" -> 140
            "29" -> 145
            "30" -> 150
            "31" -> 155
            "32" -> 160
            "33" -> 165
            "34" -> 170
            "35" -> 175
            "36" -> 180
            "37" -> 185
            "38" -> 190
            "39" -> 195
            "40+" -> 300
            else -> 0
        }
    }

    /**
     * Reached only from the accept button once the network check passes.
     */
    private fun launchSurvey() {
        DPAnalytics.getInstance().trackEvent(
            "Popup",
            "Started",
            "Type",
            "Survey",
            "Survey ID",
            surveyId
        )
        progressDialog.setMessage(getString(R.string.loading))
        // Non-cancelable, so the user cannot dismiss the dialog while the URL is built and the
        // page is opened.
        progressDialog.setCancelable(false)
        progressDialog.show()
        try {
            val analyticLoggedInUserId: String? = DPAnalytics.getInstance().getAnalyticsUserId()
            val activity = activity ?: return

            // This local manager supplies the link, while the resume call below goes through the
            // field set in setupSurveyView.
            val surveyManager = SurveyManager.getInstance(context)
            val urlSurveyLink = surveyManager.surveyLink ?: return

            val modifiedURL = buildSurveyUrl(urlSurveyLink, analyticLoggedInUserId)

            // The manager is resumed before the page opens, because the popup is about to be
            // closed.
            this.surveyManager.resume()
            activity.openWebPage(
                createWebPageRequest(
                    modifiedURL,
                    activity.getString(R.string.take_survey),
                    "CTA",
                    null
                )
            )
            progressDialog.dismiss()
            activity.supportFragmentManager.H0()
        } catch (e: Exception) {
            // Any failure while building the URL or opening the page is recorded, then the dialog
            // is closed and the manager resumed.
            CrashlyticsHelper.recordException(e)
            progressDialog.dismiss()
            surveyManager.resume()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; binding must exist before setupSurveyView and the handlers
        // below use it.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.take_survey_fragment,
            null,
            false
        ) as TakeSurveyFragmentBinding
        initProgressDialog()
        // The result arrives asynchronously through onGeoLocationSuccess or onGeoLocationError,
        // tied to this fragment's lifecycle.
        GeoLocationWrapper.requestUserTimeRegion(this, lifecycle)
        setupSurveyView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressHandler()
    }

    override fun onGeoLocationSuccess(userTimeRegionData: UserTimeRegionData) {
        this.userTimeRegionData = userTimeRegionData
    }

    override fun onGeoLocationError(
        geoLocationErrors: GeoLocationServiceError,
        userTimeRegionData: UserTimeRegionData
    ) {
        // The error callback also supplies region data, which is stored the same way so URL
        // building can still proceed.
        this.userTimeRegionData = userTimeRegionData
    }

    /**
     * Receives clicks only after setupSurveyView has bound this fragment as the click handler.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_survey_got_it -> {
                if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                    launchSurvey()
                } else {
                    PregnancyAppUtils.showNoInternetAlert(activity)
                }
            }

            // Both the remind-later text and the cancel image record a dismissal and defer the
            // survey through onMaybeLater.
            R.id.tv_survey_remind_later, R.id.img_cancel_survey -> {
                DPAnalytics.getInstance()
                    .trackEvent(
                        "Popup", "Dismissed", "Type", "Survey", "Survey ID",
                        surveyId
                    )
                surveyManager.onMaybeLater()
                surveyManager.resume()
                activity?.let {
                    it.supportFragmentManager.H0()
                    surveyManager.resume()
                }
            }
        }
    }

    /**
     * Declares no members, so implementing it adds no behavior.
     */
    interface CallbackToDismissProgressDialog {

    }

    override fun onResume() {
        super.onResume()
        //this function needs to be remain  declared as to invalidate the option menu
        activity?.invalidateOptionsMenu()
        // Logs the screen view on every resume, with surveyId empty when no survey was pending.
        DPAnalytics.getInstance()
            .trackScreen(
                "Popup",
                "Survey",
                "Type",
                "Survey",
                "Survey ID",
                surveyId
            )
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }



}
