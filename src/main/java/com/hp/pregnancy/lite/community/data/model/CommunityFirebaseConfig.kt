/*
 * Holds community settings that Gson reads from JSON keys like "CommunityEnabled" and "WebAppUrl";
 * every field defaults to false, an empty string or an empty list, and createEmptyConfig returns
 * an instance with those same blank values.
 */
package com.hp.pregnancy.lite.community.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the community configuration fetched from Firebase.
 */
@Keep
data class CommunityFirebaseConfig(
    @SerializedName("EnableNewUser")
    var enableNewUser: Boolean = false,
    @SerializedName("CommunityEnabled")
    var communityEnable: Boolean = false,
    @SerializedName("WebAppUrl")
    var webAppUrl: String = "",
    @SerializedName("AvatarPath")
    var avatarPath: String = "",
    @SerializedName("APIUrl")
    var apiURL: String = "",
    @SerializedName("UrlParameters")
    var urlParameters: List<UrlParameter> = emptyList()
){
    companion object {
        fun createEmptyConfig(): CommunityFirebaseConfig {
            // Passes the same values as the defaults, so the result equals
            // CommunityFirebaseConfig() field by field.
            return CommunityFirebaseConfig(false, false, "", "",
                "", emptyList())
        }
    }
}
