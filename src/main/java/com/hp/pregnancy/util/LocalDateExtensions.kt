/*
 * Converts between kotlinx LocalDate, epoch milliseconds and java.util.Date. The system default
 * zone decides where a day begins, and dates become instants at 12:00.
 */
package com.hp.pregnancy.util

import java.time.Instant
import java.time.ZoneId
import java.util.Date
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate
import org.joda.time.DateTime

fun LocalDate.toEpochMillis(): Long {
    val zoneId = ZoneId.systemDefault()
    val instant = this.toJavaLocalDate().atStartOfDay(zoneId).toInstant()
    val dateTime = DateTime(instant.toEpochMilli())
    // The start-of-day millis are handed to atHourOfDay with hour 12.
    return atHourOfDay(dateTime.millis, 12).millis
}

fun LocalDate.toJavaDate(): Date {
    // Uses Joda's default zone and sets the time to 12:00 rather than midnight.
    val dateTime = DateTime(this.year, this.monthNumber, this.dayOfMonth, 12, 0)
    return dateTime.toDate()
}

fun fromEpochMillis(millis: Long): LocalDate {
    val instant = Instant.ofEpochMilli(millis)
    val zoneId = ZoneId.systemDefault()
    // The result depends on the device time zone, which picks the calendar date containing millis.
    val localDate = instant.atZone(zoneId).toLocalDate()
    return localDate.toKotlinLocalDate()
}
