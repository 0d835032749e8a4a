/*
 * Holds a feed's file, id and format version; each is nullable and defaults to empty.
 */
package com.hp.pregnancy.lite.today.providers

import androidx.annotation.Keep

@Keep
data class FeedDetails
    (var feedFile: String? = "",
     var feedId: String? = "",
     var formatVersion: String? = "")
