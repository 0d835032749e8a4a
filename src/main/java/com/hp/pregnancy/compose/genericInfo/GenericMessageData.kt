/*
 * Holds what the generic message screen shows. Unset fields give the no-internet image, a visible
 * button with empty text, no close icon and a green accent button colour.
 */
package com.hp.pregnancy.compose.genericInfo

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.lite.R

data class GenericMessageData(
    val title: String,
    val description: String,
    @DrawableRes val imageResId: Int = R.drawable.ic_no_internet,
    val showButton: Boolean = true,
    val showCloseIcon: Boolean = false,
    val buttonText: String = "",
    val buttonColor: Color = greenAccent
)
