/*
 * Holds consent screen content parsed by Gson. Each field is filled from the JSON key named in its
 * SerializedName annotation, and a missing key leaves the field null. @Keep stops the class from
 * being stripped, since Gson fills it by reflection.
 */
package com.hp.pregnancy.lite.personalisedConsent

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RetargetingConsent {

    /**
     * When this title is non-null, PersonalisedConsentSetting writes the consent type to
     * preferences.
     */
    @SerializedName("PersonalisedTitle")
    @Expose
    var personailised: String? = null

    @SerializedName("PersonalisedBody")
    @Expose
    var personailisedBody: String? = null

    @SerializedName("BasicTitle")
    @Expose
    var basicTitle: String? = null

    @SerializedName("BasicBody")
    @Expose
    var basicBody: String? = null

    @SerializedName("UpdateBody")
    @Expose
    var updateBody: String? = null

    @SerializedName("Design")
    @Expose
    var design: String? = null

    @SerializedName("WhatDoesThisMeanURL")
    @Expose
    var whatDoesThisMeanURL: String? = null

    @SerializedName("DisplayAtOnboarding")
    @Expose
    var displayAtOnbboarding: Boolean? = null

    @SerializedName("DisplayForExistingUsers")
    @Expose
    var displayForExistingUsers: Boolean? = null

}
