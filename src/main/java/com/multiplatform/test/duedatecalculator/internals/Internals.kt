/*
 * Extension helpers that express the gap between two dates as whole weeks, days or leftover days
 * for the pregnancy counts.
 */
package com.multiplatform.test.duedatecalculator.internals

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.until

internal fun LocalDate.weeksBetween(todayDate: LocalDate): Int {
    return this.until(todayDate, DateTimeUnit.WEEK)
}

internal fun LocalDate.daysUntil(todayDate: LocalDate): Int {
    return this.daysUntil(todayDate)
}

internal fun LocalDate.completedWeeksOrNull(todayDate: LocalDate) : Int? {
    val dateValue = this
    val weeksCompleted = todayDate.until(dateValue, DateTimeUnit.WEEK)
    val dayRemainder = todayDate.daysUntil(dateValue) % 7

    // Reports weeks only when the gap exceeds 14 days: 15 days is 2 weeks with 1 day left over,
    // giving 2, while exactly 14 days gives null.
    return when {
        (weeksCompleted == 2 && dayRemainder > 0) || weeksCompleted > 0 && weeksCompleted > 2 -> weeksCompleted
        else -> null
    }
}

internal fun LocalDate.remainingDaysOrNull(todayDate: LocalDate) : Int? {
    val dateValue = this
    val daysLeft = todayDate.until(dateValue, DateTimeUnit.DAY)

    return when {
        // When whole weeks are reported, only the leftover days are returned: 20 days gives 6.
        // With 10 days no weeks are reported, so all 10 are returned.
        daysLeft > 0 -> when (dateValue.completedWeeksOrNull(todayDate)) {
            null -> daysLeft
            else -> daysLeft % 7
        }
        else -> null
    }
}

internal fun LocalDate.weekRemainderDays(todayDate: LocalDate) : Int {
    // Kotlin's % keeps the sign, so if this date is after todayDate the remainder is negative or
    // zero.
    return this.daysUntil(todayDate) % 7
}
