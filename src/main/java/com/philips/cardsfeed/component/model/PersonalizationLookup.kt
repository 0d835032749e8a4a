/*
 * Maps a Gson feed lookup with a format version, and lets the dependency's selectFeed choose among
 * the feeds only when the version is "1"; any other version gives null.
 */
package com.philips.cardsfeed.component.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.philips.cardsfeed.component.dependency.ICardsFeedDependency

@Keep
data class PersonalizationLookup(
    @SerializedName("Feeds")
    val feeds: List<Feed> = emptyList(),
    @SerializedName("FormatVersion")
    val formatVersion: String = "1"
) {
    private fun isSupported() = formatVersion == "1"
    fun getBestMatchingFeed(iCardsFeedDependency: ICardsFeedDependency) =
        if (isSupported()) iCardsFeedDependency.selectFeed(feeds) else null
}
