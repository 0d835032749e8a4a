/*
 * Gson model for the remote-config ExcludeTags list; @Keep preserves it under shrinking.
 */
package com.hp.pregnancy.lite.baby.cms

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ExcludeContentTags(
    @SerializedName("ExcludeTags")
    val excludeTags: List<String>
)
