/*
 * Gson-mapped configuration for one state: the name matched against the user's state, the popup
 * title and description, and the insurance providers offered.
 */
package com.hp.pregnancy.lite.pregnancycare

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SupportedState(
    @SerializedName("Name")
    var name: String = "",

    @SerializedName("PopupTitle")
    var popupTitle: String = "",

    @SerializedName("PopupDescription")
    var popupDescription: String = "",

    @SerializedName("InsuranceProviders")
    var insuranceProviders: List<String> = emptyList(),
)
