/*
 * Resolves a color resource to its color int through ContextCompat for the given context.
 */
package com.philips.uicomponent.extensions

import android.content.Context
import androidx.core.content.ContextCompat

internal fun getCompatColor(context: Context, colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}
