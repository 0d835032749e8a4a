/*
 * Decides where the app goes after the splash screen and does the splash screen's side work.
 * routeOnLaunch is the entry point. It either sends the user to re-login or passes to
 * checkAndNavigate. checkAndNavigate may refresh the Parse user in the background before
 * navigateToNextScreen picks the target, fills the intent and starts it. The navigation methods
 * end in finishSplashDelayed, which clears the loading flag exposed as LiveData and closes the
 * activity with a fade. Separate helpers migrate a legacy due date onto the Parse user, clear
 * cache directories through a coroutine wrapper, and log push-notification opens and app
 * signatures.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.facebook.appevents.AppEventsLogger
import com.hp.bindings.ScreenConstants
import com.hp.hpgraphicslibraryandroid.FileUtils
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsent
import com.hp.pregnancy.util.AppFileUtils
import com.hp.pregnancy.util.CoroutineWrapper
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.isCurrentUserNull
import com.hp.pregnancy.util.isEmailVerificationNeeded
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.isUserInDataCenter
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.openLoginActivity
import com.hp.pregnancy.util.saveFirstInstallDate
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.parse.GetCallback
import com.parse.ParseObject
import com.parse.ParseUser
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.dpudicomponent.ParseUDIFlow
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

class SplashScreenViewModel : ViewModel() {

    /**
     * When true, checkAndNavigate refreshes the current Parse user before navigating. It does so
     * only if the email is unverified, the network is up and a user is present. The default of
     * false means navigation happens straight away.
     */
    var needsUserFetch = false


    /**
     * Runs the cache cleanup in runCacheCleanup, with an error callback that logs failures.
     */
    private val coroutineWrapper = CoroutineWrapper<Unit>()

    /**
     * Holds the loading flag, mirrored as LiveData for observers. It is written by setLoading and
     * reset to false when the splash finishes.
     */
    private val loadingFlow = MutableStateFlow(false)
    private val loadingState = loadingFlow.asLiveData()

    fun getLoadingState(): LiveData<Boolean> = loadingState

    /**
     * Records the current time in milliseconds through saveFirstInstallDate.
     */
    fun saveLastSplashTime() {
        saveFirstInstallDate(System.currentTimeMillis())
    }

    /**
     * With a logged-in Parse user, opt-in counts as complete when its "optInType" string is
     * non-empty. With no user, it falls back to the locally saved personalised consent type, where
     * non-empty means complete.
     */
    fun isOptInComplete() = ParseUser.getCurrentUser()?.let {
        ParseUser.getCurrentUser()?.getString("optInType").isNullOrEmpty().not()
    } ?: PersonalisedConsent.loadSavedValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE).isNotEmpty()


    /**
     * True only for a non-null user that has the legacy "android_duedate" field and lacks
     * "duedate". For example, a user with only android_duedate gives true, a user with both gives
     * false, and null gives false.
     */
    fun isDueDateMigrationNeeded(parseUser: ParseUser?): Boolean =
        !(parseUser == null || !parseUser.has("android_duedate") ||
                parseUser.has("duedate"))

    /**
     * Reads the IS_FROM_LOGOUT extra, which is false when absent.
     */
    fun isFromLogout(intent: Intent) = intent.getBooleanExtra("IS_FROM_LOGOUT", false)

    /**
     * A user counts as existing when logged in and not flagged as new by Parse.
     */
    fun isExistingUser(parseUser: ParseUser?) = parseUser != null && !parseUser.isNew

    /**
     * Fills ScreenConstants from the pixel sizes of the activity's default display.
     */
    fun storeScreenMetrics(splashScreenActivity: SplashScreenActivity) {
        val displaymetrics = DisplayMetrics()
        splashScreenActivity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        ScreenConstants.screenWidth = displaymetrics.heightPixels.toFloat()
        ScreenConstants.screenHeight = displaymetrics.widthPixels.toFloat()
    }

    fun routeOnLaunch(
        splashScreenActivity: SplashScreenActivity,
        intent: Intent,
        onBoardingController: OnBoardingController,
        analyticsUtil: AnalyticsUtil
    ) {
        // This flag is read from preferences and defaults to false. When set, the same intent is
        // redirected to ReLoginActivity and the event is tracked under the key's name. Otherwise
        // normal routing continues.
        val key = BooleanPreferencesKey.INVALID_SESSION_OBSERVED
        if (PreferencesManager.getBooleanWithDefault(key, false)) {
            intent.setClass(splashScreenActivity, ReLoginActivity::class.java)
            splashScreenActivity.startActivity(intent)
            analyticsUtil.trackInvalidSession(
                key.keyName
            )
            finishSplashDelayed(splashScreenActivity)
        } else {
            checkAndNavigate(splashScreenActivity, intent, onBoardingController)
        }
    }

    fun checkAndNavigate(
        activity: SplashScreenActivity,
        intent: Intent,
        controller: OnBoardingController
    ) {
        // Users placed in a data center go straight to login and skip the rest of the routing.
        if (isUserInDataCenter(activity)) {
            openLoginActivity(activity)
            finishSplashDelayed(activity)
        } else {
            if (needsUserFetch && (!isEmailVerified() &&
                        NetworkCheckAvailabilityManager.isNetworkAvailable() && !isCurrentUserNull())
            ) {
                val currentUser = ParseUser.getCurrentUser()
                // The callback ignores both the fetched object and the error, so navigation
                // proceeds whether the refresh succeeded or failed.
                currentUser?.fetchInBackground(GetCallback<ParseObject> { _, _ ->
                    navigateToNextScreen(
                        intent,
                        activity,
                        controller
                    )
                })
            } else navigateToNextScreen(intent, activity, controller)
        }
    }

    fun navigateToNextScreen(
        intent: Intent,
        splashScreenActivity: SplashScreenActivity,
        onBoardingController: OnBoardingController
    ) {

        // Users who finished opt-in but still need email verification go to
        // LandingScreenPhoneActivity. Everyone else gets a target set on the intent by
        // OnBoardingController.
        if (isOptInComplete() && isEmailVerificationNeeded()) {
            intent.setClass(splashScreenActivity, LandingScreenPhoneActivity::class.java)
        } else {
            onBoardingController.applyTo(intent, splashScreenActivity)
        }

        // The target learns it was opened from the splash. The notification count is reset to 0,
        // and the stored login type is forwarded, or -1 when none is stored.
        intent.putExtra(BooleanPreferencesKey.IS_SPLASH_LAUNCH.keyName, true)
        PreferencesManager.putInt(IntPreferencesKey.NOTIFICATION_PRESENT, 0)
        intent.putExtra(
            "LoginType",
            PreferencesManager.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1)
        )
        splashScreenActivity.startActivity(intent)
        finishSplashDelayed(splashScreenActivity)
    }

    fun syncDueDate(dueDateDataSource: DueDateDataSource) {
        val parseUser = ParseUser.getCurrentUser()
        // Migration runs only for an existing logged-in user, with network available, whose record
        // still needs the legacy due date copied.
        if (parseUser != null && isExistingUser(parseUser) && NetworkCheckAvailabilityManager.isNetworkAvailable() &&
            isDueDateMigrationNeeded(parseUser)
        ) {
            // With a local due date present, the legacy string is parsed as milliseconds, so
            // "1700000000000" becomes a Date of that many milliseconds. A value that is not a
            // valid long falls back to the local due date time.
            if (dueDateDataSource.getDueDateMillis().isNotEmpty()) {
                try {
                    val dueDate: Long =
                        java.lang.Long.valueOf(parseUser.getString("android_duedate"))
                    parseUser.put("duedate", Date(dueDate))
                } catch (e: NumberFormatException) {
                    val dueDate: Long =
                        dueDateDataSource.getDueDateTime()
                    parseUser.put("duedate", Date(dueDate))
                }
            } else {
                // With no local due date in milliseconds, getDueDateTime is still used as the
                // value.
                val dueDate: Long = dueDateDataSource.getDueDateTime()
                parseUser.put(
                    "duedate", Date(dueDate)
                )
            }
            // The save runs in the background and its result is not awaited.
            parseUser.saveInBackground()
        }
    }

    /**
     * Marks the flow as sign-up for an unregistered user and forwards the logout flag. Coming from
     * logout leads to LoginActivity, otherwise to SignupActivity.
     */
    fun startSignupOrLogin(splashScreenActivity: SplashScreenActivity, mIntent: Intent) {
        mIntent.putExtra("login_sign_up_flow_id", ParseUDIFlow.SIGN_UP.flowId)
        mIntent.putExtra("IS_FROM_LOGOUT", isFromLogout(splashScreenActivity.intent))
        mIntent.putExtra("is_registered_user", false)

        if (isFromLogout(splashScreenActivity.intent)) {
            mIntent.setClass(splashScreenActivity, LoginActivity::class.java)
        } else {
            mIntent.setClass(splashScreenActivity, SignupActivity::class.java)
        }
        splashScreenActivity.startActivity(mIntent)
        finishSplashDelayed(splashScreenActivity)
        // The fade is applied right after starting the next activity. The finish itself comes 300
        // ms later with the same fade.
        splashScreenActivity.overridePendingTransition(0, R.anim.fade_out)
    }

    fun logAppSignatures(splashScreenActivity: SplashScreenActivity) {
        try {
            val info: PackageInfo =
                splashScreenActivity.packageManager.getPackageInfo(
                    "com.hp.pregnancy.lite",
                    PackageManager.GET_SIGNATURES
                )
            val signatures = PregnancyAppUtils.getSigningSignatures(info)
            if (signatures != null) {
                for (signature in signatures) {
                    // The digest is computed but its result is not used
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())

                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Every exception is logged at debug level and not rethrown, so the caller never sees
            // a failure.
            Logger.debug("name not found:", e.message)
        } catch (e: NoSuchAlgorithmException) {
            Logger.debug("no such an algorithm", e.message)
        } catch (e: Exception) {
            Logger.debug("exception", e.message)
        }
    }

    fun trackPushNotificationOpen(splashScreenActivity: SplashScreenActivity) {
        val intent = splashScreenActivity.intent
        val bundleExtra = intent.getBundleExtra(StringPreferencesKey.PUSH_VAL.keyName)
        // A bundle under the PUSH_VAL key is reported to the Facebook AppEventsLogger with the
        // intent's action. Otherwise only pushes whose submenu matches the community screen are
        // tracked, with a missing Push ID or DeepLink sent as an empty string.
        if (bundleExtra != null) {
            AppEventsLogger.newLogger(splashScreenActivity)
                .logPushNotificationOpen(bundleExtra, intent.action)
        } else {
            val extras = splashScreenActivity.intent.extras
            if (extras != null && extras.keySet().contains("submenu")) {
                val submenu = extras.getString("submenu")
                val screen = AnalyticsScreen.COMMUNITY
                if (submenu.equals(screen.rawValue, ignoreCase = true)) {
                    val pushId = extras.getString("Push ID")
                    val deepLink = extras.getString("DeepLink")
                    AnalyticsHelpers.trackPushOpened(pushId ?: "", screen, deepLink ?: "")
                }
            }
        }
    }

    fun runCacheCleanup() {
        // A successful cleanup's result is ignored, and only a non-null error reaches
        // logException.
        coroutineWrapper.execute(
            { clearCacheTask(this) },
            { _, error ->
                run {
                    error?.let {
                        logException(it)
                    }
                }
            }
        )
    }

    private fun clearCacheTask(viewModel: SplashScreenViewModel) {
        viewModel.clearAppCaches()
    }


    /**
     * Both deletions share one try block, so an exception while deleting the external cache skips
     * the temp directory. A null temp path is passed on as a null File.
     */
    fun clearAppCaches() {
        try {
            // Clear external cache
            val externalCacheDir =
                PregnancyAppDelegate.getInstance().externalCacheDir
            FileUtils.deleteRecursively(externalCacheDir)

            // Clear app temp files
            val tempDir = AppFileUtils.tempDirectoryPath
            val tempDirFile = if (tempDir != null) File(tempDir) else null
            FileUtils.deleteRecursively(tempDirFile)
        } catch (e: Exception) {
            Logger.debug(SplashScreenActivity::class.java.simpleName, e.message)
        }
    }

    fun setLoading(loading: Boolean) {
        loadingFlow.value = loading
    }

    fun finishSplashDelayed(activity: SplashScreenActivity) {

        // Posting to the main looper keeps finish and the transition on the UI thread, whichever
        // thread calls this, such as a Parse callback.
        val handler = Handler(Looper.getMainLooper())
        // Finishing waits 300 ms after the call, giving the next activity time to start before the
        // splash closes.
        handler.postDelayed({
            finishSplashWithFade(
                this@SplashScreenViewModel,
                activity = activity
            )
        }, 300)
    }

    private companion object {
        private fun finishSplashWithFade(
            viewModel: SplashScreenViewModel,
            activity: SplashScreenActivity
        ) {
            // Clears the loading flag before the activity finishes so observers see loading end.
            viewModel.setLoading(false)
            activity.finish()
            activity.overridePendingTransition(0, R.anim.fade_out)
        }
    }
}
