/*
 * Reads text and image assets from a native custom format ad by key, with empty-string fallbacks,
 * newline padding and click URL building.
 */
package com.philips.hp.components.dpads

import android.net.Uri
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.philips.hp.components.dpads.utils.appendLinkParams

fun NativeCustomFormatAd.getTextOrEmpty(key: String): String {
    return getTextOrDefault(key, "")
}

fun NativeCustomFormatAd.getCleanText(key: String): String {
    return cleanNewlines(getTextOrDefault(key, ""))
}

/**
 * Both real newlines and literal backslash-n sequences become three spaces followed by a newline.
 */
fun cleanNewlines(text: String): String {
    return text.replace("\n", "   \n")
        .replace("\\n", "   \n")
}

fun NativeCustomFormatAd.buildClickUrl(link: String, linkEtc: String, linkId: String) : String {
    var clickUrl = getTextOrEmpty(link)
    val linkEtcK = getTextOrEmpty(linkEtc)
    val linkIdProd = getTextOrEmpty(linkId)

    if(clickUrl.isNotEmpty() && !clickUrl.startsWith("action://")) {
        clickUrl = appendLinkParams(clickUrl, linkEtcK, linkIdProd)
    }

    return clickUrl
}

fun NativeCustomFormatAd.getImageUri(key: String) : Uri? {
    val imagePath = getImage(key)?.uri
    // A uri whose text ends in "null", in any letter case, is treated as absent.
    if (imagePath == null || imagePath.toString().endsWith("null", ignoreCase = true)) return null
    return imagePath
}

fun NativeCustomFormatAd.getTextOrDefault(key: String, defValue: String): String {
    return getText(key)?.toString() ?: defValue
}
