/*
 * Shows an app-update prompt as either a hard or a soft upgrade, with its text taken from Safe
 * Args or from a plain argument bundle, and falling back to string resources. onCreateView
 * captures the current analytics screen, injects dependencies, reads the arguments and asks
 * forceUpdateHelper whether a database update is needed. onViewCreated then stops database sync,
 * turns a soft prompt into a hard one after repeated dismissals, and logs the impression. onStart
 * disables deep-link navigation and in-app messages, and onDestroyView turns them back on. The
 * upgrade button either opens the Play Store or logs the user out, depending on the database
 * check.
 */
package com.hp.pregnancy.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.LayoutApplicationUpdateBinding
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.model.ForceUpdateTextModel
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.getStatusLinkText
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.ForceUpgradeUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

/**
 * Bundle keys written by newInstance and read by getArgumentsFromBundle; KEY_UPGRADE_TYPE also
 * selects the Safe Args path.
 */
private const val KEY_UPGRADE_TYPE = "upgradeFrom"
private const val KEY_IS_HARD_UPDATE = "is_hard_update"
private const val BODY_TEXT = "Body_text"
private const val HEADLINE = "headline"
private const val BTN_TEXT = "ctaText"
/**
 * Key in the default SharedPreferences, so the soft-dismiss count persists across fragment
 * instances and app launches.
 */
private const val FORCE_UPDATE_DIALOG_DISMISS_COUNT = "force_update_dialog_dismiss_count"

class ForceUpdateFragment : Fragment() {
    /**
     * Captured in onCreateView and sent again in onSoftUpgradeDismissed, after the prompt is gone.
     */
    private lateinit var previousScreen: DPAnalyticsEvent
    private lateinit var layoutApplicationUpdateBinding: LayoutApplicationUpdateBinding
    /**
     * Nullable because the bundle path reads it through a safe call; the value 11 selects the
     * PregnancyActivity branches below.
     */
    private var upgradeFrom: Int? = 0
    private var hardUpdate = false
    private var forceUpdateTextModel = ForceUpdateTextModel(DynamicPopUpTypes.POPUP_WITHOUT_COVER_IMAGE)

    val hardUpdateState = ObservableField<Boolean>(false)

    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Set in onCreateView; when true, the upgrade button logs out instead of opening the store,
     * and the impression is labelled as a database upgrade.
     */
    private var databaseUpgrade = false

    @Inject
    lateinit var disableDeepLinkNavigation: DisableDeepLinkNavigation

    @Inject
    lateinit var firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var forceUpgradeUtils: ForceUpgradeUtils

    @Inject
    lateinit var forceUpdateHelper: ForceUpdateHelper

    @Inject
    lateinit var pregnancyAppDataManager: PregnancyAppDataManager

