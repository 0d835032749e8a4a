/*
 * Top-level Gson wrapper holding the placement list from the "Placements" key, null when that key
 * is absent.
 */
package com.hp.pregnancy.lite.selnodex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class PlacementContentData(@SerializedName("Placements") var placements: ArrayList<Placement>? = null)
