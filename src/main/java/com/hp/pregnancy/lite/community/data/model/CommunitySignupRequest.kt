package com.hp.pregnancy.lite.community.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body for the community registration API.
 */
@Keep
class CommunitySignupRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("group_name_slug")
    val groupNameSlug: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("bellbot_uuid")
    val bellbotUuid: String
)
