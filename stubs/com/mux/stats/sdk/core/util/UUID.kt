// Stand-in for the video analytics SDK's id helper (not served): a random session id.
package com.mux.stats.sdk.core.util

object UUID {
    @JvmStatic
    fun generateUUID(): String = java.util.UUID.randomUUID().toString()
}
