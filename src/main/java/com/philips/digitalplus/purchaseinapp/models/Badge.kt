/*
 * Gson wrapper that nests one Android entry under the JSON key "Android".
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Badge (
    @SerializedName("Android")
    var android: Android? = null,
)
