/*
 * Draws the drop-down menu, then a 4 dp gap, then a clickable info text, but only when the state
 * holds an info link.
 */
package com.hp.pregnancy.compose.custom.dropdownmenu

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hp.pregnancy.compose.custom.CustomSpacer

@Composable
fun OutlinedDropDownInfoEnabled(dropDownData: DropDownMenuUIState) {
    OutlinedDropDownMenu(dropDownData)
    CustomSpacer(height = 4.dp)
    val dropDownInfoLinkUIState = dropDownData.dropDownInfoLinkUIState
    if (dropDownInfoLinkUIState != null) {
        // Keyed on the info-link state, so the same lambda is reused until a different instance
        // arrives; the lambda reads the var callback when tapped, so a reassigned callback still
        // takes effect.
        val onClick = remember(dropDownInfoLinkUIState) {
            {
                // The callback takes Any?, so Unit is passed as its argument.
                dropDownInfoLinkUIState.onAboutYouScreenInfoClicked.invoke(Unit)
            }
        }

        val clickableModifier = Modifier
            .clickable(onClick = onClick)

        Text(
            stringResource(dropDownInfoLinkUIState.infoStringResId), modifier = clickableModifier,
            style = dropDownInfoLinkUIState.infoLinkTextStyle
        )
    }
}
