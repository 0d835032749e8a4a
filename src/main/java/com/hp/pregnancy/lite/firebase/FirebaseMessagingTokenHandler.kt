/*
 * Keeps the Firebase Cloud Messaging token in memory and decides whether to return it, fetch it or
 * delete it. setUpFirebaseToken is the entry point: it checks the stored login type and the
 * pregnancy-loss flag, then reuses the cached token or calls fetchToken. fetchToken asks
 * FirebaseMessaging asynchronously and stores the result before invoking the callback. deleteToken
 * clears both the Firebase token and the cached copy.
 */
package com.hp.pregnancy.lite.firebase

import com.google.firebase.messaging.FirebaseMessaging
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseMessagingTokenHandler @Inject constructor(private val userProfileAccountRepository: UserProfileAccountRepository) {

    /**
     * An empty value means nothing is cached, so setUpFirebaseToken starts a new fetch.
     */
    var token: String = ""
        private set

    fun deleteToken() {
        Logger.debug("FirebaseMessagingTokenHandler", "deleteToken")
        FirebaseMessaging.getInstance().deleteToken()
        token = ""
    }

    fun setUpFirebaseToken(callback: ((String) -> Unit)? = null) {
        Logger.debug(FirebaseMessagingTokenHandler::class.java.simpleName, "setUpFirebaseToken$token")
        // A LOGIN_TYPE of -1, the default when unset, marks a user who is not onboarded; the
        // callback receives an empty string.
        if (PreferencesManager.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1) == -1) {
            Logger.debug(FirebaseMessagingTokenHandler::class.java.simpleName, "Not a onboarded user")
            callback?.invoke("")
            return
        } else if (userProfileAccountRepository.isPregnancyLoss) {
            deleteToken()
        } else if (token.isNotEmpty()) {
            callback?.invoke(token)
        } else {
            fetchToken(callback = callback)
        }
    }

    @Synchronized
    fun fetchToken(callback: ((String) -> Unit)?) {
        // Without network no request is made and the callback is never called; @Synchronized
        // guards only the start of the request, not the completion listener.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                try {
                    if (task.isSuccessful && task.result != null) {
                        token = task.result!!
                        Logger.debug(FirebaseMessagingTokenHandler::class.java.simpleName, "Token $token")
                        callback?.invoke(token)
                    } else {
                        // On failure the cached token is left unchanged and the callback is not
                        // invoked.
                        Logger.debug(FirebaseMessagingTokenHandler::class.java.simpleName, "Cannot get firebase instance ID")
                    }
                } catch (e: Throwable) {
                    e.logException()
                    token = ""
                }
            }
        }
    }

}
