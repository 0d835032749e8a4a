/*
 * Gson model for one feature's title and subtitle, read from the keys Title and SubTitle.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Feature(
    @SerializedName("Title") var title: String? = null,
    @SerializedName("SubTitle") var subTitle: String? = null
)
