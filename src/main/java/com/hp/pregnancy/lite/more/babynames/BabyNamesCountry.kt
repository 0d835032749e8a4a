/*
 * Lists the countries whose baby names can be shown, each with string and drawable resource ids,
 * locale tags and the name used in the database. The companion functions scan the entries in
 * declaration order. One matches the saved device locale against each entry's locale tags, one
 * matches a database language name, and one builds the display list with a preferred country moved
 * to the front. The ordering function uses the position returned by the locale search as an index
 * into values(), so declaration order decides both which entry wins a match and where it sits.
 */
package com.hp.pregnancy.lite.more.babynames

import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.PreferencesManager
import java.util.Locale

/**
 * A null localeList means the entry is never picked by the device-locale search.
 */
enum class BabyNamesCountry(
    var countryName: Int,
    var countryFlagDrawable: Int,
    var countryTitle: Int,
    var localeList: ArrayList<String>?,
    var languageNameInDatabase : String
) {
    AFRICAN(R.string.africanNames, R.drawable.african_flag, R.string.african, arrayListOf("af"),"African"),
    AMERICAN(R.string.americanNames, R.drawable.america_flag, R.string.american, arrayListOf("en_US"),"American"),
    AUSTRALIAN(R.string.australianNames, R.drawable.australia_flag, R.string.australian, arrayListOf("en_AU"),"Australian"),
    BRAZILIAN(R.string.brazilianNames, R.drawable.brazil_flag, R.string.brazilian, arrayListOf("pt"),"Brazilian"),
    CANADIAN(R.string.canadianNames, R.drawable.canada_flag, R.string.canadian, arrayListOf("en_CA"),"Canadian"),
    CZECH(R.string.czechNames, R.drawable.czech_flag, R.string.czech, arrayListOf("cs"),"Czech"),
    DUTCH(R.string.dutchNames, R.drawable.nl_flag, R.string.dutch, arrayListOf("nl"),"Dutch"),
    /**
     * Either tag picks this entry, so both "en_UK" and "en_GB" device locales land here.
     */
    BRITISH(R.string.englishNames, R.drawable.english_flag, R.string.english, arrayListOf("en_UK", "en_GB"),"English"),
    FRENCH(R.string.frenchNames, R.drawable.french_flag, R.string.french, arrayListOf("fr"),"French"),
    GERMAN(R.string.germanNames, R.drawable.german_flag, R.string.german, arrayListOf("de"),"German"),
    HISPANIC(R.string.hispanicNames, R.drawable.hispanic_flag, R.string.hispanic, arrayListOf("es"),"Hispanic"),
    /**
     * "en" is a substring of every English locale, but the earlier AMERICAN, AUSTRALIAN, CANADIAN
     * and BRITISH tags are checked first. Only other English locales, such as "en_IN", reach this
     * one.
     */
    INDIAN(R.string.indianNames, R.drawable.indian_flag, R.string.indian, arrayListOf("en"),"Indian"),
    INDONESIAN(R.string.indonesianNames, R.drawable.indonesian_flag, R.string.indonesian, arrayListOf("in_"),"Indonesian"),
    ITALIAN(R.string.italianNames, R.drawable.italy_flag, R.string.italian, arrayListOf("it"),"Italian"),
    POLISH(R.string.polishNames, R.drawable.poland_flag, R.string.polish, arrayListOf("pl"),"Polish"),
    ROMANIAN(R.string.romanianNames, R.drawable.romania_flag, R.string.romanian, arrayListOf("ro"),"Romanian"),
    RUSSIAN(R.string.russianNames, R.drawable.russia_flag, R.string.russian, arrayListOf("ru"),"Russian"),
    SWEDISH(R.string.swedishNames, R.drawable.sweden_flag, R.string.swedish, arrayListOf("sv"),"Swedish"),
    TURKISH(R.string.turkishNames, R.drawable.turky_flag, R.string.turkish, arrayListOf("tr"),"Turkish"),
    UNISEX(R.string.unisexNames, R.drawable.unisex_flag, R.string.unisex, null,"Unisex");


    companion object {
        /*
         * This function is to find index of country from device locale
         * @return index of country from device locale
         * */
        fun findDeviceLocaleIndex(): Int {
            // Counts the position in values() order, so the result can index a fresh copy of
            // values() in getCountriesForLocale.
            var index = 0

            // Falls back to "en_US" when no locale has been saved, which resolves to AMERICAN.
            val deviceLocale = PreferencesManager.getStringWithDefault(
                StringPreferencesKey.DEVICE_LOCALE,
                "en_US"
            )
            val countriesList = arrayListOf<BabyNamesCountry>()
            countriesList.addAll(values())

            for (country in countriesList) {
                if (country.localeList != null) {
                    for (countryLocale in country.localeList!!) {
                        // This is a substring test with an early return, so the first matching
                        // entry wins. For example, "de_DE" misses every tag before "de" and
                        // returns 9 (GERMAN).
                        if (deviceLocale.contains(countryLocale)) {
                            return index
                        }
                    }
                }
                index++
            }
            // -1 means no entry matched, and callers must check for it before indexing.
            return -1
        }


        fun findByLanguageName(countryName: String): BabyNamesCountry? {
            val countriesList = arrayListOf<BabyNamesCountry>()
            countriesList.addAll(values())

            val newCountriesList = arrayListOf<BabyNamesCountry>()
            for (country in countriesList) {
                // This is a substring test, so a shorter name such as "Ital" still matches
                // "Italian".
                if (country.languageNameInDatabase.contains(countryName)) {
                    newCountriesList.add(country)
                }
            }

            // Returns the first match in declaration order, or null when nothing matched.
            return newCountriesList.toList().firstOrNull()
        }

        /*
         * This function is to find countriesList
         * @return arrayListOfCountry.
         */
        fun getCountriesForLocale(): List<BabyNamesCountry> {
            val countriesList = arrayListOf<BabyNamesCountry>()
            countriesList.addAll(values())

            // For these language codes the device-locale search is skipped and AMERICAN is put
            // first. The other entries keep their declaration order.
            val languageCode = Locale.getDefault().language.lowercase(Locale.ROOT)
            val list = listOf("ar", "nb", "ko", "ja", "fi", "da")
            if (list.contains(languageCode)) {
                val indexOfAmerican =
                    countriesList.indexOfFirst { it.name.equals("AMERICAN", ignoreCase = true) }
                if (indexOfAmerican != -1) {
                    val removedItem = countriesList.removeAt(indexOfAmerican)
                    countriesList.add(0, removedItem)
                }
                return countriesList
            }

            // Moves the matched country to position 0 and leaves the rest in order. For example,
            // GERMAN at index 9 becomes first and AFRICAN to FRENCH shift down one place.
            val index = findDeviceLocaleIndex()
            if (index != -1) {
                val preferedCountry = countriesList[index]
                countriesList.removeAt(index)
                countriesList.add(0, preferedCountry)
            }

            return countriesList
        }

    }
}
