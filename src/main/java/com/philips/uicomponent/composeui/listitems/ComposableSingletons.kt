/*
 * Holds a composable lambda that shows the due date. Because it is a val in an object, it is
 * created once and the same instance is reused. Its type matches AnimatedContent's content slot:
 * it receives the target due-date string and draws it as full-width auto-sized text. The padding
 * comes from the space16dp and space14dp dimen resources.
 */
package com.philips.uicomponent.composeui.listitems

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.philips.uicomponent.composeui.dueDateTextStyle
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space14dp
import com.philips.uicomponent.composeui.space16dp

internal object ComposableSingletons {
    object DueDateCardWithProgressBarKt {

        val dueDateContentLambda: @Composable AnimatedContentScope.(String) -> Unit =
            { dueDate ->
                DueDateContent(dueDate)
            }

        @Composable
        fun AnimatedContentScope.DueDateContent(dueDate: String) {
            // Padding is set on start, top and end only; the bottom stays at zero.
            AutoSizeText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = resolveDimen(space16dp),
                        top = resolveDimen(space14dp),
                        end = resolveDimen(space16dp)
                    ),
                text = dueDate, style = dueDateTextStyle(),
            )
        }
    }
}
