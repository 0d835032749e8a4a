/*
 * Gson wrapper nesting SubscriptionPaywallData under the JSON key "map"; null when absent.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductDetailsMap(
    @SerializedName("map") var map: SubscriptionPaywallData? = null
)
