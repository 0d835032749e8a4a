/*
 * Lists the ad request modes, each with a fixed integer code.
 */
package com.philips.hp.components.dpads.fetcher

public enum class AdRequestType(public val type: Int) {
    COMBINED(1),
    FORCE_LOAD_ADX_NATIVE_STYLE(2)
}
