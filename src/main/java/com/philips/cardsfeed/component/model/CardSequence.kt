/*
 * Gson model of a saved card sequence: a list of feed segments, each holding nested lists of
 * Sequence entries and the range of sequence numbers it covers.
 */
package com.philips.cardsfeed.component.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CardSequence {

    @Expose
    @SerializedName("CardsFeed")
    var cardsFeed: List<CardsFeed>? = null

    @SerializedName("FeedFile")
    val feedFile: String = ""

    @SerializedName("FormatVersion")
    val formatVersion: String = "1"

    @SerializedName("FeedID")
    val feedId: String = ""

    @Keep
    inner class CardsFeed {

        /**
         * Reading this before Gson fills it throws UninitializedPropertyAccessException.
         */
        @Expose
        @SerializedName("Sequence")
        lateinit var sequence: List<List<Sequence>>

        @Expose
        @SerializedName("SequenceNumberRange")
        lateinit var sequenceNumberRange: SequenceNumberRange
    }

    @Keep
    inner class SequenceNumberRange {

        @Expose
        @SerializedName("End")
        var end: Int = 0

        @Expose
        @SerializedName("Start")
        var start: Int = 0
    }
}
