/*
 * Holds the tools carousel heading and its cards as a screen list item always typed Tools, with
 * value equality written by hand because it is not a data class.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.philips.uicomponent.composeui.model.TitleTextData

class PremiumToolsCarouselData(
    val carousalHeadingTextIcon: TitleTextData = TitleTextData(),
    val toolsCardDataList:List<ToolsCardUiData> =  emptyList()
) : ScreenListItem(ScreenListItemType.Tools){
    /**
     * Compares only the heading and card list; the inherited type needs no check because this
     * final class always passes Tools.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PremiumToolsCarouselData) return false

        if (carousalHeadingTextIcon != other.carousalHeadingTextIcon) return false
        if (toolsCardDataList != other.toolsCardDataList) return false

        return true
    }

    /**
     * Hashes the same two fields equals compares, using the usual multiply-by-31 step, so equal
     * objects hash equally.
     */
    override fun hashCode(): Int {
        var result = carousalHeadingTextIcon.hashCode()
        result = 31 * result + toolsCardDataList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PremiumToolsCarouselData(carousalHeadingTextIcon=$carousalHeadingTextIcon, toolsCardDataList=$toolsCardDataList)"
    }


}
