/*
 * Reports debug status by checking whether the fixed build-type string contains "debug".
 */
package com.philips.cardsfeed.component.utils

internal object Build {
    val isDebug: Boolean
        get() = "release".toLowerCase().contains("debug", ignoreCase = true)
}
