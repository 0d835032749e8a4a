/*
 * Lists the insurance popup fields, each carrying its string key in popupField.
 */
package com.hp.pregnancy.lite.pregnancycare

enum class InsurancePopupFields(val popupField: String) {
    POPUP_TITLE("PopupTitle"),
    POPUP_DESCRIPTION("PopupDescription"),
    POPUP_STATE("PopupState"),
    POPUP_INSURANCE_PROVIDER("PopupInsuranceProvider")
}
