/*
 * Wraps ToolbarUIData as a screen list entry of type Toolbar.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.philips.uicomponent.composeui.listitems.ToolbarUIData

data class ToolbarUIDataItem(val data: ToolbarUIData) :
    ScreenListItem(ScreenListItemType.Toolbar)
