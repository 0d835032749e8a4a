/*
 * Gson wrapper for an error body: a nullable list of Error entries.
 */
package com.philips.dpudicomponent.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(
    @field:SerializedName("errors")
    val errors: List<Error>?
)
