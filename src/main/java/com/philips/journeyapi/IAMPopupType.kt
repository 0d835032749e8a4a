/*
 * Pairs each popup kind with the fixed string held in its type property.
 */
package com.philips.journeyapi

enum class IAMPopupType(val type: String) {
    DYNAMIC_POPUP("DynamicPopup"),
    SILENT_DEEPLINK("SilentDeeplink"),
    INSURANCE_POPUP("InsurancePopup"),
}
