/*
 * Gson envelope that pairs user attributes with a resource type string; createUserConsent sets
 * type to "user".
 */
package com.philips.dpudicomponent.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @field:SerializedName("attributes")
    val attributes: Attributes?,

    @field:SerializedName("type")
    val type: String?
)
