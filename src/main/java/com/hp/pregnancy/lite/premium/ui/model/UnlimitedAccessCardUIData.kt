/*
 * Holds a subscription card's header, rows and button text as a Subscription screen list entry;
 * gradient colors default to colorSwatches and stay reassignable after construction.
 */
package com.hp.pregnancy.lite.premium.ui.model

import androidx.compose.ui.graphics.Color
import com.hp.pregnancy.compose.resources.colorSwatches
import java.util.ArrayList

data class UnlimitedAccessCardUIData(
    val header: String = "",
    val items: List<UnlimitedCardItemData> = ArrayList(),
    val btnText: String = "",
    val enableGradientBg: Boolean = true,
    var bgGradientColors: List<Color> = colorSwatches,
    val bgColor: Color = Color.LightGray
) : ScreenListItem(ScreenListItemType.Subscription) {
}
