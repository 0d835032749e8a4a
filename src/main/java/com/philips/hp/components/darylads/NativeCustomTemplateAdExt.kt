/*
 * Reads text and image assets from a custom native ad by key. String reads fall back to a default,
 * which is empty unless one is given, when the asset is absent. Numeric reads parse that string
 * and return 0 on failure.
 */
package com.philips.hp.components.darylads

import android.net.Uri
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

fun NativeCustomTemplateAd.getIntValueFromAd(key: String): Int {
    return try {
        // A missing key gives "", which fails to parse and returns 0, the same as text like "12a".
        getStringValueFromAd(key, "").toInt()
    } catch (nfe: NumberFormatException) {
        0
    }
}

fun NativeCustomTemplateAd.getLongValueFromAd(key: String): Long {
    return try {
        getStringValueFromAd(key, "").toLong()
    } catch (nfe: NumberFormatException) {
        0
    }
}

fun NativeCustomTemplateAd.getNewLineCharacterReplacedStringValueFromAd(key: String): String {
    return replaceNewlines(getStringValueFromAd(key, ""))
}

fun NativeCustomTemplateAd.getNewLineCharacterReplacedStringValueFromAd(key: String, defValue: String): String {
    return replaceNewlines(getStringValueFromAd(key, defValue))
}

fun NativeCustomTemplateAd.getStringValueFromAd(key: String): String {
    return getStringValueFromAd(key, "")
}

fun NativeCustomTemplateAd.getStringValueFromAd(key: String, defValue: String): String {
    val value = getText(key)
    return value?.toString() ?: defValue
}

fun NativeCustomTemplateAd.getUriFromAd(key: String): Uri? {
    return getImage(key)?.uri?.takeIf { isValidUri(it) }
}

fun isValidUri(uri: Uri?): Boolean {
    // Also rejects the literal text "null" in any letter case.
    return uri != null && !uri.toString().equals("null", ignoreCase = true)
}

fun isValidString(value: String?): Boolean {
    return value != null && !value.equals("null", ignoreCase = true)
}

fun replaceNewlines(value: String): String {
    // Both real newlines and the two-character sequence backslash-n become three spaces plus a
    // newline. The first pass outputs no backslash-n, so no text is padded twice.
    return value.replace("\n", "   \n").replace("\\n", "   \n")
}
