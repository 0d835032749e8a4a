/*
 * Gson-mapped purchase config: an optional experiment value, a product ID defaulting to empty, and
 * the list of tiers.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProductPurchaseFirebaseConfig(
    @SerializedName( "ExperimentValue")
    var experimentValue: String? = null,
    @SerializedName( "ProductId")
    var productId: String = "",
    @SerializedName( "tiers")
    var tiers: ArrayList<Tier>
)
