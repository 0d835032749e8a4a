/*
 * Paywall text for a subscription offer that Gson fills from capitalized JSON keys; keys missing
 * from the JSON leave their fields null, and @Keep stops shrinking from removing the class.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionPaywallData(
    @SerializedName("ButtonTextTrial")
    var buttonTextTrial: String? = null,
    @SerializedName("Headline")
    var headline: String? = null,
    @SerializedName("Badge")
    var badge: Badge? = null,
    @SerializedName("FeaturesList")
    var featuresList: FeaturesList? = null,
    @SerializedName("ButtonText")
    var buttonText: String? = null
)
