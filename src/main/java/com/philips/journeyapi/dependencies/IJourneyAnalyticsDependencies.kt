package com.philips.journeyapi.dependencies

import com.multiplatform.pplusanalyticslib.AnalyticsCategory

/**
 * Analytics implemented by the host app. RewardCouponParser reaches it through
 * JourneyDependencies.analyticsDependencies, so its calls are silently skipped while that field is
 * null. trackError receives the raw coupon URI when a coupon fails.
 */
interface IJourneyAnalyticsDependencies {

    /**
     * Track error with given [message]
     */
    fun trackError(message: String)

    /**
     * Track event with given [category] and [eventAction]
     */
    fun trackEvent(category: String?, eventAction: String)

    /**
     * Track event with custom [category] and [eventAction]
     */
    fun trackCategoryEvent(category: AnalyticsCategory, eventAction: String)

    /**
     * Track added coupon with given [couponCode] and [adId]
     */
    fun trackCouponAdded(couponCode: String, adId: String, reward: Boolean)

    /**
     * Track viewed coupon with given [couponCode] and [adId]
     */
    fun trackCouponView(couponCode: String, adId: String)

    /**
     * Track shown popup with given [popupId]
     */
    fun trackPopupShown(popupId: String)

    /**
     * Track event with custom [category], [eventAction]
     */
    fun trackEventWithDetails(category: String?, eventAction: String?, labelCode: Int?, details: String)

    /**
     * Track event with custom [screenName]
     */
    fun trackScreen(screenName: String?)

    /**
     * Send all analytics events
     */
    fun flush()

    /**
     * Register analytics trigger
     */
    fun registerTrigger(triggerKey: String, triggerCallback: AnalyticsTriggerCallback)

    /**
     * Set user property
     */
    fun setUserProperty(key: String?, value: String?)
}
