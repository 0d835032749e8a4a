package com.philips.dpudicomponent

import java.util.Locale

internal fun currentLocaleTag(): String {
    val currentLocale = Locale.getDefault()
    // Country codes longer than two characters fall back to "US"
    val country = if (currentLocale.country.length > 2)
        "US" else
        currentLocale.country
    // For example, es_419 becomes "es-US", and en_GB becomes "en-GB".
    return "${currentLocale.language}-$country"
}
