/*
 * Maps the device's default locale to one of the supported CMS locale codes and records how it
 * matched. resolveLocale checks, in order, for English (UK), then Indonesian, then an exact
 * language match, then a prefix or case-insensitive match, and defaults to en. On the first
 * resolution only, guarded by a preferences flag, it sends one analytics event with the match type
 * and the resolved and system values. Any exception is logged and gives en.
 */
package com.hp.pregnancy.cms

import android.text.TextUtils
import com.hp.pregnancy.injections.ICMSDependency
import java.util.Locale
import javax.inject.Inject

 class CMSLocaleManager  @Inject constructor(private var dependency: ICMSDependency) {

    /**
     * Keeps the value from the last resolveLocale call; set to Approximate only by a
     * case-insensitive or language-prefix match.
     */
    var matchType ="Exact"
    private val supportedLocales = arrayListOf<String>(
            "en",
            "en-GB",
            "ar",
            "de",
            "fr",
            "da",
            "es",
            "fi",
            "id",
            "it",
            "nl",
            "pl",
            "pt",
            "ro",
            "ru",
            "nb",
            "sv",
            "zh-Hans",
            "ko",
            "cs",
            "tr",
            "ja"
    )

    fun resolveLocale(): String {
        try {
            val locale = Locale.getDefault()
            val language = locale.language
            val country = locale.country
            var finalLocaleString: String
            // These are substring checks against "en-GB": en_GB passes both and resolves to en-GB,
            // while en_US fails because US is not contained in it.
            if (TextUtils.isEmpty(country) || !"en-GB".contains(country) || !"en-GB".contains(language)) {
                // Java can report Indonesian with the legacy code in, so both in and in_ID are
                // mapped to the supported id.
                if (!language.equals("in") && !locale.toString().contains("in_ID") && !(locale.toString() == "in_ID")) {
                    if (supportedLocales.contains(language)) {
                        matchType = "Exact"
                        finalLocaleString = language
                    } else {
                        // Unsupported languages default to en; a case-insensitive match, or an entry
                        // whose language part matches, replaces it and sets Approximate.
                        finalLocaleString = "en"
                        // There is no break, so the last matching entry wins: the language zh
                        // matches zh-Hans by prefix and sets Approximate.
                        for (availableLocale in supportedLocales) {
                            if (availableLocale.equals(language, ignoreCase = true) ||
                                    availableLocale.startsWith("$language-", ignoreCase = true)) {
                                matchType = "Approximate"
                                finalLocaleString = availableLocale
                            }
                        }
                    }
                } else {
                    finalLocaleString = "id"
                }
            } else {
                // This branch and the id branch leave matchType at its previous value.
                finalLocaleString = "en-GB"
            }
            // The flag is written before the event is sent, so the event goes out at most once per
            // preferences store, even if sending fails.
            if (!dependency.preferences.getBoolean("LANGUAGE_MATCH_TYPE", false)) {
                dependency.preferences.edit().putBoolean(
                        "LANGUAGE_MATCH_TYPE",
                        true
                ).apply()
                dependency.analytics.sendEvent("Performance", "Locale Resolved",
                        "LANGUAGE_MATCH_TYPE", matchType," Language Resolved", finalLocaleString,"System Language",language, "System Country", country)
            }
            return finalLocaleString
        } catch (e: Exception) {
            try {
                dependency.logger.logError("while getCMSLocale", e)
            } catch (notError: Exception) {
                // failures while logging are ignored
            }
        }
        // Reached only after an exception, including one raised while logging.
        return "en"
    }
}
