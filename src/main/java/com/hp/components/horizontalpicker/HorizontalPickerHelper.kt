package com.hp.components.horizontalpicker

import com.hp.components.databinding.HorizontalPickerLayoutBinding

/**
 * Holds the picker binding whose title both item listeners update.
 */
class HorizontalPickerHelper(
    private val screen: HorizontalPickerEnabledScreen,
    val horizontalPickerLayoutBinding: HorizontalPickerLayoutBinding
) {

    /**
     * Fills the picker with the values of the screen's first PickerProperties, each labelled with
     * its number, shows their title, listens to taps and settled scrolls and hands itself to the
     * screen. A screen without PickerProperties gets an empty picker.
     */
    fun setUp() {
        val properties = screen.getValues()?.firstOrNull() as? HorizontalPickerEnabledScreen.PickerProperties
        val picker = horizontalPickerLayoutBinding.picker
        if (properties != null) {
            picker.setItems(
                properties.valuesRange.map { HorizontalPickerItem(it, it.toString(), properties.titleId) },
                properties.sideItems
            )
            horizontalPickerLayoutBinding.titleTextView.setText(properties.titleId)
        } else {
            picker.setItems(emptyList(), 0)
        }
        picker.onItemClicked = HorizontalPickerItemClickListener(this, screen)
        picker.onItemSelected = HorizontalPickerItemSelectedListener(this, screen)
        screen.setPickerHelper(this)
    }

    /**
     * Selects the item numbered position without telling the screen; an unknown number leaves the
     * selection as it is.
     */
    fun setSelectedPosition(position: Int) {
        horizontalPickerLayoutBinding.picker.selectItem(position)
    }

    fun selectPosition(position: Int) = setSelectedPosition(position)

    fun selectItem(itemNumber: Int) = setSelectedPosition(itemNumber)

    /**
     * Stops any scroll and detaches the listeners, so the stopped screen gets no more picks.
     */
    fun stop() {
        val picker = horizontalPickerLayoutBinding.picker
        picker.stopScroll()
        picker.onItemClicked = null
        picker.onItemSelected = null
    }
}
