/*
 * Decides which week setting to show, reading it from preferences or from the current Parse user,
 * with the stored user profile as a fallback. saveShowWeek writes the resolved value back to
 * preferences.
 */
package com.hp.pregnancy.util

import android.text.TextUtils

import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.parse.ParseUser

import javax.inject.Inject

class WeekSettingsHandler @Inject constructor(val userProfileAccountRepository: UserProfileAccountRepository) {

    fun getShowWeekFromUser(currentUser: ParseUser): String {
        // The "showweek" key takes priority over the preference key name. A missing key or a null
        // value gives an empty string.
        return if (currentUser.containsKey("showweek")) {
            currentUser.getString("showweek") ?: ""
        } else if (currentUser.containsKey(StringPreferencesKey.SHOW_WEEK.keyName)) {
            currentUser.getString(StringPreferencesKey.SHOW_WEEK.keyName) ?: ""
        } else {
            ""
        }
    }

    fun resolveShowWeek(): String {

        var showWeekValue = ""

        if (isDefaultLoginType()) {
            showWeekValue = PreferencesManager.getStringWithDefault(StringPreferencesKey.SHOW_WEEK, "")
        } else {
            try {
                ParseUser.getCurrentUser()?.run {
                    //Get Show week from the parse object itself
                    showWeekValue = getShowWeekFromUser(this)

                    //If empty then check the stored user profile
                    if (TextUtils.isEmpty(showWeekValue)) {
                        //Get from the repository and set in parse user as well
                        val currentUser = userProfileAccountRepository.getCurrentUser()
                        showWeekValue = if (!TextUtils.isEmpty(currentUser.showWeek)) {
                            currentUser.showWeek
                        } else ""
                        if (!TextUtils.isEmpty(showWeekValue)) {
                            // put only sets the value on the in-memory Parse user; nothing here
                            // saves it.
                            put("showweek", showWeekValue)
                        }
                    }
                }
            } catch (e: Exception) {
                // On any failure the method keeps whatever value it had found so far, which may be
                // empty.
                logException(e)
            }
        }

        // An empty result from either path becomes "Completed", so callers and saveShowWeek never
        // get an empty string.
        return if (TextUtils.isEmpty(showWeekValue)) "Completed" else showWeekValue
    }

    fun saveShowWeek() {
        val showWeekValue = resolveShowWeek()
        PreferencesManager.putString(StringPreferencesKey.SHOW_WEEK, showWeekValue)
    }
}
