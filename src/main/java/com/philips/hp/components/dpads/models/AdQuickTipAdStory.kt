/*
 * Quick tip model that adds a background color, an icon, a background image and a main image to
 * AdCommon, plus JSON key names for them.
 */
package com.philips.hp.components.dpads.models

class AdQuickTipAdStory : AdCommon() {
    var backgroundColor : String? = null
    var iconImage : String? = null
    var backgroundImage : String?=null
    var image : String?=null
    companion object{
        const val ENTITY_ID_QUICK_TIP_JSON_KEY = "id"
        const val BACKGROUND_COLOR_JSON_KEY = "colorBackgroundHex"
        const val ICON_ID_JSON_KEY = "getIconChipImage"
        const val  IMAGE="image"
    }
}
