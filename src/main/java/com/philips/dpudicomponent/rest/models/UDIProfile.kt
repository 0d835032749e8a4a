/*
 * Mutable Gson model of a user profile; eight fields carry @Expose, and if Gson is built with
 * excludeFieldsWithoutExposeAnnotation it skips the consent, locale, deletion and token fields.
 */
package com.philips.dpudicomponent.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class UDIProfile {
    @Expose
    var sub: String? = null

    @Expose
    @SerializedName("global_sub")
    var globalSub: String? = null

    @Expose
    @SerializedName("given_name")
    var givenName: String? = null

    @Expose
    @SerializedName("family_name")
    var familyName: String? = null

    @Expose
    var gender: String? = null

    @Expose
    var email: String? = null

    @Expose
    @SerializedName("email_verified")
    var emailVerified: Boolean? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Long? = null

    /**
     * Gson matches these dotted names as literal flat JSON keys, not as nested objects.
     */
    @SerializedName("consent_email_marketing.opted_in")
     var consentEmailMarketingOptedIn: Boolean? = false

    @SerializedName("consent_email_marketing.updated_at")
     var consentEmailMarketingUpdatedAt: String = ""

    @SerializedName("locale")
    var locale: String? = ""


    @SerializedName("account_delete_requested_at")
    var accountDeleteRequestedAt: String = ""


    /**
     * This field has no SerializedName, so its JSON key is accessToken; it defaults to an empty
     * string, not null.
     */
    var accessToken: String? = ""

}
