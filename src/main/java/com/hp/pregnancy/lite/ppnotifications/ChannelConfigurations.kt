/*
 * Holds an optional map from string keys to per-channel notification settings.
 */
package com.hp.pregnancy.lite.ppnotifications

import androidx.annotation.Keep

@Keep
data class ChannelConfigurations(
    val channels: Map<String, NotificationChannelSettings>?
)