    /**
     * Any exception is only logged, leaving the fields with whatever values were assigned before
     * the failure.
     */
    fun getArgumentsFromBundle() {
        try {
            // upgrade type 33: the arguments come as Safe Args
            if (arguments?.containsKey(KEY_UPGRADE_TYPE) == true && arguments?.getInt(KEY_UPGRADE_TYPE) == 33) {
                // The navArgs delegate resolves lazily from this fragment's arguments bundle when
                // args is first read.
                val args: ForceUpdateFragmentArgs by navArgs()
                upgradeFrom = args.fromScreen
                hardUpdate = args.isHardUpdate
                forceUpdateTextModel = ForceUpdateTextModel(
                    DynamicPopUpTypes.POPUP_WITHOUT_COVER_IMAGE,
                    primaryCTAText = args.ctaText,
                    bodyText = args.bodyText,
                    titleText = args.headline
                )
            } else {
                // getInt returns 0 for a missing key; the result is null only when arguments
                // itself is null.
                upgradeFrom = arguments?.getInt(KEY_UPGRADE_TYPE)
                // Comparing with true maps a null arguments bundle to a soft update.
                hardUpdate = arguments?.getBoolean(KEY_IS_HARD_UPDATE) == true
                forceUpdateTextModel = ForceUpdateTextModel(
                    DynamicPopUpTypes.POPUP_WITHOUT_COVER_IMAGE,
                    primaryCTAText = arguments?.getString(BTN_TEXT)
                        ?: resources.getString(R.string.firebase_go_to_playstore),
                    bodyText = arguments?.getString(BODY_TEXT)
                        ?: resources.getString(R.string.app_upgrade_other_device),
                    titleText = arguments?.getString(HEADLINE)
                        ?: resources.getString(R.string.firebase_imp_update)
                )
            }

            // Mirrors the argument into the observable; onViewCreated may later raise it to true
            // from the dismiss count.
            if (hardUpdate) hardUpdateState.set(true) else hardUpdateState.set(false)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Logs the click, then tries the market scheme; if no activity handles it, it opens the web
     * store URL for the same package.
     */
    fun openPlayStore() {
        PPAnalyticsEventKmm()
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, "Go to Store")
            .getEventId()
        val appPackageName = activity?.packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    // Bound in the layout as click handler of the upgrade button.
    fun onUpgradeAction() {
        // The database check from onCreateView decides whether the user is logged out or sent to
        // the store.
        if (databaseUpgrade) logoutUser()
        else openPlayStore()
    }

    /**
     * The enabled callback consumes back presses and shows the exit dialog only while the fragment
     * is resumed; tying it to viewLifecycleOwner removes it when the view is destroyed.
     */
    fun registerBackPressHandler() {
        val activity = activity ?: return

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isResumed) {
                    DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(activity)
                }
            }
        }
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun injectDependencies() {
        // Tries the main activity component first and falls back to the other component when that
        // lookup yields null; it must run before any injected field is used.
        PregnancyAppDelegate.getInstance()
            .mainActivityComponent(activity as AppCompatActivity)?.injectForceUpdateFragment(this) ?: PregnancyAppDelegate.getInstance()
            .otherActivityComponent(activity as AppCompatActivity)?.injectForceUpdateFragment(this)
    }

