/*
 * Pairs an external id, which Gson serializes as external_id, with an optional subscription list.
 */
package com.hp.pregnancy.lite.onesignal.model

import com.google.gson.annotations.SerializedName

data class SubscriptionRequest(
    @SerializedName("external_id") val externalId: String, val subscriptions: List<Subscription>? = null
)
