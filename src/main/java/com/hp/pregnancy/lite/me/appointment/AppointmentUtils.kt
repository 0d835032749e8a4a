package com.hp.pregnancy.lite.me.appointment

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.NumberFormatUtils
import com.hp.pregnancy.util.WeightConverterUtils
import com.hp.pregnancy.util.notification.NotificationFactory
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Minutes

fun cancelAppointmentNotification(activity: FragmentActivity?, listItem: MyAppointment) {
    if (activity != null) {
        // Cancel existing appointment alarm
        val notificationFactory = NotificationFactory(activity)
        // The alarm is found by the appointment key. A null activity skips the cancel.
        notificationFactory.cancelAppointmentAlarm(listItem.key, activity)
    }
}

fun getAppointmentId(screenArgs: AddAppointmentScreenArgs): String {
    // A new appointment (date 0) takes the current time in millis as its id. An existing one keeps
    // its date as its id.
    return if (screenArgs.appointmentDate == 0L) System.currentTimeMillis()
        .toString() else screenArgs.appointmentDate.toString()
}


/**
 * Builds a key of the form "yyyy-MM-dd_HH:mm" with a 24-hour time.
 */
fun buildDateTimeKey(etDate: String, etTime: String): String {
    val dateTimeCalendar = DateTimeUtils.parseMediumDate(etDate)
    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
    val timeString = sdf.format(DateTimeUtils.parseTime(etTime).time)
    val dateString = DateTimeUtils.formatDate(
        dateTimeCalendar.get(Calendar.DAY_OF_MONTH),
        dateTimeCalendar.get(Calendar.MONTH),
        dateTimeCalendar.get(Calendar.YEAR),
        "yyyy-MM-dd"
    )
    return "${dateString}_${timeString}"
}

/**
 * Function for Parse Baby Heart rate
 *
 * @param etBabyHeartRate Baby Heart Rate
 * @return The parsed baby heart rate, or 0 if the text is empty
 */
fun parseBabyHeartRate(etBabyHeartRate: String): Int {
    // Text that is not a plain integer throws NumberFormatException.
    return if (etBabyHeartRate.isNotEmpty()) etBabyHeartRate.toInt() else 0
}

/**
 * @param appointmentTimestamp Appointment Time
 * @param dueDateTimestamp Due date Timestamp
 * @return It return minutes between appointment date and duedate date
 */
fun minutesBetween(appointmentTimestamp: Double, dueDateTimestamp: Long): Int {
    // 0.0 means no appointment time. The result is positive when the appointment comes before the
    // due date; one day before gives 1440.
    if (appointmentTimestamp == 0.0) {
        // return -1 when there is no appointment time
        return -1
    }
    val appointmentDateTime = DateTime(appointmentTimestamp.toLong())
    val dueDate = DateTime(dueDateTimestamp)
    return Minutes.minutesBetween(appointmentDateTime, dueDate).minutes
}

fun formatWeight(w: String,context: Context): String {
    var weight = w
    // Only the first five characters are parsed, so "72.345" becomes "72.34".
    if (weight.length > 5) {
        weight = weight.substring(0, 5)
    }
    return NumberFormatUtils.formatDouble(weight.toDouble()) + " " + context.resources.getString(
        R.string.kg
    )
}

fun parseWeightValue(etMyWeight: String, wtUnit: String): Double {
    val weightToDouble = parseWeight(etMyWeight, wtUnit).toString()
    return LocaleUtils.toDotDecimal(weightToDouble).toDouble()
}

/**
 * Function for return weight as double
 * If the weight unit is lbs then it will first convert this to kg and then return as a double
 * @param weightText Weight
 * @param unit weight unit
 * @return weight
 */
fun parseWeight(weightText: String, unit: String): Double? {
    var weight: Double? = 0.0
    // Empty text returns 0.0, not null.
    if (weightText.isNotEmpty()) {
        weight = if (unit.equals("lb", ignoreCase = true)) {
            // need to convert to kg
            NumberFormatUtils.parseLocalizedDouble(
                WeightConverterUtils.formatPoundsToKgSimple(weightText))
        } else if (unit.equals("kg", ignoreCase = true)) {
            NumberFormatUtils.parseLocalizedDouble(
                weightText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
        } else {
            // Needs at least three space-separated parts, or indexing throws. Parts 0 and 2 go to
            // convertToPounds, then the pounds are converted to kg.
            val kg = weightText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val value = WeightConverterUtils.formatWeightWithDays(
                kg[0], kg[2].toInt())
            NumberFormatUtils.parseLocalizedDouble(WeightConverterUtils.formatPoundsToKgSimple(value))
        }
    }
    return weight
}

fun trackAppointmentAdded(
    professionTag: String,
    viewType: String,
    result: String,
    appointment: MyAppointment,
) {
    // The sync flag is sent as AnalyticsValue TRUE or FALSE, not as a raw boolean.
    PPAnalyticsEventKmm("30")
        .setCategory(AnalyticsCategory.TRACKING)
        .setAction(AnalyticsAction.ADDED)
        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.APPOINTMENT)
        .setParameter(AnalyticsParam.RESULT, result)
        .setParameter(AnalyticsParam.VIEW_TYPE, viewType)
        .setParameter(AnalyticsParam.SYNC_TO_CALENDAR, if (appointment.sync) AnalyticsValue.TRUE else AnalyticsValue.FALSE)
        .setParameter(AnalyticsParam.PROFESSION_TYPE, professionTag)
        .getEventId()
}
