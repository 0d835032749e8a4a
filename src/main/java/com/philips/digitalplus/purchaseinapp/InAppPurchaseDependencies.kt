/*
 * Contract the host app implements for the billing module; the view model and container hold it,
 * and the container passes it to the repository's initialize. Going by signatures, it mixes
 * queries the module can read, such as country code, feature flags, stored purchase, user id and
 * string resources, with callbacks and setters that hand purchase updates, errors, verified
 * subscriptions and state changes back to the host.
 */
package com.philips.digitalplus.purchaseinapp

import com.philips.digitalplus.purchaseinapp.utils.InAppProduct
import com.philips.digitalplus.purchaseinapp.verification.models.DPlusPurchase
import com.philips.digitalplus.purchaseinapp.verification.models.SubscriptionPurchaseV2Response

interface InAppPurchaseDependencies {
    fun onPurchasesUpdated()
    fun onPurchaseError(error: String)
    fun getCountryCode(): String
    fun isSubscriptionEnabled(): Boolean
    fun onBillingReady()
    fun onProductDetailsLoaded(productDetailsMap: Map<String, Any>, subscriptionLatestOrderId: String?)
    fun setProductDetails(productDetailsMap: Map<String, Any>)
    fun onSubscriptionPurchaseVerified(subscriptionPurchaseV2Response: SubscriptionPurchaseV2Response)
    /**
     * errorReason has a default, so callers may leave it out.
     */
    fun sendPurchaseAckPerformanceEvent(productId: String?, purchaseState: String?, isAcknowledged: Boolean, errorReason: String? = "")
    /**
     * A nullable result means the host may have no such product; callers must handle null.
     */
    fun getSubscriptionProduct(): InAppProduct?
    fun getInAppProduct(): InAppProduct?
    fun setSubscriptionState(state: String)
    fun getSubscriptionState(): String
    fun isPurchaseEnabled(): Boolean
    /**
     * Lets module code reach the shared container and, through it, the cached repository.
     */
    fun getPurchaseContainer(): InAppPurchaseContainer
    fun getLatestOrderId(): String
    fun getDPlusPurchase(): DPlusPurchase
    fun isSandboxMode(): Boolean
    fun saveDPlusPurchase(dPlusPurchaseJson: String)
    fun getUserId(): String
    fun onSubscriptionStateChanged(latestOrderId: String, subscriptionState: String)
    fun reportException(ex: Exception)
    fun handlePurchaseToken(purchaseToken: String)
    fun getStringResource(stringKey: String): String
    /**
     * The base64 RSA public key of the Play app that purchase signatures are checked with.
     */
    fun getBillingPublicKey(): String
    /**
     * Whether a stored subscription that Play no longer reports is checked with the server now.
     */
    fun shouldQueryDroppedPurchases(): Boolean
}
