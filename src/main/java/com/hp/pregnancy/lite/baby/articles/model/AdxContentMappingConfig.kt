/*
 * Holds remote ad-content mapping settings, which Gson fills from capitalized JSON keys.
 */
package com.hp.pregnancy.lite.baby.articles.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdxContentMappingConfig(
    @SerializedName("Enabled")
    var enabled: Boolean = false,

    @SerializedName("ContentURL")
    var contentUrl: String = ""
)