    fun logoutUser() {
        // Deep links are re-enabled before logging out into the onboarding flow.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        LogoutUtils(
            activity as AppCompatActivity
        ).logOut(null, LogoutUtils.LogoutFlow.Onboarding, false)
    }

    // Bound in the layout as click handler for dismissing a soft upgrade.
    fun onSoftUpgradeDismissed() {
        PPAnalyticsEventKmm()
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.DISMISSED)
            .setParameter(AnalyticsParam.TYPE, "Soft Forced Upgrade")
            .getEventId()

        // Undoes the STOP_DATABASE_SYNC flag set in onViewCreated.
        PreferencesManager.putBoolean(BooleanPreferencesKey.STOP_DATABASE_SYNC, false)

        // Increments the persisted count; for example, a stored 1 becomes 2, so the next
        // onViewCreated sees a count above 1 and shows the prompt as hard.
        sharedPreferences.edit()
            .putInt(
                FORCE_UPDATE_DIALOG_DISMISS_COUNT,
                sharedPreferences.getInt(FORCE_UPDATE_DIALOG_DISMISS_COUNT, 0) + 1
            )
            .apply()

        disableDeepLinkNavigation.setDeepLinkNavDisabled(false)

        // Any value other than 11, including null and 0, navigates to Today and continues the
        // privacy flow on LandingScreenPhoneActivity; 11 lets PregnancyActivity dismiss the
        // prompt.
        if (upgradeFrom != 11) {
            forceUpgradeUtils.navigateToToday(activity)
            (activity as LandingScreenPhoneActivity).tryPrivacyFlow()
        } else
            (activity as PregnancyActivity).dismissForceUpdate()

        previousScreen.send()
    }

    /**
     * Picks the impression label from the database flag, so hard prompts are reported as either
     * database or hard upgrades.
     */
    fun trackForcedUpgradeShown() {
        if (databaseUpgrade)
            PPAnalyticsEventKmm()
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.IMPRESSION)
                .setParameter(AnalyticsParam.TYPE, "Database Forced Upgrade")
                .getEventId()
        else
            PPAnalyticsEventKmm()
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.IMPRESSION)
                .setParameter(AnalyticsParam.TYPE, "Hard Forced Upgrade")
                .getEventId()
    }

    /**
     * A null observable value logs nothing; true delegates to trackForcedUpgradeShown, and false
     * logs a soft impression.
     */
    fun trackUpgradeShown() {
        hardUpdateState.get()?.let {
            if (it) trackForcedUpgradeShown()
            else
                PPAnalyticsEventKmm()
                    .setCategory(AnalyticsCategory.POPUP)
                    .setAction(AnalyticsAction.IMPRESSION)
                    .setParameter(AnalyticsParam.TYPE, "Soft Forced Upgrade")
                    .getEventId()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before this fragment's view is returned, so it still holds the screen that was
        // current before the prompt.
        previousScreen = DPAnalytics.getInstance().getCurrentScreenEvent()

        layoutApplicationUpdateBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_application_update, container, false
        )

        injectDependencies()

        // getStatusLinkText needs analyticsUtil, which injectDependencies has just filled; a null
        // activity skips the status text.
        val updateText = activity?.let {
            getStatusLinkText(
                it, analyticsUtil
            )
        }
        updateText?.let {
            // LinkMovementMethod is needed for links inside the text to react to taps.
            layoutApplicationUpdateBinding.statusText.movementMethod =
                LinkMovementMethod.getInstance()
            layoutApplicationUpdateBinding.statusText.text = updateText
        }
        // Arguments are read before the binding setters below, which copy the text model into the
        // layout.
        getArgumentsFromBundle()
        databaseUpgrade = forceUpdateHelper.isDatabaseUpdateRequired()

        layoutApplicationUpdateBinding.setFragment(this)
        layoutApplicationUpdateBinding.setBodyText(forceUpdateTextModel.bodyText)
        layoutApplicationUpdateBinding.setTitle(forceUpdateTextModel.titleText)
        layoutApplicationUpdateBinding.setButtonText(forceUpdateTextModel.primaryCTAText)
        // The hidden flag follows databaseUpgrade, which is therefore computed before this line.
        layoutApplicationUpdateBinding.setHidden(databaseUpgrade)

        // Assigned here because onViewCreated and onSoftUpgradeDismissed both read it afterwards.
        sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(activity)

        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_UPGRADE_DIALOG_SHOWN, true)

        return layoutApplicationUpdateBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
        // The isInitialized check avoids an access error when injection did not fill the field.
        if (::disableDeepLinkNavigation.isInitialized) disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
    }

    override fun onStart() {
        super.onStart()
        // Deep links stay disabled while the prompt is visible; onDestroyView,
        // onSoftUpgradeDismissed and logoutUser turn them back on.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(true)
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackPressHandler()
        // The as? cast yields null for any other activity, so the action bar is left alone in that
        // case.
        if (upgradeFrom == 11)
            (activity as? PregnancyActivity)?.supportActionBar?.hide()

        PreferencesManager.putBoolean(BooleanPreferencesKey.STOP_DATABASE_SYNC, true)

        // A count above 1 means at least two earlier soft dismissals; this runs before
        // trackUpgradeShown, so the impression is logged as forced.
        if (sharedPreferences.getInt(FORCE_UPDATE_DIALOG_DISMISS_COUNT, 0) > 1)
            hardUpdateState.set(true)

        trackUpgradeShown()
    }

    companion object {
        /**
         * Builds the bundle read by the non-Safe-Args path; a null fromScreen is stored as 0.
         */
        fun newInstance(
            isHardUpdate: Boolean,
            forceUpdateTextModel: ForceUpdateTextModel,
            fromScreen: Int?
        ): ForceUpdateFragment {
            val upgradeFragment = ForceUpdateFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_HARD_UPDATE, isHardUpdate)
            bundle.putString(BODY_TEXT, forceUpdateTextModel.bodyText)
            bundle.putInt(KEY_UPGRADE_TYPE, fromScreen ?: 0)
            bundle.putString(HEADLINE, forceUpdateTextModel.titleText)
            bundle.putString(BTN_TEXT, forceUpdateTextModel.primaryCTAText)
            upgradeFragment.arguments = bundle
            return upgradeFragment
        }
    }
}
