/*
 * Gson model of user attributes; givenName and familyName have no SerializedName, so Gson uses
 * those property names as their JSON keys.
 */
package com.philips.dpudicomponent.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Attributes(
    @field:SerializedName("consentEmailMarketing")
    val consentEmailMarketing: ConsentEmailMarketing?,

    @field:SerializedName("locale")
    val locale: String?,

    val givenName: String?,

    val familyName: String?
)
