/*
 * Gson request body for deleting a community account; a plain class, so no copy or value equality.
 */
package com.hp.pregnancy.lite.community.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CommunityDeleteAccountRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("action")
    val action: String
)
