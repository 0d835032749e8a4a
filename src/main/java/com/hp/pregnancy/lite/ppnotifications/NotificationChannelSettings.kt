/*
 * Holds one notification channel's name, vibration, priority and lights as nullable strings.
 */
package com.hp.pregnancy.lite.ppnotifications

import androidx.annotation.Keep

@Keep
data class NotificationChannelSettings(
    val name: String?,
    val vibration: String?,
    val priority: String?,
    val lights: String?
)
