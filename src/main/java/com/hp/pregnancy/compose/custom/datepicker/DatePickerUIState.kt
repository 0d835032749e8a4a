/*
 * Holds what the outlined date picker field reads and writes: the date to open on, the selection,
 * optional bounds, label and styling, and callbacks for formatting and reporting.
 */
package com.hp.pregnancy.compose.custom.datepicker

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.hp.cmsuilib.R
import com.hp.pregnancy.compose.custom.OutlinedFieldProperties
import java.util.Calendar
import java.util.Date
import kotlinx.datetime.LocalDate

/**
 * Selection fields are vars so the picker callback can write back; a zero-based month, and all
 * three zero means unset.
 */
data class DatePickerUIState(
    val initialDateInPicker: Calendar = Calendar.getInstance(),
    var yearSelected: Int = 0,
    var monthSelected: Int = 0,
    var daySelected: Int = 0,
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null,
    @StringRes
    val pickerLabel: Int = R.string.empty_string,
    val labelTextColor: Color,
    val outlinedDatePickerProperties: OutlinedFieldProperties,
    var dateFormatter: (Date) -> String,
    var onDateSelected: (year: Int, month: Int, day: Int) -> Unit = { _, _, _ -> }
)
