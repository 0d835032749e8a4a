/*
 * Chooses the CMS locale for a content request and passes it, with the content id, to
 * ContentRequestStrategy. The masterConfigV2 id is always requested without a locale. getCmsLocale
 * checks, in order, the India flag, an en-GB match, Indonesian settings, an exact supported match
 * and then a prefix match, and falls back to plain English.
 */
package com.hp.pregnancy.common.contentData.remote

import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy
import com.philips.hp.cms.injections.CMSOnDemandDependency
import java.util.Locale
import javax.inject.Inject

class DefaultContentRequestStrategyBuilder @Inject constructor(private val cmsOnDemandDependency: CMSOnDemandDependency) :
    ContentRequestStrategyBuilder {
    private val defaultLocale = "en-GB"
    private val defaultLanguage = "en"
    private val indonesianLanguage = "in"
    private val indonesianLocale = "in_ID"
    private val indonesianCode = "id"
    private val matchExact = "Exact"
    private val matchApproximate = "Approximate"
    private val indiaLocale = "en-IN"

    /**
     * Only the exact and prefix branches set this, so the India, en-GB and Indonesian branches
     * leave whatever value the last call left.
     */
    var matchType = matchExact

    override fun buildRequestStrategy(contentId: String): DPNetworkRequestStrategy {
        val locale = if ("masterConfigV2" == contentId) null else getCmsLocale()
        return ContentRequestStrategy().createRequestStrategy(contentId, locale)
    }

    fun getCmsLocale(): String {
        try {
            var defaultToLanguageMismatch = ""
            val currentLocale = Locale.getDefault()
            var language = currentLocale.language
            val country = currentLocale.country
            if (cmsOnDemandDependency.isIndia) {
                // The India flag wins over the device locale and gives en-IN.
                language = indiaLocale
            } else if (!country.isNullOrEmpty() && defaultLocale.contains(country) && defaultLocale.contains(
                    language
                )
            ) {
                // Country and language are only checked as substrings of en-GB, so device en_GB
                // gives en-GB while en_US falls through.
                language = defaultLocale

            } else if (language.equals(indonesianLanguage) || currentLocale.toString()
                    .contains(indonesianLocale) || currentLocale.toString()
                    .equals(indonesianLocale)
            ) {
                // Device language "in", or a locale string containing in_ID, maps to the code id.
                language = indonesianCode
            } else if (cmsOnDemandDependency.supportedLocales.contains(language)) {
                // The device language is returned unchanged, for example "de" when the supported
                // list holds "de".
                matchType = matchExact
            } else {
                defaultToLanguageMismatch = defaultLanguage

                // Each supported locale starting with the language, ignoring case, replaces the
                // previous match, so the last one wins: fr with fr-FR and fr-CA gives fr-CA. With
                // no match, en is returned.
                for (x in cmsOnDemandDependency.supportedLocales) {
                    if (x.startsWith(language, true)) {
                        matchType = matchApproximate
                        defaultToLanguageMismatch = x
                    }
                }
                language = defaultToLanguageMismatch
            }
            return language
        } catch (e: Exception) {
            // The logging call is also guarded, so any failure still ends with plain en.
            try {
                cmsOnDemandDependency.logger.logException("while getCMSLocale", e)
            } catch (ignored: Exception) {
            }
            return defaultLanguage
        }
    }
}
