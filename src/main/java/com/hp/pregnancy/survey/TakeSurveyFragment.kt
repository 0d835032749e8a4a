/*
 * Shows a survey invitation popup and, when the user accepts, opens the survey in a web view with
 * a link whose placeholders are filled with profile, subscription and location values.
 * onCreateView creates the binding, starts geolocation updates, injects dependencies and reads the
 * current survey from the shared SurveyManager. The manager is suspended while the popup shows and
 * resumed when the popup is dismissed or the survey is opened. Geolocation callbacks store the
 * latest UserTimeRegionData, which buildSurveyUrl reads for the country, city and region
 * placeholders. Back presses and the remind-later and cancel controls log a dismissal and defer
 * the survey, and deep-link navigation is turned off from onStart until onDestroy.
 */
package com.hp.pregnancy.survey

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.hp.dpanalytics.DPAnalytics
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback
import com.hp.ipgeolocationtool.UserTimeRegionData
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.TakeSurveyFragmentBinding
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.util.applyBottomInsetPadding
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.RelationShipWithBaby
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.launchWebViewScreen
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper
import com.hp.pregnancy.util.navigation.SurveyNavUtil
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.dpplatform.utils.ImageUtils
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import java.lang.ref.WeakReference
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Implements IGeoLocationServiceCallback so that GeoLocationWrapper can deliver location results
 * to this fragment.
 */
class TakeSurveyFragment : BaseLayoutFragment(), IGeoLocationServiceCallback {
    /**
     * The injected fields are set only by injectTakeSurveyFragment in onCreateView. That call runs
     * after initDependencies and startLocationUpdates, so neither of those may rely on these
     * fields.
     */
    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var pregnancyAppUtils: PregnancyAppUtils

    @Inject
    lateinit var surveyNavUtil: SurveyNavUtil

    @Inject
    lateinit var iapAndSubscriptionUtils: IapAndSubscriptionUtils

    @Inject
    lateinit var userProfileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var mgmtDatabaseManager: MgmtDatabaseManager

    /**
     * Assigned in initDependencies only when an activity is attached; otherwise it stays
     * uninitialized and any read throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Maps the stored age text to a number. "Under 21" gives 100, and each year from "21" to "39"
     * adds 5 starting at 105, so "25" gives 125 and "39" gives 195. "40+" gives 300, and null or
     * any other text falls through to 0.
     */
    private val userAgeValue: Int
        get() {
            val userAge = pregnancyAppUtils.userAge
            when (userAge) {
                "Under 21" -> return 100
                "21" -> return 105
                "22" -> return 110
                "23" -> return 115
                "24" -> return 120
                "25" -> return 125
                "26" -> return 130
                "27" -> return 135
                "28" -> return 140
                "29" -> return 145
                "30" -> return 150
                "31" -> return 155
                "32" -> return 160
                "33" -> return 165
                "34" -> return 170
                "35" -> return 175
                "36" -> return 180
                "37" -> return 185
                "38" -> return 190
                "39" -> return 195
                "40+" -> return 300
            }
            return 0
        }

    private lateinit var binding: TakeSurveyFragmentBinding
    /**
     * Filled only when SurveyManager holds a non-empty id; every analytics call reads it through
     * orEmpty, so a null is sent as an empty string.
     */
    private var surveyId: String? = ""
    private lateinit var surveyManager: SurveyManager
    /**
     * Set only by the geolocation callbacks. If neither has delivered data before buildSurveyUrl
     * reads it, the read throws, and openSurvey's catch records the exception instead of launching
     * the survey.
     */
    private lateinit var userTimeRegionData: UserTimeRegionData

    lateinit var imageOptions: DisplayImageOptions

    @Inject
    lateinit var disableDeepLinkNavigation: DisableDeepLinkNavigation
    private lateinit var progressDialog: ProgressDialog
    private var dismissCallback: CallbackToDismissProgressDialog? = object : CallbackToDismissProgressDialog{}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before loadSurvey, which writes the popup texts and images into
        // it; the container is not used as a parent.
        binding = DataBindingUtil.inflate(inflater, R.layout.take_survey_fragment, null, false)
        binding.root.applyBottomInsetPadding()

