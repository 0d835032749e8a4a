/*
 * Builds the web addresses the email-preference screens open. The two info-page addresses are
 * fixed text plus a query string built once, when the object is first used, from the configured
 * content environment and the system language and country. The consent-preference address is
 * chosen on every call: it reads the current default language and the CRM country, looks up that
 * country's candidate locales, and returns the first candidate with a known address. If nothing
 * matches, it returns a fixed UK address. The two lookup tables are read-only, and no call depends
 * on another having run first.
 */
package com.hp.pregnancy.lite.profile.emailpreference

import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.util.CRMManager
import java.util.Locale

/**
 * A Kotlin object is initialised on its first access, so every private value below is computed
 * once per process. After that, a change to the environment setting or the system locale does not
 * reach the two info-page addresses.
 */
object EmailPreferenceLinks {

    /**
     * Falls back to "master" when the test configuration has no CMSEnvironment entry.
     */
    private val cmsEnvironment = TestConfig.getInstance().getString("CMSEnvironment", "master")
    /**
     * Forms the first query parameter, so it carries no leading '&'. The locale query below starts
     * with '&' so the two can be joined directly.
     */
    private val environmentQuery = "environment=$cmsEnvironment"

    /**
     * Returns a pair read once at initialisation. The query below uses the first element as the
     * locale parameter and the second as the country.
     */
    private val locale = LocaleUtils.getSystemLanguageAndCountry()
    /**
     * With the pair ("en", "GB") and the environment "master", the full query becomes
     * "environment=master&locale=en&country=GB". The values are inserted as they are, with no URL
     * encoding.
     */
    private val localeQuery = "&locale=${locale.first}&country=${locale.second}"

    /**
     * Maps an upper-case two-letter country code to an ordered list of locale tags. Order matters
     * because getConsentPreferencesLink falls back to the first entry. Several codes reuse another
     * country's locale, so they resolve to that country's address, for example "LU" to "fr-BE". A
     * tag that is not a key in consentPreferenceLinks gives no address at any lookup step.
     */
    private val countryLocales = mapOf(
        "AD" to listOf("es-ES"),
        "AE" to listOf("ar-AE", "en-AE"),
        "AF" to listOf("fa-AF"),
        "AM" to listOf("hy-AM"),
        "AR" to listOf("es-AR"),
        "AS" to listOf("en-US"),
        "AT" to listOf("de-AT"),
        "AU" to listOf("en-AU"),
        "AX" to listOf("sv-SE"),
        "AZ" to listOf("az-AZ"),
        "BE" to listOf("nl-BE", "fr-BE"),
        "BG" to listOf("bg-BG"),
        "BH" to listOf("ar-BH", "en-BH"),
        "BL" to listOf("fr-FR"),
        "BR" to listOf("pt-BR"),
        "BV" to listOf("no-NO"),
        "BY" to listOf("ru-BY"),
        "CA" to listOf("fr-CA", "en-CA"),
        "CC" to listOf("en-AU"),
        "CH" to listOf("de-CH", "fr-CH"),
        "CL" to listOf("es-CL"),
        "CO" to listOf("es-CO"),
        "CX" to listOf("en-AU"),
        "CY" to listOf("el-GR"),
        "CZ" to listOf("cs-CZ"),
        "DE" to listOf("de-DE"),
        "DK" to listOf("da-DK"),
        "EC" to listOf("es-PE"),
        "EE" to listOf("et-EE"),
        "EG" to listOf("ar-EG", "en-EG"),
        "ES" to listOf("es-ES"),
        "FI" to listOf("fi-FI"),
        "FO" to listOf("da-DK"),
        "FR" to listOf("fr-FR"),
        "GB" to listOf("en-GB"),
        "GE" to listOf("ka-GE"),
        "GF" to listOf("fr-FR"),
        "GG" to listOf("en-GB"),
        "GH" to listOf("en-GH"),
        "GI" to listOf("es-ES"),
        "GL" to listOf("da-DK"),
        "GP" to listOf("fr-FR"),
        "GR" to listOf("el-GR"),
        "GU" to listOf("en-US"),
        "HK" to listOf("zh-HK", "en-HK"),
        "HM" to listOf("en-AU"),
        "HR" to listOf("hr-HR"),
        "HU" to listOf("hu-HU"),
        "ID" to listOf("id-ID", "en-ID"),
        "IE" to listOf("en-IE"),
        "IM" to listOf("en-GB"),
        "IN" to listOf("en-IN"),
        "IQ" to listOf("ar-IQ", "en-IQ"),
        "IT" to listOf("it-IT"),
        "JE" to listOf("en-GB"),
        "JO" to listOf("ar-JO", "en-JO"),
        "JP" to listOf("ja-JP"),
        "KE" to listOf("en-KE"),
        "KR" to listOf("ko-KR"),
        "KW" to listOf("ar-KW", "en-KW"),
        "KZ" to listOf("ru-KZ"),
        "LB" to listOf("ar-LB", "en-LB"),
        "LI" to listOf("de-CH"),
        "LT" to listOf("lt-LT"),
        "LU" to listOf("fr-BE"),
        "LV" to listOf("lv-LV"),
        "MA" to listOf("fr-MA"),
        "MC" to listOf("fr-FR"),
        "MF" to listOf("fr-FR"),
        "MO" to listOf("zh-MO"),
        "MP" to listOf("en-US"),
        "MQ" to listOf("fr-FR"),
        "MT" to listOf("it-IT"),
        "MX" to listOf("es-MX"),
        "MY" to listOf("en-MY"),
        "NC" to listOf("fr-FR"),
        "NF" to listOf("en-AU"),
        "NG" to listOf("en-NG"),
        "NL" to listOf("nl-NL"),
        "NO" to listOf("no-NO"),
        "NZ" to listOf("en-NZ"),
        "OM" to listOf("ar-OM", "en-OM"),
        "PA" to listOf("es-PA"),
        "PE" to listOf("es-PE"),
        "PF" to listOf("fr-FR"),
        "PH" to listOf("en-PH"),
        "PK" to listOf("ur-PK", "en-PK"),
        "PL" to listOf("pl-PL"),
        "PM" to listOf("fr-FR"),
        "PR" to listOf("en-US"),
        "PT" to listOf("pt-PT"),
        "QA" to listOf("ar-QA", "en-QA"),
        "RE" to listOf("fr-FR"),
        "RO" to listOf("ro-RO"),
        "RS" to listOf("sr-RS"),
        "RU" to listOf("ru-RU"),
        "SA" to listOf("ar-SA", "en-SA"),
        "SE" to listOf("sv-SE"),
        "SG" to listOf("en-SG"),
        "SI" to listOf("sl-SI"),
        "SJ" to listOf("no-NO"),
        "SK" to listOf("sk-SK"),
        "SM" to listOf("it-IT"),
        "TF" to listOf("fr-FR"),
        "TH" to listOf("th-TH"),
        "TR" to listOf("tr-TR"),
        "TW" to listOf("zh-TW"),
        "UA" to listOf("uk-UA", "ru-UA"),
        "UM" to listOf("en-US"),
        "US" to listOf("en-US"),
        "UY" to listOf("es-UY"),
        "UZ" to listOf("ru-UZ"),
        "VA" to listOf("it-IT"),
        "VC" to listOf("fr-FR"),
        "VE" to listOf("es-PA"),
        "VI" to listOf("en-US"),
        "VN" to listOf("vi-VN"),
        "WF" to listOf("fr-FR"),
        "ZA" to listOf("en-ZA")
    )

