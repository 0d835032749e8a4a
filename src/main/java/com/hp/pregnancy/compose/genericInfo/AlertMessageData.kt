/*
 * Holds the title, description and optional button labels for an alert.
 */
package com.hp.pregnancy.compose.genericInfo

data class AlertMessageData(
    val title: String,
    val description: String,
    val confirmButtonText: String? = null,
    val cancelButtonText: String? = null
)
