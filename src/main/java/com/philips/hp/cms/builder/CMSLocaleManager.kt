/*
 * Picks the CMS locale code from the device's default Locale, checked in a fixed order: the India
 * flag, English UK, Indonesian, then the host's supported list, with "en" as the last fallback.
 */
package com.philips.hp.cms.builder

import android.text.TextUtils
import com.philips.hp.cms.injections.CMSOnDemandDependency
import java.util.Locale
import javax.inject.Inject

open class CMSLocaleManager @Inject constructor(
    private var onDemandDependency: CMSOnDemandDependency
) {

    /**
     * Set only by the exact and approximate list branches, so any other outcome leaves the
     * previous value.
     */
    var matchType = "Exact"

    fun resolveLocale(): String {
        var fallbackLocale = "en"//fallback to English global
        try {
            val locale = Locale.getDefault()
            val language = locale.language
            val country = locale.country
            when {
                onDemandDependency.isIndia -> {
                    fallbackLocale = "en-IN"
                }
                // A substring check: language "en" with country "GB" gives "en-GB".
                !TextUtils.isEmpty(country) && "en-GB".contains(country) && "en-GB".contains(language) -> {
                    fallbackLocale = "en-GB"
                }
                language == "in" || locale.toString().contains("in_ID") ||
                        locale.toString() == "in_ID" || locale.toString() == "id_ID" -> {
                    fallbackLocale = "id"
                }
                onDemandDependency.supportedLocales.contains(language) -> {
                    //Exact Match: Compare language with CMS file list
                    matchType = "Exact"
                    fallbackLocale = language
                }
                else -> {
                    //Approx Match: Compare language with CMS file list
                    var selectedLocale = "en"
                    // Compares ignoring case, so a device language "FR" picks a listed "fr"; when
                    // several entries match, the last one wins.
                    for (loc: String in onDemandDependency.supportedLocales) {
                        if (loc.equals(language, ignoreCase = true)) {
                            matchType = "Approximate"
                            selectedLocale = loc
                        }
                    }
                    fallbackLocale = selectedLocale
                }
            }
        } catch (e: Exception) {
            // A failure while logging is swallowed too, and the method returns the fallback held
            // when the error hit, "en" unless a branch had already set it.
            try {
                onDemandDependency.logger.logException("while getCMSLocale", e)
            } catch (e1: Exception) {
            }

        }

        return fallbackLocale
    }

}
