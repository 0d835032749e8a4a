/*
 * Gson-mapped response holding a nullable version and a list of partner messages that defaults to
 * empty.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class B2BPartnerResponse(

    @SerializedName("B2BVersion")
    var b2bVersion: Long? = null,

    @SerializedName("B2BPartnerMessages")
    var b2bPartnerMessages: ArrayList<B2BPartnerMessages> = ArrayList())
