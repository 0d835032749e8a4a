/*
 * Chooses which bundled static-text database file to open, based on the device locale string.
 * resolveLocale supplies that string, and getStaticTextDbName maps it to a versioned file name
 * through an ordered chain of checks where the first match wins, with the US English file as the
 * fallback.
 */
package com.hp.pregnancy.util

import android.content.Context
import java.util.Locale
import javax.inject.Inject

class DBPathUtils @Inject constructor() {

    fun resolveLocale(context: Context): String {
        return try {
            getLocaleString(context)
        } catch (e: Exception) {
            Locale.getDefault().toString()
        }
    }

    fun getStaticTextDbName(context: Context) =
        resolveLocale(context).let { locale ->
            when {
                // This check comes first, so an India user or any "_IN" locale, such as "en_IN" or
                // "hi_IN", gets the Indian English file before any other rule is tried.
                isIndiaUser(context) || locale.contains("_IN") -> "statictext_v3.0_EN_IN.db"
                locale.contains("en_US") -> "statictext_v3.0_EN_US.db"
                locale.contains("en_GB") -> "statictext_v3.0_EN_UK.db"
                locale.startsWith("es") -> "statictext_v3.0_ES.db"
                locale.startsWith("fr") -> "statictext_v3.0_FR.db"
                locale.startsWith("de") -> "statictext_v3.0_DE.db"
                locale.startsWith("ru") -> "statictext_v3.0_RU.db"
                locale.startsWith("pt") -> "statictext_v3.0_PT.db"
                locale.startsWith("it") -> "statictext_v3.0_IT.db"
                locale.startsWith("nl") -> "statictext_v3.0_NL.db"
                locale.startsWith("pl") -> "statictext_v3.0_PL.db"
                locale.startsWith("ro") -> "statictext_v3.0_RO.db"
                locale.contains("in") or locale.contains("in_") or locale.startsWith("id") -> "statictext_v3.0_ID.db"
                locale.startsWith("tr") -> "statictext_v3.0_TR.db"
                locale.startsWith("cs") -> "statictext_v3.0_CZ.db"
                locale.startsWith("sv") -> "statictext_v3.0_SV.db"
                else -> "statictext_v3.0_EN_US.db"
            }
        }
}
