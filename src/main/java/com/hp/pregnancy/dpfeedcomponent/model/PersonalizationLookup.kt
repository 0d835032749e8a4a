/*
 * Holds the feeds parsed by Gson from personalization data and lets the dependency pick the best
 * matching feed, but only when the format version is "1"; any other version yields null.
 */
package com.hp.pregnancy.dpfeedcomponent.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardsFeedDependency

@Keep
data class PersonalizationLookup(
    @SerializedName("Feeds")
    val feeds: List<Feed> = emptyList(),
    @SerializedName("FormatVersion")
    val formatVersion: String = "1"
) {
    private fun isSupported(): Boolean {
        return when (formatVersion) {
            "1" -> true
            else -> false
        }
    }

    fun getBestMatchingFeed(iCardsFeedDependency: ICardsFeedDependency): Feed? {
        return if (isSupported()) {
            return iCardsFeedDependency.getMatchingFeed(feeds)
        } else null
    }
}
