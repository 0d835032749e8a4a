/*
 * Reads locale details from two sources: the device locale string stored in preferences, which
 * defaults to en_US, and the platform's system or default Locale. The stored string drives the
 * German and comma-decimal checks. The decimal separator and right-to-left checks use the default
 * Locale, so the two sources can disagree.
 */
package com.hp.pregnancy.lite.util

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.util.PreferencesManager
import java.text.DecimalFormatSymbols
import java.util.Locale

object LocaleUtils {

    // Determine comma decimal too
    private val commaDecimalLanguages = setOf(
        "es", "fr", "de", "ru", "pt", "it", "nl", "pl", "ro", "sv", "tr", "cs", "in_"
    )


    fun getDeviceLocale(): String = PreferencesManager.getStringWithDefault(
        StringPreferencesKey.DEVICE_LOCALE,
        "en_US"
    )

    fun getSystemLanguageAndCountry(): Pair<String, String> {
        // Access system configuration
        val systemConfig = Resources.getSystem().configuration
        val locales = systemConfig.locales

        // An empty locale list falls back to English and GB instead of reading index 0.
        if (locales.isEmpty) {
            return Pair("en","GB")
        }
        val systemLocale: Locale = locales.get(0)
        val language: String = systemLocale.language
        val country: String = systemLocale.country

        return Pair(language, country)
    }

    fun getDecimalSeparator(): String {
        val symbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        return symbols.decimalSeparator.toString()
    }

    fun isCommaDecimalLocale(): Boolean {
        val locale =
            PreferencesManager.getStringWithDefault(
                StringPreferencesKey.DEVICE_LOCALE,
                "en_US"
            )
        // This is a substring test on the stored string, so "de_DE" matches "de" and the "in_"
        // entry matches only where an underscore follows "in".
        return commaDecimalLanguages.any { locale.contains(it) }
    }

    fun isGermanLocale(): Boolean = getDeviceLocale().contains("de")

    /**
     * True when the default locale is written right to left.
     */
    fun isRtlLocale(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    fun toDotDecimal(str: String?): String {
        // Null becomes an empty string. With a comma separator, "3,5" becomes "3.5".
        return str?.replace(getDecimalSeparator(), ".") ?: ""
    }

    fun toLocaleDecimal(str: String?): String? {
        return if (isCommaDecimalLocale()) {
            // Dots are swapped for the default separator only in comma-decimal locales. Null
            // becomes an empty string here but stays null in the other branch.
            str?.replace(".", getDecimalSeparator()) ?: ""
        } else {
            str
        }
    }
}
