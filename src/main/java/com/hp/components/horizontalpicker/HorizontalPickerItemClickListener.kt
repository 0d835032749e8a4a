/*
 * On a tap, shows the tapped item's title text and asks the screen to scroll to that item's
 * number.
 */
package com.hp.components.horizontalpicker

class HorizontalPickerItemClickListener(
    val helper: HorizontalPickerHelper,
    private val screen: HorizontalPickerEnabledScreen
) :
    HorizontalPicker.OnItemClicked {
    override fun onItemClicked(item: HorizontalPickerItem) {
        helper.horizontalPickerLayoutBinding.titleTextView.setText(item.subTextResId)
        screen.scrollToPosition(item.index)
    }
}
