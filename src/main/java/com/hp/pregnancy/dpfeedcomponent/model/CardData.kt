/*
 * Gson-serialized card identity made of an ID, a placement ID and an index. equals compares all
 * three, while hashCode uses only the first two, so equal objects still share a hash.
 */
package com.hp.pregnancy.dpfeedcomponent.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CardData {
    @SerializedName("ID") @Expose
    var id: String = ""

    @SerializedName("PlacementID") @Expose
    var placementId: String? = ""

    @SerializedName("Index") @Expose
    var index: Int = -1

    override fun equals(other: Any?): Boolean {
        // The safe cast makes null or any non-CardData compare unequal.
        val data = other as? CardData ?: return false
        return id == data.id && placementId == data.placementId && index == data.index
    }

    // Hash covers id and placementId only
    override fun hashCode(): Int {
        return id.hashCode() * 31 + (placementId?.hashCode() ?: 0)
    }
}
