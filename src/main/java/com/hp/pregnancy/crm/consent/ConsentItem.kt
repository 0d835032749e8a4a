package com.hp.pregnancy.crm.consent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Individual consent item representing a specific consent type and its status
 */
@Keep
data class ConsentItem(

    @SerializedName("consentName")
    val consentName: String,

    @SerializedName("status")
    val status: String
)
