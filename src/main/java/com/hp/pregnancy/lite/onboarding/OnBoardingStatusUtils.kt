/*
 * Tracks onboarding state for the login and sign-up screens in persistent shared preferences and
 * acts on that state. The stored values are a pending-onboarding source string, an ever-onboarded
 * flag, and the last sign-up flow and method, all written through the lazily loaded persistent
 * preferences. completeOnboarding reads the pending source to choose which analytics event to send
 * and runs the database backup for verified users; it then marks the user as onboarded and resets
 * the pending source to None. Other helpers build the intent for a UDI-based login, pick the UDI
 * flow, show an error dialog with logout and support actions, and copy the purchase flag from the
 * Parse user.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.OnBoardingConstant
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.datacenter.DataCenterStatusFragment
import com.hp.pregnancy.lite.DBUploadDownloadMonitor
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalTrigger
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.wellhub.WellHubJourneyFetchHandler
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isCurrentUserNull
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.isSignedUpUser
import com.hp.pregnancy.util.logoutWithLoader
import com.hp.pregnancy.util.openCustomerSupport
import com.hp.pregnancy.util.reportException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.parse.ParseUser
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.dpudicomponent.ParseUDIFlow
import com.philips.dpudicomponent.ParseUDIResult
import com.philips.dpudicomponent.UDIUserInfo
import java.io.File
import javax.inject.Inject

/**
 * Keys in the persistent preferences; onboard_pending holds the loggedInFrom string of the
 * OnBoardedFrom source whose onboarding is still open.
 */
private const val SHARED_PREF_LAST_SIGNUP_FLOW = "last_signup_flow"
private const val SHARED_PREF_LAST_SIGNUP_METHOD = "last_signup_method"
private const val SHARED_PREF_DID_EVER_ONBOARD = "did_ever_onboard"
private const val SHARED_PREF_ONBOARD_PENDING = "onboard_pending"
/**
 * Event codes passed to analytics with onboarding events; the delayed-registration code is used
 * for both the profile and the community sources.
 */
private const val ANALYTICS_ONBOARDED = "538"
private const val ANALYTICS_RE_ONBOARDED = "539"
private const val ANALYTICS_DELAYED_REGISTRATION = "541"

/**
 * Members are field-injected, so every lateinit property must be set by the injector before any
 * method here runs, or the first access throws UninitializedPropertyAccessException.
 */
class OnBoardingStatusUtils @Inject constructor(val context: Context) {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var iapSubscriptionUtils: IapAndSubscriptionUtils

    @Inject
    lateinit var oneSignalEventsHandler: OneSignalEventsHandler

    @Inject
    lateinit var journeyFetchHandler: WellHubJourneyFetchHandler

    @Inject
    lateinit var dbUploadDownloadMonitor: DBUploadDownloadMonitor

    // Read from the injected preferences manager on first use
    private var persistentSharedPreferences: SharedPreferences? = null
        get() {
            // Only a null field triggers a load, so the first non-null result from
            // getPersistentPrefs is reused; the callers' !! assumes that result is never null.
            if (field == null) {
                field = preferencesManager.getPersistentPrefs()
            }
            return field
        }

    @Inject
    lateinit var mgmtDatabaseManager: MgmtDatabaseManager

    @Inject
    lateinit var logoutUtils: LogoutUtils

    @Inject
    lateinit var parseHelper : ParseHelper

    /**
     * Gives RE_ONBOARDED once the ever-onboarded flag is set, so it must be read before
     * markEverOnboarded in completeOnboarding; after that call every read yields the re-onboarded
     * pair.
     */
    val onboardingAnalyticsInfo: Pair<AnalyticsAction, String>
        get() = if (hasEverOnboarded()) {
            Pair(AnalyticsAction.RE_ONBOARDED, ANALYTICS_RE_ONBOARDED)
        } else {
            Pair(AnalyticsAction.ONBOARDED, ANALYTICS_ONBOARDED)
        }

    /**
     * Pending Onboarding
     * Onboarding = Account Creation (from source other than profile and community)
     */

