/*
 * Appends the CMS repository's current locale and a fixed AllCountries country as query parameters
 * to a link.
 */
package com.hp.pregnancy.util

import com.philips.hp.cms.builder.CMSRepositoryManager

object LinkLocaleHelper {

    fun appendLocale(baseLink: String): String {
        return baseLink + "?locale=${CMSRepositoryManager.getInstance().getLocale()}&country=AllCountries"
    }
}
