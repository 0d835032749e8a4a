package com.hp.pregnancy.crm.consent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Individual consent item representing a specific consent type and its status
 */
@Keep
data class ConsentDTO(

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("consentName")
    val consentName: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("version")
    val version: Int?,

    @SerializedName("createdAt")
    val createdAt: Long?,

    @SerializedName("updatedAt")
    val updatedAt: Long?,

    @SerializedName("language")
    val language: String?
)
