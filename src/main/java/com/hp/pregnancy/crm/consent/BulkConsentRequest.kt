package com.hp.pregnancy.crm.consent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request
 * Carries the user's consent selections for an external id
 */
@Keep
data class BulkConsentRequest(
    @SerializedName("externalId")
    val externalId: String,
    @SerializedName("consents")
    val consents: List<ConsentItem>
)
