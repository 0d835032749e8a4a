/*
 * Decides when to open JoinUsActivity, using three stored preferences: a "dd MMM yy" reference
 * date, a step count in USER_COUNT_TO_JOIN_US and a showing count in JOIN_US_FOUR_COUNTER.
 * updateJoinUsCounter advances the step count. maybeShowJoinUs checks that count against the days
 * elapsed. showJoinUs opens the screen, resets the reference date to today and increments the
 * showing count.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.content.Intent
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import org.joda.time.Days
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object PromoteJoinUsUtils {
    fun showJoinUs(landingScreenPhoneActivity: Context) {
        val intent = Intent(landingScreenPhoneActivity, JoinUsActivity::class.java)
        landingScreenPhoneActivity.startActivity(intent)
        val calendar: Calendar = Calendar.getInstance()
        val format =
            createDateFormat("dd MMM yy").format(calendar.time)
        // Overwriting the date restarts the seven-day interval from this showing.
        PreferencesManager.putString(StringPreferencesKey.USER_DATE_OF_INSTALL, format)
        incrementJoinUsFourCounter()
    }

    fun incrementJoinUsFourCounter() {
        // The count stops at 4, the value that blocks any further showing in maybeShowJoinUs.
        if (PreferencesManager.getInt(IntPreferencesKey.JOIN_US_FOUR_COUNTER) < 4) {
            PreferencesManager.putInt(
                IntPreferencesKey.JOIN_US_FOUR_COUNTER,
                PreferencesManager.getInt(IntPreferencesKey.JOIN_US_FOUR_COUNTER) + 1
            )
        }
    }

    fun updateJoinUsCounter() {
        val calendar: Calendar = Calendar.getInstance()
        val format =
            createDateFormat("dd MMM yy").format(calendar.time)
        if (PreferencesManager.containsKey(StringPreferencesKey.USER_DATE_OF_INSTALL)) {
            val diff = Days.daysBetween(
                parseDateTimeOrNow(PreferencesManager.getString(
                    StringPreferencesKey.USER_DATE_OF_INSTALL
                ) ?: "", "dd MMM yy"), parseDateTimeOrNow(format, "dd MMM yy")
            ).days
            // Only a difference of exactly 7 days, for a default-login user, advances the count: 0
            // becomes 1, then 1 becomes 2, and 2 stays 2. Any other day resets it to 0. For
            // example, with a reference date of 1 Mar, two calls on 8 Mar reach 2, and one call on
            // 9 Mar returns the count to 0.
            if (diff == 7 && isDefaultLoginType()) {
                if (PreferencesManager.getInt(IntPreferencesKey.USER_COUNT_TO_JOIN_US) == 0) {
                    PreferencesManager.putInt(IntPreferencesKey.USER_COUNT_TO_JOIN_US, 1)
                } else if (PreferencesManager.getInt(IntPreferencesKey.USER_COUNT_TO_JOIN_US) == 1) {
                    PreferencesManager.putInt(IntPreferencesKey.USER_COUNT_TO_JOIN_US, 2)
                }
            } else {
                PreferencesManager.putInt(IntPreferencesKey.USER_COUNT_TO_JOIN_US, 0)
            }
        }
    }

    fun maybeShowJoinUs(context: Context) {
        if (isDefaultLoginType()) {
            val calendar: Calendar = Calendar.getInstance()
            val format =
                SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(calendar.time)
            if (PreferencesManager.containsKey(StringPreferencesKey.USER_DATE_OF_INSTALL)) {
                val diff =
                    Days.daysBetween(
                        parseDateTimeOrNow(PreferencesManager.getString(StringPreferencesKey.USER_DATE_OF_INSTALL) ?: "", "dd MMM yy"),
                        parseDateTimeOrNow(format, "dd MMM yy")
                    ).days
                // Showing needs a positive multiple of 7 days, such as 7 or 14, a step count of
                // exactly 2, and JOIN_US_FOUR_COUNTER below 4.
                if (diff > 0 && diff % 7 == 0) {
                    if (PreferencesManager.getInt(IntPreferencesKey.USER_COUNT_TO_JOIN_US) == 2 && PreferencesManager.getInt(
                            IntPreferencesKey.JOIN_US_FOUR_COUNTER
                        ) < 4
                    ) {
                        PromoteJoinUsUtils.showJoinUs(context)
                    }
                }
            }
        }
    }
}
