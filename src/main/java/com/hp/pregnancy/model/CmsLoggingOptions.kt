/*
 * Carries the LogRequestBody flag for Gson; it is false unless set.
 */
package com.hp.pregnancy.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CmsLoggingOptions(
    @Expose @SerializedName("LogRequestBody")
    private var logRequestBody: Boolean = false,
)
