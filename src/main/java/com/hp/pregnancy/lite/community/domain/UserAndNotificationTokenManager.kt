/*
 * Tracks community push-token state in four boolean preferences and sends put and delete token
 * requests through CommunityRepository's signed requests. Both network methods return early unless
 * the onboarded flag is set, so setUserOnboardedInCommunity must run first. A successful put sets
 * registered and clears the deleted and new-token flags. A successful delete sets deleted and
 * clears registered. The query methods combine these flags without any network call.
 */
package com.hp.pregnancy.lite.community.domain

import com.google.gson.Gson
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.community.data.model.CommunityApiResponse
import com.hp.pregnancy.lite.community.data.model.DeviceTokenRequest
import com.hp.pregnancy.lite.community.data.repository.CommunityRepository
import com.hp.pregnancy.lite.community.data.storage.CookieStorage
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import javax.inject.Inject

class UserAndNotificationTokenManager @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val communityRepository: CommunityRepository,
    private val urlProvider: CommunityUrlProvider,
    private val cookieStorage: CookieStorage
) {

    private val logTag = "Community_NotificationTokenManager"

    val isNewNotificationTokenReceived: Boolean
        get() = preferencesManager.getBoolean(BooleanPreferencesKey.IS_NEW_NOTIFICATION_TOKEN_RECEIVED)

    val isCommunityNotificationDeleted: Boolean
        get() = preferencesManager.getBoolean(BooleanPreferencesKey.IS_COMMUNITY_NOTIFICATION_DELETED)

    val isCommunityNotificationRegistered: Boolean
        get() = preferencesManager.getBoolean(BooleanPreferencesKey.IS_COMMUNITY_NOTIFICATION_REGISTERED)

    val isUserOnboardedInCommunity: Boolean
        get() = preferencesManager.getBoolean(BooleanPreferencesKey.IS_USER_ONBOARDED_IN_COMMUNITY)

    /**
     * True when a new token has arrived and the token is not marked deleted. sendTokenToBackend
     * clears the new-token flag once a put succeeds.
     */
    val isTokenRefreshNeeded: Boolean
        get() = isNewNotificationTokenReceived && !isCommunityNotificationDeleted

    /**
     * Reads the same preference as isUserOnboardedInCommunity.
     */
    fun isCommunityOnboarded(): Boolean {
        return preferencesManager.getBoolean(BooleanPreferencesKey.IS_USER_ONBOARDED_IN_COMMUNITY)
    }

    fun setUserOnboardedInCommunity() {
        preferencesManager.putBoolean(
            BooleanPreferencesKey.IS_USER_ONBOARDED_IN_COMMUNITY,
            true
        )
    }

    suspend fun removeToken(
        urlCookie: Pair<String, String>,
        isTokenCallback: (() -> Unit)?
    ){

        if (!isCommunityOnboarded()) {
            Logger.info(
                logTag,
                "User in not Onboarded Community, not removing token from backend."
            )
            return
        }
        try {
            val jsonObject = communityRepository.executeSignedRequest(urlCookie, "", "deleteToken")
            Logger.info(logTag, "result of delete token : $jsonObject")
            // When a callback is given, only the callback runs and no response parsing or flag
            // update happens. invoke returns Unit, not null, so the run block is skipped whenever
            // the callback is non-null.
            isTokenCallback?.invoke() ?: run {
                // Success means statusCode 200. Any other code stores deleted as false and leaves
                // the registered flag unchanged.
                val isDeleted = Gson().fromJson(jsonObject, CommunityApiResponse::class.java).statusCode == 200
                preferencesManager.putBoolean(
                    BooleanPreferencesKey.IS_COMMUNITY_NOTIFICATION_DELETED,
                    isDeleted
                )
                if (isDeleted) {
                    preferencesManager.putBoolean(
                        BooleanPreferencesKey.IS_COMMUNITY_NOTIFICATION_REGISTERED,
                        false
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, including a JSON parse error, is logged and swallowed, so every flag
            // keeps its previous value.
            e.logException()
        }
    }

    suspend fun sendTokenToBackend(
        signedToken: String
    ) {

        if (!isCommunityOnboarded()) {
            Logger.info(
                logTag,
                "User in not Onboarded Community, not sending token to backend."
            )
            return
        }

        try {
            Logger.info(logTag, "sendTokenToBackend")
            // Session cookies are looked up for the UI base URL, which already has the country
            // filled in.
            val url = urlProvider.getUiBaseUrl()
            val cookie = cookieStorage.getSessionCookies(url)
            val payload = Gson().toJson(
                DeviceTokenRequest(
                    platform = "Android",
                    token = signedToken
                )
            )
            val jsonObject = communityRepository.executeSignedRequest(cookie, payload, "putToken")
            Logger.info(logTag, "result of Put token : $jsonObject")
            val isRegistered = Gson().fromJson(jsonObject, CommunityApiResponse::class.java).statusCode == 200
            // The new-token flag is cleared only on success, so isTokenRefreshNeeded stays true
            // after a failed put.
            if (isRegistered && this.isNewNotificationTokenReceived) {
                Logger.info(logTag, "Refresh Token updated.")
                preferencesManager.putBoolean(
                    BooleanPreferencesKey.IS_NEW_NOTIFICATION_TOKEN_RECEIVED,
                    false
                )
            }
            // Registered is overwritten on every parsed response, so a non-200 reply marks the
            // token unregistered.
            preferencesManager.putBoolean(
                BooleanPreferencesKey.IS_COMMUNITY_NOTIFICATION_REGISTERED,
                isRegistered
            )
            // Clearing deleted here lets isRegisteredAndNotDeleted and isFullyRegistered turn true
            // after a delete.
            if (isRegistered) {
                preferencesManager.putBoolean(
                    BooleanPreferencesKey.IS_COMMUNITY_NOTIFICATION_DELETED,
                    false
                )
            }
        } catch (e: Exception) {
            e.logException()
        }
    }

    fun isRegisteredAndNotDeleted(): Boolean {
        return isCommunityNotificationRegistered && !isCommunityNotificationDeleted
    }

    /**
     * Same as isRegisteredAndNotDeleted, but also requires the onboarded flag.
     */
    fun isFullyRegistered(): Boolean {
        return isUserOnboardedInCommunity &&
                isCommunityNotificationRegistered &&
                !isCommunityNotificationDeleted
    }

    /**
     * This is the exact negation of isRegisteredAndNotDeleted and ignores the onboarded flag.
     */
    fun needsRegistration(): Boolean {
        // This returns true unless the token is registered and not marked deleted.
        return !isCommunityNotificationRegistered || isCommunityNotificationDeleted
    }
}
