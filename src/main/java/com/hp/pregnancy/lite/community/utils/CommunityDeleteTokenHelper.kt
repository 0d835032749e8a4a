/*
 * Sends a deleteToken request through the API gateway, authenticated by the community site's
 * session cookies. deleteFirebaseTokenFromNodeBB reads the session id and CSRF token through
 * CommunityCookieUtil. It then calls the gateway on the io dispatcher inside the activity's
 * lifecycleScope and parses the JSON reply with Gson. The activity is held weakly, so both
 * launching and gateway creation first check that it still exists.
 */
package com.hp.pregnancy.lite.community.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.hp.pregnancy.lite.community.data.model.CommunityApiResponse
import com.hp.pregnancy.lite.community.data.model.isSuccess
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.hp.pregnancy.util.logException
import com.philips.dp.backend.apiGateway.AwsApiGatewayManager

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.launch

class CommunityDeleteTokenHelper @Inject constructor(
    private val weakActivityContext: WeakReference<FragmentActivity>?,
    private val dispatchersProvider: CoroutineDispatchersProvider,
    private val communityUrlProvider: CommunityUrlProvider,
    private val communityCookieUtil: CommunityCookieUtil
    ) {
    private val logTag = "Community_DeleteTokenHelper"

    /**
     * lazy caches its first result, including null when the activity was already gone, so later
     * calls on this instance get no manager.
     */
    private val apiManager by lazy {
        createApiManager()
    }

    private fun createApiManager(): AwsApiGatewayManager? {
        weakActivityContext?.get()?.let {
        return AwsApiGatewayManager(
            it,
            communityUrlProvider.getApiUrl(),
            communityUrlProvider.poolId,
            communityUrlProvider.region
        )
        }
        return null
    }

    fun deleteFirebaseTokenFromNodeBB() {
        val activity = weakActivityContext?.get() ?: return
        // lifecycleScope cancels this coroutine if the activity is destroyed before the request
        // completes.
        activity.lifecycleScope.launch(dispatchersProvider.io) {
            try {
                val (sessionId, csrfToken) = this@CommunityDeleteTokenHelper.getSessionTokens()
                // Both values go into the request, so an empty one ends the coroutine before any
                // network call.
                if (sessionId.isEmpty() || csrfToken.isEmpty()) {
                    Logger.warn(logTag,"Session ID or CSRF Token is empty, cannot delete token.")
                    return@launch
                }

                val response = apiManager?.getResponseFromTokenAPI("", "deleteToken", sessionId, csrfToken)
                val result = Gson().fromJson(response, CommunityApiResponse::class.java)
                Logger.info(logTag, "Token Deleted : ${result.isSuccess}")
            } catch (e: Exception) {
                logException(e)
            }
        }
    }
    /**
     * The pair is (sessionId, csrfToken), matching the destructuring order in
     * deleteFirebaseTokenFromNodeBB. A missing cookie becomes an empty string through orEmpty().
     */
    private fun getSessionTokens(): Pair<String, String> {
        val baseUrl = communityUrlProvider.getUiBaseUrl()
        val csrfToken = communityCookieUtil.getCookieValue("csrf_token", baseUrl).orEmpty()
        val sessionId = communityCookieUtil.getCookieValue("express.sid", baseUrl).orEmpty()
        return Pair(sessionId, csrfToken)
    }
}
