package com.hp.pregnancy.lite.community.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body for the community login API.
 */
@Keep
class CommunityLoginRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("bellbot_uuid")
    val bellbotUuid: String
)
