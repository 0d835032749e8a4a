/*
 * Describes one row of a bottom sheet: its row type, what it shows, and the callbacks for taps,
 * spinner picks, switches and text input. Values that can change while the row is shown, such as
 * dropdown items, visibility and text, are held as LiveData. Equality, hashing and the string form
 * are written by hand over all seventeen constructor properties, in one fixed order.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datamodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.util.Emoji
import com.philips.uicomponent.models.base.ImageRes

/**
 * The defaults give a HEADER row with no image, empty text, icon -1, an empty dropdown source, a
 * visibility flag of true and empty mutable text; the non-null callbacks default to no-ops.
 */
class BottomSheetItemDataModel(
    val dataType: DynamicPopUpRowTypes = DynamicPopUpRowTypes.HEADER,
    val coverImage: ImageRes? = null,
    val text: String = "",
    val onSpannableTextClicked: ((spanText: String) -> Unit)? = null,
    val icon: Int = -1,
    val dropDownListItems: LiveData<List<String>> = MutableLiveData(),
    val onItemClicked: (() -> Unit)? = null,
    val onSpinnerItemSelected: ((item: String) -> Unit)? = null,
    val emoji: Emoji? = null,

    val onChecked: (isChecked: Boolean) -> Unit = {},
    val description: String = "",
    val onInfoClicked: () -> Unit = {},
    val isSwitchChecked: Boolean = false,

    val onTextInputChange: ((text: String) -> Unit)? = null,
    val defaultTextInputText: String = "",
    val shouldShowItem: LiveData<Boolean> = MutableLiveData(true),
    val mutableText: LiveData<String> = MutableLiveData("")
) {
    // Identity is checked first; then each property is compared in turn, and the first difference
    // returns false.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomSheetItemDataModel) return false

        if (dataType != other.dataType) return false
        if (coverImage != other.coverImage) return false
        if (text != other.text) return false
        // Callbacks compare through the function objects' own equals, which for ordinary lambdas
        // is identity, so two separately written lambdas with the same body are unequal.
        if (onSpannableTextClicked != other.onSpannableTextClicked) return false
        if (icon != other.icon) return false
        // LiveData does not override equals, so these checks need the same holder instance, not
        // the same current value.
        if (dropDownListItems != other.dropDownListItems) return false
        if (onItemClicked != other.onItemClicked) return false
        if (onSpinnerItemSelected != other.onSpinnerItemSelected) return false
        if (emoji != other.emoji) return false
        if (onChecked != other.onChecked) return false
        if (description != other.description) return false
        if (onInfoClicked != other.onInfoClicked) return false
        if (isSwitchChecked != other.isSwitchChecked) return false
        if (onTextInputChange != other.onTextInputChange) return false
        if (defaultTextInputText != other.defaultTextInputText) return false
        if (shouldShowItem != other.shouldShowItem) return false
        if (mutableText != other.mutableText) return false

        return true
    }

    // Mixes the same seventeen properties as equals, in the same order, so equal rows hash
    // equally; each step multiplies by 31 and adds the next hash.
    override fun hashCode(): Int {
        var result = dataType.hashCode()
        // A null image adds 0: with a dataType hash of 5, result becomes 31 * 5 + 0 = 155.
        result = 31 * result + (coverImage?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + (onSpannableTextClicked?.hashCode() ?: 0)
        result = 31 * result + icon.hashCode()
        result = 31 * result + dropDownListItems.hashCode()
        result = 31 * result + (onItemClicked?.hashCode() ?: 0)
        result = 31 * result + (onSpinnerItemSelected?.hashCode() ?: 0)
        result = 31 * result + (emoji?.hashCode() ?: 0)
        result = 31 * result + onChecked.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + onInfoClicked.hashCode()
        result = 31 * result + isSwitchChecked.hashCode()
        result = 31 * result + (onTextInputChange?.hashCode() ?: 0)
        result = 31 * result + defaultTextInputText.hashCode()
        result = 31 * result + shouldShowItem.hashCode()
        result = 31 * result + mutableText.hashCode()

        return result
    }

    // Prints the LiveData holders and callbacks through their own toString, not the values the
    // LiveData currently holds.
    override fun toString(): String {
        return "BottomSheetItemDataModel(dataType=$dataType, coverImage=$coverImage, text=$text, " +
                "onSpannableTextClicked=$onSpannableTextClicked, icon=$icon, dropDownListItems=$dropDownListItems, " +
                "onItemClicked=$onItemClicked, onSpinnerItemSelected=$onSpinnerItemSelected, emoji=$emoji, " +
                "onChecked=$onChecked, description=$description, onInfoClicked=$onInfoClicked, " +
                "isSwitchChecked=$isSwitchChecked, " +
                "onTextInputChange=$onTextInputChange, defaultTextInputText=$defaultTextInputText, " +
                "shouldShowItem=$shouldShowItem, mutableText=$mutableText)"
    }
}
