/*
 * Maps a locale string to one of the bundled HTML asset folder URLs, and separately maps the
 * device locale to a short country code string. Both methods walk an ordered if/else chain in
 * which the first matching test wins, so earlier tests shadow later ones, and a locale that
 * matches nothing falls back to US English. The folder URLs are read from the mutable top-level
 * variables in AssetsHtmlUtilsKt, so reassigning one of them changes what resolveAssetsUrl
 * returns.
 */
package com.hp.pregnancy.util

import android.content.Context
import com.hp.pregnancy.lite.util.LocaleUtils

object AssetsHtmlUtils {

    /**
     *  Returns the HTML assets folder URL matching the user's locale.
     */
    fun resolveAssetsUrl(context : Context?):String {
        val localLanguage: String
        val localeString = getLocaleString(context)
        // The India check runs before any locale test, so an India user whose locale is "en_US"
        // still gets the HTML_IN folder; any locale ending in "_IN", such as "hi_IN", gets it too.
        if (isIndiaUser(context!!) || localeString.endsWith("_IN")) {
            localLanguage = inAssetUrl
        } else if (localeString == "en_US") {
            localLanguage = enAssetUrl
        } else if (localeString == "en_GB") {
            localLanguage = ukAssetUrl
        } else if (localeString.startsWith("es")) {
            localLanguage = esAssetUrl
        } else if (localeString.startsWith("fr")) {
            localLanguage = frAssetUrl
        } else if (localeString.startsWith("de")) {
            localLanguage = deAssetUrl
        } else if (localeString.startsWith("ru")) {
            localLanguage = ruAssetUrl
        } else if (localeString.startsWith("pt")) {
            // Every Portuguese locale, including "pt_PT", maps to the BR folder.
            localLanguage = brAssetUrl
        } else if (localeString.startsWith("nl")) {
            localLanguage = nlAssetUrl
        } else if (localeString.startsWith("it")) {
            localLanguage = itAssetUrl
        } else if (localeString.startsWith("pl")) {
            localLanguage = plAssetUrl
        } else if (localeString.startsWith("ro")) {
            localLanguage = roAssetUrl
        } else if (localeString.endsWith("_IN")) {
            localLanguage = inAssetUrl
        } else if (localeString.startsWith("sv")) {
            localLanguage = svAssetUrl
        } else if (localeString.startsWith("in_") || localeString.endsWith("in") || localeString.startsWith("id")) {
            localLanguage = idAssetUrl
        } else if (localeString.startsWith("tr")) {
            localLanguage = trAssetUrl
        } else if (localeString.startsWith("cs")) {
            localLanguage = czAssetUrl
        } else {
            // A locale matched by no branch above, such as "ja_JP", gets the US English folder.
            localLanguage = enAssetUrl
        }
        return localLanguage
    }

    /**
     *  Returns the country code matching the device locale.
     */
    fun resolveCountryCode():String {

        // Preset to the US value, so a locale matched by no branch returns "en,US"; unlike
        // resolveAssetsUrl, this reads the device locale and has no India branch.
        var localLanguage = "en,US"
        val localeString = LocaleUtils.getDeviceLocale()
        if (localeString == "en_US") {
            localLanguage = "en,US"
        } else if (localeString == "en_GB") {
            // Only the en_US and en_GB results hold two comma-separated parts; the other branches
            // return one uppercase code, for example "sv_SE" gives "SV".
            localLanguage = "GB,en-GB"
        } else if (localeString.startsWith("es")) {
            localLanguage = "ES"
        } else if (localeString.startsWith("fr")) {
            localLanguage = "FR"
        } else if (localeString.startsWith("de")) {
            localLanguage = "DE"
        } else if (localeString.startsWith("ru")) {
            localLanguage = "RU"
        } else if (localeString.startsWith("pt")) {
            localLanguage = "PT"
        } else if (localeString.startsWith("it")) {
            localLanguage = "IT"
        } else if (localeString.startsWith("nl")) {
            localLanguage = "NL"
        } else if (localeString.startsWith("pl")) {
            localLanguage = "PL"
        } else if (localeString.startsWith("ro")) {
            localLanguage = "RO"
        } else if (localeString.startsWith("sv")) {
            localLanguage = "SV"
        } else if (localeString.startsWith("tr")) {
            localLanguage = "TR"
        } else if (localeString.startsWith("cs")) {
            localLanguage = "CZ"
        } else if (localeString.startsWith("in_") || localeString.endsWith("in") || localeString.startsWith("id")) {
            localLanguage = "ID"
        }

        return localLanguage
    }
}
