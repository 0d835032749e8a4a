/*
 * Maps a country code and a requested locale to a supported locale tag, and classifies a tag as an
 * exact match, a language-only match or unsupported. The country enum gives each two-letter code
 * an optional list of alternative locales plus one default. findSupportedCombination returns the
 * requested locale when it is in that list and otherwise falls back to the default. matchLocale
 * tests the full tag against supportedLocales first, and only then tests the part before the first
 * hyphen against supportedLanguages. No method here writes to any of these tables.
 */
package com.philips.dpudicomponent

internal object UDILocaleHelper {
    /**
     * Each constant's name is the code that findSupportedCombination compares against crmCountry.
     * supportedCombinations lists the extra locales accepted for that country, and defaultLocale
     * is returned when the requested locale is not among them. Constants without a list keep it
     * empty, so every lookup for them yields the default.
     */
    enum class UDICountryLocales(
        val supportedCombinations: ArrayList<String> = arrayListOf<String>(),
        val defaultLocale: String = ""
    ) {
        /**
         * AA sets no default, so any locale other than en-AA yields an empty string, the same
         * result as an unknown country.
         */
        AA(arrayListOf("en-AA")),
        /**
         * AD has only a default, so every requested locale, even es-AD, returns es-ES.
         */
        AD(defaultLocale = "es-ES"),
        /**
         * For AE, a request for ar-AE is returned as is, while en-AE or any other tag such as
         * fr-FR falls back to en-AE.
         */
        AE(arrayListOf("ar-AE"), "en-AE"),
        AR(defaultLocale = "es-AR"),
        AT(defaultLocale = "de-AT"),
        AU(defaultLocale = "en-AU"),
        BE(arrayListOf("fr-BE"), "nl-BE"),
        BG(defaultLocale = "bg-BG"),
        BH(arrayListOf("ar-BH"), "en-BH"),
        BR(defaultLocale = "pt-BR"),
        CA(arrayListOf("fr-CA"), "en-CA"),
        CH(arrayListOf("fr-CH"), "de-CH"),
        CL(defaultLocale = "es-CL"),
        CN(defaultLocale = "zh-CN"),
        CO(defaultLocale = "es-CO"),
        CY(defaultLocale = "el-GR"),
        CZ(defaultLocale = "cs-CZ"),
        DE(defaultLocale = "de-DE"),
        DK(defaultLocale = "da-DK"),
        EE(defaultLocale = "et-EE"),
        EG(arrayListOf("ar-EG"), "en-EG"),
        ES(defaultLocale = "es-ES"),
        FI(defaultLocale = "fi-FI"),
        FR(defaultLocale = "fr-FR"),
        GB(defaultLocale = "en-GB"),
        GH(defaultLocale = "en-GH"),
        GI(defaultLocale = "es-ES"),
        GR(defaultLocale = "el-GR"),
        HK(arrayListOf("en-HK"), "zh-HK"),
        HR(defaultLocale = "hr-HR"),
        HU(defaultLocale = "hu-HU"),
        ID(arrayListOf("en-ID"), "id-ID"),
        IE(defaultLocale = "en-IE"),
        IL(defaultLocale = "he-IL"),
        IN(defaultLocale = "en-IN"),
        IQ(arrayListOf("en-IQ"), "ar-IQ"),
        IT(defaultLocale = "it-IT"),
        JO(arrayListOf("en-JO"), "ar-JO"),
        JP(defaultLocale = "ja-JP"),
        KE(defaultLocale = "en-KE"),
        KR(defaultLocale = "ko-KR"),
        KW(arrayListOf("ar-KW"), "en-KW"),
        LB(arrayListOf("en-LB"), "ar-LB"),
        LI(defaultLocale = "de-CH"),
        LT(defaultLocale = "lt-LT"),
        LU(defaultLocale = "fr-BE"),
        LV(defaultLocale = "lv-LV"),
        MT(defaultLocale = "it-IT"),
        MX(defaultLocale = "es-MX"),
        MY(defaultLocale = "en-MY"),
        NG(defaultLocale = "en-NG"),
        NL(arrayListOf("en-NL"), "nl-NL"),
        NO(defaultLocale = "no-NO"),
        NZ(defaultLocale = "en-NZ"),
        OM(arrayListOf("ar-OM"), "en-OM"),
        PA(defaultLocale = "es-PA"),
        PE(defaultLocale = "es-PE"),
        PH(defaultLocale = "en-PH"),
        PK(defaultLocale = "en-PK"),
        PL(defaultLocale = "pl-PL"),
        PT(defaultLocale = "pt-PT"),
        QA(arrayListOf("ar-QA"), "en-QA"),
        RO(defaultLocale = "ro-RO"),
        RS(defaultLocale = "sr-RS"),
        RU(defaultLocale = "ru-RU"),
        RW(defaultLocale = "ar-RW"),
        SA(arrayListOf("en-SA"), "ar-SA"),
        SE(defaultLocale = "sv-SE"),
        SG(defaultLocale = "en-SG"),
        SI(defaultLocale = "sl-SI"),
        SL(defaultLocale = "sl-SI"),
        SK(defaultLocale = "sk-SK"),
        SM(defaultLocale = "it-IT"),
        TH(defaultLocale = "th-TH"),
        TR(defaultLocale = "tr-TR"),
        TW(defaultLocale = "zh-TW"),
        UA(arrayListOf("ru-UA"), "uk-UA"),
        US(defaultLocale = "en-US"),
        UY(defaultLocale = "es-UY"),
        VA(defaultLocale = "it-IT"),
        VE(defaultLocale = "es-VE"),
        VN(defaultLocale = "vi-VN"),
        ZA(defaultLocale = "en-ZA");


        companion object {
            /**
             * Returns the matching alternative, the country's default, or an empty string when
             * crmCountry equals no constant name. The name comparison is case-sensitive, so "gb"
             * finds nothing.
             */
            fun findSupportedCombination(locale: String, crmCountry: String): String {
                val allCountries = UDICountryLocales.values()
                val result: ArrayList<UDICountryLocales> = arrayListOf()
                // Enum constant names are unique, so result holds at most one entry after this
                // scan.
                allCountries.forEach {
                    if (it.name == crmCountry) {
                        result.add(it)
                    }
                }
                if (result.isNotEmpty()) {
                    val countryLocales = result[0]
                    // indexOf compares whole strings, so the locale must match exactly. For
                    // example, CA with fr-CA returns fr-CA, but fr_CA or FR-CA returns en-CA.
                    return when (val index = countryLocales.supportedCombinations.indexOf(locale)) {
                        -1 -> {
                            countryLocales.defaultLocale
                        }
                        else -> {
                            countryLocales.supportedCombinations[index]
                        }
                    }
                }
                return ""
            }
        }
    }

