/*
 * Holds the data one consent block renders; its MutableState opt-in flag is shared and written
 * directly by the switch.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class ConsentUIState(
    var borderOrder: BorderOrder = BorderOrder.Default,
    var title: String = "",
    var description: String = "",
    var isOptedIn: MutableState<Boolean> = mutableStateOf(false),
    var onChecked: (isChecked: Boolean) -> Unit = {},
    var onInfoClicked: (Any?) -> Unit = {},
)
