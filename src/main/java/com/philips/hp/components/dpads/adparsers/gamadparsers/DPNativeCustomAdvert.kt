/*
 * Adapts a possibly null NativeCustomFormatAd to the IDPAdvert interface that the parsers read
 * from. Each accessor checks for a null ad and falls back to a neutral value: 0 for numbers, the
 * given default for strings, null for images and Uri.EMPTY for URIs. Numeric getters parse the
 * cleaned string, so non-numeric text also yields 0.
 */
package com.philips.hp.components.dpads.adparsers.gamadparsers

import android.net.Uri
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.philips.hp.components.dpads.buildClickUrl
import com.philips.hp.components.dpads.cleanNewlines
import com.philips.hp.components.dpads.getCleanText
import com.philips.hp.components.dpads.getImageUri
import com.philips.hp.components.dpads.models.IDPAdvert

internal class DPNativeCustomAdvert(private val nativeAd: NativeCustomFormatAd?) : IDPAdvert {

    override fun getLong(key: String): Long {
        var value: Long = 0
        if (nativeAd != null) {
            try {
                // Parses the one-argument getString result. For example, "12" gives 12, while
                // "12.5" or an empty string throws NumberFormatException and leaves 0.
                value = this.getString(key).toLong()
            } catch (ignored: NumberFormatException) {
                // not a number, keep 0
            }
        }
        return value
    }

    override fun getInt(key: String): Int {
        var value = 0
        if (nativeAd != null) {
            try {
                // Int overflow also throws here. For example, "3000000000" leaves 0.
                value = this.getString(key).toInt()
            } catch (ignored: NumberFormatException) {
                // not a number, keep 0
            }
        }
        return value
    }

    override fun getString(key: String, defaultVal: String): String {
        var rtnVal = defaultVal
        if (nativeAd != null) {
            val strVal = nativeAd.getCleanText(key)
            // Only null keeps the default; an empty cleaned string is returned as it is.
            if (strVal != null)
                rtnVal = strVal
        }
        return rtnVal
    }

    override fun getStringOrDefault(key: String, default: String?): String? {
        // Passes the raw getText value through cleanNewlines instead of getCleanText. The result
        // is null when both the text and the default are null.
        return nativeAd?.getText(key)?.let { cleanNewlines(it.toString()) } ?: default
    }

    override fun getNativeAd(): NativeCustomFormatAd? {
        return nativeAd
    }

    override fun getImage(key: String): NativeAd.Image? {
        if (nativeAd != null) {
            val image = nativeAd.getImage(key)
            if (image != null) {
                return image
            }
        }
        return null
    }

    override fun getImageUri(key: String): Uri? = nativeAd?.getImageUri(key)

    /**
     * Non-null counterpart of getImageUri, so callers can assign the result without checks.
     */
    override fun getUri(key: String): Uri {
        if (nativeAd != null) {
            val uri = nativeAd.getImageUri(key)
            if (uri != null) {
                return uri
            }
        }
        return Uri.EMPTY
    }

    override fun getLinkUrl(link: String?, linkEtc: String?, linkId: String?): String {
        if (nativeAd != null) {
            // Null key names become empty strings before the click URL is built.
            val clickUrl = nativeAd.buildClickUrl(link ?: "", linkEtc ?: "", linkId ?: "")
            if (clickUrl != null) {
                return clickUrl
            }
        }
        // If no click URL can be built, this falls back to the text stored under the link key, or
        // "" when the link key is null.
        return getString(link ?: "", "")
    }
}
