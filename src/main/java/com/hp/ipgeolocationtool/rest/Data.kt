/*
 * Gson model holding two match lists, matchByCountry and matchByLanguage. Each is null when absent
 * from the JSON.
 */
package com.hp.ipgeolocationtool.rest

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Data {

    /**
     * Because the element type is Any, Gson fills the list with generic values, such as maps for
     * objects and Double for numbers, not typed models.
     */
    @SerializedName("matchByCountry")
    @Expose
    private var matchByCountry: List<Any>? = null

    @SerializedName("matchByLanguage")
    @Expose
    private var matchByLanguage: List<Any>? = null

    fun getMatchByCountry(): List<Any>? = matchByCountry

    fun getMatchByLanguage(): List<Any>? = matchByLanguage

    fun setMatchByCountry(matchByCountry: List<Any>) {
        this.matchByCountry = matchByCountry
    }

    fun setMatchByLanguage(matchByLanguage: List<Any>) {
        this.matchByLanguage = matchByLanguage
    }

}
