/*
 * Request body for a marketing-email consent update, with ConsentEmailMarketing nested in
 * Attributes, in Data, under a top-level "data" key.
 */
package com.philips.dpudicomponent.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PojoConsentEmailMarketing(
    @field:SerializedName("data")
    val data: Data?
) {
    companion object {
        fun createUserConsent(
            optedIn: Boolean,
            locale: String,
            givenName: String?,
            familyName: String?
        ): PojoConsentEmailMarketing {
            val marketing = ConsentEmailMarketing(optedIn)
            val attributes = Attributes(marketing, locale, givenName, familyName)
            // The type is fixed to "user"; locale must be given, but the names may be null, and
            // Gson omits null fields by default.
            val data = Data(attributes, "user")
            return PojoConsentEmailMarketing(data)
        }
    }
}
