/*
 * Saves, reads and clears the CRM authentication token in SecureSharedPrefs, logging each step.
 * All three operations use one fixed key, so clearing removes only the token.
 */
package com.hp.pregnancy.crm.auth

import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs
import com.hp.pregnancy.lite.core.Logger
import javax.inject.Inject

/**
 * Local data source implementation using SecureSharedPrefs.
 */
class CRMAuthLocalDataSource @Inject constructor(
    private val prefs: SecureSharedPrefs
) : CRMAuthLocalDataSourceInterface {

    private val tag = "CRMAuthLocalDataSource"

    companion object {
        private const val AUTH_TOKEN_KEY = "com.philips.pregnancyplus.crm.authToken"
    }

    override suspend fun saveAuthToken(token: String) {
        // The saved flag is only logged and never returned, so callers cannot tell whether the
        // write succeeded.
        prefs.saveStringDataAsync(AUTH_TOKEN_KEY, token) { saved ->
            Logger.debug(tag, "saveAuthToken: saved=$saved")
        }

    }

    override suspend fun getAuthToken(): String? {
        val token = prefs.getStringDataAsync(AUTH_TOKEN_KEY)
        // Logs only whether a token exists, never its value.
        Logger.debug(tag, "getAuthToken: present=${token != null}")
        return token
    }

    override suspend fun clearAllAuthData() {
        Logger.debug(tag, "clearAllAuthData: Clearing auth token from SecureSharedPrefs")
        prefs.clearDataByKeyAsync(AUTH_TOKEN_KEY)
    }
}
