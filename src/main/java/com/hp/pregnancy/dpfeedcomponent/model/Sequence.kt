/*
 * Describes one card entry of a feed, mapped by Gson from CardName, Occurrence and CardData. Two
 * entries are equal when all three fields are equal, and hashCode combines the same fields with
 * factor 31, counting a null cardData as 0, so equal entries hash alike.
 */
package com.hp.pregnancy.dpfeedcomponent.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Sequence(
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
        return when (other) {
            !is Sequence -> {
                false
            }
            else -> {
                return cardName == other.cardName &&
                        occurrence == other.occurrence &&
                        cardData == other.cardData
            }
        }
    }

    override fun hashCode(): Int {
        var result = cardName.hashCode()
        result = 31 * result + occurrence.hashCode()
        result = 31 * result + (cardData?.hashCode() ?: 0)
        return result
    }
}