    /**
     * Maps a locale tag to its consent-preference address. Only tags reachable through
     * countryLocales are ever looked up. A key listed here but never produced by that table cannot
     * be returned.
     */
    private val consentPreferenceLinks = mapOf(
        "fr-BE" to "https://www.be.vendor.example/fr/myaccount#/public/consent-preferences-request-link",
        "nl-BE" to "https://www.be.vendor.example/myaccount#/public/consent-preferences-request-link",
        "nl-NL" to "https://www.nl.vendor.example/myaccount#/public/consent-preferences-request-link",
        "de-AT" to "https://www.at.vendor.example/myaccount#/public/consent-preferences-request-link",
        "de-CH" to "https://www.ch.vendor.example/myaccount#/public/consent-preferences-request-link",
        "de-DE" to "https://www.de.vendor.example/myaccount#/public/consent-preferences-request-link",
        "fr-CH" to "https://www.ch.vendor.example/fr/myaccount#/public/consent-preferences-request-link",
        "it-IT" to "https://www.it.vendor.example/myaccount#/public/consent-preferences-request-link",
        "el-GR" to "https://www.gr.vendor.example/myaccount#/public/consent-preferences-request-link",
        "es-ES" to "https://www.es.vendor.example/myaccount#/public/consent-preferences-request-link",
        "pt-PT" to "https://www.pt.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-US" to "https://www.usa.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-CA" to "https://www.ca.vendor.example/myaccount#/public/consent-preferences-request-link",
        "fr-CA" to "https://www.ca.vendor.example/fr/myaccount#/public/consent-preferences-request-link",
        "cs-CZ" to "https://www.cz.vendor.example/myaccount#/public/consent-preferences-request-link",
        "hu-HU" to "https://www.hu.vendor.example/myaccount#/public/consent-preferences-request-link",
        "pl-PL" to "https://www.pl.vendor.example/myaccount#/public/consent-preferences-request-link",
        "ro-RO" to "https://www.ro.vendor.example/myaccount#/public/consent-preferences-request-link",
        "ru-UA" to "https://www.ua.vendor.example/ru/myaccount#/public/consent-preferences-request-link",
        "uk-UA" to "https://www.ua.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-GB" to "https://www.co-uk.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-IE" to "https://www.ie.vendor.example/myaccount#/public/consent-preferences-request-link",
        "fr-FR" to "https://www.fr.vendor.example/myaccount#/public/consent-preferences-request-link",
        "da-DK" to "https://www.dk.vendor.example/myaccount#/public/consent-preferences-request-link",
        "fi-FI" to "https://www.fi.vendor.example/myaccount#/public/consent-preferences-request-link",
        "no-NO" to "https://www.no.vendor.example/myaccount#/public/consent-preferences-request-link",
        "sv-SE" to "https://www.se.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-IN" to "https://www.co-in.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-AU" to "https://www.com-au.vendor.example/myaccount#/public/consent-preferences-request-link",
        "id-ID" to "https://www.co-id.vendor.example/id/myaccount#/public/consent-preferences-request-link",
        "en-SG" to "https://www.com-sg.vendor.example/myaccount#/public/consent-preferences-request-link",
        "es-AR" to "https://www.com-ar.vendor.example/myaccount#/public/consent-preferences-request-link",
        "pt-BR" to "https://www.com-br.vendor.example/myaccount#/public/consent-preferences-request-link",
        "es-CL" to "https://www.cl.vendor.example/myaccount#/public/consent-preferences-request-link",
        "es-CO" to "https://www.com-co.vendor.example/myaccount#/public/consent-preferences-request-link",
        "es-MX" to "https://www.com-mx.vendor.example/myaccount#/public/consent-preferences-request-link",
        "sk-SK" to "https://www.sk.vendor.example/myaccount#/public/consent-preferences-request-link",
        "et-EE" to "https://www.ee.vendor.example/myaccount#/public/consent-preferences-request-link",
        "lt-LT" to "https://www.lt.vendor.example/myaccount#/public/consent-preferences-request-link",
        "lv-LV" to "https://www.lv.vendor.example/myaccount#/public/consent-preferences-request-link",
        "tr-TR" to "https://www.com-tr.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-MY" to "https://www.com-my.vendor.example/myaccount#/public/consent-preferences-request-link",
        "bg-BG" to "https://www.bg.vendor.example/myaccount#/public/consent-preferences-request-link",
        "th-TH" to "https://www.co-th.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-EG" to "https://www.com-eg.vendor.example/myaccount#/public/consent-preferences-request-link",
        "ar-EG" to "https://www.com-eg.vendor.example/ar/myaccount#/public/consent-preferences-request-link",
        "en-ZA" to "https://www.co-za.vendor.example/myaccount#/public/consent-preferences-request-link",
        "ja-JP" to "https://www.co-jp.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-PH" to "https://www.com-ph.vendor.example/myaccount#/public/consent-preferences-request-link",
        "ko-KR" to "https://www.co-kr.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-SA" to "https://www.sa.vendor.example/en/myaccount#/public/consent-preferences-request-link",
        "ar-SA" to "https://www.sa.vendor.example/myaccount#/public/consent-preferences-request-link",
        "hr-HR" to "https://www.hr.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-HK" to "https://www.com-hk.vendor.example/en/myaccount#/public/consent-preferences-request-link",
        "zh-HK" to "https://www.com-hk.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-NG" to "https://www.ng.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-JO" to "https://www.jo.vendor.example/en/myaccount#/public/consent-preferences-request-link",
        "ar-JO" to "https://www.jo.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-KE" to "https://www.co-ke.vendor.example/myaccount#/public/consent-preferences-request-link",
        "es-EC" to "https://www.centralamerica.vendor.example/myaccount#/public/consent-preferences-request-link",
        "sl-SI" to "https://www.si.vendor.example/myaccount#/public/consent-preferences-request-link",
        "sr-RS" to "https://www.rs.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-NZ" to "https://www.co-nz.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-KW" to "https://www.com-kw.vendor.example/myaccount#/public/consent-preferences-request-link",
        "ar-KW" to "https://www.com-kw.vendor.example/ar/myaccount#/public/consent-preferences-request-link",
        "es-PE" to "https://www.com-pe.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-PK" to "https://www.com-pk.vendor.example/myaccount#/public/consent-preferences-request-link",
        "es-PA" to "https://www.centralamerica.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-IQ" to "https://www.iq.vendor.example/en/myaccount#/public/consent-preferences-request-link",
        "ar-IQ" to "https://www.iq.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-QA" to "https://www.com-qa.vendor.example/myaccount#/public/consent-preferences-request-link",
        "ar-QA" to "https://www.com-qa.vendor.example/ar/myaccount#/public/consent-preferences-request-link",
        "en-BH" to "https://www.com-bh.vendor.example/myaccount#/public/consent-preferences-request-link",
        "ar-BH" to "https://www.com-bh.vendor.example/ar/myaccount#/public/consent-preferences-request-link",
        "en-OM" to "https://www.com-om.vendor.example/myaccount#/public/consent-preferences-request-link",
        "ar-OM" to "https://www.com-om.vendor.example/ar/myaccount#/public/consent-preferences-request-link",
        "en-GH" to "https://www.com-gh.vendor.example/myaccount#/public/consent-preferences-request-link",
        "en-LB" to "https://www.com-lb.vendor.example/en/myaccount#/public/consent-preferences-request-link",
        "ar-LB" to "https://www.com-lb.vendor.example/myaccount#/public/consent-preferences-request-link",
        "es-VE" to "https://www.centralamerica.vendor.example/myaccount#/public/consent-preferences-request-link",
        "vi-VN" to "https://www.com-vn.vendor.example/myaccount#/public/consent-preferences-request-link"
    )