    /**
     * Outcome of matchLocale, ordered from the strongest match to none.
     */
    enum class UDILocaleMatchType {
        EXACT_MATCH,
        LANGUAGE_MATCH,
        UNSUPPORTED
    }

    /**
     * Checked by matchLocale only when the full tag is not in supportedLocales. Only the part
     * before the first hyphen is compared here.
     */
    val supportedLanguages: ArrayList<String> = arrayListOf(
        "ar",
        "bg",
        "cs",
        "da",
        "de",
        "de",
        "de",
        "el",
        "en",
        "es",
        "et",
        "fi",
        "fr",
        "hr",
        "hu",
        "id",
        "it",
        "ja",
        "ko",
        "lt",
        "lv",
        "nl",
        "no",
        "pl",
        "pt",
        "ro",
        "ru",
        "sk",
        "sl",
        "sr",
        "sv",
        "th",
        "tr",
        "uk",
        "vi"
    )

    /**
     * Full language-country tags that matchLocale reports as EXACT_MATCH. contains compares
     * case-sensitively.
     */
    val supportedLocales: ArrayList<String> = arrayListOf(
        "ar-AE",
        "ar-BH",
        "ar-EG",
        "ar-IQ",
        "ar-JO",
        "ar-KW",
        "ar-LB",
        "ar-OM",
        "ar-QA",
        "ar-SA",
        "bg-BG",
        "cs-CZ",
        "da-DK",
        "de-AT",
        "de-CH",
        "de-DE",
        "el-GR",
        "en-AE",
        "en-AU",
        "en-BH",
        "en-CA",
        "en-EG",
        "en-GB",
        "en-GH",
        "en-HK",
        "en-ID",
        "en-IE",
        "en-IN",
        "en-IQ",
        "en-JO",
        "en-KE",
        "en-KW",
        "en-LB",
        "en-MY",
        "en-NG",
        "en-NL",
        "en-NZ",
        "en-OM",
        "en-PH",
        "en-PK",
        "en-QA",
        "en-SA",
        "en-SG",
        "en-US",
        "en-ZA",
        "es-AR",
        "es-CL",
        "es-CO",
        "es-ES",
        "es-MX",
        "es-PA",
        "es-PE",
        "es-UY",
        "et-EE",
        "fi-FI",
        "fr-BE",
        "fr-CA",
        "fr-CH",
        "fr-FR",
        "hr-HR",
        "hu-HU",
        "id-ID",
        "it-IT",
        "ja-JP",
        "ko-KR",
        "lt-LT",
        "lv-LV",
        "nl-BE",
        "nl-NL",
        "no-NO",
        "pl-PL",
        "pt-BR",
        "pt-PT",
        "ro-RO",
        "ru-RU",
        "ru-UA",
        "sk-SK",
        "sl-SI",
        "sr-RS",
        "sv-SE",
        "th-TH",
        "tr-TR",
        "uk-UA",
        "vi-VN",
        "in-ID" // legacy Java language code for Indonesian
    )

    /**
     * Tags for which isMultiLanguageLocale returns true. Membership is an exact string test that
     * does not depend on matchLocale.
     */
    val multiLanguageLocales: Array<String> =
        arrayOf(
            "nl-NL",
            "nl-BE",
            "fr-BE",
            "de-DE",
            "de-AT",
            "de-CH",
            "it-IT",
            "es-ES",
            "pt-PT",
            "el-GR"
        )

    /**
     * Example: en-GB is in supportedLocales and gives EXACT_MATCH. en-FR is not, but its prefix en
     * is a supported language, so it gives LANGUAGE_MATCH. xx-YY gives UNSUPPORTED.
     */
    fun matchLocale(locale: String): UDILocaleMatchType {
        var localeType = UDILocaleMatchType.UNSUPPORTED

        if (supportedLocales.contains(locale)) {
            localeType = UDILocaleMatchType.EXACT_MATCH;
        } else if (!supportedLocales.contains(locale)) {
            // split returns the whole string when there is no hyphen. A bare "fr" is therefore
            // tested as a language and gives LANGUAGE_MATCH, while "de_DE" is tested whole and
            // gives UNSUPPORTED.
            val lang = locale.split("-")[0];
            if (supportedLanguages.contains(lang)) {
                localeType = UDILocaleMatchType.LANGUAGE_MATCH
            }
        }

        return localeType;
    }

    fun isMultiLanguageLocale(locale: String): Boolean {
        return multiLanguageLocales.contains(locale)
    }
}
