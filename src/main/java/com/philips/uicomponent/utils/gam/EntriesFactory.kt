/*
 * Turns a native custom format ad into a list of entries. It first reads the entry count, then,
 * for the one format id it handles, builds a VideoEntry per slot and keeps only the usable ones.
 */
package com.philips.uicomponent.utils.gam

import android.webkit.URLUtil
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class EntriesFactory {
    companion object {
        fun buildEntries(dfpAd: NativeCustomFormatAd?): List<Entry> {
            val entries: MutableList<Entry> = ArrayList()
            var numEntries = 0
            // A null ad or a missing NumEntries text also leaves the count at 0.
            try {
                numEntries =
                    if (dfpAd != null) dfpAd.getText("NumEntries")
                        ?.toString()?.toInt() ?: 0 else 0
            } catch (e: Exception) {
                // an unreadable count leaves no entries
                DfpModel::class.simpleName
                e.message
            }
            // A null ad or any other format id falls through, so the list stays empty.
            when (dfpAd?.customFormatId) {
                "11924978" -> {
                    // Slots are 1-based; a count of 3 builds slots 1, 2 and 3.
                    for (slot in 1..numEntries) {
                        val entry = VideoEntry(slot, dfpAd)
                        // An entry is kept only when it has an image and a title that is a valid
                        // URL.
                        if (entry.image != null && URLUtil.isValidUrl(entry.title) && entry.title.isNotBlank()) {
                            entries.add(entry)
                        }
                    }
                }
            }
            return entries
        }
    }
}
