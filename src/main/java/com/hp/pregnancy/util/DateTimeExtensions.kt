/*
 * Formats, parses and shifts dates, mostly Joda DateTime values. formatDateTime and
 * formatRelativeDate pass a pattern through localizeDatePattern, which reorders it for en_US or
 * adds 'de' connectors for Spanish and Portuguese. formatDateTime also adapts the pattern to the
 * device's 12/24-hour setting before SimpleDateFormat renders it. The parsing helpers log failures
 * and fall back to the current time.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.text.format.DateFormat
import com.hp.pregnancy.lite.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Takes the java.text.DateFormat style constants in the default locale. If formatting throws, it
 * falls back to formatMillisAsDate, which calls back here with LONG at the start of that day.
 */
fun formatDateWithStyle(dateTime: DateTime, style: Int): String {
    return try {
        val formatter = java.text.DateFormat.getDateInstance(
            style, Locale.getDefault()
        )
        formatter.format(dateTime.toDate())
    } catch (e: Exception) {
        formatMillisAsDate(dateTime.millis)
    }
}


/**
 * Only the leading prefix decides the swap, but replace changes every occurrence: on a 24-hour
 * device "h:mm a, d MMM" becomes "HH:mm, d MMM". A null context or a pattern with neither prefix
 * is returned unchanged.
 */
fun adjustTimePattern(mContext: Context?, pattern: String): String {
    if (mContext != null) {
        if (DateFormat.is24HourFormat(mContext)) {
            if (pattern.startsWith("h:mm a")) {
                return pattern.replace("h:mm a", "HH:mm")
            }
        } else {
            if (pattern.startsWith("HH:mm")) {
                return pattern.replace("HH:mm", "h:mm a")
            }
        }
    }
    return pattern
}

/**
 * Matches the whole pattern, ignoring case, and maps day-first patterns to US month-first order,
 * e.g. "d MMMM yyyy" becomes "MMMM d, yyyy". Any pattern not listed is returned as given.
 */
fun toEnglishDatePattern(pattern: String): String {
    var datePattern = pattern
    if (datePattern.equals("d MMM", ignoreCase = true)) {
        datePattern = "MMM d"
    } else if (datePattern.equals("dd MMM", ignoreCase = true)) {
        datePattern = "MMM dd"
    } else if (datePattern.equals("d MMMM yyyy", ignoreCase = true)) {
        datePattern = "MMMM d, yyyy"
    } else if (datePattern.equals("E, d MMM yyyy", ignoreCase = true)) {
        datePattern = "E, MMM d yyyy"
    } else if (datePattern.equals("EEE, d MMMM yyyy", ignoreCase = true)) {
        datePattern = "EEE, MMMM d yyyy"
    } else if (datePattern.equals("EEEE, d MMMM yyyy", ignoreCase = true)) {
        datePattern = "EEEE, MMMM d yyyy"
    } else if (datePattern.equals("d MMMM", ignoreCase = true)) {
        datePattern = "MMMM d"
    } else if (datePattern.equals("EEEE, d MMMM", ignoreCase = true)) {
        datePattern = "EEEE, MMMM d"
    } else if (datePattern.equals("d MMMM yyyy, HH:mm", ignoreCase = true)) {
        datePattern = "MMMM d yyyy, HH:mm"
    } else if (datePattern.equals("d MMM yy, HH:mm", ignoreCase = true)) {
        datePattern = "MMM d yyyy, HH:mm"
    } else if (datePattern.equals("EEE\ndd/MM", ignoreCase = true)) {
        datePattern = "EEE\nMM/dd"
    } else if (datePattern.equals("dd/MM/yy", ignoreCase = true)) {
        datePattern = monthDayShortYearFormat
    } else if (datePattern.equals(dayMonthYearFormat, ignoreCase = true)) {
        datePattern = monthDayYearFormat
    } else if (datePattern.equals(dayMonthYearTimeFormat, ignoreCase = true)) {
        datePattern = monthDayYearTimeFormat
    } else if (datePattern.equals("dd/MM/yy, HH:mm", ignoreCase = true)) {
        datePattern = "MM/dd/yy, HH:mm"
    } else if (datePattern.equals("d MMM yyyy", ignoreCase = true)) {
        datePattern = "MMM d, yyyy"
    }
    return datePattern
}

