/*
 * Builds German pregnancy-week strings from resource templates. Weeks below 3 use the plain weeks
 * template, and week 3 onward uses the week-of-pregnancy template. The due-date message wraps that
 * week phrase in the double-asterisk markers that the bold-span helper reads.
 */
package com.hp.pregnancy.lite.util

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.getFormattedString
import javax.inject.Inject

class GermanDueDateTextUtil @Inject constructor(
    private val activityContext: AppCompatActivity,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) {

    fun getPregnancyWeekText(): String {
        val currentWeek = pregnancyWeekMonthUtils.currentWeekNumber
        // The cut-off is 3: week 2 uses the weeks template and week 3 uses week_of_pregnancy.
        return if (currentWeek < 3) {
            activityContext.getFormattedString(
                R.string.weeks,
                currentWeek.toString()
            )
        } else {
            activityContext.getFormattedString(
                R.string.week_of_pregnancy,
                currentWeek.toString()
            )
        }
    }

    fun getDueDateMessage(lastPeriodDateFromPreference: Long): String {
        // This is the getWeeksSince result plus one. A result of 1 gives 2 and the below-3
        // message, and a result of 2 gives 3 and the other message.
        val weeks = pregnancyWeekMonthUtils.getWeeksSince(lastPeriodDateFromPreference) + 1

        return if (weeks < 3) {
            activityContext.getFormattedString(
                R.string.due_date_popup_msg_for_less_than_3_week,
                "**${
                    activityContext.getFormattedString(
                        R.string.weeks,
                        weeks.toString()
                    )
                }**"
            )
        } else {
            activityContext.getFormattedString(
                R.string.due_date_popup_msg1_for_greater_than_2_week,
                "**${
                    activityContext.getFormattedString(
                        R.string.week_of_pregnancy,
                        weeks.toString()
                    )
                }**"
            )
        }
    }
}
