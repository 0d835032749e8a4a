package com.hp.pregnancy.crm.consent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response
 * Holds the processed count and the returned consents
 */
@Keep
data class BulkConsentResponse(
    @SerializedName("processed")
    val processed: Int,
    @SerializedName("consents")
    val consents: List<ConsentDTO>
)
