/*
 * Keeps the CMS sync bookkeeping in the host's SharedPreferences: a last-updated timestamp plus
 * total and fetched counts per card type, and the same three values for topics. Every key is a
 * template formatted with the locale from CMSLocaleManager. Each locale therefore has its own
 * values, and a read finds a write only if the locale resolved the same both times. Timestamps are
 * written as windowed DateTime strings and later parsed back by findMinLastUpdated. Single-value
 * writes use apply, while clearAllPreferences batches its removals and uses commit.
 */
package com.philips.hp.cms.local

import android.content.SharedPreferences
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.injections.ICMSDependency
import javax.inject.Inject
import org.joda.time.DateTime

class CMSPreferencesManager @Inject constructor(
        private val icmsDependency: ICMSDependency,
        private val cmsLocaleManager: CMSLocaleManager
) {

    /**
     * Removes the three card keys for every type in cardTypeMap and for the UpdateExecutor entry,
     * then the three topic keys. It returns whether the synchronous commit succeeded.
     */
    fun clearAllPreferences(): Boolean {
        val editor = icmsDependency.sharedPreferences.edit()

        icmsDependency.cardTypeMap.keys.forEach { cardType ->
            removeCardPreferences(editor, cardType)
        }
        removeCardPreferences(editor,"UpdateExecutor")
        editor.remove(getLastUpdatedTopicsKey())
        editor.remove(getFetchedTopicsKey())
        editor.remove(getTotalTopicsKey())
        return editor.commit()
    }

    /**
     * Returns the UpdateExecutor timestamp when it is set. Otherwise it falls back to the oldest
     * per-type timestamp: types saved yesterday and an hour ago give yesterday's string. It
     * returns null when any type has no stored value, or when no stored value is earlier than now,
     * which includes an empty cardTypeMap.
     */
    fun getLastUpdatedForSubsequentCalls(): String? {
        val updateExecutor = "UpdateExecutor"
        val lastUpdated = getLastUpdated(updateExecutor)
        if (lastUpdated.isBlank()) {
            val currentDate = DateTime.now().toString()
            val minLastUpdatedString: String = findMinLastUpdated(currentDate)

            if (minLastUpdatedString != "") {
                if (currentDate != minLastUpdatedString) {
                    icmsDependency.logger.info("CMS", " getLastUpdatedForSubsequentCalls minLastUpdatedString $minLastUpdatedString")
                    return minLastUpdatedString
                }
            }
        } else {
            return lastUpdated
        }
        return null
    }

    fun getLastUpdated(cardType: String): String =
            icmsDependency.sharedPreferences.getString(getLastUpdatedKey(cardType), "") ?: ""

    fun getLastUpdatedKey(cardType: String): String {
         // In these templates %1s and %2s are minimum widths, not argument positions. The
         // arguments fill in order, and an empty card type becomes a single space.
         return buildLocalizedKey("Last Updated %1s %2s", cardType)
    }

    /**
     * Starts from currentDate and keeps whichever value is earlier. The return inside forEach
     * leaves the whole method, so the first type with no stored value logs and yields an empty
     * string. A stored value that joda cannot parse throws out of this method.
     */
    fun findMinLastUpdated(currentDate: String): String {
        var lastUpdatedCard = currentDate
        icmsDependency.cardTypeMap.keys.forEach { cardType ->
            val lastUpdated = getLastUpdated(cardType)
            if (lastUpdated.isEmpty()) {
                logEmptyLastUpdated()
                return ""
            } else {
                val dateInLastUpdated = org.joda.time.DateTime.parse(lastUpdatedCard)
                val dateInResponse = org.joda.time.DateTime.parse(lastUpdated)
                if (dateInResponse.isBefore(dateInLastUpdated))
                    lastUpdatedCard = lastUpdated
            }
        }
        return lastUpdatedCard
    }

    /**
     * Builds one message with the total-card count of every type, where -1 means never saved, and
     * logs it without throwing.
     */
    fun logEmptyLastUpdated() {
        val customErrorBuilder = StringBuilder()
        icmsDependency.cardTypeMap.keys.forEach { cardType ->
            customErrorBuilder.append("Total cards fetched for $cardType : ${getTotalCards(cardType)}; ")
        }
        val customException = Exception(customErrorBuilder.toString())
        icmsDependency.logger.logException("Custom Exception : LastUpdated is found empty", customException)
    }

    fun getLastUpdatedTopics(): String = icmsDependency.sharedPreferences.getString(getLastUpdatedTopicsKey(), "") ?: ""

    fun getLastUpdatedTopicsKey(): String {
        // The topic keys take only the locale, and here %2s pads it to at least two characters.
        return String.format("Last Updated Topics %2s", cmsLocaleManager.resolveLocale())
    }

    fun getFetchedCardsKey( cardType: String): String {
        return buildLocalizedKey("Fetched Cards %1s %2s",cardType)
    }

    fun getTotalCardsKey(cardType: String): String {
        return buildLocalizedKey("Total Cards %1s %2s",cardType)
    }

    fun getFetchedTopicsKey(): String {
        return String.format("Fetched Topics %1s", cmsLocaleManager.resolveLocale())
    }

    fun getTotalTopicsKey(): String {
        return String.format("Total Topics %1s", cmsLocaleManager.resolveLocale())
    }


    fun getTotalTopics(): Int = icmsDependency.sharedPreferences.getInt(getTotalTopicsKey(), -1)

    fun getFetchedTopics(): Int = icmsDependency.sharedPreferences.getInt(getFetchedTopicsKey(), -1)

    /**
     * Calculates windowedDate so that it is not too precise
     */
    fun getWindowedDate(): DateTime {
        val windowedDate: DateTime
        try {
            val todaysDate = DateTime.now()
            windowedDate = todaysDate
                    .withMinuteOfHour((todaysDate.minuteOfHour / MINUTES_IN_HOUR) * MINUTES_IN_HOUR)
                    .minuteOfDay()
                    .roundFloorCopy()
        } catch (exception: Exception) {
            icmsDependency.logger.logException("while windowing the date", exception)
            return DateTime.now().withTimeAtStartOfDay()
        }
        return windowedDate
    }

     fun buildLocalizedKey( stringToFormat: String, cardType: String): String{
       return String.format(stringToFormat, cardType, cmsLocaleManager.resolveLocale())
    }

      fun getTotalCardsCount( cardType: String): Int {
        return icmsDependency.sharedPreferences.getInt(getTotalCardsKey(cardType), -1)
    }

      /**
       * Only stages removals on the given editor; the caller must commit or apply it.
       */
      fun removeCardPreferences(edit: SharedPreferences.Editor, name: String) {
         edit.remove(getTotalCardsKey(name))
         edit.remove(getFetchedCardsKey(name))
         edit.remove(getLastUpdatedKey(name))

    }

      /**
       * The saved string is DateTime.toString output, the ISO form that findMinLastUpdated later
       * parses.
       */
      fun saveCardsFetchedTime( cardType: String) {
        val editor = icmsDependency.sharedPreferences.edit()
        val windowedDate: DateTime = getWindowedDate()
        icmsDependency.logger.info("CMS", "from preferences manager Saving cards fetched windowedDate $windowedDate")
        editor.putString(getLastUpdatedKey(cardType), windowedDate.toString())
        editor.apply()
    }

      fun saveTopicsFetchedTime() {
        val editor = icmsDependency.sharedPreferences.edit()
        val key: String = getLastUpdatedTopicsKey()
        val windowedDate: DateTime = getWindowedDate()
        icmsDependency.logger.info("CMS", "from preferences manager Saving topics fetched windowedDate $windowedDate")
        editor.putString(key, windowedDate.toString())
        editor.apply()
    }

      fun saveTotalTopics( totalTopics: Int) {
        val editor = icmsDependency.sharedPreferences.edit()
        editor.putInt(getTotalTopicsKey(), totalTopics)
        editor.apply()
    }

      /**
       * Writes only when the value differs from the stored one. A missing entry reads as -1, so
       * saving -1 on a fresh locale writes nothing.
       */
      fun saveTotalCards(cardType: String, total: Int) {
        val editor = icmsDependency.sharedPreferences.edit()
        val cardsCountInPref = getTotalCards(cardType)
        if (cardsCountInPref != total) {
            editor.putInt(getTotalCardsKey(cardType), total)
            editor.apply()
        }
    }

     fun getTotalCards(cardType: String): Int = icmsDependency.sharedPreferences.getInt(
            buildLocalizedKey("Total Cards %1s %2s", cardType), -1)

    fun saveFetchedCards( cardType: String, totalCards: Int) {
        val editor = icmsDependency.sharedPreferences.edit()
        editor.putInt(getFetchedCardsKey(  cardType), totalCards)
        editor.apply()
    }

  fun saveFetchedTopics( totalFetched: Int) {
        val editor = icmsDependency.sharedPreferences.edit()
        editor.putInt( getFetchedTopicsKey(), totalFetched)
        editor.apply()
    }
}
