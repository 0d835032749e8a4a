/*
 * Bundles the ways one image can be supplied (resource id, URL, raw bytes, Bitmap, Compose
 * ImageBitmap, local files) with display hints such as background color, tint, rounding and scale
 * type. Equality and hashing use only the resource id, URL and byte content, so display hints
 * never affect identity.
 */
package com.philips.uicomponent.models.base

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.ImageBitmap

import com.bumptech.glide.signature.ObjectKey
import com.philips.uicomponent.R

import java.io.File

class ImageRes @JvmOverloads constructor(
    var iconDrawableResId: Int = 0,
    var imageURL: String = "",
    var iconDrawableAsByteArray: ByteArray = ByteArray(size = 0),
    @ColorRes
    var backgroundColorResId: Int = R.color.dpui_primary,
    val bitmap: Bitmap? = null,
    var imageBitMap: ImageBitmap? = null,
    var iconDrawableColor: String = "",
    var isRoundedCorner: Boolean = false
) {
    var signature: ObjectKey? = null

    var imageFileSource: ImageFileSource = ImageFileSource("", "")

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER

    /**
     * Prefers the cache file over the main file; any exception while checking is swallowed and,
     * like neither file existing, yields null.
     */
    fun getImageFile(): File? {
        try {
            val cacheFile = File(imageFileSource.cacheFileName)
            if(cacheFile.exists()) return cacheFile

            val file = File(imageFileSource.fileName)
            if(file.exists()) return file

        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Two instances that differ only in bitmap, colors, rounding, signature, file source or scale
     * type compare equal; byte arrays are compared by content, not by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageRes

        if (iconDrawableResId != other.iconDrawableResId) return false
        if (imageURL != other.imageURL) return false
        if (!iconDrawableAsByteArray.contentEquals(other.iconDrawableAsByteArray)) return false

        return true
    }

    /**
     * Mixes the same three fields that equals checks, so equal instances hash alike; e.g. resId 1,
     * empty URL (hash 0) and empty array (content hash 1) give 31*31+1 = 962.
     */
    override fun hashCode(): Int {
        var result = iconDrawableResId
        result = 31 * result + imageURL.hashCode()
        result = 31 * result + iconDrawableAsByteArray.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ImageRes(iconDrawableResId=$iconDrawableResId, imageURL=$imageURL, " +
            "iconDrawableAsByteArray=${iconDrawableAsByteArray.contentToString()}, " +
            "backgroundColorResId=$backgroundColorResId, " +
            "bitmap=$bitmap, " + "imageBitMap=$imageBitMap, " +
            "iconDrawableColor=$iconDrawableColor, " +
            "isRoundedCorner=$isRoundedCorner" +
        ")"
    }
}
