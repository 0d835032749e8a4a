/*
 * Holds one week's to-do items, with Gson filling its two fields from the JSON keys "Items" and
 * "Week".
 */
package com.hp.pregnancy.lite.me.todo

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 1)
data class WeekTodo (
    @SerializedName("Items")
    val items: List<TodoItem>,
    @SerializedName("Week")
    val week: Int
)
