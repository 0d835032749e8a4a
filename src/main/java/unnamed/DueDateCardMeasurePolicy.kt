/*
 * Packages the inputs of an auto-sizing text layout as a callable measure policy. The style, text,
 * line limit, packed value, text measurer and a shared size reference are captured at
 * construction. Each measure pass hands them, together with the scope, measurable and constraints,
 * unchanged to autoSizeLayoutMeasure and returns its result.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import com.philips.uicomponent.composeui.listitems.autoSizeLayoutMeasure
import kotlin.jvm.internal.Ref

internal class DueDateCardMeasurePolicy(
    private val textStyle: TextStyle,
    private val sizeRef: Ref.ObjectRef<IntSize?>,
    private val textMeasurer: TextMeasurer,
    private val text: String,
    private val maxLines: Int,
    private val packedValue: Long
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        return autoSizeLayoutMeasure(
            textStyle,
            sizeRef,
            textMeasurer,
            text,
            maxLines,
            packedValue,
            measureScope,
            measurable,
            constraints
        )

    }
}