fun formatDateTime(
    dateTime: DateTime,
    datePattern: String,
    context: Context? = null,
    localize: Boolean = true
): CharSequence {
    val inputDatePattern = if (localize) {
        localizeDatePattern(datePattern)
    } else {
        datePattern
    }
    val adjustedDatePattern: String = adjustTimePattern(context, inputDatePattern)

    // The locale keeps only the default language and drops the country, so month and day names
    // follow the language alone.
    val dateFormat: SimpleDateFormat = SimpleDateFormat(
        adjustedDatePattern,
        Locale(Locale.getDefault().language)
    )
    // Converting to LocalDateTime keeps the wall-clock fields of the DateTime's own zone, and
    // toDate then reads those fields in the JVM default zone.
    return dateFormat.format(dateTime.toLocalDateTime().toDate())
}


/**
 * This method uses to return greeting label on time
 *
 * For 24hr:
 * 00:00 - 11:59 - gm
 * 12:00 - 15:59 - ga
 * 16:00 - 24:00 - ge
 * */
fun getTimeOfDayGreeting(context: Context): String {
    // The hour comes from the current time in the default time zone, e.g. 15:30 gives 15 and
    // selects today_ga.
    val calendar = Calendar.getInstance()
    val todayAtNoon = calendar[Calendar.HOUR_OF_DAY]

    return when {
        todayAtNoon in 0..11 -> {
            context.getString(R.string.today_gm)
        }

        12 <= todayAtNoon && todayAtNoon < 16 -> {
            context.getString(R.string.today_ga)
        }

        16 <= todayAtNoon && todayAtNoon < 25 -> {
            context.getString(R.string.today_ge)
        }

        else -> {
            context.getString(com.hp.cmsuilib.R.string.empty_string)
        }
    }
}

/**
 * This method uses to return relative date label
 *
 * For TODAY - Today's label
 * For YESTERDAY - Yesterday's label
 * For older than YESTERDAY - previous days label
 *
 * @return date label.. Today, Yesterday, previous days
 * */
fun getRelativeDayLabel(dateTime: DateTime, context: Context): String {
    // Counts calendar days from the start of each day, so any time earlier today gives 0. A future
    // date gives a negative count and falls to the last branch.
    val daysInBetween: Int = Days.daysBetween(
        dateTime.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()
    ).days

    return when (daysInBetween) {
        0 -> {
            context.getString(R.string.today)
        }

        1 -> {
            context.getString(R.string.yesterday)
        }

        else -> {
            context.getString(R.string.previous_days)
        }
    }
}

/**
 * This method uses to return days in between 2 dates
 *
 * @return days in between i.e 3, 5,10 etc.
 * */
fun daysBetweenDates(dateTime: DateTime, toDateTime: DateTime): Int {
    // Both ends become zone-free local times, so only whole days between the field values count:
    // Mon 10:00 to Wed 09:00 gives 1. A toDateTime earlier than dateTime gives a negative count.
    val startDateTime: LocalDateTime = LocalDateTime(
        dateTime
    )
    val endDateTime: LocalDateTime = LocalDateTime(
        toDateTime
    )
    return Days.daysBetween(
        startDateTime, endDateTime
    ).days
}

/**
 * en_US is checked first and must match exactly. The other two checks look for "es" or "pt"
 * anywhere in the locale string, such as es_MX or pt_BR. Other locales keep the pattern.
 */
fun localizeDatePattern(pattern: String): String {
    val dateFormat = pattern
    val local = Locale.getDefault().toString()
    if (local.equals("en_US", ignoreCase = true)) {
        return toEnglishDatePattern(dateFormat)
    } else if (local.contains("es", true)) {
        return addSpanishDeConnectors(dateFormat)
    } else if (local.contains("pt", true)) {
        return addSpanishDeConnectors(dateFormat)
    }
    return dateFormat
}

