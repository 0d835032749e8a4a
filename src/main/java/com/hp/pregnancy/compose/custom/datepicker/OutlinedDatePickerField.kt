/*
 * Shows a read-only outlined text field that opens a material date picker when the field is
 * pressed or its label is clicked. Each composition derives the date to open on and the displayed
 * text from the selection held in DatePickerUIState, and falls back to initialDateInPicker while
 * that selection is unset. A picked date is written back into that state and then passed to
 * onDateSelected. The isDialogShowing flag stops a second open while the picker is up, and the
 * dismiss listener clears it and drops focus.
 */
package com.hp.pregnancy.compose.custom.datepicker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.hp.pregnancy.compose.custom.GetOutlinedFieldLabel
import com.hp.pregnancy.util.MaterialDatePickerHelper
import com.hp.pregnancy.util.withHourOfDay
import com.hp.pregnancy.util.getAppCompatActivity
import com.hp.pregnancy.util.toEpochMillis
import java.util.Calendar
import org.joda.time.DateTime

// Responsible for launching MaterialDatePickerHelper
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("CognitiveComplexMethod")
@Composable
fun OutlinedDatePickerView(
    datePickerUIState: DatePickerUIState,
    modifier: Modifier
) {
    val context = LocalContext.current
    // By default, do not show the pop-up
    val isDialogShowing = remember { mutableStateOf(false) }

    val dateInFieldInteractionSource = remember { MutableInteractionSource() }
    // Pressing the text field is detected through this interaction source rather than a click
    // handler, because the field is read-only.
    val isPressed by dateInFieldInteractionSource.collectIsPressedAsState()

    val focusManager = LocalFocusManager.current

    // Stays empty while the selection is unset, so the field shows no text.
    var selectedDate = ""
    var mDatePickerDialogRef: MaterialDatePickerHelper? = null
    val activity = getAppCompatActivity(context)

    if (isDialogShowing.value) {
        // Reading the state keeps this composition subscribed to dialog visibility changes
    }

    val calendar = if (
        isUnsetDate(
            datePickerUIState.yearSelected,
            datePickerUIState.monthSelected,
            datePickerUIState.daySelected
        )
    ) {
        // Use initial date if selected date is unset
        datePickerUIState.initialDateInPicker
    } else {
        // Joda months start at 1 while the stored month starts at 0, hence the +1; for example
        // monthSelected 0 becomes month 1, January.
        val dateTime = withHourOfDay(DateTime().withDate(
            datePickerUIState.yearSelected,
            datePickerUIState.monthSelected + 1,
            datePickerUIState.daySelected
        ), 12)
        selectedDate = datePickerUIState.dateFormatter.invoke(dateTime.toDate())
        // Calendar.set takes the zero-based month as stored and sets the hour and minute to 0. For
        // example, (2024, 0, 15) gives 15 January 2024 at 00:00, while seconds and milliseconds
        // keep their current values.
        Calendar.getInstance().apply {
            set(
                datePickerUIState.yearSelected,
                datePickerUIState.monthSelected,
                datePickerUIState.daySelected,
                0,
                0
            )
        }
    }

    // A null bound becomes 0L before it is handed to the helper.
    val minDateMillis = datePickerUIState.minDate?.toEpochMillis() ?: 0L
    val maxDateMillis = datePickerUIState.maxDate?.toEpochMillis() ?: 0L

    // Without an activity, the helper stays null and every picker call below does nothing.
    activity?.let { mDatePickerDialogRef = MaterialDatePickerHelper(activity) }

    // Handle activation state and interactions for the date picker
    if (isPressed) {
        // While the press lasts, recompositions can reach this branch again; the flag lets the
        // picker be configured only once per open.
        if (isDialogShowing.value.not()) {
            isDialogShowing.value = true
            // Storing the pick back into the state makes the next composition show it and reopen
            // the picker on it, before the caller is told through onDateSelected.
            mDatePickerDialogRef?.configureFromCalendar(calendar, maxDateMillis, minDateMillis) { dayMonthYear ->
                datePickerUIState.yearSelected = dayMonthYear.year
                datePickerUIState.monthSelected = dayMonthYear.month
                datePickerUIState.daySelected = dayMonthYear.day
                datePickerUIState.onDateSelected(
                    dayMonthYear.year,
                    dayMonthYear.month,
                    dayMonthYear.day
                )
            }
        }
        // Resetting the flag on dismiss lets a later press or label click open the picker again.
        // Clearing focus releases the field.
        mDatePickerDialogRef?.picker
            ?.addOnDismissListener {
                isDialogShowing.value = false
                focusManager.clearFocus(force = true)
            }
    }

    // The field is read-only and ignores typed changes, so its text comes only from selectedDate
    // on each composition.
    OutlinedTextField(
        value = selectedDate,
        onValueChange = {},
        readOnly = true,
        textStyle = datePickerUIState.outlinedDatePickerProperties.hintTextAsHintTextStyle,
        label = {
            GetOutlinedFieldLabel(
                selectedText = selectedDate,
                isSelected = isDialogShowing.value,
                dropDownLabel = stringResource(id = datePickerUIState.pickerLabel),
                outlinedFieldProperties = datePickerUIState.outlinedDatePickerProperties,
                onClick = {
                    if (isDialogShowing.value.not()) {
                        // This runs the same open-and-store sequence as the press path, for clicks
                        // that land on the label.
                        isDialogShowing.value = true
                        mDatePickerDialogRef?.configureFromCalendar(calendar, maxDateMillis, minDateMillis) { dayMonthYear ->
                            datePickerUIState.yearSelected = dayMonthYear.year
                            datePickerUIState.monthSelected = dayMonthYear.month
                            datePickerUIState.daySelected = dayMonthYear.day
                            datePickerUIState.onDateSelected(
                                dayMonthYear.year,
                                dayMonthYear.month,
                                dayMonthYear.day
                            )
                        }
                    }
                    mDatePickerDialogRef?.picker?.addOnDismissListener {
                        isDialogShowing.value = false
                        focusManager.clearFocus(force = true)
                    }
                }
            )
        },
        modifier = modifier,
        colors = datePickerUIState.outlinedDatePickerProperties.colors(),
        interactionSource = dateInFieldInteractionSource
    )
}

// A date counts as unset when year, month and day are all zero
fun isUnsetDate(year: Int, month: Int, day: Int): Boolean =
    year == 0 && month == 0 && day == 0
