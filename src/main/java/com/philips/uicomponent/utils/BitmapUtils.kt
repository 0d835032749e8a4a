/*
 * Builds BitmapFactory options that decode mutable, full-size bitmaps through a newly allocated 64
 * KiB scratch buffer.
 */
package com.philips.uicomponent.utils

import android.graphics.BitmapFactory

object BitmapUtils {
    /**
     * Create the BitmapFactory decode options
     */
    fun createDecodeOptions(): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inTempStorage = ByteArray(64 * 1024)
        options.inMutable = true
        options.inSampleSize = 1
        return options
    }
}