fun addSpanishDeConnectors(datePattern: String): String {
    // Each replace matches the last letter of a run, so "d MMMM yyyy" becomes "d 'de' MMMM 'de'
    // yyyy". The quotes make SimpleDateFormat print de as literal text.
    return datePattern.replace("d ", "d 'de' ")
        .replace("M ", "M 'de' ")
}


fun formatMillisAsDate(millis: Long): String {
    val dateTime = DateTime(millis).withTimeAtStartOfDay()
    return formatDateWithStyle(
        dateTime,
        java.text.DateFormat.LONG
    )
}

fun formatMillisForDisplay(dueDateMillis: Long): String {
    return try {
        val date = com.hp.pregnancy.util.DateTimeUtils.formatMediumDate(Date(dueDateMillis))
        date
    } catch (e: Exception) {
        e.logException()
        ""
    }
}

fun getLastMenstrualDate(ddDueDate: String): DateTime {
    var ddDueDateTime = DateTime.now()
    try {
        // The string must hold epoch milliseconds of the due date, and 280 days (40 weeks) are
        // subtracted. If toLong fails, the current time is returned without subtracting.
        ddDueDateTime = DateTime(ddDueDate.toLong())
        return ddDueDateTime.minusDays(280)
    } catch (e: Exception) {
        e.logException()
    }
    return ddDueDateTime
}

fun getNoonDate(millis: Long): Date {
    try {
        return withHourOfDay(DateTime(millis), 12)
            .toDate()
    } catch (e: Exception) {
        e.logException()
    }
    return Date()
}

fun parseIsoDate(dateTime: String?): Date {
    return try {
        // DateTime.parse reads ISO-8601 text. A null input and a parse failure both yield the
        // current time.
        val date = if (dateTime != null) DateTime.parse(dateTime).toDate() else null
        date ?: Date()
    } catch (pe: Exception) {
        pe.logException()
        Date()
    }
}

/**
 * Formats the date, adding the weekday when it is today or yesterday
 */
fun formatRelativeDate(dateTime: DateTime): CharSequence {
    // Unlike getRelativeDayLabel, this counts whole 24-hour periods between the exact instants.
    // The weekday is therefore added for dates under 48 hours ago and for future dates under 24
    // hours ahead.
    val daysInBetween = Days.daysBetween(
        dateTime, DateTime.now()
    ).days

    val dateFormat = when {
        daysInBetween in 0..1 -> {
            "EEEE, d MMMM"
        }

        else -> {
            "d MMMM"
        }
    }
    val datePattern = localizeDatePattern(dateFormat)
    val dateFormatter =
        SimpleDateFormat(datePattern, Locale.getDefault())
    // Uses the full default locale and makes no 12/24-hour adjustment, unlike formatDateTime.
    return dateFormatter.format(dateTime.millis)
}

fun createDateFormat(dateFormatStr: String): SimpleDateFormat {
    return SimpleDateFormat(dateFormatStr, Locale.getDefault())
}

fun parseDateTimeOrNow(dateStr: String, dateFormat: String): DateTime {
    var dateTime: DateTime = DateTime.now()
    // The pattern is compiled outside the try, so an invalid pattern throws to the caller. Only a
    // failure to parse dateStr falls back to the current time.
    val dateTimeFormater: DateTimeFormatter = DateTimeFormat.forPattern(dateFormat)
    try {
        dateTime = dateTimeFormater.parseDateTime(dateStr)
    } catch (e: Exception) {
        e.logException()
    }

    return dateTime
}

fun atHourOfDay(millis: Long, hour: Int): DateTime {
    return DateTime(millis).withTime(hour, 0, 0, 0)
}

fun withHourOfDay(time: DateTime, hour: Int): DateTime {
    return time.withTime(hour, 0, 0, 0)
}

fun getEndOfDay(time: DateTime): DateTime {
    return time.withTime(23, 59, 59, 999)
}

/** A Calendar at 12:00 of this kotlinx date (the same instant as [toEpochMillis]). */
fun kotlinx.datetime.LocalDate.toCalendar(): Calendar =
    Calendar.getInstance().apply { timeInMillis = toEpochMillis() }
