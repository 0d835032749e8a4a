/*
 * Gson-mapped entry tying a feed file and a remote config key to a Targeting. getMatchingFeed
 * chooses among these entries.
 */
package com.hp.pregnancy.dpfeedcomponent.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Feed(
    @SerializedName("FeedFile")
    val feedFile: String,
    @SerializedName("RemoteConfigKey")
    val remoteConfigKey: String,
    @SerializedName("Targeting")
    val targeting: Targeting
)