    fun isPendingNonProfileOnboarding(): Boolean {
        // Profile and Community are matched ignoring case through isPendingFrom.
        return (getOnboardPending() != null
                && !isPendingFrom(OnBoardedFrom.Profile.loggedInFrom)
                && !isPendingFrom(OnBoardedFrom.Community.loggedInFrom))
    }

    /**
     * -1 is returned when LOGIN_TYPE was never stored, so a stored -1 also counts as unset.
     */
    fun isLoginTypeUnset() = PreferencesManager.getIntWithDefault(
        IntPreferencesKey.LOGIN_TYPE, -1
    ) == -1


    /**
     * Signup Tracking
     */

    private fun clearSignupTrackingPrefs() {
        // The keys are overwritten with empty strings rather than removed, in two separate edits
        // that are each applied asynchronously.
        persistentSharedPreferences!!.edit().putString(SHARED_PREF_LAST_SIGNUP_FLOW, "").apply()
        persistentSharedPreferences!!.edit().putString(SHARED_PREF_LAST_SIGNUP_METHOD, "").apply()
    }

    private fun trackOnboarding(
        category: AnalyticsCategory,
        action: AnalyticsAction,
        screen: AnalyticsScreen,
        eventCode: String
    ) {
        // Sends the event with the current login status, then adds the ONBOARDED OneSignal trigger
        // and starts the journey fetch for the same action.
        analyticsUtil.trackUserTypeEvent(
            analyticsUtil.loginStatus,
            category,
            action,
            screen,
            eventCode
        )

        oneSignalEventsHandler.addTrigger(OneSignalTrigger.ONBOARDED)
        journeyFetchHandler.initJourneyOnSignIn(action,analyticsUtil.loginStatus)
    }

    private fun trackOnboardingFromSource(screen: AnalyticsScreen) {
        // These comparisons are case-sensitive, unlike isPendingFrom; a stored value other than
        // Profile, Community or NewUserOrReset sends no event at all.
        val scr = getOnboardPending()
        if (scr == OnBoardedFrom.Profile.loggedInFrom) {
            trackOnboarding(
                AnalyticsCategory.PROFILE,
                AnalyticsAction.DELAYED_REGISTRATION,
                screen, ANALYTICS_DELAYED_REGISTRATION //541
            )
        } else if (scr == OnBoardedFrom.Community.loggedInFrom) {
            trackOnboarding(
                AnalyticsCategory.COMMUNITY,
                AnalyticsAction.DELAYED_REGISTRATION,
                screen, ANALYTICS_DELAYED_REGISTRATION
            )
        } else if (scr == OnBoardedFrom.NewUserOrReset.loggedInFrom){
            // Both halves come from separate reads of onboardingAnalyticsInfo, which agree because
            // nothing between the two reads changes the ever-onboarded flag.
            trackOnboarding(
                AnalyticsCategory.ONBOARDING,
                onboardingAnalyticsInfo.first, screen,
                onboardingAnalyticsInfo.second
            )
        }
    }


    fun hasEverOnboarded() =
        persistentSharedPreferences!!.getBoolean(SHARED_PREF_DID_EVER_ONBOARD, false)

    private fun markEverOnboarded() {
        persistentSharedPreferences!!.edit().putBoolean(SHARED_PREF_DID_EVER_ONBOARD, true).apply()
    }

    fun saveLastSignupFlow(pageFrom: Int) {
        // Records the analytics login status as the flow and the loginSignUpType of the
        // OnBoardingConstant for pageFrom as the method.
        persistentSharedPreferences!!.edit().putString(SHARED_PREF_LAST_SIGNUP_FLOW, analyticsUtil.loginStatus).apply()
        persistentSharedPreferences!!.edit().putString(SHARED_PREF_LAST_SIGNUP_METHOD, findOnBoardingConstant(pageFrom).loginSignUpType).apply()
    }

    private fun getOnboardPending(): String? = persistentSharedPreferences!!.getString(SHARED_PREF_ONBOARD_PENDING, "")

    fun setOnboardPending(value: OnBoardedFrom) {
        persistentSharedPreferences!!.edit().putString(SHARED_PREF_ONBOARD_PENDING, value.loggedInFrom).apply()
    }

