/*
 * Shows a screen where the user chooses between a "Personalised" and a "Basic" consent option and
 * then stores that choice. The option texts come from a RetargetingConsent that
 * PersonalisedConsent provides. onCreateView injects dependencies, disables the action button and,
 * when consent content exists, builds a two-item list. The list's adapter reports each pick back
 * through onConsentOptionChanged. submitConsent then either writes the choice to preferences and
 * the current ParseUser, which returns through onConsentSaved, or writes only to preferences and
 * calls dismissAndGoBack directly. Selection state lives in fields shared by these methods, so
 * setupConsentList has to run before a submit for originalConsentType to hold the stored
 * preference.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.PersonalisedCommunicationSettingBinding
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.parse.ParseException
import com.parse.ParseUser

import java.lang.ref.WeakReference
import javax.inject.Inject
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

class PersonalisedConsentSetting : BaseLayoutFragment() {
    @Inject
    lateinit var profileNavUtils: ProfileNavUtils
    @Inject
    lateinit var profileNavUtilsDeprecated: ProfileNavUtilsDeprecated

    /**
     * Set only inside saveConsentToParse, from ParseUser.getCurrentUser at save time.
     */
    private var currentUser: ParseUser? = null
    private var personalisedSelected = false
    private var basicSelected = false
    private var binding:PersonalisedCommunicationSettingBinding? = null
    private var retargetingConsent : RetargetingConsent? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * The stored consent type read at load time, which isSelectionUnchanged compares with the new
     * pick.
     */
    private var originalConsentType = ""
    /**
     * Set by onConsentOptionChanged to "Personalised" or "Basic". trackConsentAllowed logs it and
     * the save methods read it.
     */
    private var selectedConsentType: String? = ""
    /**
     * Both icon resources stay 0 unless applyConsentDesign finds the "ThreeStars" design.
     */
    private var personalisedIconRes = 0
    private var basicIconRes = 0
    /**
     * Index of the item the adapter starts with: 0 for Personalised, 1 for anything else.
     */
    private var selectedPosition = 0
    private var consentText: String? = ""

    val analyticsConsentType:String
        get() = "Analytics Consent"
    /**
     * The comparison ignores case, so a stored "personalised" and a selected "Personalised" count
     * as unchanged.
     */
    val isSelectionUnchanged:Boolean
        get() = selectedConsentType != null && selectedConsentType!!.equals(originalConsentType,true)

    /**
     * Sets the flag that matches the stored type, compared without case. setupConsentList uses
     * these flags as the initial selected state of the two list items.
     */
    fun loadConsentSettings(){
        personalisedSelected = false
        originalConsentType = PersonalisedConsent.getPreference(StringPreferencesKey.PERSONALISED_CONSENT_TYPE)
       if (PersonalisedConsent.getPreference(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).equals("Personalised",true)) {
            personalisedSelected = true
        } else if (PersonalisedConsent.getPreference(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).equals("Basic",true)) {
            basicSelected = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.personalised_communication_setting,container,false)
        // Runs before anything that uses profileNavUtils or profileNavUtilsDeprecated.
        injectDependencies()
        progressDialog = ProgressDialog(activity)
        activity?.invalidateOptionsMenu()
        setHasOptionsMenu(true)
        // Loads retargetingConsent, so it must come before the null check. Without a context the
        // field stays null and no list is built.
        initConsentView()
        if (retargetingConsent!=null){
            setupConsentList()
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, not just the first display.
        DPAnalytics.getInstance().getEventTracker().logScreen("Popup",analyticsConsentType,"Type","Analytics")
        if (activity is ProfileActivityDeprecated) {
            (activity as ProfileActivityDeprecated).setToolbarTitle(activity?.getString(R.string.profile_setting))
        }
    }

    override fun getToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.PERSONALISED_CONSENT_SCREEN.toolbarMenuOptions
    }

    /**
     * The dialog shown here is closed in dismissAndGoBack. Tracking runs before saving and reports
     * whatever selectedConsentType holds. With no network or no logged-in Parse user, the choice
     * is kept only in local preferences.
     */
    fun submitConsent() {
        progressDialog?.show()
        trackConsentAllowed()
        if (NetworkCheckAvailabilityManager.isNetworkAvailable() && ParseUser.getCurrentUser() != null) {
            saveConsentToParse()
        } else {
            saveConsentLocally()
        }
        // Runs right after the save has started; on the Parse path the background upload may still
        // be in progress.
        context?.let { context: Context ->
            AnalyticsStateVariables.updateConsentState(context)
        }
    }

    fun initConsentView(){
        context?.let { context ->
            retargetingConsent = PersonalisedConsent.getRetargetingConsent(context)
            binding?.setting = this@PersonalisedConsentSetting
            // The button stays disabled until the adapter reports a choice, which passes through
            // onConsentOptionChanged to setConsentButtonEnabled.
            binding?.actionButton?.isEnabled = false
            binding?.actionButton?.setBackgroundColor( ContextCompat.getColor(context, R.color.light_gray_color))
        }
    }

    fun injectDependencies() {
        // Prefers the main activity subcomponent and falls back to the other activity subcomponent
        // when it is null. The cast throws if the host is null or not an AppCompatActivity.
        val mainActivitySubComponent: MainActivitySubComponent? = PregnancyAppDelegate.getInstance().getMainActivitySubComponent(activity as AppCompatActivity)
        if(mainActivitySubComponent!= null){
            mainActivitySubComponent.inject(this)
        } else {
            PregnancyAppDelegate.getInstance().getOtherActivitySubComponent(activity as AppCompatActivity).inject(this)
        }
    }
    /**
     * Position 0 maps to Personalised and any other position to Basic, matching the order in which
     * setupConsentList adds the items.
     */
    fun onConsentOptionChanged(enableOrDisable: Boolean , pos:Int, description:String){
        setConsentButtonEnabled(enableOrDisable)
        if(pos == 0){
            selectedConsentType = "Personalised"
            consentText = description
        } else {
            selectedConsentType = "Basic"
            consentText = description
        }
    }

    /**
     * When offline it only shows the network alert. A ProfileActivityDeprecated host gets the
     * container id from the arguments, or -1 when the key is absent.
     */
    fun openWhatDoesThisMean(activity: FragmentActivity) {
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            if (activity is ProfileActivityDeprecated) {
                profileNavUtilsDeprecated.showWhatDoesThisMean(
                    WeakReference(activity),
                arguments?.getInt("CONTAINER_ID") ?: -1, retargetingConsent)
            } else {
                profileNavUtils.showWhatDoesThisMean(activity, retargetingConsent)
            }
        } else {
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(activity, activity.supportFragmentManager)
        }
    }

    /* Call after user action successfully performed */
    fun dismissAndGoBack() {
        // Closes the progress dialog, then continues onboarding when hosted in
        // LandingScreenPhoneActivity, and otherwise pops the back stack.
        DialogUtils.SINGLE_INSTANCE.safeDismissDialog(activity, progressDialog)
        activity?.let {
            if(it is LandingScreenPhoneActivity){
                ConsentNavigation.continueOnboarding(it)
            } else {
                it.supportFragmentManager?.popBackStack()
            }
        }
    }


    /**
     * A changed choice writes the selected type, or an empty value when it is null, plus any text.
     * An unchanged Personalised choice rewrites "Personalised" only if the content has a
     * personalised title. An unchanged Basic choice writes nothing.
     */
    fun saveConsentLocally() {
        if (!isSelectionUnchanged) {
            context?.let { context ->
                PersonalisedConsent.saveConsentValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TYPE, selectedConsentType ?: "")
                consentText?.let { consentText ->
                    PersonalisedConsent.saveConsentValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TEXT,
                        consentText)
                }
            }
        }else if(personalisedSelected){
            context?.let { context ->
                if(retargetingConsent?.personailised !=null){
                    PersonalisedConsent.saveConsentValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TYPE, "Personalised")
                }
                consentText?.let { consentText ->
                    PersonalisedConsent.saveConsentValue(context,StringPreferencesKey.PERSONALISED_CONSENT_TEXT,
                        consentText)
                }
            }
        }

        progressDialog?.dismiss()
        dismissAndGoBack()
    }

    /**
     * Order matters here: saveSelectedConsent writes the preferences first, so the following put
     * calls read the newly stored type and text. The text goes to Parse under the
     * CONST_AGREED_TEXT key.
     */
    fun saveConsentToParse() {
        currentUser = ParseUser.getCurrentUser()
        saveSelectedConsent()
        currentUser?.apply {
            put(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName, PersonalisedConsent.getPreference(StringPreferencesKey.PERSONALISED_CONSENT_TYPE))
        }
        currentUser?.apply {
            put(StringPreferencesKey.CONST_AGREED_TEXT.keyName, PersonalisedConsent.getPreference(StringPreferencesKey.PERSONALISED_CONSENT_TEXT))
        }
        // onConsentSaved runs whether or not the save raised an exception, and it goes back in
        // either case if the screen is still resumed.
        currentUser?.saveInBackground {
            onConsentSaved(it)
        }
    }

    fun trackConsentAllowed() {
        // Logged only when AnalyticsHelpers allows tracking for the "Analytics Consent" screen
        // type.
        if (AnalyticsHelpers.shouldTrackScreen(analyticsConsentType)) {
            DPAnalytics.getInstance().getEventTracker().logAction("Profile",
                "Allowed",
                "Type","Analytics",
                "Consent",selectedConsentType)
        }
    }

    /**
     * Loads the flags and the design first so the selected state and icon resources are set before
     * the items are built. Item 0 is Personalised and carries the "what does this mean" link text.
     * Item 1 is Basic with an empty link text.
     */
    fun setupConsentList() {
        loadConsentSettings()
        applyConsentDesign()
        val list =  ArrayList<AnalyticsConsent>()
        val consent = AnalyticsConsent(retargetingConsent?.personailised,retargetingConsent?.personailisedBody,personalisedIconRes,
            R.drawable.analytics_consent_bg_border_grey,resources.getString(R.string.what_does_this_mean),personalisedSelected)
        list.add(consent)
        val basicConsent = AnalyticsConsent(retargetingConsent?.basicTitle,retargetingConsent?.basicBody,basicIconRes,
            R.drawable.analytics_consent_bg_border_grey,"",basicSelected)
        list.add(basicConsent)
        // For example, a stored "PERSONALISED" gives 0, while "Basic" or any other stored value
        // gives 1.
        selectedPosition = if (!originalConsentType.equals("Personalised",true)) {
            1
        } else {
            0
        }
        // The adapter and its listeners are created only while the fragment is attached to an
        // activity.
        activity?.let {
            val adapterPersonalized = PersonalisedConsentAdapter(list, it, selectedPosition)
            val layoutManager = LinearLayoutManager(context)
            binding?.consentList?.layoutManager = layoutManager
            binding?.adapter = adapterPersonalized
            adapterPersonalized.notifyDataSetChanged()
            adapterPersonalized.setWhatDoesItMeanListener(object : IConsentWhatDoesThisMean {

                override fun onWhatDoesThisMeanClick() {
                    this@PersonalisedConsentSetting.activity?.let {
                        openWhatDoesThisMean(it)
                    }
                }
            })
            adapterPersonalized.setListenerEnableDisableButton(object :PersonalisedConsentAdapter.EnableDisableAgreeButton{
                override fun onAgreeButtonAction(
                    enableDisable: Boolean,
                    header: String,
                    description: String,
                    position: Int
                ) {
                  // The header is not used; only the position and description are passed on.
                  onConsentOptionChanged(enableDisable,position,description)
                }
            })
        }
    }

    /**
     * Writes the type only when the content has a personalised title. The text is the basic body
     * for "Basic" and the personalised body for any other value, and a null body skips the text
     * write.
     */
    fun saveConsentPreference(
        reTargetingConsent: RetargetingConsent,
        consent: String
    ) {
        context?.run {
            if (reTargetingConsent.personailised != null) {
                PersonalisedConsent.saveConsentValue(this, StringPreferencesKey.PERSONALISED_CONSENT_TYPE,
                    consent)
            }
            (if (consent == "Basic") reTargetingConsent.basicBody else reTargetingConsent.personailisedBody)?.let {
                PersonalisedConsent.saveConsentValue(this, StringPreferencesKey.PERSONALISED_CONSENT_TEXT,
                    it)
            }
        }
    }

    /**
     * Matching ignores case. A null content object or an unrecognised type writes nothing.
     * Exceptions are only logged, so saveConsentToParse goes on to put whatever values are already
     * stored.
     */
    fun saveSelectedConsent() {
        try {
            retargetingConsent?.let {
                when {
                    "Personalised".equals(selectedConsentType,true) -> {
                        saveConsentPreference(it, "Personalised")
                    }
                    "Basic".equals(selectedConsentType,true) -> {
                        saveConsentPreference(it, "Basic")
                    }
                }
            }
        } catch (e: Exception) {
            Logger.debug("PersonalisedConsentSetting", "Exception Occurred " + e)
        }
    }

    /**
     * Navigates only while attached and resumed, so a callback that arrives after the user has
     * left just logs.
     */
    fun onConsentSaved(parseException: ParseException?) {
        Logger.debug(  "Updated Parse :: " , "Updated")
        if (activity != null && isResumed) {
            dismissAndGoBack()
        }
    }

    /**
     * Only the "ThreeStars" design, in any case, sets the icons; any other design leaves them at
     * 0.
     */
    fun applyConsentDesign() {
        if (retargetingConsent?.design!=null ){
        if ("ThreeStars".equals(retargetingConsent?.design, true)) {
                personalisedIconRes = R.drawable.analytics_opt_in_three_star_selector
                basicIconRes = R.drawable.analytics_opt_in_one_star_selector
            }
        }
    }

    /**
     * Enabled uses the primary colour and disabled uses light gray, the same gray initConsentView
     * applies at start. Colour changes happen only while attached, which the context!! calls rely
     * on.
     */
    fun setConsentButtonEnabled(enableDisable: Boolean) {
        binding?.actionButton?.isClickable = enableDisable
        binding?.actionButton?.isEnabled = enableDisable
        if(activity !=null){
            if(enableDisable) {
            binding?.actionButton?.setBackgroundColor( ContextCompat.getColor(context!!,R.color.dpui_primary))
            }
            else {
                binding?.actionButton?.setBackgroundColor( ContextCompat.getColor(context!!,R.color.light_gray_color))
            }

        }
    }
}
