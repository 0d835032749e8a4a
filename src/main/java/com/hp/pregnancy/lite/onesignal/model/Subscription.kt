package com.hp.pregnancy.lite.onesignal.model

/**
 * One subscription sent with a SubscriptionRequest: its type (for example "Email") and the
 * address or token it is for.
 */
data class Subscription(
    val type: String,
    val token: String
)
