/*
 * Carries a user's credentials, names, locale and marketing-consent details. fromProfile builds
 * one from a profile model: it turns null names and a null locale into empty strings and derives
 * the consent country from the locale. It also leaves the credentials blank and copies the
 * deletion timestamp, which is not a constructor parameter.
 */
package com.philips.dpudicomponent

import com.philips.dpudicomponent.rest.models.UDIProfile

class UDIUserInfo constructor(
    val udiCredentials: UDICredentials,
    val firstName: String, val lastName: String,
    val marketingOptDetails: MarketingOptDetails,
    val locale:String
) {
    //If not null account for this user has been deleted
    var accountDeleteRequestedAt : String? = null
    companion object {
        internal fun fromProfile(udiProfile: UDIProfile): UDIUserInfo {
            // A null profile locale is passed to the country extraction as an empty string.
            val marketingOptDetails = MarketingOptDetails(
                udiProfile.consentEmailMarketingOptedIn.toString(),
                udiProfile.consentEmailMarketingUpdatedAt,
                ParseUDIHelper.extractCountryFromLocale(udiProfile.locale ?: "")
            )
            // Token, subject and email are empty strings, so an instance built this way carries no
            // usable credentials.
            val info = UDIUserInfo(
                UDICredentials(token = "", subject = "", email = ""),
                firstName = udiProfile.givenName ?: "",
                lastName = udiProfile.familyName ?: "",
                marketingOptDetails,
                udiProfile.locale ?: ""
            )
            info.accountDeleteRequestedAt = udiProfile.accountDeleteRequestedAt
            return info
        }
    }
}
