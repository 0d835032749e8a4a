/*
 * Logs the user out of the community service and clears its local state. The session id and CSRF
 * token are read from the community web app cookies and sent through a lazily built
 * AwsApiGatewayManager, either as a logout action or as a delete-token action. logOutCommunity
 * launches on the activity's lifecycleScope on the IO dispatcher and calls callCommunityLogOutApi.
 * performLogoutCleanup then switches to the main dispatcher to log out the web view, clear the
 * stored config and report the result. The activity is held weakly, so the launching methods do
 * nothing once it has been cleared.
 */
package com.hp.pregnancy.lite.community.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.hp.pregnancy.base.injections.qualifier.SecuredPreferencesLocal
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.community.data.model.CommunityApiResponse
import com.hp.pregnancy.lite.community.data.model.isSuccess
import com.hp.pregnancy.lite.community.data.storage.CommunityUserLocalDataSource
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider
import com.hp.pregnancy.lite.community.ui.webView.CommunityWebViewHelper
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import com.philips.dp.backend.apiGateway.Action
import com.philips.dp.backend.apiGateway.AwsApiGatewayManager
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityLogoutHelper @Inject constructor(
   val weakActivityContext: WeakReference<FragmentActivity>?,
   val dispatchersProvider: CoroutineDispatchersProvider,
   val communityUrlProvider: CommunityUrlProvider,
   val communityCookieUtil: CommunityCookieUtil,
   val preferencesManager: PreferencesManager,
   @SecuredPreferencesLocal
   val communityUserLocalDataSource: CommunityUserLocalDataSource
) {

    private val logTag = "Community_LogoutHelper"

    /**
     * Returns null when there is no reference or the activity has been collected; otherwise it
     * builds the manager from the provider's API URL, pool id and region.
     */
    private fun createApiGatewayManager(): AwsApiGatewayManager? {
        val context = weakActivityContext?.get() ?: return null
        return AwsApiGatewayManager(
            context,
            communityUrlProvider.getApiUrl(),
            communityUrlProvider.poolId,
            communityUrlProvider.region
        )
    }

    /**
     * Sends the delete-token action with the cookie pair. The callback runs when either credential
     * is empty, when a response body arrives, or when anything throws.
     */
    private suspend fun callCommunityDeleteTokenApi(callback: () -> Unit) {
        try {
            val (SESSION, X_XSRF_TOKEN) = getSessionAndCsrfToken()

            // Either value being empty means the request cannot be authenticated, so no network
            // call is made, but the callback still runs so the caller's flow continues.
            if (SESSION.isEmpty() || X_XSRF_TOKEN.isEmpty()) {
                Logger.warn(logTag, "Session ID or CSRF Token is empty, cannot delete token.")
                callback()
                return
            }

            val apiGatewayManager = getApiGatewayManager() ?: return
            // The body is empty; the credentials travel as separate arguments to the gateway call.
            val payload = ""
            val jsonResponse = apiGatewayManager.getResponseFromTokenAPI(
                payload,
                Action.DELETE_TOKEN.value,
                SESSION,
                X_XSRF_TOKEN
            )

            // The callback is only invoked once a response body was received
            if (jsonResponse != null) {
                val response = Gson().fromJson(jsonResponse, CommunityApiResponse::class.java)
                response.isSuccess
                callback()
            }

        } catch (e: Exception) {
            // Any failure is logged here, including gateway errors and malformed JSON from Gson,
            // and the callback is still invoked.
            e.logException()
            callback()
        }
    }

    /**
     * Entry point that needs no coroutine from the caller: it runs on the main dispatcher in the
     * activity's lifecycleScope, so the work is cancelled with that lifecycle. If the activity is
     * gone, nothing launches and the callback never runs.
     */
    fun callCommunityDeleteTokenApiJava(deleteTokenCallback: () -> Unit){
        val context = weakActivityContext?.get() ?: return
        val scope = context.lifecycleScope
        scope.launch(dispatchersProvider.main) {
            callCommunityDeleteTokenApi(deleteTokenCallback)
        }
    }

    /**
     * Returns true only if the network is available, both credentials are non-empty, a manager
     * exists and a non-null response parses with isSuccess. Exceptions are not caught here;
     * logOutCommunity handles them.
     */
    suspend fun callCommunityLogOutApi() : Boolean {
        if(NetworkCheckAvailabilityManager.isNetworkAvailable().not()){
            return false
        }

        val (SESSION, X_XSRF_TOKEN) = getSessionAndCsrfToken()
        if (SESSION.isEmpty() || X_XSRF_TOKEN.isEmpty()) {
            Logger.warn(logTag, "Session ID or CSRF Token is empty, cannot log out.")
            return false
        }

        val apiGatewayManager = getApiGatewayManager() ?: return false
        val payload = ""
        // Logout goes through getResponseFromAPI, while delete-token uses getResponseFromTokenAPI.
        val jsonResponse = apiGatewayManager.getResponseFromAPI(
            payload,
            Action.LOGOUT.value,
            SESSION,
            X_XSRF_TOKEN
        )
        if (jsonResponse != null) {
            val response = Gson().fromJson(jsonResponse, CommunityApiResponse::class.java)
            return response.isSuccess
        }
        return false
    }
    /**
     * Kotlin's lazy evaluates once, so the first result is kept for this helper's lifetime, even a
     * null result produced while the activity was unavailable.
     */
    private val apiGatewayManagerLazy= lazy { createApiGatewayManager() }

     /**
      * Resets four community flags to false. This runs separately from the network logout and
      * cleanup.
      */
     fun clearCommunityPreferences() {

         preferencesManager.putBoolean(
             BooleanPreferencesKey.IS_COMMUNITY_NOTIFICATION_DELETED,
             false
         )
         preferencesManager.putBoolean(
             BooleanPreferencesKey.IS_NEW_NOTIFICATION_TOKEN_RECEIVED,
             false
         )
         preferencesManager.putBoolean(
             BooleanPreferencesKey.IS_COMMUNITY_NOTIFICATION_REGISTERED,
             false
         )
         preferencesManager.putBoolean(
             BooleanPreferencesKey.IS_USER_ONBOARDED_IN_COMMUNITY,
             false
         )
     }

    fun getApiGatewayManager(): AwsApiGatewayManager?{
        return apiGatewayManagerLazy.value
    }

    // Returns (session id, CSRF token) read from the community web app cookies, empty when missing
    fun getSessionAndCsrfToken(): Pair<String, String> {

        // Cookies are looked up under the UI base URL, not the API URL.
        val urlString = communityUrlProvider.getUiBaseUrl()
        val csrfToken = communityCookieUtil.getCookieValue("csrf_token", 
           urlString
        ) ?: ""
        val sessionId = communityCookieUtil.getCookieValue("express.sid", urlString) ?: ""
        // Order matters to callers that destructure: session id first, CSRF token second.
        return Pair(sessionId,csrfToken )
    }

    /**
     * A null callback is allowed. The cleanup still runs, only the notification is skipped.
     */
    fun logOutCommunity(onLogOutCompleted: ((Boolean) -> Unit)?) {
        val context = weakActivityContext?.get() ?: return
        val scope = context.lifecycleScope
        scope.launch(dispatchersProvider.io) {

            try {
                val isLogOutSuccess = callCommunityLogOutApi()
                // Cleanup runs whatever the server answered, so local state is cleared even when
                // the result is false.
                performLogoutCleanup(onLogOutCompleted, isLogOutSuccess)
            } catch (e: Exception) {
                // On an exception the cleanup runs first, reporting false, and the exception is
                // logged afterwards.
                performLogoutCleanup(onLogOutCompleted, false)
                e.logException()
            }
        }
    }

    suspend fun performLogoutCleanup(onLogOutCompleted: ((Boolean) -> Unit)?, isLogOutSuccess: Boolean) {
        // Steps run on the main dispatcher in a fixed order: web view logout, then clearing the
        // stored config, then the callback, so the callback sees the cleared state.
        withContext(dispatchersProvider.main) {
            CommunityWebViewHelper.logout()
            communityUserLocalDataSource.clearConfig()
            onLogOutCompleted?.invoke(isLogOutSuccess)
        }
    }
}
