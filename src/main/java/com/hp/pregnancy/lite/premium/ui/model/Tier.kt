/*
 * Gson-mapped tier that pairs a card name with that card's product ID details.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.google.gson.annotations.SerializedName

data class Tier(
    @SerializedName( "CardName")
    var cardName: String,
    @SerializedName( "CardData")
    var productIdDetails: ProductIdDetails
)
