/*
 * Lets the user choose between a personalised and a basic consent option and saves the choice.
 * onCreateView injects dependencies and loads the consent content into the binding. It then builds
 * a two-item list whose adapter reports each tap back through a listener; that listener fills
 * consentType and consentText and enables the agree button. onAgreeClicked hides the view behind a
 * progress dialog and either writes the choice to preferences and copies those preferences onto
 * the current ParseUser before a background save, or, with no user or no network, writes it to
 * preferences only. Both paths then navigate to the today screen, and deep links stay disabled
 * from onStart until onDestroy.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.UpdatePersonalisedCommunicationBinding
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.handleParseError
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.parse.ParseUser
import org.joda.time.DateTime
import javax.inject.Inject
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

class UpdatePersonalisedConsent : BaseLayoutFragment() {

    @Inject
    lateinit var disableDeepLinkNavigation: DisableDeepLinkNavigation
    /**
     * Null until onCreateView inflates the layout; every access goes through ?. so calls made
     * before that, such as setAgreeButtonEnabled, do nothing.
     */
    private var binding: UpdatePersonalisedCommunicationBinding? = null

    private var progressDialog: ProgressDialog? = null
    /**
     * Consent content loaded in initBinding; when it is null the list is never built and the save
     * helpers skip every step that reads its titles and bodies.
     */
    private var retargetingConsent: RetargetingConsent? = null
    private var currentUser : ParseUser? = null

    /**
     * Set by the adapter listener to "Personalised" for position 0 and "Basic" otherwise; it stays
     * empty until the user taps an option, and it decides which branch the save methods take.
     */
    private var consentType = ""
    /**
     * Description the adapter passed with the selection; only saveConsentLocally stores it, while
     * the Parse path stores the matching body from retargetingConsent instead.
     */
    private var consentText = ""
    /**
     * Preselection flags passed into the two list items; restoreSavedSelection sets them from the
     * saved consent type.
     */
    var personalisedSelected = false
    var basicSelected = false
    var savedConsentType = ""
    var savedConsentText = ""
    /**
     * Drawable ids for the option icons; they stay 0 unless the consent design is ThreeStars.
     */
    var personalisedIconRes = 0
    var basicIconRes = 0

    @Inject
    lateinit var commonNavUtils: CommonNavUtils

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate<UpdatePersonalisedCommunicationBinding>(
            inflater,
            R.layout.update_personalised_communication,
            container,
            false
        )
        progressDialog = ProgressDialog(activity)
        activity?.invalidateOptionsMenu()
        setHasOptionsMenu(true)

        // Injection runs before the list setup because the what-does-this-mean listener and
        // navigateToToday both use commonNavUtils.
        injectNavigation()

        initBinding()

        // initBinding leaves retargetingConsent null when there is no context or no content is
        // found, and then no list is built.
        if (retargetingConsent != null) {
            setupConsentList()
        }
        (activity as LandingScreenPhoneActivity).supportActionBar?.l()
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading a lateinit field that was never injected would throw
        // UninitializedPropertyAccessException, so this checks first.
        if (::disableDeepLinkNavigation.isInitialized) {
            disableDeepLinkNavigation.disableDeepLinks(false)
        }
    }

    override fun onResume() {
        super.onResume()
        DPAnalytics.getInstance().getEventLogger().logEvent("Popup", analyticsConsentTitle(), "Type",
            "Analytics")
    }

    override fun onStart() {
        super.onStart()
        // Deep links stay disabled while the fragment is started and are re-enabled in onDestroy.
        disableDeepLinkNavigation.disableDeepLinks(true)
    }

    /**
     * Order matters: loadSavedConsent resets the personalised flag and sets the button state,
     * restoreSavedSelection marks the saved option, and updateDesignIcons picks the icon ids, all
     * before the items are built from those fields.
     */
    private fun setupConsentList() {

        loadSavedConsent()
        restoreSavedSelection()
        updateDesignIcons()

        // Item order fixes the positions the listener decodes: index 0 is personalised and index 1
        // is basic.
        val consentList: MutableList<AnalyticsConsent> = ArrayList()
        val analyticsConsent = AnalyticsConsent(
            retargetingConsent?.personailised, retargetingConsent?.personailisedBody,
            personalisedIconRes, R.drawable.analytics_consent_bg_border_grey, resources.getString(R.string.what_does_this_mean), personalisedSelected)

        consentList.add(analyticsConsent)

        val personalised = AnalyticsConsent(
            retargetingConsent?.basicTitle, retargetingConsent?.basicBody,
            basicIconRes, R.drawable.analytics_consent_bg_border_grey,
            "", basicSelected)
        consentList.add(personalised)


        // Without an activity the adapter cannot be created, so no list is set up.
        val currentActivity = activity ?: return

        val consentAdapter = PersonalisedConsentAdapter(consentList, currentActivity, 2)
        val layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.consentAdapter = consentAdapter
        consentAdapter.notifyDataSetChanged()
        consentAdapter.setWhatDoesItMeanListener(object : IConsentWhatDoesThisMean {
            override fun onWhatDoesThisMeanClick() {
                val activity = activity ?: return
                if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                    val navController = commonNavUtils.getNavControllerProvider().getNavController(activity)
                    // Navigation is skipped when the explanation screen is already the current
                    // destination, so a repeated tap does not push it twice.
                    val isWhatDoesThisMeanShown =
                        navController?.currentDestination?.id == R.id.whatDoesThisMeanFragment
                    if (!isWhatDoesThisMeanShown) {
                        DPAnalytics.getInstance().getEventLogger().logEvent("Support", "Information", "Type", analyticsConsentTitle())
                        navController?.navigate(UpdatePersonalisedConsentDirections.actionToWhatDoesThisMeanFragment(retargetingConsent?.whatDoesThisMeanURL, "todaysscreen"))
                    }
                } else {
                    // When offline, a network alert is shown instead of opening the explanation
                    // page.
                    DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(
                        activity,
                        activity.supportFragmentManager
                    )
                }
            }
        })
        consentAdapter.setListenerEnableDisableButton(object :
            PersonalisedConsentAdapter.EnableDisableAgreeButton {
            override fun onAgreeButtonAction(
                enableDisable: Boolean,
                header: String,
                description: String,
                position: Int
            ) {
                // Example: tapping the second item gives position 1, so consentType becomes
                // "Basic" and consentText becomes that item's description.
                setAgreeButtonEnabled(enableDisable)

                if (0 == position) {
                    consentType = "Personalised"
                    consentText = description
                } else {
                    consentType = "Basic"
                    consentText = description
                }
            }

        })

    }

    fun restoreSavedSelection() {
        // The comparison ignores case, so a saved "basic" selects the basic item; an empty or
        // other value leaves both flags unchanged.
        if (PersonalisedConsent.loadSavedValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).equals("Personalised", true)) {
            personalisedSelected = true
        } else if (PersonalisedConsent.loadSavedValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).equals("Basic", true)) {
            basicSelected = true
        }
    }

    fun updateDesignIcons() {
        // Only the ThreeStars design, matched ignoring case, assigns icons: three stars for
        // personalised and one star for basic.
        if (retargetingConsent?.design != null && "ThreeStars".equals(retargetingConsent?.design, true)) {
            personalisedIconRes = R.drawable.analytics_opt_in_three_star_selector
            basicIconRes = R.drawable.analytics_opt_in_one_star_selector

        }
    }

    /**
     * Saves the type only when the matching title exists, and the text from the matching body; an
     * empty consentType matches neither branch, so earlier saved values stay in place.
     */
    fun saveConsentTypeToPrefs() {
        if ("Personalised".equals(consentType, true)) {
            val context = context ?: return
            if (retargetingConsent != null && retargetingConsent!!.personailised != null) {
                PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TYPE, "Personalised")
            }
            retargetingConsent?.personailisedBody?.let {
                PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TEXT, it)
            }
        } else if ("Basic".equals(consentType, true)) {
            val context = context ?: return
            if (retargetingConsent != null && retargetingConsent!!.basicTitle != null) {
                PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TYPE, "Basic")
            }
            retargetingConsent?.basicBody?.let {
                PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TEXT, it)
            }
        }
    }

    fun initBinding() {
        val context = context ?: return
        // The content is fetched once into the field used by the list and save logic and once more
        // for the layout binding; the button starts unclickable until a selection or a saved
        // consent enables it.
        retargetingConsent = PersonalisedConsent.getRetargetingConsent(context)
        binding?.setUpdatePersonalisedConsent(this)
        binding?.button?.setClickable(false)
        binding?.retargetingConsent = (PersonalisedConsent.getRetargetingConsent(
            context
        ))
    }

    /*
     *   Inject dagger references
     * */
    fun injectNavigation() {
        // Picks the Dagger component according to the activity type; either one injects this
        // fragment's fields.
        val activity = activity ?: return
        if (activity is LandingScreenPhoneActivity) {
            PregnancyAppDelegate.getAppComponent().getLandingScreenComponent(activity as AppCompatActivity?).inject(this)
        } else {
            PregnancyAppDelegate.getAppComponent().getActivityComponent(activity as AppCompatActivity?).inject(this)
        }
    }

    fun loadSavedConsent() {
        personalisedSelected = false
        // Agree starts enabled when any consent type was saved before, so a returning user can
        // confirm without choosing again.
        if (PersonalisedConsent.loadSavedValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).isEmpty()) {
            setAgreeButtonEnabled(false)
        } else {
            setAgreeButtonEnabled(true)
        }
        savedConsentType = PersonalisedConsent.loadSavedValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE)
        savedConsentText = PersonalisedConsent.loadSavedValue(StringPreferencesKey.PERSONALISED_CONSENT_TEXT)

    }

    /**
     * Clickable, enabled and background change together, so the button looks grey whenever it
     * cannot be pressed.
     */
    private fun setAgreeButtonEnabled(enableDisable: Boolean) {
        binding?.button?.setClickable(enableDisable)
        if (enableDisable) {
            binding?.button?.setBackgroundResource(R.drawable.ripple)
            binding?.button?.setEnabled(true)

        } else {
            binding?.button?.setBackgroundResource(R.drawable.background_button_grey)
            binding?.button?.setEnabled(false)
        }
    }

    fun analyticsConsentTitle(): String {
        return "Analytics Consent"
    }

    /*
     *   On Click of agree button
     * */
    fun onAgreeClicked() {
        if (AnalyticsHelpers.shouldLogEvent(analyticsConsentTitle())) {
            DPAnalytics.getInstance().getEventLogger().logEventWithParams("Popup", "Allowed", "Type",
                "Analytics", "Consent", consentType)
        }
        // The content is hidden and a non-cancelable progress dialog is shown while saving;
        // navigateToToday dismisses the dialog.
        progressDialog?.setCancelable(false)
        binding?.root?.visibility = View.GONE
        progressDialog?.show()

        // The Parse path needs both a current user and a network; if either is missing, the choice
        // is saved to preferences only.
        if (ParseUser.getCurrentUser() != null && NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            saveConsentToParse()
        } else {
            saveConsentLocally()
        }
        // Navigation runs as soon as the save has started, without waiting for the background
        // Parse save; saveUserInBackground calls it again on success.
        navigateToToday()
        context?.let {
            AnalyticsStateVariables.updateConsentState(it)
        }
    }

    /*
     *   Navigate to today screen
     * */
    fun navigateToToday() {
        val activity = activity
        // Once navigation has left this screen the fragment is no longer resumed, so a later call
        // does nothing.
        if (activity != null && this.isResumed) {
            val navOption: NavOptions =
                NavOptions.Builder().setPopUpTo(R.id.personalisedConsentSetting, true).build()
            commonNavUtils.navigateTo(activity, R.id.navigation_today, null, navOption)
            (activity as LandingScreenPhoneActivity).onConsentUpdated()

            // Dismissal is posted to the main looper so it runs after the current navigation work.
            Handler(Looper.getMainLooper()).post {
                progressDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

            }

        }
    }

    /**
     * Save Consent fields to Parse
     */
    fun saveConsentToParse() {
        currentUser = ParseUser.getCurrentUser()
        // Preferences must be written first because populateUserConsentFields reads the type and
        // text back from them.
        saveConsentTypeToPrefs()

        populateUserConsentFields(currentUser)
    }

    fun saveConsentLocally() {
        val context = context ?: return
        // With a selection, the type and description reported by the adapter are stored directly.
        if (consentType.isNotEmpty()) {
            PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TYPE, consentType)
            PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TEXT, consentText)

        } else {
            if ("Personalised".equals(consentType, true)) {
                if (retargetingConsent != null && retargetingConsent!!.personailised != null) {
                    PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TYPE, "Personalised")
                }
                retargetingConsent?.personailisedBody?.let {
                    PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TEXT, it)
                }
            } else if ("Basic".equals(consentType, true)) {
                if (retargetingConsent != null && retargetingConsent!!.basicTitle != null) {
                    PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TYPE, "Basic")
                }
                retargetingConsent?.basicBody?.let {
                    PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TEXT, it)
                }
            }
        }
    }
    /**
     * On success it logs and navigates; a failure goes to handleParseError, and a null user saves
     * nothing.
     */
    fun saveUserInBackground(currentuser: ParseUser?) {
        if (currentuser != null) {
            currentuser.saveInBackground { e ->
                if (e == null) {
                    Logger.debug("Updated Parse :: ", "Updated")
                    navigateToToday()
                } else {
                    handleParseError(e)
                }
            }
        }
    }
    fun populateUserConsentFields(currentuser: ParseUser?){
        // Each value is read from preferences, so the user receives whatever the last save wrote,
        // even if no option was picked in this session.
        currentuser?.put(
            StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName, PersonalisedConsent.loadSavedValue(
                StringPreferencesKey.PERSONALISED_CONSENT_TYPE))
        currentuser?.put(
            StringPreferencesKey.CONST_AGREED_TEXT.keyName, PersonalisedConsent.loadSavedValue(
                StringPreferencesKey.PERSONALISED_CONSENT_TEXT))
        currentuser?.put(
            BooleanPreferencesKey.CONST_IS_AGREED_DB.keyName, true)
        // The agreement time is the current device time, converted from a Joda DateTime to a
        // java.util.Date for Parse.
        currentuser?.put(
            LongPreferencesKey.CONST_AGREED_DATE_DB.keyName, DateTime.now()
                .toDate())
        // The stored agreed heading depends on the IS_JP_IAP_FREE preference flag.
        if (PreferencesManager.getBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE)) {
            currentuser?.put(StringPreferencesKey.CONST_AGREED_TEXT_DB.keyName, resources.getString(R.string.japanse_consent2_heading))
        } else {
            currentuser?.put(StringPreferencesKey.CONST_AGREED_TEXT_DB.keyName, resources.getString(R.string.consent2_heading))
        }
        saveUserInBackground(currentuser)
    }

    /*
     *   Check for back press
     * */
    fun registerBackPressCallback() {
        // The callback is created enabled, so it consumes every back press on this screen; the
        // exit dialog appears only while the fragment is resumed.
        val backPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (this@UpdatePersonalisedConsent.isResumed) {
                        showExitDialog()
                    }
                }
            }
        // Tied to viewLifecycleOwner so it is removed when the view is destroyed, which is why it
        // is registered from onViewCreated once the view lifecycle exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /*
     *   Show confirmation dialog on back press
     * */
    fun showExitDialog() {
        if (activity != null && this.isResumed) {
            DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressCallback()
    }

}
