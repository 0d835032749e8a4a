/*
 * Gson-mapped partner entry pairing a partner name with a numeric user status, both nullable.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class B2BPartnerMessages(

    @SerializedName("PartnerName")
    var partnerName: String? = null,

    @SerializedName("PartnerUserStatus")
    var partnerUserStatus: Int? = null
)
