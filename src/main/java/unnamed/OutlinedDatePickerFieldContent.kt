/*
 * Adapts a date-picker field's content into a composable lambda of (Composer, Int). It captures
 * the date text and picker references, the UI state, the selected date state, the calendar, the
 * current and maximum dates in milliseconds, and the focus manager. Each invocation forwards them,
 * together with the composer and change flags, to outlinedFieldContent.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.hp.pregnancy.compose.custom.datepicker.DatePickerUIState
import com.hp.pregnancy.compose.custom.datepicker.outlinedFieldContent
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class OutlinedDatePickerFieldContent(
    val textDateRef: Ref.ObjectRef<String?>,
    val state: DatePickerUIState?,
    val dateState: MutableState<Date?>,
    val pickerStateRef: Ref.ObjectRef<Any?>,
    val calendar: Calendar,
    val currentDateMillis: Long,
    val maxDateMillis: Long,
    val focusManager: FocusManager
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        outlinedFieldContent(
            textDateRef,
            state,
            dateState,
            pickerStateRef,
            calendar,
            currentDateMillis,
            maxDateMillis,
            focusManager,
            composer,
            changed
        )
    }
}
