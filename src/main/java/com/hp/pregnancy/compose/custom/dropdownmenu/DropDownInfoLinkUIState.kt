/*
 * Holds the text resource, text style and click callback for an info link placed under a drop-down
 * menu; the callback is called with Unit when the link is tapped.
 */
package com.hp.pregnancy.compose.custom.dropdownmenu

import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle
import com.hp.cmsuilib.R
import com.hp.pregnancy.compose.resources.labelRegularSmall

data class DropDownInfoLinkUIState(
    @StringRes val infoStringResId: Int = R.string.empty_string,
    val infoLinkTextStyle: TextStyle = labelRegularSmall,
    var onAboutYouScreenInfoClicked: (Any?) -> Unit = {}
)
