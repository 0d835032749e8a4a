/*
 * Reads parts of the deepLink through Android's Uri parser, turning missing values and parse
 * exceptions into empty strings.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.net.Uri

fun DeepLinkDataModel.extractSubsection(): String = try {
    Uri.parse(deepLink).getQueryParameter("subsection") ?: ""
} catch (e: Exception) {
    ""
}

/**
 * Can return null when the URI has no path segments. An exception gives "" instead.
 */
fun DeepLinkDataModel.extractLastPathSegment(): String? = try {
    Uri.parse(deepLink).lastPathSegment
} catch (e: Exception) {
    ""
}

fun DeepLinkDataModel.extractQueryParameter(queryParameter : String): String = try {
    Uri.parse(deepLink).getQueryParameter(queryParameter) ?: ""
} catch (e: Exception) {
    ""
}
