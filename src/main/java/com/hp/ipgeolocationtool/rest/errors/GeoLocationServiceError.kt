/*
 * Wraps an error list; errors stays null when none was given.
 */
package com.hp.ipgeolocationtool.rest.errors

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class GeoLocationServiceError(
    var errors: ArrayList<Error>? = null
)
