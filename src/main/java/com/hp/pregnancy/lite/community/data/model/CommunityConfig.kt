/*
 * Gson model of the community user's setup: login fields, avatar icon and colours, onboarded
 * country, and the base and API URLs.
 */
package com.hp.pregnancy.lite.community.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has an empty-string default, so the class can be built with no arguments; only
 * the icon and country fields accept null.
 */
@Keep
data class CommunityConfig(
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("iconAvatarId")
    var iconAvatarId: String? = "",
    @SerializedName("iconBgcolor")
    var iconBgcolor: String? = "",
    @SerializedName("countryOnboarded")
    var countryOnboarded: String? = "",
    @SerializedName("iconBgColorCode")
    var iconBgColorCode: String? = "",
    @SerializedName("baseUrl")
    var baseUrl: String = "",
    @SerializedName("apiUrl")
    var apiUrl: String = ""
)
