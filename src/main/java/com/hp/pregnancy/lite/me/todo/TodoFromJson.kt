/*
 * Gson model of the to-do JSON root, whose "Weeks" array holds each week's items.
 */
package com.hp.pregnancy.lite.me.todo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TodoFromJson(
    @SerializedName("Weeks")
    val weeks: List<WeekTodo>,
)
