/*
 * Holds optional priority and vibration-pattern maps, both keyed by string.
 */
package com.hp.pregnancy.lite.ppnotifications

import androidx.annotation.Keep

@Keep
data class ChannelDefaultConfigs(
    val priority: Map<String, Int>?,
    val vibrationPattern: Map<String, LongArray>?
)
