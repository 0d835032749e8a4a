/*
 * Gson-mapped placement record whose JSON keys are set by @SerializedName; every field is
 * nullable, so a missing key leaves null.
 */
package com.hp.pregnancy.lite.selnodex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class Placement(
    @SerializedName("PlacementId") var placementId: String? = null,
    @SerializedName("Description") var description: String? = null,
    @SerializedName("TargetedContents") var targetedContents: ArrayList<String>? = null
)
