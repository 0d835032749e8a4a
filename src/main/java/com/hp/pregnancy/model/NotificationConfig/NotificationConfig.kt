/*
 * Holds remote notification settings that Gson fills from the named JSON keys; every field has a
 * default, and @Keep guards it from shrinking.
 */
package com.hp.pregnancy.model.NotificationConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationConfig(
    @SerializedName("DefaultRemindersSetting")
    var defaultRemindersSetting: Boolean = false,
    @SerializedName("WeeklyLocalNotificationsEnabled")
    var weeklyLocalNotificationsEnabled: Boolean = false,
    @SerializedName("ExperimentValue")
    val experimentValue: String = ""
)
