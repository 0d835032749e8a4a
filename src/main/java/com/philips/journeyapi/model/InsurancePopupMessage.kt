package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.philips.journeyapi.IAMPopupType
import java.io.Serializable

/**
 * Popup with fixed defaults: id PregnancyCare2, version 1, priority 5, shown immediately and never
 * repeated. Any of these is replaced when the JSON supplies its key.
 */
@Keep
class InsurancePopupMessage(

    @SerializedName("Type")
    override var type: String = IAMPopupType.INSURANCE_POPUP.type,

    @SerializedName("ID")
    override var id: String = PREGNANCY_CARE_2,

    @SerializedName("Version")
    override var version: Int = 1,

    @SerializedName("Priority")
    override var priority: Int = 5,

    @SerializedName("ShowImmediately")
    override var showImmediately: Boolean = true,

    @SerializedName("ShowRepeatedlyMethod")
    override var showRepeatedlyMethod: String = ShowRepeatedlyType.NEVER.type,

    ) : PopupMessage(), Serializable {

    companion object {
        const val PREGNANCY_CARE_2 = "PregnancyCare2"
    }
}
