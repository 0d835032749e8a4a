/*
 * On selection, shows the item's title text and passes the item's number to the screen as its
 * selected position.
 */
package com.hp.components.horizontalpicker

class HorizontalPickerItemSelectedListener(
    val helper: HorizontalPickerHelper,
    val screen: HorizontalPickerEnabledScreen
) :
    HorizontalPicker.OnItemSelected {
    override fun onItemSelected(item: HorizontalPickerItem) {
        helper.horizontalPickerLayoutBinding.titleTextView.setText(item.subTextResId)
        screen.setSelectedPosition(item.index)
    }
}
