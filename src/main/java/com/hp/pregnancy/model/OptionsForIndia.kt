/*
 * Holds three India-related flags that Gson reads and writes under the SerializedName keys. @Keep
 * keeps the class from being removed or renamed by shrinking, which would break that reflection.
 */
package com.hp.pregnancy.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class OptionsForIndia(
        @Expose
        @SerializedName("CountryIsIndia")
        var countryIsIndia: Boolean = false,

        @Expose
        @SerializedName("CheckSimIsInIndia")
        var checkSimIsInIndia: Boolean = true,

        @Expose
        @SerializedName("AllowUnlock")
        var allowUnlock: Boolean = false
)