    /**
     * Case-insensitive match of source against the stored pending value; a null stored value gives
     * false.
     */
    private fun isPendingFrom(source: String): Boolean = source.equals(::getOnboardPending.invoke(), true)

    /**
     * The OK button may log out (see onErrorOkClicked), and the Contact us button opens customer
     * support.
     */
    fun showErrorDialog(activity: LoginBaseActivity, errorDescriptionAsString: String) {
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
            activity,
            null,
            errorDescriptionAsString,
            activity.getString(R.string.ok_button),
            { dialog, _ -> onErrorOkClicked(activity, this, dialog) },
            activity.getString(R.string.contact_us),
            { dialog, _ -> onContactUsClicked(activity, dialog) }
        )
    }

    fun openLoginWithUdiUser(activity: LoginBaseActivity, udiUserInfo: UDIUserInfo?) {
        try {
            // Returns early without dismissing the loader when the activity is destroyed or there
            // is no UDI info.
            if (activity.isDestroyed || udiUserInfo == null) return

            activity.dismissLoader()
            // The intent carries the UDI first and last name and email with an empty password,
            // login type 6, the signed-up flag, and the activity's sync-in-progress state and
            // downloaded database bytes.
            val intent = activity.onBoardingController.createIntent(activity).apply {
                putExtra("First", udiUserInfo.firstName)
                putExtra("Last", udiUserInfo.lastName)
                putExtra(CommonConstants.EMAIL.camelCase, activity.onBoardingStatusUtils.getUdiCredentialId(udiUserInfo))
                putExtra("Pass", "")
                putExtra("deepLink", activity.deepLink)
                putExtra(BooleanPreferencesKey.IS_SIGNED_UP.keyName, true)
                putExtra(IntPreferencesKey.LOGIN_TYPE.keyName, 6)
                putExtra("PicSend", activity.isDbSyncInProgress)
                putExtra("ImageArray", activity.downloadedDbBytes)
            }
            activity.updateDueDateAndEmail(intent, "")

            // A leftover myImage.png in the app storage directory is deleted; a failed delete is
            // only logged.
            val file = File(PregnancyAppDelegate.getInstance().storageDirectory, "myImage.png")
            if (file.exists() && !file.delete()) {
                Logger.verbose(LoginBaseActivity::class.java.simpleName, "Unable to delete file ${file.name}")
            }

            // Finishes the landing screen if an instance is alive; any exception in this flow is
            // reported rather than rethrown.
            LandingScreenPhoneActivity.currentInstance?.finish()
        } catch (e: Exception) {
            e.reportException()
        }
    }

    fun syncAfterEmailVerification() {
        // Backs up the user database only for a verified, signed-up Parse user. After a re-login
        // the management database is also backed up, and the IS_FROM_RE_LOGIN flag is cleared
        // first so that backup happens once.
        if (isEmailVerified()) {
            val user = ParseUser.getCurrentUser()
            if (isSignedUpUser(user)) {
                dbUploadDownloadMonitor.backupUserDatabase()
                if (PreferencesManager.getBooleanWithDefault(
                        BooleanPreferencesKey.IS_FROM_RE_LOGIN,
                        false
                    )
                ) {
                    PreferencesManager.putBoolean(BooleanPreferencesKey.IS_FROM_RE_LOGIN, false)
                    dbUploadDownloadMonitor.backupMgmtDatabase()
                }
            }
        }
    }

    private fun isShowingDataCenterStatus(fragment: Fragment) =
        fragment is DataCenterStatusFragment && fragment.isRequestInProgress()

    /**
     * Acts only when there is no Parse user or the email is verified; otherwise nothing changes
     * and the onboarding stays pending. With a pending source other than None, it syncs, tracks
     * analytics, runs the optional callback, sets the ever-onboarded flag, resets pending to None
     * and refreshes foreground analytics state. Tracking runs before markEverOnboarded, so a
     * first-time user is reported as ONBOARDED and not RE_ONBOARDED.
     */
    fun completeOnboarding(screenName: AnalyticsScreen, function: (() -> Unit)? = null) {
        if (isCurrentUserNull() || isEmailVerified()) {
            if (!isPendingFrom(OnBoardedFrom.None.loggedInFrom)) {
                syncAfterEmailVerification()
                trackOnboardingFromSource(screenName)
                function?.invoke()
                markEverOnboarded()
                setOnboardPending(OnBoardedFrom.None)
                analyticsUtil.updateForegroundStateVariables()
            } else {
                markEverOnboarded()
            }
        }
    }

    fun getUdiCredentialId(userInfo: UDIUserInfo?): String {
        // Empty string when the info, its credentials or the email is null.
        return userInfo?.udiCredentials?.email ?: ""
    }

    fun getParseUdiFlow(activity: LoginBaseActivity): ParseUDIFlow {
        return if (activity is LoginActivity) ParseUDIFlow.LOGIN else ParseUDIFlow.SIGN_UP
    }

    fun resolveParseUdiFlow(activity: LoginBaseActivity): ParseUDIFlow {
        // A missing intent or extras, or a flow id of -1, falls back to the activity type:
        // LoginActivity gives LOGIN and any other activity gives SIGN_UP.
        val flowId = activity.intent?.extras?.getInt("login_sign_up_flow_id", -1) ?: -1
        return if (flowId != -1) {
            ParseUDIFlow.fromFlowId(flowId)
        } else {
            getParseUdiFlow(activity)
        }
    }

    fun getUdiErrorMessage(parseUDIResult: ParseUDIResult): String {
        try {
            // Returns philipsUdiUuid only when the error exists and the uuid is non-empty; in
            // every other case, including a reported exception, the result is an empty string.
            if (parseUDIResult.error != null && !TextUtils.isEmpty(parseUDIResult.error!!.philipsUdiUuid)) {
                return parseUDIResult.error!!.philipsUdiUuid.orEmpty()
            }
        } catch (e: Exception) {
            e.reportException()
        }
        return ""
    }

    fun findOnBoardingConstant(pageFrom: Int): OnBoardingConstant {
        return OnBoardingConstant.fromId(pageFrom)
    }

    fun syncAppPurchasedFlag(user: ParseUser) {
        // Only a true purchase flag on the Parse user is copied, together with saving the purchase
        // date; a false flag leaves the local value untouched.
        if (user.getBoolean(StringPreferencesKey.IS_APP_PURCHASED.keyName)) {
            PreferencesManager.putString(StringPreferencesKey.IS_APP_PURCHASED, "true")
            parseHelper.saveIapPurchaseDate(user)
        }
    }

    fun isDataCenterStatusShown(fm: FragmentManager) : Boolean {
        // Looks at the fragment in the realtabcontent container; the result is true only for a
        // DataCenterStatusFragment with a request in progress.
        if (fm.findFragmentById(R.id.realtabcontent) != null) {
            val fragment = fm.findFragmentById(R.id.realtabcontent)
            return isShowingDataCenterStatus(fragment!!)
        }
        return false
    }

    fun hasInvalidSessionObserved() =
        PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, false)


    companion object {
        // Lives in the companion object, so it takes the OnBoardingStatusUtils instance explicitly
        // to reach logoutUtils.
        private fun onErrorOkClicked(
            activity: LoginBaseActivity,
            instance: OnBoardingStatusUtils,
            dialog: DialogInterface
        ) {
            // Does nothing once the activity is finishing or destroyed. Otherwise it logs out only
            // when the screen was opened from neither profile nor community, and it always
            // dismisses the dialog.
            if (!activity.isFinishing && !activity.isDestroyed) {
                if (activity.intent != null && (!activity.intent.getBooleanExtra(
                        "is_from_profile_screen",
                        false
                    ) && !activity.intent.getBooleanExtra("is_from_community_screen", false))
                ) {
                    logoutWithLoader(activity, instance.logoutUtils)
                }
                dialog.dismiss()
            }
        }

        private fun onContactUsClicked(activity: LoginBaseActivity, dialog: DialogInterface) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
                openCustomerSupport(activity)
            }
        }
    }
}
