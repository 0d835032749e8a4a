/*
 * Wraps a DropDownMenuUIState as a list item whose type the caller picks, passed straight to the
 * base item.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

import com.hp.pregnancy.compose.custom.dropdownmenu.DropDownMenuUIState

class AboutYouScreenDropDownData(
    val dropDownMenuUIState: DropDownMenuUIState,
    val itemType: ScreenListItemType
):AboutYouBaseListItem(itemType) {
}
