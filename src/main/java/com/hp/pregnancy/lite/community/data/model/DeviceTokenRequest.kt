package com.hp.pregnancy.lite.community.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the request body for registering a device token.
 */
@Keep
data class DeviceTokenRequest(
    @SerializedName("platform")
    val platform: String,
    @SerializedName("token")
    val token: String
)
