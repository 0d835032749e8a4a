/*
 * Holds the wish list tool's on/off switch and link, which Gson maps from the JSON keys "Enabled"
 * and "URL". The default config is switched off and has an empty URL.
 */
package com.hp.pregnancy.lite.tools

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BabyWishListToolFirebaseConfig(
    @SerializedName("Enabled")
    var enabled: Boolean = false,
    @SerializedName("URL")
    var url: String = ""
) {
    companion object {
        fun getDefaultConfig(): BabyWishListToolFirebaseConfig = BabyWishListToolFirebaseConfig(enabled = false,
                                                                                                url = "")
    }
}
