/*
 * Renders a row with a link-capable label that fills the free width, followed by a Material 3
 * switch with fixed colors. The switch reads a local checked state, seeded from
 * switchData.isSelected and reset whenever that value changes. Each change to that state is then
 * passed to onCheckedChange from an effect, whether the user or the caller caused it.
 */
package com.hp.pregnancy.compose.custom

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.hp.pregnancy.compose.resources.switchCheckedTrackColor
import com.hp.pregnancy.compose.resources.switchUncheckedThumbColor
import com.hp.pregnancy.compose.resources.switchUncheckedTrackColor

@Composable
fun SwitchWithLabel(
    switchData: SwitchData,
    modifier: Modifier = Modifier,
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    onCheckedChange: (Boolean) -> Unit
) {
    // Holds internal state needed to manage check and uncheck events
    var checked by remember { mutableStateOf(switchData.isSelected) }

    // Without this, remember would keep the first isSelected and ignore later values from the
    // caller.
    LaunchedEffect(switchData.isSelected) {
        checked = switchData.isSelected
    }

    // This also runs on first composition, so the callback gets the initial value once before any
    // toggle.
    LaunchedEffect(checked) {
        onCheckedChange(checked)
    }

    Row(
        modifier = modifier,
        verticalAlignment = vertical
    ) {
        LinkifyText(modifier = Modifier.weight(1F).wrapContentWidth(), switchData.switchLabel)
        // A toggle only sets local state; the callback is reached through the effect above.
        Switch(
            checked = checked,
            onCheckedChange = { checked = it },
            modifier = Modifier.padding(start = 16.dp),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = switchCheckedTrackColor,
                uncheckedThumbColor = switchUncheckedThumbColor,
                uncheckedTrackColor = switchUncheckedTrackColor
            )
        )
    }
}
