/*
 * Keeps CMS sync bookkeeping in the injected preferences: for each card type the last fetch time,
 * the total card count and the last fetched index, plus the same three values for topics. Every
 * key is a fixed template filled with the value from cmsLocaleManager.resolveLocale(), so when
 * that value changes, a separate set of entries is read and written. Count readers return -1 when
 * nothing is stored. Fetch times are stored as strings of a time rounded down by getWindowedDate.
 * Save methods write asynchronously with apply, while clearCache commits synchronously and reports
 * whether the write succeeded.
 */
package com.hp.pregnancy.local

import com.hp.pregnancy.cms.CMSLocaleManager
import com.hp.pregnancy.injections.ICMSDependency
import javax.inject.Inject
import org.joda.time.DateTime

class CMSPreferencesManager @Inject constructor(val icmsDependency: ICMSDependency,
                                                val cmsLocaleManager: CMSLocaleManager) {

    /**
     * Removes only keys for the current locale and for the card types in ignoredKeys, so values
     * for other types and other locales stay in place.
     */
    fun clearCache(): Boolean {
        val editor = icmsDependency.preferences.edit()

        icmsDependency.ignoredKeys.forEach { cardType ->
            editor.remove(totalCardsKey(cardType))
            editor.remove(fetchedCardsKey(cardType))
            editor.remove(lastUpdatedKey(cardType))
        }

        editor.remove(lastUpdatedTopicsKey())
        editor.remove(fetchedTopicsKey())
        editor.remove(totalTopicsKey())

        return editor.commit()
    }

    /**
     * In these templates %1s and %2s are minimum widths, not positions, so arguments fill in
     * order: card type daily with locale L gives "Last Updated daily L".
     */
    fun formatKey(format: String, arg: String) = String.format(format, arg, cmsLocaleManager.resolveLocale())

    fun getLastUpdatedCard(cardType: String): String {
            return icmsDependency.preferences.getString(lastUpdatedKey(cardType), "") ?: ""
    }

    fun lastUpdatedKey(cardType: String) = formatKey("Last Updated %1s %2s", cardType)

    /**
     * A missing value reads as a time ten years back, so a locale that was never synced looks long
     * out of date.
     */
    val lastUpdatedTopics: String
        get() = icmsDependency.preferences.getString(lastUpdatedTopicsKey(), DateTime.now().minusYears(10).toString()) ?: ""

    fun lastUpdatedTopicsKey() = String.format("Last Updated Topics %2s", cmsLocaleManager.resolveLocale())

    val totalTopics: Int get() = icmsDependency.preferences.getInt(totalTopicsKey(), -1)

    fun fetchedTopicsKey() = String.format("Fetched Topics %1s", cmsLocaleManager.resolveLocale())
    fun totalTopicsKey() = String.format("Total Topics %1s", cmsLocaleManager.resolveLocale())
    /**
     * Builds the same key as totalCardsKey, so it always returns the same value as
     * getTotalCardCount.
     */
    fun getTotalCards(cardType: String): Int = icmsDependency.preferences.getInt(formatKey("Total Cards %1s %2s", cardType), -1)

    fun getTotalCardCount(cardType: String): Int {
        return icmsDependency.preferences.getInt(totalCardsKey(cardType), -1)
    }

    fun fetchedCardsKey(cardType: String) = formatKey("Fetched Cards %1s %2s", cardType)

    /**
     * The last card index fetched for the type, -1 when nothing has been fetched.
     */
    fun getLastFetchedCardIndex(cardType: String): Int = icmsDependency.preferences.getInt(fetchedCardsKey(cardType), -1)
    fun totalCardsKey(cardType: String) = formatKey("Total Cards %1s %2s", cardType)

    val fetchedTopics: Int
        get() = icmsDependency.preferences.getInt(fetchedTopicsKey(), -1)

    // Rounds the current time down to the start of its ten-minute window
    fun getWindowedDate(): DateTime {
        try {
            val date = DateTime.now()
            val minute = date.minuteOfHour
            val windowSize = 10

            // Minute 37 becomes 37 / 10 * 10 = 30, and flooring to the minute then drops seconds
            // and milliseconds, so 14:37:52 gives 14:30:00.
            return date.withMinuteOfHour((minute / windowSize) * windowSize).minuteOfDay().roundFloorCopy()
        } catch (e: Exception) {
            icmsDependency.logger.logError("while windowing the date", e)
        }
        // Reached only when windowing throws; it falls back to midnight of the current day.
        return DateTime.now().withTimeAtStartOfDay()
    }

    fun saveCardsFetchedTime(cardType: String) {
        val editor = icmsDependency.preferences.edit()
        val windowedDate = getWindowedDate()
        icmsDependency.logger.log("CMS", "from preferences manager Saving cards fetched windowedDate "+windowedDate!!.toString())
        editor.putString(lastUpdatedKey(cardType), windowedDate!!.toString())
        editor.apply()
    }

    fun saveTopicsFetchedTime() {
        val editor = icmsDependency.preferences.edit()
        val windowedDate = getWindowedDate()
        icmsDependency.logger.log("CMS", "from preferences manager Saving topics fetched windowedDate "+windowedDate!!.toString())
        editor.putString(lastUpdatedTopicsKey(), windowedDate!!.toString())
        editor.apply()
    }

    fun saveTotalTopics(totalTopics: Int) {
        val editor = icmsDependency.preferences.edit()
        editor.putInt(totalTopicsKey(), totalTopics)
        editor.apply()
    }

    fun saveTotalCards(cardType: String, totalCards: Int) {
        val editor = icmsDependency.preferences.edit()
        // Writes only when the value changes; with nothing stored the read gives -1, so any other
        // count is saved.
        if (getTotalCards(cardType) != totalCards) {
            editor.putInt(totalCardsKey(cardType), totalCards)
            editor.apply()
        }
    }

    fun saveFetchedCards(cardType: String, fetchedCards: Int) {
        val editor = icmsDependency.preferences.edit()
        editor.putInt(fetchedCardsKey(cardType), fetchedCards)
        editor.apply()
    }

    fun saveFetchedTopics(fetchedTopics: Int) {
        val editor = icmsDependency.preferences.edit()
        editor.putInt(fetchedTopicsKey(), fetchedTopics)
        editor.apply()
    }

}
