/*
 * Holds an id with session, day and seen counts; the default getter builds a new all-default
 * instance on every read.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep

@Keep
data class VisitedIAMData(val id: String = "",
                          val session: Int = 0,
                          val dayCount: Int = 0,
                          val seenCount: Int = 0) {
    companion object{
        val default: VisitedIAMData
            get() = VisitedIAMData()
    }
}
