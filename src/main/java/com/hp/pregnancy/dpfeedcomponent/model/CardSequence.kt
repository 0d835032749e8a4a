/*
 * Gson model of a stored card sequence. It carries a format version, a feed ID and a feed file,
 * plus a list of feeds. Each feed pairs a grid of Sequence entries, a list of lists, with a start
 * and end sequence number range.
 */
package com.hp.pregnancy.dpfeedcomponent.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CardSequence {
    @SerializedName("FormatVersion")
    val formatVersion = "1"

    @SerializedName("FeedID")
    val feedId = ""

    @SerializedName("FeedFile")
    val feedFile = ""

    @SerializedName("CardsFeed")
    @Expose
    var cardsFeed: List<CardsFeed>? = null

    @Keep
    inner class SequenceNumberRange {
    @SerializedName("Start")
    @Expose
    var start: Int = 0

    @SerializedName("End")
    @Expose
    var end: Int = 0
}

    @Keep
    inner class CardsFeed {
    @SerializedName("Sequence")
    @Expose
    lateinit var sequence: List<List<Sequence>>

    @SerializedName("SequenceNumberRange")
    @Expose
    lateinit var sequenceNumberRange: SequenceNumberRange

}}
