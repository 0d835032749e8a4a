/*
 * Runs a browser-based UDI sign-in from an Android screen and turns its outcome into
 * ParseUDIResult callbacks. The launcher observes the given Lifecycle. On ON_CREATE it builds the
 * UDIInterface and registers an activity-result launcher, so the public calls do nothing before
 * that event. A launch call builds the auth request intent on an IO coroutine and then starts it
 * on the UI thread. The activity result comes back to handleActivityResult, which turns the
 * response into user info and runs the login or migration helper for the constructor's flow.
 * Results and failures reach the optional UdiResponseHandler through dispatchResult on the main
 * dispatcher.
 */
package com.philips.dpudicomponent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.philips.dpudicomponent.rest.apis.CustomerIdentityServiceUsers
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState

/**
 * One instance serves one ParseUDIFlow, fixed at construction. Every failure and helper call uses
 * parseUdiFlow, while launch methods pass their own flow argument only to the intent builder. It
 * is also the CoroutineScope for its own background work.
 */
class UDILauncher (
        lifeCycle: Lifecycle,
        private val activityResultRegistry: ActivityResultRegistry,
        val authStateStore: IAppAuthStateStore,
        private val parseUdiFlow: ParseUDIFlow,
        private val udiResponseHandler: UdiResponseHandler? = null,
        private val redirectUri: Uri)
    : LifecycleObserver, CoroutineScope {

    /**
     * Registering in the constructor lets the ON_CREATE callback below set up udiInterface and the
     * result launcher. The lifecycle must belong to the same owner that onCreate later receives.
     */
    init {
        lifeCycle.addObserver(this)
    }

    /**
     * Kept from onCreate so the activity-result registration can be tied to this owner.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Stays null until ON_CREATE. Every method that needs it returns early or skips its work while
     * it is null.
     */
    var udiInterface: UDIInterface? = null
        private set
    /**
     * Null until onCreate registers it. launchIntentOnActivity silently skips the launch while it
     * is null.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Parent of every coroutine started through this scope's launch calls.
     */
    private val job = Job()

    /**
     * Plain launch calls run on the IO dispatcher. Handler callbacks switch to Main explicitly in
     * dispatchResult and showProgress.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Desc : Creates the UDI interface
     *        and registers the associated activityResultLauncher.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // The cast needs the owner to be a Context, such as an Activity. Any other LifecycleOwner
        // throws ClassCastException here.
        udiInterface = UDIInterface.create(lifecycleOwner as Context, redirectUri, authStateStore, parseUdiFlow)
        val owner = this.lifecycleOwner
        if (owner != null) {
            // Registering during ON_CREATE meets the Activity Result API rule that registration
            // happen before the owner reaches STARTED. The callback sends every result to
            // handleActivityResult.
            activityResultLauncher = activityResultRegistry.register(
                    "UDI_ACTIVITY_RESULT", owner,
                    ActivityResultContracts.StartActivityForResult()
            ) { result -> handleActivityResult(result) }
        }
    }

    /**
     * Desc : Handles the activity result callback after the intent
     * completes and eventually parse results are retrieved.
     */
    private fun handleActivityResult(result: ActivityResult) {
        try {
            // Only two cases produce a callback. Any other result, such as RESULT_CANCELED during
            // a LOGIN flow, dispatches nothing.
            when {
                result.resultCode == Activity.RESULT_OK -> {
                    ParseUDIHelper.getLogger()?.invoke("UDI_PARSE_INTEGRATION", "onActivityResult UDI flow philips called", null)
                    val intent = result.data
                    if (intent == null) {
                        // RESULT_OK with no data intent cannot be exchanged for tokens, so it
                        // becomes a generic failure with no error code.
                        dispatchResult(ParseUDIResult.failure(parseUdiFlow, ParseUDIError(errorDescription = ErrorDescription(R.string.something_went_wrong))))
                    } else {
                        // The auth response is handled on an IO coroutine because
                        // handleAuthResponse and the helper calls are suspend work.
                        launch {
                            ParseUDIHelper.getLogger()?.invoke("UDI_PARSE_INTEGRATION", "onActivityResult UDI flow philips called", null)
                            val authResult = udiInterface?.handleAuthResponse(intent)
                            val userInfo = authResult?.udiUserInfo
                            // Both the auth result and its user info must be present. Otherwise
                            // the else branch reports AUTH_DATA_NULL.
                            if (authResult != null && userInfo != null) {
                                when (parseUdiFlow) {
                                    // These three flows all use the same login call. The helper's
                                    // response is forwarded together with the user info it was
                                    // given.
                                    ParseUDIFlow.LOGIN, ParseUDIFlow.SIGN_UP, ParseUDIFlow.MIGRATED_BUT_LEGACY_LOGIN -> {
                                        showProgress()
                                        val response = ParseUDIHelper.loginWithPhilips(userInfo, this@UDILauncher, parseUdiFlow)
                                        dispatchResult(response, userInfo)
                                    }
                                    ParseUDIFlow.MIGRATION -> {
                                        showProgress()
                                        val response = ParseUDIHelper.migrateToPhilipsUdi(userInfo, this@UDILauncher)
                                        dispatchResult(response, userInfo)
                                    }
                                    ParseUDIFlow.UNKNOWN -> {
                                        // An UNKNOWN flow still reached a valid auth response, so
                                        // the user info is passed along with the UNKNOWN_FLOW
                                        // error.
                                        val parseUdiError = ParseUDIError(ErrorCode.UNKNOWN_FLOW.errorCode, errorDescription = ErrorDescription(R.string.invalid_response))
                                        dispatchResult(ParseUDIResult.failure(parseUdiFlow, parseUdiError), userInfo)
                                    }
                                }
                            } else {
                                val parseUdiError = ParseUDIError(ErrorCode.AUTH_DATA_NULL.errorCode, errorDescription = ErrorDescription(R.string.something_went_wrong))
                                dispatchResult(ParseUDIResult.failure(parseUdiFlow, parseUdiError))
                            }
                        }
                    }
                }
                // A cancel counts as an error only for MIGRATION. It uses the analytics message
                // string instead of a string resource, and no user info is sent.
                parseUdiFlow == ParseUDIFlow.MIGRATION && result.resultCode == Activity.RESULT_CANCELED -> {
                    // Handling UDI cancellation for migration.
                    val parseUDIError = ParseUDIError(
                            ErrorCode.UDI_CANCELLED.errorCode,
                            errorDescription = ErrorDescription(descriptionString = ErrorCode.UDI_CANCELLED.messageForAnalytics))
                    dispatchResult(ParseUDIResult.failure(parseUdiFlow, parseUDIError), null)
                }
            }
        } catch (e: Exception) {
            // The error listener is notified before the handler receives the generic failure.
            ParseUDIHelper.getErrorListener()?.invoke(e)
            dispatchResult(ParseUDIResult.failure(parseUdiFlow, ParseUDIError(errorDescription = ErrorDescription(R.string.something_went_wrong))))
        }
    }

    /**
     * Launch intent on AppCompatActivity
     */
    private fun launchIntentOnActivity(intent: Intent, activityContext: AppCompatActivity) {
        // check to see activity is still running.
        if (!activityContext.isFinishing) {
            // launchFlow calls this from an IO coroutine. runOnUiThread moves the launcher call to
            // the main thread.
            activityContext.runOnUiThread { activityResultLauncher?.launch(intent) }
        }
    }

    /**
     * Desc : launches the respective flow.
     *        flow - By default it is considered as Login Flow.
     *        optInStateInParse - Required optional for marketing.
     *        activityContext - App Compat Activity.
     */
    fun launchFlow(
            flow: ParseUDIFlow = ParseUDIFlow.LOGIN,
            optInStateInParse: Boolean? = null,
            activityContext: AppCompatActivity
    ) = launchUDIFlowWithLoginHint(flow, optInStateInParse, "", activityContext)

    /**
     * Desc : launches the respective flow.
     *        flow - By default it is considered as Login Flow.
     *        optInStateInParse - Required optional for marketing.
     *        loginEmailHint - Add if we want to enter a flow by directly accepting the email address
     *        activityContext - App Compat Activity.
     */
    @JvmOverloads
    fun launchUDIFlowWithLoginHint(
            flow: ParseUDIFlow = ParseUDIFlow.LOGIN,
            optInStateInParse: Boolean? = null,
            loginEmailHint: String = "",
            activityContext: AppCompatActivity) {
        // Returns without any callback if ON_CREATE has not run yet.
        val udii = udiInterface ?: return
        launch {
            // A missing Custom Tabs browser only triggers reportSilentError. The flow still goes
            // on to build and launch the intent.
            checkBrowserSupport(activityContext, flow)
            // The handler is passed to the intent builder only through a weak reference. If there
            // is no handler, null is passed.
            val weakReference = udiResponseHandler?.let { WeakReference(it) }
            val intentResult = invokeUdiFlow(udii, flow, optInStateInParse, loginEmailHint, activityContext, weakReference)

            // A result with an intent is launched. A result with no intent dispatches its
            // parseUdiError if it has one. A null result, or one with neither intent nor error,
            // produces no callback.
            if (intentResult != null && intentResult.intent != null) {
                try {
                    launchIntentOnActivity(intentResult.intent, activityContext)
                } catch (e: Exception) {
                    ParseUDIHelper.getErrorListener()?.invoke(e)
                    dispatchResult(ParseUDIResult.failure(parseUdiFlow, ParseUDIError(errorDescription = ErrorDescription(R.string.something_went_wrong))))
                }
            } else
                intentResult?.parseUdiError?.let { error ->
                    dispatchResult(ParseUDIResult.failure(parseUdiFlow, error))
                }
        }
    }

    /**
     * Desc: Checks for any installed apps with browser or not.
     *       if not, it reports a silent error to the response handler.
     */
    private fun checkBrowserSupport(activityContext: Context, parseUdiFlow: ParseUDIFlow) {
        if (!ParseUDIHelper.hasCustomTabsBrowser(activityContext)) {
            notifyFlowError(parseUdiFlow, "No browser Apps to Handle Custom tabs")
        }
    }

    /**
     * Notifies parse response and user info.
     */
    private fun dispatchResult(parseUDIResult: ParseUDIResult, udiUserInfo: UDIUserInfo? = null) {
        // Handler callbacks always run on the main thread, whichever coroutine calls this. Nothing
        // happens when no handler was given.
        launch(Dispatchers.Main) {
            udiResponseHandler?.handleResult(parseUDIResult, udiUserInfo)
        }
    }

    /**
     * Reported errors go to reportSilentError instead of handleResult, so the flow's final result
     * callback is not triggered.
     */
    private fun notifyFlowError(parseUdiFlow: ParseUDIFlow, errorDescription: String) {
        udiResponseHandler?.reportSilentError(parseUdiFlow, errorDescription)
    }

    /**
     * Suspending wrapper around getAuthRequestIntent. It carries the login hint, opt-in state and
     * handler reference to the interface.
     */
    private suspend fun invokeUdiFlow(
            udiInterface: UDIInterface,
            parseUdiFlow: ParseUDIFlow,
            optInStateInParse: Boolean?,
            loginEmailHint: String,
            activityContext: AppCompatActivity,
            udiHandlerRef: WeakReference<UdiResponseHandler>?)
            : UdiIntentResult? = udiInterface.getAuthRequestIntent(parseUdiFlow, optInStateInParse, loginEmailHint, activityContext, udiHandlerRef)

    /**
     * Makes the marketing opt-in remote call for the crm country.
     */
    fun makeMarketingOptInRemoteCall(accessToken: String, crmCountry: String) {
        // Does nothing before ON_CREATE. Otherwise the interface maps crmCountry to a locale, and
        // the profile update runs on IO with the given access token.
        udiInterface?.let {
            launch {
                CustomerIdentityServiceUsers.setProfile(it.getLocaleForMarketingCountry(marketingCountry = crmCountry), accessToken)
            }
        }
    }

    /**
     * performs an action after refreshing a fresh access token.
     * This action can be anyoperations that uses the fresh access token.
     */
    fun performActionOnFreshToken(authStateAction: AuthState.AuthStateAction) {
        // Returns without running the action if ON_CREATE has not run yet. Otherwise the
        // refresh-then-act call runs on an IO coroutine.
        val udi = udiInterface ?: return
        launch {
            udi.performActionWithRefresh(action = authStateAction)
        }
    }

    /**
     * shows the progress
     */
    private fun showProgress() {
        launch(Dispatchers.Main) {
            udiResponseHandler?.notifyCancelled()
        }
    }
}
