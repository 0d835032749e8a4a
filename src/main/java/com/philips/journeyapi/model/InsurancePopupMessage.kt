/*
 * Serializable PopupMessage preset for an insurance popup: its type comes from IAMPopupType, its
 * id defaults to PREGNANCY_CARE_2, with version 1 and priority 5, shown immediately and never
 * repeated. Each default can be overridden, and every value passes straight to PopupMessage.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.philips.journeyapi.IAMPopupType
import java.io.Serializable

@Keep
class InsurancePopupMessage(

    type: String = IAMPopupType.INSURANCE_POPUP.type,

    id: String = PREGNANCY_CARE_2,

    version: Int = 1,

    priority: Int = 5,

    showImmediately: Boolean = true,

    showRepeatedlyMethod: String = ShowRepeatedlyType.NEVER.type,

    ) : PopupMessage(
        type = type,
        id = id,
        version = version,
        priority = priority,
        showImmediately = showImmediately,
        showRepeatedlyMethod = showRepeatedlyMethod
    ), Serializable {

    companion object {
        const val PREGNANCY_CARE_2 = "PregnancyCare2"
    }
}
