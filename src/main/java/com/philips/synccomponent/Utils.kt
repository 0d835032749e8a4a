/*
 * Reports release mode by checking a build-type string for "debug", ignoring case.
 */
package com.philips.synccomponent

import java.util.Locale

object Utils {
    fun isRelease(): Boolean {
        return !"release".lowercase(Locale.getDefault()).contains("debug", true)
    }
}
