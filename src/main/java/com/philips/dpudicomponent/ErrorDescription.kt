/*
 * Holds a mutable error description as an int and a string, defaulting to -1.
 */
package com.philips.dpudicomponent

data class ErrorDescription(
    var descriptionInt: Int = -1,
    var descriptionString: String = "",
    )
