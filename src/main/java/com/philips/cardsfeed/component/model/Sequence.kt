/*
 * Maps a Gson card entry made of a name, an occurrence and card data. Equality compares all three
 * fields, and the hash combines them with the usual multiplier 31, so equal sequences hash alike.
 * A null cardData adds 0 to the hash.
 */
package com.philips.cardsfeed.component.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Sequence constructor(
        @Expose
        @SerializedName("CardName")
        var cardName: String = "",
        @Expose
        @SerializedName("Occurrence")
        var occurrence: String = "",
        @Expose
        @SerializedName("CardData")
        var cardData: CardData? = null
) {
    override fun equals(other: Any?): Boolean {
        return if (other !is Sequence) {
            false
        } else {
            cardName == other.cardName && occurrence == other.occurrence && cardData == other.cardData
        }
    }

    override fun hashCode(): Int {
        var result = cardName.hashCode()
        result = 31 * result + occurrence.hashCode()
        result = 31 * result + (cardData?.hashCode() ?: 0)
        return result
    }
}
