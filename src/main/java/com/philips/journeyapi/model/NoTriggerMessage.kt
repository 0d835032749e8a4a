/*
 * Gson-mapped wrapper that holds one popup message under the JSON key Data.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NoTriggerMessage(@SerializedName("Data") var data: PopupMessage? = null )
