/*
 * Gson model of a card's ID, placement ID and index, compared by value.
 */
package com.philips.cardsfeed.component.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CardData {

    @Expose
    @SerializedName("ID")
    var id: String = ""

    @Expose
    @SerializedName("PlacementID")
    var placementId: String? = ""

    @Expose
    @SerializedName("Index")
    var index: Int = -1

    override fun equals(other: Any?): Boolean {
        // Equal only when id, placementId and index all match.
        return other is CardData && this.id == other.id && this.placementId == other.placementId && this.index == other.index
    }

    /**
     * Index is left out, so cards that differ only by index share a hash; equals still tells them
     * apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (placementId?.hashCode() ?: 0)
        return result
    }

}
