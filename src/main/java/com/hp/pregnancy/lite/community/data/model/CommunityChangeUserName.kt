/*
 * Gson request body for changing a community user name: uid, old and new names, password and an
 * action string, sent under snake_case keys.
 */
package com.hp.pregnancy.lite.community.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommunityChangeUserName(
    @SerializedName("uid")
    var uid: String,
    @SerializedName("old_username")
    var oldUserName: String,
    @SerializedName("new_username")
    var newUserName: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("action")
    var action: String
)
