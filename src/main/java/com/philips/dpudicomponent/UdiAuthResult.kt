/*
 * Pairs an optional user info with an optional error; both default to null.
 */
package com.philips.dpudicomponent

data class UdiAuthResult(
    val udiUserInfo: UDIUserInfo? = null,
    val parseUdiError: ParseUDIError? = null
)
