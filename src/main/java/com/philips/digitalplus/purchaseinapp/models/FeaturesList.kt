/*
 * Gson wrapper for the Features JSON array; the list is null when that key is missing.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class FeaturesList (
    @SerializedName("Features") var features: ArrayList<Feature>? = null
    )
