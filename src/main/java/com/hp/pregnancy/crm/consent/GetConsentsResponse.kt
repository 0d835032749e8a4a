package com.hp.pregnancy.crm.consent

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Response class for fetching consents.
 *
 * @property consents List of consent DTOs representing user's consent information
 */
@StabilityInferred(parameters = 8)
@Keep
data class GetConsentsResponse(
    @SerializedName("consents")
    val consents: List<ConsentDTO>
)
