/*
 * Gson model of the marketing-email opt-in flag, left null when the JSON omits optedIn.
 */
package com.philips.dpudicomponent.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConsentEmailMarketing(
    @field:SerializedName("optedIn")
    val optedIn: Boolean?
)