        initDependencies()
        // Updates are tied to this fragment's lifecycle, and results arrive in
        // onGeoLocationSuccess or onGeoLocationError.
        GeoLocationWrapper.startLocationUpdates(this, lifecycle)
        // Injection has to finish before any click, because openSurvey, buildSurveyUrl and the
        // value getters use the injected utilities.
        PregnancyAppDelegate.getInstance().appComponent.injectTakeSurveyFragment(this)
        loadSurvey()
        return binding.root
    }

    /**
     * The flag is passed straight to setDeepLinkNavDisabled, so true turns deep links off. The
     * isInitialized check skips the call if injection has not happened yet.
     */
    private fun setDeepLinkNavigationEnabled(enable: Boolean) {
        if (::disableDeepLinkNavigation.isInitialized) {
            disableDeepLinkNavigation.setDeepLinkNavDisabled(enable)
        }
    }

    override fun onDestroy() {
        // Pairs with onStart and turns deep-link navigation back on once the fragment is
        // destroyed.
        setDeepLinkNavigationEnabled(false)
        dismissCallback = null
        super.onDestroy()
    }

    override fun onGeoLocationError(
        geoLocationErrors: GeoLocationServiceError,
        userTimeRegionData: UserTimeRegionData?
    ) {
        // A failed lookup can still carry fallback data; when it is null, the previously stored
        // value, if any, is kept.
        userTimeRegionData?.let { this.userTimeRegionData = it }
    }

    override fun onGeoLocationSuccess(userTimeRegionData: UserTimeRegionData) {
        this.userTimeRegionData = userTimeRegionData
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the host's options menu, then logs the popup-shown event with the current
        // survey id on every resume.
        activity?.invalidateOptionsMenu()
        PPAnalyticsEventKmm("298")
            .setCategory(AnalyticsCategory.POPUP)
            .setScreen(AnalyticsScreen.SURVEY)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SURVEY)
            .setParameter(AnalyticsParam.SURVEY_ID, surveyId.orEmpty())
            .getEventId()
    }

    override fun onStart() {
        super.onStart()
        setDeepLinkNavigationEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressCallback()
    }

    private fun registerBackPressCallback() {
        // Created enabled, so it intercepts back presses as soon as it is added. Presses that
        // arrive while the fragment is not resumed are consumed and do nothing.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isResumed) {
                    PPAnalyticsEventKmm("143")
                        .setCategory(AnalyticsCategory.POPUP)
                        .setAction(AnalyticsAction.DISMISSED)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SURVEY)
                        .setParameter(
                            AnalyticsParam.SURVEY_ID,
                            SurveyManager.getInstance(activity).surveyId.orEmpty()
                        )
                        .getEventId()
                    SurveyManager.getInstance(activity).onMaybeLater()
                    SurveyManager.getInstance(activity).resume()
                    // Disabled before navigating up so that later back presses reach other
                    // handlers and no second dismissal is logged.
                    isEnabled = false
                    commonNavUtils.navigateUp(activity)
                }
            }
        }

        // Registered against viewLifecycleOwner, so the dispatcher drops the callback when the
        // view is destroyed.
        activity?.let { activity ->
            activity.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
        }
    }

    /**
     * An empty survey id means there is nothing to show: the manager is resumed and the method
     * returns, leaving the popup texts unset. Otherwise the manager is suspended while the popup
     * is on screen.
     */
    private fun loadSurvey() {
        try {
            surveyManager = SurveyManager.getInstance(activity)
            if (!TextUtils.isEmpty(surveyManager.surveyId)) {
                surveyManager.suspend()
                surveyId = surveyManager.surveyId
            } else {
                surveyManager.resume()
                return
            }
            // Routes the layout's click bindings to onClick.
            binding.clickListener = this
            val title = surveyManager.popupText
            binding.pleaseTakeSurvey.text = title
            val button = surveyManager.buttonText
            binding.button.text = button
            // The consent is saved to preferences so that buildSurveyUrl can later URL-encode it
            // into the SurveyConsent placeholder.
            if (surveyManager.surveyConsent != null && surveyManager.surveyConsent?.length!! > 0) {
                PreferencesManager.putString(
                    StringPreferencesKey.SURVEY_POP_MESSAGE,
                    surveyManager.surveyConsent
                )
                showConsentText(surveyManager.surveyConsent)
            }

            val imageView = binding.imgSurvey
            if (surveyManager.surveyImage != null) {

                // The join_us drawable is shown while loading and whenever the image fails to
                // load.
                Glide.with(imageView)
                    .load(surveyManager.surveyImage)
                    .placeholder(R.drawable.join_us)
                    .error(R.drawable.join_us)
                    .into(binding.imgSurvey)
                // Posted so that the capture runs after imageView1 is laid out; it copies
                // imgSurvey's current bitmap into imageView1.
                binding.imageView1.post(Runnable { setCancelSurveyImage() })
            }
        } catch (e: Exception) {
            // Any failure is recorded, and the popup stays with whatever was bound before the
            // exception.
            CrashlyticsHelper.recordException(e)
        }
    }

    private fun setCancelSurveyImage() {
        val image = ImageUtils.captureViewBitmap(binding.imgSurvey)
        ImageUtils.loadBitmapIntoView(image, binding.imageView1)
    }

    private fun initDependencies() {
        // Created even when no activity is attached, because openSurvey shows it without a null
        // check.
        progressDialog = ProgressDialog(activity)
        val activity = activity
        if (activity != null) {
            // Assumes the application object is a PregnancyAppDelegate; any other application
            // class makes this cast throw ClassCastException.
            val pregnancyAppDelegate = activity.applicationContext as PregnancyAppDelegate
            imageLoader = pregnancyAppDelegate.imageLoader
            imageOptions = pregnancyAppDelegate.defaultImageOptions
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The survey is opened only when the network is available; otherwise a no-network
            // dialog is shown and the popup stays.
            R.id.btn_survey_got_it -> if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                openSurvey()
            } else {
                DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(activity)
            }
            // The remind-later text and the cancel image share the same path as the back press:
            // log the dismissal, defer the survey, resume the manager and close the popup.
            R.id.tv_survey_remind_later, R.id.img_cancel_survey -> {
                PPAnalyticsEventKmm("143")
                    .setCategory(AnalyticsCategory.POPUP)
                    .setAction(AnalyticsAction.DISMISSED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SURVEY)
                    .setParameter(AnalyticsParam.SURVEY_ID, surveyId.orEmpty())
                    .getEventId()
                surveyManager.onMaybeLater()
                surveyManager.resume()
                if (activity != null) {
                    // Both calls run only when an activity is attached; without one, the popup is
                    // left open after the earlier resume.
                    commonNavUtils.navigateUp(activity)
                    surveyManager.resume()
                }
            }
        }
    }

    private val babySexValue: String
        get() {
            // Starts at "w", which is kept for a null gender and for any text that is not matched.
            // Matching is case-sensitive: "girl" gives "y", "boy" gives "x" and "Twin" gives "z",
            // while "twin" gives "w".
            var sex = "w"
            val babyGender: String? =
                PregnancyAppUtilsDeprecating.getBabyGender2(userProfileAccountRepository)
            if (babyGender != null) {
                sex = when (babyGender) {
                    "girl" -> "y"
                    "boy" -> "x"
                    "Twin" -> "z"
                    else -> "w"
                }
            }
            return sex
        }

    private val relationshipValue: String
        get() = RelationShipWithBaby.getValueForRelation(PregnancyAppUtilsDeprecating.getRelationWithBaby())

    private val firstBabyValue: String
        get() = if ("true" == analyticsUtil.getFirstChildStatus()) "y" else "n"

    /**
     * Renders the consent markdown into surveyConsentText. A link tap opens the privacy URL when
     * online, shows a network alert when offline, and is ignored when no activity is attached.
     */
    private fun showConsentText(md: String) {
        val markDownTextView = MarkDownComponent.bindTextView(WeakReference(binding.surveyConsentText))
        markDownTextView.setMarkInteractor(object : IMarkDownInteractor {
            override fun onMarkDownClick(link: String) {
                val activity = activity
                if (activity != null) {
                    if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                        PPAnalyticsEventKmm("203")
                            .setCategory(AnalyticsCategory.SUPPORT)
                            .setScreen(AnalyticsScreen.PRIVACY_POLICY)
                            .getEventId()
                        surveyNavUtil.openPrivacyUrl(getActivity(), link)
                    } else {
                        DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(
                            activity,
                            activity.supportFragmentManager
                        )
                    }
                }
            }
        })
        markDownTextView.setCustomMarkdown(md)
    }

    private fun openSurvey() {
        PPAnalyticsEventKmm("144")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.STARTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SURVEY)
            .setParameter(AnalyticsParam.SURVEY_ID, surveyId.orEmpty()).getEventId()

        // The dialog cannot be cancelled by the user; the finally block dismisses it on every
        // path.
        progressDialog.setMessage(getString(R.string.loading_text))
        progressDialog.setCancelable(false)
        progressDialog.show()
        // May be null, in which case buildSurveyUrl leaves the analytics id placeholder unchanged.
        val analyticsId: String? = DPAnalytics.getInstance().getDeviceUuid()
        try {
            val activity = activity
            if (activity != null) {
                // When getSurveyLink returns null, nothing is launched, the popup stays open, and
                // only the finally block runs.
                SurveyManager.getInstance(context).getSurveyLink()?.let { surveyLink ->
                    val surveyUrl: String = buildSurveyUrl(
                        surveyLink, analyticsId
                    )
                    surveyManager.resume()
                    var text = activity.getString(R.string.take_survey)
                    val webLinkModel = WebLinkNavigationModel.Builder()
                        .setUrl(surveyUrl)
                        .setTitle(text)
                        .setUrlType(AnalyticsValue.CTA.rawValue)
                        .build()
                    // The survey is marked completed before the web view is launched, so a failure
                    // during launch still leaves it completed.
                    surveyManager.markCompleted()
                    launchWebViewScreen(activity, webLinkModel)
                    progressDialog.dismiss()
                    // Closes the popup once the web view screen has been started.
                    commonNavUtils.navigateUp(getActivity())
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        } finally {
            // Runs after both success and exception, so on the success path the dismiss and resume
            // happen a second time.
            progressDialog.dismiss()
            surveyManager.resume()
        }
    }

    // Replaces the placeholders of a survey link that has query parameters with the user's values.
    fun buildSurveyUrl(surveyUrl: String, analyticId: String?): String {
        // Placeholders are replaced only when the parsed link has at least one query parameter; a
        // link with no query string is returned unchanged. Each replace swaps every occurrence of
        // a literal bracketed token.
        var surveyUrl = surveyUrl
        val builder = Uri.parse(surveyUrl).buildUpon()
        val uri = builder.build()
        val queryParameterNames = uri.queryParameterNames
        if (queryParameterNames.size > 0) {
            // Trimester number times 7, so trimester 2 gives "14". The null assertion throws if no
            // trimester is available.
            surveyUrl = surveyUrl.replace(
                "[pregnancytrimester_value]",
                (pregnancyAppUtils.trimesterNumber!!.toInt() * 7).toString()
            )
            // Current week plus 30, so week 12 gives "42".
            surveyUrl = surveyUrl.replace(
                "[pregnancyweek_value]",
                (pregnancyWeekMonthUtils.currentWeekNumber + 30).toString()
            )
            // Null country, city or region values become empty strings. Reading userTimeRegionData
            // throws if no geolocation result has arrived yet.
            surveyUrl = surveyUrl.replace(
                "[usercountry_value]",
                userTimeRegionData.country ?: ""
            )
            surveyUrl = surveyUrl.replace(
                "[usercity_value]",
                userTimeRegionData.city ?: ""
            )
            surveyUrl = surveyUrl.replace(
                "[userregion_value]",
                userTimeRegionData.region ?: ""
            )
            surveyUrl = surveyUrl.replace("[RelationshipToTheBaby_value]", relationshipValue)
            // The consent saved by loadSurvey is URL-encoded with the single-argument encode,
            // which uses the platform default charset.
            surveyUrl = surveyUrl.replace(
                "[SurveyConsent_value]", URLEncoder.encode(
                    PreferencesManager
                        .getString(StringPreferencesKey.SURVEY_POP_MESSAGE)
                )
            )
            surveyUrl = surveyUrl.replace("[operatingsystem_value]", "Android")
            // NO is chosen only when the user is neither purchased-or-forced nor a deprecated IAP
            // user; any other combination gives YES, and the chosen value is uppercased.
            surveyUrl = surveyUrl.replace(
                "[premiumstatus_value]",
                (if (!iapAndSubscriptionUtils.isPurchasedOrForced() && !iapAndSubscriptionUtils.isDeprecatedIapUser()) CommonConstants.NO else CommonConstants.YES).upperCase
            )
            surveyUrl = surveyUrl.replace("[babysSex_value]", babySexValue)
            surveyUrl = surveyUrl.replace("[UserAge_value]", userAgeValue.toString())
            surveyUrl = surveyUrl.replace("[FirstBaby_value]", firstBabyValue)
            surveyUrl =
                surveyUrl.replace("[DaysActive_value]", mgmtDatabaseManager.getDayCount().toString())
            // A null analytics id leaves the literal placeholder in the returned URL.
            if (analyticId != null) {
                surveyUrl = surveyUrl.replace("[analyticsid_value]", analyticId)
            }
        }
        return surveyUrl
    }

    /**
     * Empty marker interface; it serves only as the type of dismissCallback.
     */
    interface CallbackToDismissProgressDialog
}
