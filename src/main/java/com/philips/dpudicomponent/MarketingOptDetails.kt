/*
 * Holds a marketing opt-in state string, with an optional date and a mutable country.
 */
package com.philips.dpudicomponent

data class MarketingOptDetails(
    val optInState: String, val optInDate: String = "", var optCountry: String = ""
)
