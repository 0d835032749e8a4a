/*
 * Converts a stored age of "Under 21" to "16-20" in up to three places: the string preference, the
 * local user profile, and the current Parse user. The migration starts only when the preference or
 * the profile still holds "Under 21". It then rewrites the preference and the profile and
 * refreshes analytics. It changes the Parse user only when that user is logged in and also holds
 * the old value. Running it again after success does nothing, because none of the checks match
 * "16-20".
 */
package com.hp.pregnancy.util

import android.content.ContentValues
import android.content.Context
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.parse.ParseUser
import com.parse.SaveCallback
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

object AgeMigrationHelper {
    @JvmStatic
    fun runAgeMigration(
        context: Context,
        userProfileAccountRepository: UserProfileAccountRepository
    ) {
        // The preference and the profile are checked independently, so one stale copy is enough to
        // rewrite both. The Parse user is checked again on its own below.
        if (isUnder21Preference() || isUnder21Profile(userProfileAccountRepository)) {
            storeUserAgePreference()
            refreshUserData(context, userProfileAccountRepository)
            if (isUnder21ParseUser()) {
                saveParseUserAge()
            }
        }
    }

    // After migration update the user profile data
    private fun refreshUserData(
        context: Context,
        userProfileAccountRepository: UserProfileAccountRepository
    ) {
        userProfileAccountRepository.saveContentValues(ContentValues().apply { put("userage", "16-20") })
        // Analytics tracking runs only after the profile column has been written.
        updateAnalyticsState(context, userProfileAccountRepository)
    }

    private fun saveParseUserAge() {
        val parseUser = ParseUser.getCurrentUser()
        // The value is set on the local Parse user even when no network is available. In that case
        // nothing is saved to the server, and failures in the background save are only logged.
        parseUser.put(
            "userAge",
            "16-20"
        )
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            parseUser.saveInBackground(SaveCallback { e ->
                if (e != null) {
                    logException(e)
                }
            })
        }
    }

    private fun storeUserAgePreference() {
        PreferencesManager
            .putString(StringPreferencesKey.USER_AGE, "16-20")
    }

    private fun updateAnalyticsState(
        context: Context,
        userProfileAccountRepository: UserProfileAccountRepository
    ) {
        AnalyticsStateVariables.trackUserAge(context, userProfileAccountRepository)
    }

    private fun isUnder21Profile(userProfileAccountRepository: UserProfileAccountRepository): Boolean {
        return "Under 21" == userProfileAccountRepository.getUserAge()
    }

    private fun isUnder21ParseUser(): Boolean {
        // If no user is logged in, the result is false, so the Parse step is skipped.
        if (isParseUserLoggedIn()) {
            return "Under 21" == ParseUser.getCurrentUser()
                .getString("userAge")
        }
        return false
    }

    private fun isUnder21Preference(): Boolean {
        return "Under 21" == PreferencesManager
            .getStringWithDefault(StringPreferencesKey.USER_AGE, "")
    }
}
