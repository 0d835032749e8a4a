/*
 * Keeps one shared array of supported locale tags in a companion object.
 */
package com.hp.pregnancy.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class CMSConstants{
    companion object {
        val supportedLocales = arrayOf(
                "en", "en-GB", "de", "fr", "es", "in", "it", "nl", "pl", "pt", "ro", "ru", "sv", "cs", "tr", "id"
        )
    }
}
