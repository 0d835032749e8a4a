package com.hp.pregnancy.util

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.hp.pregnancy.lite.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * Helper that shows a MaterialDatePicker opened at a given day, optionally limited to a date
 * range, and reports the selected day as a [DayMonthYear] read in UTC.
 */
class MaterialDatePickerHelper @Inject constructor(
    private val activity: AppCompatActivity
) {

    /**
     * Last picker shown; null until showPicker first runs.
     */
    var picker: MaterialDatePicker<Long>? = null
        private set

    private var year = 0
    private var month = 0 // 0-based (Calendar.*)
    private var day = 0
    private var startDate = 0L
    private var endDate = 0L
    private var adjustStartBack = false

    /**
     * Prime the helper from explicit date fields and show the picker.
     *
     * @param year calendar year
     * @param month 0-based month (0..11)
     * @param day month day (1-based)
     * @param maxDateMillis picker `end` constraint, used only if both limits are non-zero
     * @param minDateMillis picker `start` constraint, used only if both limits are non-zero
     * @param adjustForAdditionalDay if true, the validator allows one day before the start
     * @param onDateSelected callback invoked with the selected day, month and year
     */
    fun configure(
        year: Int,
        month: Int,
        day: Int,
        maxDateMillis: Long,
        minDateMillis: Long,
        adjustForAdditionalDay: Boolean,
        onDateSelected: ((DayMonthYear) -> Unit)?
    ) {
        this.year = year
        this.month = month
        this.day = day
        this.startDate = minDateMillis
        this.endDate = maxDateMillis
        this.adjustStartBack = adjustForAdditionalDay
        showPicker(onDateSelected)
    }

    /**
     * Prime the helper from a [Calendar] anchor (today if null) and optional min/max
     * picker constraint millis; the validator allows one day before the start. Shows the picker.
     */
    fun configureFromCalendar(
        anchor: Calendar?,
        endDateMaybeZero: Long,
        startDateMaybeZero: Long,
        onDateSelected: ((DayMonthYear) -> Unit)?
    ) {
        // This path always allows the extra day before the start, while configure takes it as a
        // parameter.
        this.adjustStartBack = true
        if (anchor == null) {
            val now = Calendar.getInstance()
            this.year = now.get(Calendar.YEAR)
            this.month = now.get(Calendar.MONTH)
            this.day = now.get(Calendar.DAY_OF_MONTH)
        } else {
            this.year = anchor.get(Calendar.YEAR)
            this.month = anchor.get(Calendar.MONTH)
            this.day = anchor.get(Calendar.DAY_OF_MONTH)
        }
        this.startDate = startDateMaybeZero
        this.endDate = endDateMaybeZero
        showPicker(onDateSelected)
    }

    fun showPicker(onDateSelected: ((DayMonthYear) -> Unit)?) {
        // The chosen day in the local time zone; the time of day stays the current one
        val selectedCalendar = Calendar.getInstance().apply {
            set(year, month, day)
        }
        val selectionMillis = utcDay(selectedCalendar.timeInMillis)

        val constraintsBuilder = CalendarConstraints.Builder()
            .setOpenAt(selectionMillis)

        // A zero limit means none was given. The range and validator apply only when both limits
        // are set; otherwise any day can be picked.
        if (endDate != 0L && startDate != 0L) {
            val startDateLocal = Date(startDate)
            // When the anchor day lies before the allowed start, the calendar opens at the start
            // instead.
            if (startDateLocal.after(selectedCalendar.time)) {
                constraintsBuilder.setOpenAt(utcDay(startDate))
            }

            // setStart gets startDate before createValidator() may move it back a day
            constraintsBuilder
                .setStart(utcDay(startDate))
                .setEnd(utcDay(endDate))
                .setValidator(createValidator())
        }

        // If building the constraints throws, the picker falls back to one with no range limits
        // and no validator.
        val picker = try {
            val constraints: CalendarConstraints = constraintsBuilder.build()
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.ThemeOverlay_App_DatePicker)
                .setSelection(selectionMillis)
                .setCalendarConstraints(constraints)
                .build()
        } catch (e: IllegalArgumentException) {
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.ThemeOverlay_App_DatePicker)
                .setSelection(selectionMillis)
                .build()
        }

        this.picker = picker

        // Each showPicker builds a new picker, so the callback is attached once per shown picker.
        val onPositive: (Long) -> Unit = { millis -> dispatchMillis(onDateSelected, millis) }
        picker.addOnPositiveButtonClickListener(onPositive)

        picker.show(activity.supportFragmentManager, "DATE_PICKER")
    }

    fun createValidator(): CalendarConstraints.DateValidator {
        if (adjustStartBack) {
            // Mutates the stored startDate: each call moves it back one more local day, so running
            // showPicker twice without a configure call shifts it twice. Example: a start on day
            // 10 becomes day 9, so day 9 becomes selectable.
            val startCal = Calendar.getInstance().apply { timeInMillis = startDate }
            startCal.add(Calendar.DAY_OF_YEAR, -1)
            startDate = startCal.timeInMillis
        }

        // Only days accepted by both validators are enabled: forward from the possibly shifted
        // start, and before endDate.
        return CompositeDateValidator.allOf(
            listOf(
                DateValidatorPointForward.from(utcDay(startDate)),
                DateValidatorPointBackward.before(utcDay(endDate))
            )
        )
    }

    companion object {
        // The picker's days are UTC days: a local time is handed over as the same clock time in
        // UTC, so that it falls on the same day there.
        private fun utcDay(localMillis: Long) = localMillis + TimeZone.getDefault().getOffset(localMillis)

        private fun dispatchMillis(
            cb: ((DayMonthYear) -> Unit)?,
            millis: Long
        ) {
            // Read the selected day's components in UTC
            val selected = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                timeInMillis = millis
            }
            val selectedYear = selected.get(Calendar.YEAR)
            val selectedMonth = selected.get(Calendar.MONTH)
            val selectedDay = selected.get(Calendar.DAY_OF_MONTH)

            cb?.invoke(DayMonthYear(selectedDay, selectedMonth, selectedYear))
        }
    }
}
