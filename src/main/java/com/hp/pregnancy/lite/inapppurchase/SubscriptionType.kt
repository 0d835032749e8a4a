/*
 * Maps each subscription category to a number and to the analytics value that
 * sendSubscriptionAnalytics reports as the user's subscription state.
 */
package com.hp.pregnancy.lite.inapppurchase

import com.multiplatform.pplusanalyticslib.AnalyticsValue

enum class SubscriptionType(val type: Int = -1, val subscribedTypeName: String ) {
    UN_SUBSCRIBED(0, AnalyticsValue.UNSUBSCRIBED.rawValue),
    SUBSCRIBED_GOOGLE_PLAY(1, AnalyticsValue.PAID.rawValue),
    SUBSCRIBED_PARTNER(2, AnalyticsValue.PARTNER.rawValue),
    SUBSCRIPTION_CANCELLED(3, AnalyticsValue.CANCELLED.rawValue)
}
