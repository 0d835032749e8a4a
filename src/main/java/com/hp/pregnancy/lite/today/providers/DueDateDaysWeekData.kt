/*
 * Weeks and leftover days to and since the due date. Every field defaults to -1.
 */
package com.hp.pregnancy.lite.today.providers

data class DueDateDaysWeekData(var dayLeft: Int = -1, var weekLeft: Int = -1,
                               var dayPast: Int = -1, var weekPast: Int = -1)
