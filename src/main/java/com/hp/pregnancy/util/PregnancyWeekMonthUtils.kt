package com.hp.pregnancy.util

import android.content.Context
import android.text.TextUtils
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.multiplatform.test.duedatecalculator.DueDateProvider
import com.multiplatform.test.duedatecalculator.model.PregnancyInfoModel
import com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType
import com.parse.ParseUser
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.datetime.toKotlinLocalDate
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Weeks
import org.joda.time.format.DateTimeFormat

/**
 * Utility class to provide pregnancy-related week calculations and formatting helpers.
 */
class PregnancyWeekMonthUtils @Inject constructor(
    weekSettingsHandler: WeekSettingsHandler,
    iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    dueDateDataSource: DueDateDataSource
) {

    val weekSettingsHandler: WeekSettingsHandler
    val inAppPurchaseAndSubscriptionUtils: IapAndSubscriptionUtils
    val dueDateDataSource: DueDateDataSource

    init {
        this.weekSettingsHandler = weekSettingsHandler
        this.inAppPurchaseAndSubscriptionUtils = iapAndSubscriptionUtils
        this.dueDateDataSource = dueDateDataSource
    }

    val isDueDateConfigured: Boolean
        /**
         * Checks if the due date is configured for the current user.
         * @return true if due date is set, false otherwise.
         */
        get() {
            val currentUser = ParseUser.getCurrentUser()
            return if (currentUser != null) {
                (currentUser.getDate("dob") != null
                        && !TextUtils.isEmpty("${currentUser.getDate("dob")}"))
            } else {
                (PreferencesManager.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, "")
                    .equals(CommonConstants.NO.lowerCase, ignoreCase = true) && !dueDateDataSource.hasNoBirthDate())
            }
        }


    /**
     * Check if the pregnancy has been exceeded 40 weeks or 280 days
     *
     * @param dobInMillis - Approximate Birthdate
     * @return true if pregnancy has reached or above 40 weeks.
     */
    fun isFullTerm(dobInMillis: Long): Boolean {
        // 280 days equals 40 weeks, so day 280 itself counts as full term.
        return getPregnancyInfo(dobInMillis).totalNumberOfDaysCompleted >= 280
    }


    /**
     * Maps a week count to a bucket:
     * below 27 -> 1, 27 - 54 -> 2, 55 - 89 -> 3, 90 - 117 -> 4, 118 - 145 -> 5,
     * 146 - 180 -> 6, 181 - 208 -> 7, 209 - 243 -> 8, 244 and above -> 9
     */
    fun getWeekBucket(currentWeek: Int): Int {
        // Lower bounds are inclusive: 26 gives 1, 27 gives 2, 54 gives 2 and 55 gives 3.
        return when {
            currentWeek < 27 -> 1
            currentWeek < 55 -> 2
            currentWeek < 90 -> 3
            currentWeek < 118 -> 4
            currentWeek < 146 -> 5
            currentWeek < 181 -> 6
            currentWeek < 209 -> 7
            currentWeek < 244 -> 8
            else -> 9
        }
    }

    /**
     * Calculates the number of days between the provided date and the estimated due date.
     *
     * @param dueDate The start date in milliseconds.
     * @return Number of days between the start date and due date, 0 if the input is not a number.
     */
    fun getDaysFromDueDate(dueDate: String): Int {
        try {
            // Positive when the given date is before estimatedDueDate. Non-numeric input,
            // including an empty string, gives 0.
            val days = Days.daysBetween(
                DateTime(dueDate.toLong()), estimatedDueDate
            ).days
            return days
        } catch (e: NumberFormatException) {
            return 0
        }
    }

    /**
     * Calculates the number of days from the current date to the provided date in milliseconds.
     *
     * @param dueDate The target date in milliseconds.
     * @return Number of days between now and the target date, 0 if the input is not a number.
     */
    fun getDaysToDueDate(dueDate: String): Int {
        try {
            // Counts from the start of today, so a past date gives a negative number.
            val days = Days.daysBetween(
                DateTime().withTimeAtStartOfDay(),
                DateTime(dueDate.toLong())
            ).days
            return days
        } catch (e: NumberFormatException) {
            return 0
        }
    }

    /**
     * Formats the provided weeks and days into a readable string
     * according to the current locale.
     *
     * @param weeks Number of weeks.
     * @param days Number of days.
     * @param context Android context for resource access.
     * @param separator String separator to insert between weeks and days.
     * @return Formatted pregnancy progress string.
     */
    fun formatWeeksAndDays(weeks: Int, days: Int, context: Context, separator: String): String {
        // Zero or negative parts are dropped. For example, 3 weeks and 0 days gives only the week
        // text with no separator.
        val weekPortion = if (weeks > 0) {
            context.resources.getQuantityString(R.plurals.estimated_week, weeks, weeks)
        } else {
            ""
        }

        val dayPortion = if (days > 0) {
            context.resources.getQuantityString(R.plurals.estimated_day, days, days)
        } else ""

        val combinedText = buildString {
            if (weekPortion.isNotBlank() && dayPortion.isNotBlank()) {
                append(weekPortion)
                append(separator)
                append(dayPortion)
            } else {
                append(weekPortion)
                append(dayPortion)
            }
        }

        return if (combinedText.isNotBlank()) {
            combinedText
        } else {
            // When both parts are empty, the quantity-0 day text is shown instead of an empty
            // string.
            context.resources.getQuantityString(
                R.plurals.estimated_day,
                0,
                0
            )
        }
    }

    /**
     * Formats pregnancy progress with weeks and days.
     * This version handles "into your journey" for the first 13 days.
     *
     * @param weeks Total number of pregnancy weeks.
     * @param days Number of extra days.
     * @param context Context for resources.
     * @param separator Separator between the two parts.
     * @return Localized formatted string.
     */
    fun formatPregnancyProgress(
        weeks: Int,
        days: Int,
        context: Context,
        separator: String,
    ): String {
        // Weeks part
        val weekPortion = if (weeks > 2) {
            context.resources.getQuantityString(R.plurals.estimated_week, weeks, weeks)
        } else ""

        // Day part - days 1 to 13 read as "into your journey"
        val dayPortion = when {
            // Day counts 1–13 are wrapped in the "into your journey" phrase. From 14 on, the plain
            // day text is used.
            days in 1..13 -> {
                val dayString =
                    context.resources.getQuantityString(R.plurals.estimated_day, days, days)
                context.getFormattedString(R.string.into_your_journey, dayString)
            }

            days > 13 -> context.resources.getQuantityString(R.plurals.estimated_day, days, days)

            else -> ""
        }

        // Combine both parts if both are present, else return whichever is
        val combined = buildString {
            if (weekPortion.isNotBlank() && dayPortion.isNotBlank()) {
                append(weekPortion)
                append(separator)
                append(dayPortion)
            } else {
                append(weekPortion)
                append(dayPortion)
            }
        }

        return combined.takeIf { it.isNotBlank() }
            ?: context.resources.getQuantityString(
                R.plurals.estimated_day,
                0,
                0
            )
    }


    val currentDayNumber: Int
        /**
         * @return Get the current day number
         */
        get() = gestationDays + 1

    val currentWeekNumber: Int
        /**
         * @return Get the current week number
         */
        get() = gestationWeeks + 1

    /**
     * @param rawMinDate Min Date
     * @param rawMaxDate Max date
     * @return number of days between both dates
     */
    fun getDaysBetweenDates(rawMinDate: String, rawMaxDate: String): Int {
        val fmt = DateTimeFormat.forPattern("yyyy-MM-dd")

        // Both dates must match yyyy-MM-dd, or the result is 0. The count is negative when the max
        // date is before the min date.
        return try {
            val minDate = fmt.parseDateTime(rawMinDate)
            val maxDate = fmt.parseDateTime(rawMaxDate)

            Days.daysBetween(minDate, maxDate).days
        } catch (e: IllegalArgumentException) {
            0
        }
    }

    /**
     * Format weeks and days as a total day count
     *
     * @param days    days
     * @param weeks   weeks
     * @param context context
     * @return
     */
    fun formatDaysAsText(context: Context, weeks: Int, days: Int): String {
        var totalDays = days
        // Weeks become days. For example, 2 weeks and 3 days gives 17. Negative weeks are ignored.
        if (weeks > 0) {
            totalDays += weeks * 7
        }
        val daysText =
            context.resources.getQuantityString(R.plurals.estimated_day, totalDays, totalDays)
        return daysText
    }

    val estimatedDueDate: DateTime
        /**
         * Get estimated due date for the user.
         *
         * @return
         */
        get() {
            val now = DateTime.now()
            // Based on today, not the stored due date: today at noon plus 280 days.
            val dateDueDate = withHourOfDay(now, 12).plusDays(280)
            return dateDueDate
        }



    val gestationDays: Int
        /**
         * compute gestation days
         *
         * @return days represent the gestation days
         */
        get() {
            var days = 0
            // Check for due date config change
            if (dueDateDataSource.isWeekConfigChanged()) {
                return dueDateDataSource.getPregnancyDays()
            }
            val birthDate = dueDateDataSource.getDueDateMillis()
            // An empty stored due date gives 0 days.
            if (birthDate.length > 0) {
                val dateDueDate = withHourOfDay(DateTime(dueDateDataSource.getDueDateTime()), 12)
                // estimatedDueDate is now plus 280 days, so the result counts days since the
                // stored date would have been 280 days away. A due date 100 days from today gives
                // 180, and one 280 days from today gives 0.
                days = Days.daysBetween(dateDueDate, estimatedDueDate).days
            }
            return days
        }

    /**
     * Retrieves the number of days between a given timestamp and the estimated due date.
     *
     * @param referenceDateInMillis The timestamp in milliseconds to calculate the difference from.
     * @return The number of days between the provided timestamp and the estimated due date.
     *         Returns 0 if the timestamp is 0.
     */
    fun getDaysSince(referenceDateInMillis: Long): Int {
        var days = 0
        if (referenceDateInMillis != 0L) {
            val dateDueDate = DateTime(referenceDateInMillis)
            days = Days.daysBetween(dateDueDate, estimatedDueDate).days
        }
        return days
    }

    val lastMenstrualPeriod: DateTime
        /**
         * Get last menstrual period date.
         *
         * @return date - represent the LMP date
         */
        get() {
            var lastMenstrual: DateTime
            try {
                // If reading the due-date time throws, the Date from getDueDate() is used instead.
                // Either way the LMP is the due date at noon minus 40 weeks.
                lastMenstrual = withHourOfDay(DateTime(dueDateDataSource.getDueDateTime()), 12)
            } catch (e: Exception) {
                lastMenstrual =
                    withHourOfDay(DateTime(dueDateDataSource.getDueDate()), 12)
            }
            return lastMenstrual.minusWeeks(40)
        }

    /**
     * Calculate trimester from current week
     */
    fun getTrimesterForWeek(pregnancyWeek: Int): Int {
        if (pregnancyWeek < 14) {
            // Before 14 weeks, no trimester is applicable
            return -1
        }

        return getWeekBucket(pregnancyWeek)
    }

    fun passThrough(i: Int): Int {
        return i
    }

    fun daysToWeeks(days: Int): Int {
        // Integer division truncates toward zero. For example, 13 gives 1 and -8 gives -1.
        return days / 7
    }

    /**
     * Calculate the week bucket for the given week
     */
    fun getTrimesterFromWeek(currentWeek: Int): Int {
        return getWeekBucket(currentWeek)
    }

    fun getWeeksSince(timeInMillis: Long): Int {
        return getDaysSince(timeInMillis) / 7
    }

    val gestationWeeks: Int
        /**
         * compute gestation weeks
         *
         * @return weeks represent the gestation weeks
         */
        get() = gestationDays / 7

    fun weeksFromDays(days: Int): Int {
        return days / 7
    }


    /**
     * @param timestamp Timestamp in milliseconds.
     * @return
     */
    fun getPregnancyInfo(timestamp: Long): PregnancyInfoModel {
        val localDateTime = Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
        val localDate = localDateTime.toLocalDate()
        return DueDateProvider.calculatePregnancyInfo(DueDateCalculationType.ESTIMATED_DUE_DATE, localDate.toKotlinLocalDate())
    }

    fun getTrimesterText(trimester: Int, context: Context): String {
        // Negative values and values above 41 also get the third-trimester text.
        return when (trimester) {
            in (0..12) -> context.getStringById(R.string.firstTrimesterText)
            in (13..26) -> context.getStringById(R.string.secondTrimesterText)
            in (27..41) -> context.getStringById(R.string.thirdTrimesterText)
            else -> context.getStringById(R.string.thirdTrimesterText)
        }
    }

    /**
     * Number of weeks available: 1 when the week settings are enabled, the given maximum
     * when the due date is configured, otherwise the current gestation week if a due date exists.
     */
    fun getAvailableWeeks(maxWeeks: Int = 42): Int {
        // With week settings enabled, the result is always 1. Otherwise it is maxWeeks when
        // configured, gestation weeks when only a due date exists, and 1 otherwise.
        if (!dueDateDataSource.isWeekConfigChanged()) {
            if (isDueDateConfigured) {
                return maxWeeks
            }
            if (!dueDateDataSource.hasNoDueDate()) {
                return passThrough(gestationWeeks)
            }
        }
        return 1
    }


    fun getWeekRange(weekNumber: Int): Pair<DateTime, DateTime>? {
        val startFromLMP = lastMenstrualPeriod
        return if (startFromLMP != null) {
            // Week 0 starts on the LMP, and each range spans 7 days inclusive.
            val startDate = startFromLMP.plusWeeks(weekNumber)
            val endDate = startDate.plusDays(6)
            Pair(startDate, endDate)
        } else {
            Pair(DateTime(), DateTime().plusDays(6))
        }
    }

    fun getWeeksUntilDueDate(now: DateTime?): Int {
        // Whole weeks from the stored due date to now plus 280 days, truncated.
        val weeksBetween = Weeks.weeksBetween(
            DateTime(dueDateDataSource.getDueDateTime()),
            now?.plusDays(280)
        )
        return weeksBetween.weeks
    }

}
