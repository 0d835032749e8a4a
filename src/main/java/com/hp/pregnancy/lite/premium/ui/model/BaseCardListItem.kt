/*
 * Base class for list rows; subclasses override rowType to report their row kind.
 */
package com.hp.pregnancy.lite.premium.ui.model

open class BaseCardListItem {
    open var rowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.IMAGE_WITH_HEADER_TEXT_AND_BUTTON
}
