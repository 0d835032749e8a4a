/*
 * Gson model for a response's meta block.
 */
package com.hp.ipgeolocationtool.rest.errors

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Meta {

    /**
     * Private with a non-null setter, so once set it cannot be reset to null through this class.
     */
    @SerializedName("country")
    @Expose
    private var country: String? = null

    /**
     * Unlike country, the counts are public vars and nullable, so a missing key leaves them null
     * instead of zero.
     */
    @SerializedName("matchByCountryCount")
    @Expose
    var matchByCountryCount: Int? = null

    @SerializedName("matchByLanguageCount")
    @Expose
    var matchByLanguageCount: Int? = null

    fun getCountry(): String? = country

    fun setCountry(country: String) {
        this.country = country
    }
}
