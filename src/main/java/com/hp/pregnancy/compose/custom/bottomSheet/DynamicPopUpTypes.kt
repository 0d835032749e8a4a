/*
 * Lists popup layouts, each carrying its own numeric id from 101 to 105.
 */
package com.hp.pregnancy.compose.custom.bottomSheet

enum class DynamicPopUpTypes (val id:Int) {
    POPUP_WITH_COVER_IMAGE(101),
    POPUP_WITHOUT_COVER_IMAGE(102),
    POPUP_WITH_SPINNER_LIST(103),
    POPUP_WITH_TEXT_AND_IMAGE_LIST(104),
    POPUP_WITH_FULL_SCREEN(105)
}