    /**
     * Reuses the query fixed at initialisation, so the environment and locale appended here do not
     * follow later changes to the device locale.
     */
    fun getWhatDoesThisMeanPersonalisedEmailUrl(): String = "https://info.vendor-digital.example/WhatDoesThisMeanPersonalisedDigitalEmail?$environmentQuery$localeQuery"

    /**
     * Resolves in three steps: exact locale tag, then same language, then the country's first
     * locale. Each step returns as soon as a candidate has an address. Example: language "en" and
     * country "CH" give "en-CH". That is not in ["de-CH", "fr-CH"], and no candidate starts with
     * "en", so the "de-CH" address is returned.
     */
    fun getConsentPreferencesLink(): String {

        // Read on each call, unlike the system locale captured for the info pages, so a locale
        // change takes effect on the next call.
        val javaLocale = Locale.getDefault()
        val language = javaLocale.language
        // Used both to build the tag and as the countryLocales key. The map lookup is
        // case-sensitive, so only codes written exactly like the table keys find candidates.
        val country = CRMManager.getCountry()

        // Normally joins language and CRM country, e.g. "fr" and "BE" give "fr-BE". When the
        // default locale has no language, it uses the locale's own string form with underscores
        // turned into hyphens instead, and the CRM country is not used.
        val languageCountry = if (language.isNotEmpty()) "$language-$country" else javaLocale.toString().replace('_', '-')
        // Keeps the part before the first hyphen, so "fr-BE" gives "fr". This is compared with
        // each candidate's language part in the second step.
        val localeLanguageHeader = languageCountry.split("-").firstOrNull() ?: languageCountry

        // Null when the country has no table entry. The guard below then skips every lookup and
        // goes straight to the default address.
        val locales = countryLocales[country]

        // Exact locale match first, then same language, then the country's first locale
        if (country.isNotEmpty() && !locales.isNullOrEmpty()) {
            // The inner return is a non-local return out of getConsentPreferencesLink, allowed
            // because let is inline. If the exact tag matches but has no address, control simply
            // moves on to the language step.
            locales.firstOrNull { it == languageCountry }?.let { consentPreferenceLinks[it]?.let { url -> return url } }
            // Picks the first candidate in table order whose language part equals the header.
            // Example: language "fr" with country "CA" gives "fr-CA", which already matched
            // exactly. Language "fr" with country "LU" gives "fr-LU", which is not listed, but
            // "fr-BE" shares "fr" and is returned.
            locales.firstOrNull { it.split("-").firstOrNull() == localeLanguageHeader }?.let { consentPreferenceLinks[it]?.let { url -> return url } }
            // Used when the user's language matches no candidate, e.g. "de" with country "BE"
            // returns the "nl-BE" address. A first locale with no address, such as "fr-MA" for
            // "MA", falls through to the default below.
            locales.firstOrNull()?.let { consentPreferenceLinks[it]?.let { url -> return url } }
        }

        // Reached when the country is empty, the country has no table entry, or none of the three
        // steps found a candidate with an address.
        return "https://www.co-uk.vendor.example/myaccount#/public/consent-preferences-request-link"
    }

    /**
     * Built the same way as the personalised-email address, with the same environment and locale
     * query captured at initialisation. Only the page name differs.
     */
    fun getWhatDoesThisMeanDigitalEmailUrl(): String = "https://info.vendor-digital.example/WhatDoesThisMeanDigitalEmail?$environmentQuery$localeQuery"
}
