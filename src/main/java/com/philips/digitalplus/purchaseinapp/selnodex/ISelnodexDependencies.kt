package com.philips.digitalplus.purchaseinapp.selnodex

import com.philips.digitalplus.purchaseinapp.models.DPlusPurchase

/**
 * Interface for Selnodex Service dependencies.
 */
interface ISelnodexDependencies {
    // User session management
    /** Save Selnodex profile ID */
    fun saveProfileId(profileId: String)

    /** Get stored value for the given key */
    fun getStoredValue(key: String): String

    /** Get current user's customer ID */
    fun getCustomerId(): String?

    /** Get current access token */
    fun getAccessToken(): String

    /** Set access token */
    fun setAccessToken(token: String?)

    // Logging
    /** Log informational message */
    fun logInfo(message: String)

    /** Log warning message */
    fun logWarning(message: String)

    /** Log debug message */
    fun logDebug(message: String)

    /** Log exception */
    fun logException(exception: Throwable)

    // Analytics
    /** Track event with analytics */
    fun trackEvent(eventName: String, param1: String, param2: String, param3: String)

    /** Track purchase result */
    fun trackPurchaseResult(isSuccess: Boolean, productId: String, basePlanId: String, token: String)

    // Error handling
    /** Show error message to user */
    fun showError(message: String)

    /** Report error */
    fun reportError(errorMessage: String)

    // Cache management
    /** Clear all caches */
    fun clearCache()

    /** Clear specific key value */
    fun clearKey(key: String?)

    /** Check if service is activated */
    fun isActivated(): Boolean

    // Domain object creation
    /** Create new DPlusPurchase instance */
    fun createPurchase(): DPlusPurchase

    // User ID management
    /** Get device ID for this device */
    fun getDeviceId(): String?

    /** Save user ID */
    fun setUserId(userId: String)

    /**
     * Takes only the key. What is stored under it is decided by the implementation.
     */
    fun storeValue(storageKey: String?)

    /**
     * Declared separately from clearKey. Both take only a key.
     */
    fun removeStoredValue(storageKey: String?)

    /**
     * Records the paywall ID. Nothing in this interface reads it back.
     */
    fun setPaywallId(paywallId: String)
}
