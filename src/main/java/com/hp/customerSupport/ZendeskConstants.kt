/*
 * Maps system locale codes to Zendesk locale strings. toZendeskLocale matches systemLocale exactly
 * and falls back to "en-us" for any unlisted code, so "fr_FR" gives "en-us".
 */
package com.hp.customerSupport

class ZendeskConstants {

    enum class LocaleTypes(val systemLocale: String, val zendeskLocale: String) {
        LOCALE_EN_US("en_US", "en-us"),
        LOCALE_EN_GB("en_GB", "en-gb"),
        LOCALE_EN_UK("en_UK", "en-uk"),
        LOCALE_EN_IN("en_IN", "en-in");

        companion object {
            fun toZendeskLocale(systemLocale: String): String
                    = LocaleTypes.entries.find { it.systemLocale == systemLocale }?.zendeskLocale ?: LOCALE_EN_US.zendeskLocale
        }
    }

    class CustomFields {
        companion object {
        }
    }
}
