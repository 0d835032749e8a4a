/*
 * One to-do entry, read by Gson from the JSON keys Detail, Id and Version.
 */
package com.hp.pregnancy.lite.me.todo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TodoItem(
    @SerializedName("Detail")
    val detail: String = "",
    @SerializedName("Id")
    val id: String = "",
    @SerializedName("Version")
    val version: Int = 1
)
