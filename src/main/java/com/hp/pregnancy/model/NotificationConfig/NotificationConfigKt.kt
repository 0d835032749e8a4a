/*
 * Parses the remote "NotificationConfig" JSON into the shared cachedConfig and answers flag
 * queries from it; every query reloads first, and a failed parse is only logged, keeping the
 * previous cache.
 */
@file:JvmName("NotificationConfigKt")

package com.hp.pregnancy.model.NotificationConfig

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.util.logError

var cachedConfig: NotificationConfig? = null

fun isDefaultRemindersEnabled(): Int {
    loadConfig()
    // A null config or false flag yields 0, true yields 1.
    return if (cachedConfig?.defaultRemindersSetting == true) 1 else 0
}

fun loadConfig() {
    val jsonString = DPRemoteConfig.getInstance().getStringOrDefault("NotificationConfig", "")
    try {
        cachedConfig = Gson().fromJson(jsonString, NotificationConfig::class.java)
    } catch (e: Exception) {
        e.logError()
    }
}

fun isWeeklyLocalNotificationsEnabled(): Boolean {
    loadConfig()
    return cachedConfig?.weeklyLocalNotificationsEnabled == true
}
