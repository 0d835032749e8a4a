/*
 * Gson model of one error entry; all four fields are nullable strings, and any absent key leaves
 * its field null.
 */
package com.philips.dpudicomponent.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Error(
    @field:SerializedName("code")
    val code: String?,

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("status")
    val status: String?,

    @field:SerializedName("title")
    val title: String?
)
