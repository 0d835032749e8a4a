/*
 * Holds the toolbar's display state: title, profile image with an avatar drawable default, a
 * gradient-title flag, badge text and 16 dp padding on every side.
 */
package com.philips.uicomponent.composeui.listitems

import androidx.compose.ui.unit.dp
import com.philips.uicomponent.R
import com.philips.uicomponent.models.base.ImageRes

data class ToolbarUIData(
    val title: String = "",
    val profileImage: ImageRes = ImageRes(R.drawable.new_avatar),
    val gradientTitle: Boolean = false,
    var primaryImageBadgeText: String = "",
    var padding: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 16.dp,
        end = 16.dp,
        bottom = 16.dp
    )
)
