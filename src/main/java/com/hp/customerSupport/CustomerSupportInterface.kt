/*
 * Declares a lookup of a support URL for a context, which may return null.
 */
package com.hp.customerSupport

import android.content.Context

interface CustomerSupportInterface {
    fun getSupportUrl(context: Context, noPrint: Boolean): String?
}
