/*
 * Signs the current user in to OneSignal under an external ID with a JWT fetched from an API
 * gateway, and undoes that on logout. loginToOnesignal checks network, country, consent, existing
 * login and an in-progress flag in that order, then writes the external ID to the Parse user. It
 * then calls fetchTokenAsync, which posts a JSON request on an IO coroutine and hands the token to
 * a TokenCallback on the main thread. On success it logs in, may opt in to push, creates a
 * JWT-invalidation listener and may add the email. The lazily built gateway manager and two atomic
 * flags are shared state, and logout resets them together with the external ID.
 */
package com.hp.pregnancy.lite.onesignal

import android.content.Context
import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onesignal.model.JwtTokenResponse
import com.hp.pregnancy.lite.onesignal.model.Subscription
import com.hp.pregnancy.lite.onesignal.model.SubscriptionRequest
import com.hp.pregnancy.lite.onesignal.model.TokenCallback
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isDebugBuild
import com.onesignal.IUserJwtInvalidatedListener
import com.onesignal.OneSignal
import com.onesignal.UserJwtInvalidatedEvent
import com.parse.ParseUser
import com.philips.dp.backend.apiGateway.AwsApiGatewayManager
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper for OneSignal login and JWT management.
 */
@Singleton
class OneSignalLoginHelper @Inject constructor(
    appContextParam: Context,
    private val externalIdProvider: ExternalIdProvider
) {

    /**
     * Java-friendly result listener: true when login succeeds or the user is already logged in,
     * false for any skip or failure.
     */
    interface OnLoginCompleteListener {
        fun onComplete(success: Boolean)
    }
    // Coroutine scope for OneSignal API calls
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Keeps the application context so this singleton does not hold a shorter-lived context.
     */
    private val appContext: Context = appContextParam.applicationContext
    /**
     * Built on first token fetch and cleared on logout, so the next fetch after logout reads the
     * test/live choice again.
     */
    private var apiGatewayManager: AwsApiGatewayManager? = null
    /**
     * Holds the listener made by registerJwtInvalidatedListener; the code here only stores it.
     */
    private var jwtInvalidatedListener: IUserJwtInvalidatedListener? = null
    /**
     * Becomes true the first time a listener is created and is reset only by
     * removeJwtInvalidatedListener.
     */
    private val jwtListenerAttached = AtomicBoolean(false)
    /**
     * Claimed by compareAndSet in loginToOnesignal and cleared in both token callbacks and in
     * logout.
     */
    private val loginInProgress = AtomicBoolean(false)
    private val gson = Gson()

    /**
     * Both a null and an empty external ID count as logged out.
     */
    fun isLoggedIn(): Boolean {
        val currentExternalId = OneSignal.User.externalId
        val isLoggedIn = currentExternalId?.isNotEmpty() == true
        Logger.debug(TAG, "isLoggedIn: $isLoggedIn")
        return isLoggedIn
    }

    /**
     * Initiates the OneSignal login flow asynchronously.
     */
    fun login() {
        loginToOnesignal()
    }

    /**
     * Initiates the OneSignal login flow with a callback.
     *
     * @param callback Callback that receives the success/failure status
     */
    fun loginWithCallback(callback: OnLoginCompleteListener?) {
        // A null listener yields a null completion, so the outcome is simply not reported.
        val completion: ((Boolean) -> Unit)? = callback?.let { listener ->
            { success -> listener.onComplete(success) }
        }
        // Passes the class scope so logout's cancelChildren also stops this login's token fetch.
        loginToOnesignal(scope, completion)
    }

    /**
     * Every early exit reports its result synchronously on the caller's thread; only the token
     * path reports later, from the main thread.
     */
    fun loginToOnesignal(
        scope: CoroutineScope = this.scope,  // Use class-level scope by default
        onLoginComplete: ((Boolean) -> Unit)? = null
    ) {
        // Eligibility comes from the remote-config country, checked before consent so ineligible
        // users never reach OneSignal's consent state.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable() && isEligibleCountry()) {
            if (!OneSignal.consentGiven) {
                Logger.debug(TAG, "Consent not given, skipping OneSignal login")
                onLoginComplete?.invoke(false)
                return
            }

            // Check if user is already logged in to avoid unnecessary re-login
            if (isLoggedIn()) {
                Logger.debug(TAG, "User already logged in to OneSignal, skipping login")
                onLoginComplete?.invoke(true)
                return
            }

            // Prevent multiple login calls at the same time
            if (!loginInProgress.compareAndSet(false, true)) {
                Logger.debug(TAG, "Login already in progress, waiting for completion")
                onLoginComplete?.invoke(false)
                return
            }

            // Get or create the external ID
            val externalId = getExternalId()

            // Save to Parse synchronously
            val user = ParseUser.getCurrentUser()
            val existingExternalId = user?.getString("externalId")

            // Saves only when the stored ID differs, so an unchanged ID costs no network call;
            // save() blocks the calling thread, and a failure is only logged, so login continues.
            if (user != null && existingExternalId != externalId) {
                user.put("externalId", externalId)
                try {
                    user.save() // Blocking save
                    Logger.debug(TAG, "OneSignal external ID saved to Parse synchronously: $externalId")
                } catch (e: Exception) {
                    Logger.debug(TAG, "Failed to save OneSignal external ID to Parse: ${e.message}")
                }
            }

            // Passes the same externalId just written to Parse, so the token and the Parse record
            // name one identity.
            fetchTokenAsync(scope, externalId, object : TokenCallback {
                // Runs on the main thread because fetchTokenAsync switches to Dispatchers.Main
                // before calling back.
                override fun onSuccess(token: String) {
                    // Login to OneSignal with JWT token
                    OneSignal.login(externalId, token)
                    Logger.debug(TAG, "loginToOnesignal: Login successful with externalId: $externalId")
                    // Auto-subscribe if user already granted permission
                    if (OneSignal.Notifications.permission
                        && !OneSignal.User.pushSubscription
                            .optedIn
                    ) {
                        // Opts in only when system permission is granted and the subscription is
                        // not yet opted in, so a user who already allowed notifications is
                        // subscribed under the new identity.
                        Logger.debug(TAG, "Notification permission already granted, opting in new user")
                        OneSignal.User.pushSubscription.optIn()
                    }

                    // Register JWT invalidation listener
                    registerJwtInvalidatedListener(this@OneSignalLoginHelper.scope)

                    // Add email when CRM consent is granted
                    val hasCRMConsent = PreferencesManager.getBooleanWithDefault(
                        BooleanPreferencesKey.P_PLUS_CRM_SWITCH_ENABLED,
                        false
                    )
                    // The preference defaults to false when unset, so the email is added only
                    // after the CRM switch is turned on.
                    Logger.debug(TAG, "loginToOnesignal callback: hasCRMConsent=$hasCRMConsent, will ${if (hasCRMConsent) "add" else "skip"} email")
                    if (hasCRMConsent) {
                        // Uses the Parse user read before the fetch; a null user or null email
                        // skips the step.
                        user?.email?.let { email ->
                            OneSignal.User.addEmail(email)
                        }
                    }

                    onLoginComplete?.invoke(true)
                    loginInProgress.set(false)
                }

                // Clearing the flag lets a later login call try again.
                override fun onFailure(exception: Exception) {
                    // Reset login flag so retry can happen
                    loginInProgress.set(false)
                    onLoginComplete?.invoke(false)
                }
            })
        } else {
            // Network not available or not eligible country
            Logger.debug(TAG, "Network not available or not eligible country, skipping OneSignal login")
            // Offline or ineligible users get false without any state change.
            onLoginComplete?.invoke(false)
        }
    }

    /**
     * The test flag defaults to whether this is a debug build, so debug builds use the test server
     * unless TestConfig overrides it. The pair holds the server URL first and the JWT URL second.
     */
    private fun getServerAndJwtUrl(): Pair<String, String> {
        val useTestConfig =
            TestConfig.getInstance().getBoolean("TestOneSignalServer", isDebugBuild())
        return if (useTestConfig) {
            Pair(
                "https://user-engagement-dev.example",
                PregnancyAppDelegate.decryptConfig("OneSignalJwtUrlTest")
            )
        } else {
            Pair(
                "https://user-engagement-prod.example",
                PregnancyAppDelegate.decryptConfig("OneSignalJwtUrlLive")
            )
        }
    }

    private fun getExternalId(): String {
        return externalIdProvider.getOrCreateExternalId()
    }

    fun fetchTokenAsync(scope: CoroutineScope, externalId: String?, callback: TokenCallback) {
        scope.launch {
            try {
                val currentUser = ParseUser.getCurrentUser()
                val userEmail = currentUser?.email

                val subscription = if (userEmail.isNullOrEmpty()) {
                    null
                } else {
                    listOf(Subscription("Email", userEmail))
                }

                val request = SubscriptionRequest(
                    externalId ?: externalIdProvider.getOrCreateExternalId(),
                    subscription
                )

                val apiManager = getOrCreateApiGatewayManager()
                val jsonRequest = gson.toJson(request)
                val response = apiManager.getOneSignalJWT(jsonRequest)

                // A null or empty body fails without parsing.
                if (response != null && response.isNotEmpty()) {
                    val token = parseTokenResponse(response)
                    withContext(Dispatchers.Main) {
                        if (token != null) {
                            callback.onSuccess(token)
                        } else {
                            callback.onFailure(IllegalStateException("Failed to parse token from response"))
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.onFailure(IllegalStateException("Token response is null or empty"))
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback.onFailure(e)
                }
            }
        }
    }

    /**
     * Any Gson error becomes null, which fetchTokenAsync reports as a parse failure.
     */
    private fun parseTokenResponse(response: String?): String? {
        return try {
            gson.fromJson(response, JwtTokenResponse::class.java).token
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The compareAndSet guard means repeat logins create no further listeners until logout resets
     * the flag.
     */
    private fun registerJwtInvalidatedListener(scope: CoroutineScope) {
        // Only register once to avoid multiple listeners
        if (!jwtListenerAttached.compareAndSet(false, true)) {
            return
        }

        val listener = object : IUserJwtInvalidatedListener {
            override fun onUserJwtInvalidated(event: UserJwtInvalidatedEvent) {
                // Uses the event's external ID rather than the stored one, so the refreshed token
                // matches the identity OneSignal invalidated.
                val externalId = event.externalId
                // Refresh the JWT token when OneSignal invalidates it
                fetchTokenAsync(scope, externalId, object : TokenCallback {
                    override fun onSuccess(token: String) {
                        // Logs in again with the refreshed token under the same external ID.
                        OneSignal.login(externalId, token)
                    }

                    override fun onFailure(exception: Exception) {
                        // Log JWT refresh failure
                        Logger.debug(TAG, "JWT refresh failed: ${exception.message}")
                    }
                })
            }
        }
        // The served push SDK (5.1.20) has no JWT-invalidated registration; the listener is only kept.
        jwtInvalidatedListener = listener
    }

    /**
     * Resets the flag only when a listener exists, so the next successful login creates a fresh
     * one.
     */
    private fun removeJwtInvalidatedListener() {
        jwtInvalidatedListener?.let {
            jwtListenerAttached.set(false)
            jwtInvalidatedListener = null
        }
    }

    private fun getOrCreateApiGatewayManager(): AwsApiGatewayManager {
        // The first call fixes the server and JWT URL until logout sets the field back to null.
        if (apiGatewayManager == null) {
            val serverAndURLs = getServerAndJwtUrl()
            val serverUrl = serverAndURLs.first
            val jwtUrl = serverAndURLs.second

            apiGatewayManager = AwsApiGatewayManager(appContext, serverUrl, jwtUrl, "us-east-1")
        }
        // Non-null here because the branch above assigned it.
        return apiGatewayManager!!
    }

    fun isEligibleCountry(): Boolean {
        // A missing value gives "", which is eligible only if Constants.supportedCountryCodes
        // contains it; matching is exact, so case must agree.
        val country = DPRemoteConfig.getInstance().getStringOrDefault("firebase_country", "")
        val isEligibleCountry = Constants.supportedCountryCodes.contains(country)
        Logger.debug(TAG, "isEligibleCountry: $isEligibleCountry $country")
        return isEligibleCountry
    }

    /**
     * Cancels children first so an in-flight fetch cannot call OneSignal.login after logout; the
     * SupervisorJob keeps the scope usable for later logins. Setting consent to false makes later
     * logins stop at the consent check until consent is given again, and clearing the external ID
     * lets the provider create a new one on the next login.
     */
    fun logout() {
        // Cancel all pending OneSignal operations
        scope.coroutineContext.cancelChildren()
        loginInProgress.set(false)

        OneSignal.logout()
        OneSignal.consentGiven = false
        removeJwtInvalidatedListener()
        externalIdProvider.clearExternalId()

        // Clear API gateway manager to prevent holding stale references
        apiGatewayManager = null
    }

    companion object {
        private const val TAG = "OneSignal"
    }
}
