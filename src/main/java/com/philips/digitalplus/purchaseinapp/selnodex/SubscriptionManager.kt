package com.philips.digitalplus.purchaseinapp.selnodex

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.philips.digitalplus.purchaseinapp.models.PurchaseResult
import androidx.lifecycle.Observer
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.ui.SelnodexUI
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts
import com.philips.digitalplus.purchaseinapp.models.DPlusPurchase
import com.philips.digitalplus.purchaseinapp.models.InAppProduct
import com.philips.digitalplus.purchaseinapp.models.SubscriptionPaywallData
import com.philips.digitalplus.purchaseinapp.models.toSelnodexProducts
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class SubscriptionManager(
    private val selnodexManager: SelnodexManager,
    private val selnodexDependency: ISelnodexDependencies,
) {

    /**
     * No replay: a status emitted while nobody collects is lost.
     */
    private val refreshStatusFlow = MutableSharedFlow<Boolean>()
    private val refreshStatusSharedFlow = refreshStatusFlow.asSharedFlow()

    // Cache maps
    private val productsByPlacement = mutableMapOf<String, List<SelnodexProducts>>()
    /**
     * The pair holds the paywall name and its data, keyed by placement id.
     */
    private val paywallDataByPlacement = mutableMapOf<String, Pair<String, SubscriptionPaywallData>>()
    private val viewConfigByPlacement = mutableMapOf<String, Pair<String, SelnodexUI.LocalizedViewConfiguration>>()
    /**
     * Holds the product matching targetIap, set by selectTargetProduct.
     */
    private val productByPlacement = mutableMapOf<String, SelnodexPaywallProduct>()

    var currentPlacementId: String = ""
    var currentPaywallName: String = ""

    /**
     * SupervisorJob keeps one failed child from cancelling later emissions.
     */
    private val subscriptionManagerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Leaves the placement maps untouched; clearCaches empties those.
     */
    fun clearSelnodexCache() {
        selnodexManager.activateSelnodex()
    }

    fun hasViewConfiguration(placementId: String): Boolean {
        return viewConfigByPlacement.containsKey(placementId) && viewConfigByPlacement.get(placementId) != null
    }

    fun cachePaywall(paywall: SelnodexPaywall) {
        // Only logs the paywall as shown; nothing is stored in this class's maps.
        selnodexManager.logPaywallShown(paywall)
    }

    /**
     * Returns the paywall products cached for the placement, or null if none are cached.
     */
    fun getProductsForPlacement(placementId: String): List<SelnodexPaywallProduct?>? {
        return getProductsList(placementId)?.map { it.selnodexPaywallProduct }
    }

    /**
     * Observes purchase results and starts the purchase of the given product.
     * @param product - the product to purchase
     * @param activity - the activity to make purchase from
     */
    fun purchaseProduct(
        activity: FragmentActivity,
        product: SelnodexProducts,
        newPurchaseObserver: Observer<Any>,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Observe purchase results from the given observer
        getPurchaseLiveData().observe(lifecycleOwner, newPurchaseObserver)
        // With no paywall product nothing is purchased, yet the observer stays attached.
        product.selnodexPaywallProduct?.let {
            selnodexManager.makePurchase(activity, it)
        }
    }

    fun removeNewPurchaseObserver(newPurchaseObserver: Observer<Any>) {
        // LiveData.removeObserver throws when not called on the main thread; the exception is only
        // logged.
        try {
            getPurchaseLiveData().removeObserver(newPurchaseObserver)
        } catch (ex: Exception) {
            selnodexDependency.logException(ex)
        }
    }

    fun syncSelnodexPurchases() {
        selnodexManager.resetPurchaseState()
    }

    /**
     * Restores purchases and posts whether the refresh succeeded.
     */
    fun restorePurchases() {
        selnodexManager.restorePurchases(object : ISelnodexResponseCallback {
            override fun onError(error: String) {
                postSubscriptionRefreshStatus(false)
            }

            override fun onSuccess(response: Any?) {
                if (response != null) {
                    if (response is DPlusPurchase) {
                        selnodexDependency.logInfo(response.dPlusPurchaseToJson())
                        handlePurchase(response)
                    }
                    // Any non-null response counts as success, even when it is not a
                    // DPlusPurchase.
                    postSubscriptionRefreshStatus(true)
                } else {
                    postSubscriptionRefreshStatus(false)
                }
            }
        })
    }

    fun postSubscriptionRefreshStatus(isRefreshSuccessful: Boolean) {
        // Emitting in the scope keeps the Selnodex callbacks from suspending.
        subscriptionManagerScope.launch {
            refreshStatusFlow.emit(isRefreshSuccessful)
        }
    }

    private fun handlePurchase(purchase: DPlusPurchase) {
        selnodexDependency.logInfo(purchase.dPlusPurchaseToJson())
        if (productsByPlacement.isNotEmpty()) {
            val matchedPaywallProduct =
                productsByPlacement.values.flatten().firstOrNull { it.basePlanId == purchase.basePlanId }
            matchedPaywallProduct?.let {
                selnodexDependency.setUserId(it.subscriptionProductDetailsToJson())
            }
        }
    }

    /**
     * Refreshes the Selnodex profile; on success restores purchases and passes on the profile id.
     */
    fun refreshSelnodexProfile() {
        selnodexManager.refreshProfile(object : ISelnodexResponseCallback {
            override fun onError(error: String) {
                // Failures are ignored.
            }

            override fun onSuccess(response: Any?) {
                // Only a profile triggers the restore; anything else is dropped silently.
                if (response != null && response is SelnodexProfile) {
                    restorePurchases()
                    selnodexDependency.logWarning(response.profileId)
                }
            }
        })
    }

    /**
     * Sets the bundled fallback paywalls file.
     */
    fun loadFallbackPaywall() {
        // The path is relative to the app's assets.
        selnodexManager.setFallbackFromAsset("selnodex/android_fallback.json")
    }

    /**
     * Fetches the paywall for the placement id and then loads its products.
     * Falls back to the current placement if the paywall cannot be fetched.
     */
    fun getPaywallDetails(placementId: String, callback: ISelnodexResponseCallback? = null, hasTrialPeriod: Boolean = false) {
        // An empty placement id returns without calling the callback, so a caller waiting on it
        // never hears back.
        if (placementId.isEmpty()) return

        selnodexManager.fetchPaywall(placementId, object : ISelnodexResponseCallback {
            override fun onError(error: String) {
                handleFallbackPlacement(placementId, callback)
            }

            override fun onSuccess(response: Any?) {
                if (response != null) {
                    // A non-null response that is not an SelnodexPaywall triggers neither the
                    // fallback nor the callback.
                    if (response is SelnodexPaywall) {
                        cachePaywall(response)
                        loadPaywallProducts(response, placementId, callback, hasTrialPeriod)
                    }
                } else {
                    handleFallbackPlacement(placementId, callback)
                }
            }
        })
    }

    private fun loadPaywallProducts(response: SelnodexPaywall, placementId: String, callback: ISelnodexResponseCallback?, hasTrialPeriod: Boolean) {
        val existingProductData = getProductsList(placementId)
        // Products already cached and not activated: skips the product fetch and goes straight to
        // paywall data or view configuration.
        if (existingProductData != null && !selnodexDependency.isActivated()) {
            resolvePaywallResponse(response, callback, placementId, hasTrialPeriod)
            return
        }
        // Returns the cached SelnodexPaywallProduct itself, while the fetch path below returns a
        // vendor product id String, so callers must handle both types.
        if (selnodexDependency.isActivated() && productByPlacement[placementId] != null) {
            callback?.onSuccess(productByPlacement[placementId])
            return
        }

        selnodexManager.fetchPaywallProducts(placementId, response, productsByPlacement, object : ISelnodexResponseCallback {

            override fun onSuccess(responseData: Any?) {
                if (responseData != null) {
                    // Not activated and the paywall name differs from the device id: the paywall
                    // is resolved for display instead of selecting a product.
                    if (!selnodexDependency.isActivated() && response.name != selnodexDependency.getDeviceId()) {
                        resolvePaywallResponse(response, callback, placementId, hasTrialPeriod)
                        return
                    }
                    // Is "" when no product matches targetIap, and the callback still gets
                    // onSuccess with that "".
                    var selectedProduct = selectTargetProduct(responseData, placementId)

                    // Null is stored when no product has been selected for this placement.
                    selnodexDependency.storeValue(productByPlacement[placementId]?.toSelnodexProducts()?.currencyCode)
                    if (callback != null) {
                        callback.onSuccess(selectedProduct)
                        return
                    }
                }
                // Reached when responseData is null; with a null callback nothing is reported.
                callback?.onError("Error parsing paywall products data")
            }

            override fun onError(error: String) {
                callback?.onError(error)
            }
        })
        return
    }

    /**
     * Caches only the first product whose vendor id equals targetIap. A response that is not a
     * List is logged and yields "".
     */
    fun selectTargetProduct(responseData: Any, placementId: String): String {
        try {
            val purchasedProduct = (responseData as List<*>).filterIsInstance<SelnodexPaywallProduct>().filter {
                it.vendorProductId == InAppProduct.fromDependencies(selnodexDependency).targetIap
            }
            if (purchasedProduct.isNotEmpty()) {
                productByPlacement[placementId] = purchasedProduct[0]
                return purchasedProduct[0].vendorProductId
            }
        } catch (ex: Exception) {
            selnodexDependency.logException(ex)
        }
        return ""
    }

    fun resolvePaywallResponse(response: SelnodexPaywall, callback: ISelnodexResponseCallback?, placementId: String, hasTrialPeriod: Boolean) {
        // Builder paywalls report the view configuration to the callback; native data is fetched
        // only when hasTrialPeriod is set, and then only cached.
        if (response.hasViewConfiguration()) {
            // Paywall built with the paywall builder: load its view configuration
            getViewConfiguration(response, callback)

            // Also load the native paywall data, without reporting to the callback
            if (hasTrialPeriod) {
                fetchNativePaywallDetails(response, placementId)
            }
        } else {
            fetchNativePaywallDetails(response, placementId, callback)
        }
        return
    }

    /**
     * Gets the native paywall data for the placement, from the cache or from Selnodex.
     * @param response - the paywall to get the data for
     */
    fun fetchNativePaywallDetails(
        response: SelnodexPaywall,
        placementId: String,
        callback: ISelnodexResponseCallback? = null,
    ) {
        // The cache is keyed by placement only, so a hit is returned whatever paywall is passed
        // in.
        val existingData = paywallDataByPlacement[placementId]
        if (existingData != null) {
            callback?.onSuccess(paywallDataByPlacement[placementId]?.second)
            return
        }

        selnodexManager.deliverPaywallData(response, object : ISelnodexResponseCallback {
            override fun onSuccess(paywallData: Any?) {
                // A null paywallData calls neither callback method.
                if (paywallData != null) {
                    if (paywallData is SubscriptionPaywallData) {
                        val data = Pair(response.name, paywallData)
                        paywallDataByPlacement[placementId] = data
                        callback?.onSuccess(paywallData)
                    } else if (callback != null) {
                        callback.onError("Error parsing Remote config paywall data")
                    }
                }
            }

            override fun onError(error: String) {
                callback?.onError("Error parsing Remote config paywall data")
            }
        })
    }

    /**
     * Get view configuration for the paywall, from the cache or from Selnodex.
     * @param response - the paywall to get the view configuration for
     */
    fun getViewConfiguration(response: SelnodexPaywall, callback: ISelnodexResponseCallback?) {
        try {
            // Keyed by the paywall's own placement id, not by the id the caller asked for.
            var existingViewConfig = viewConfigByPlacement[response.placement.id]
            if (existingViewConfig != null) {
                callback?.onSuccess(viewConfigByPlacement[response.placement.id]?.second)
                return
            }
            selnodexManager.fetchViewConfiguration(response, object : ISelnodexResponseCallback {
                override fun onError(error: String) {
                    callback?.onError(error)
                }

                override fun onSuccess(viewConfig: Any?) {
                    if (viewConfig != null) {
                        // A non-null value of another type calls neither callback method.
                        if (viewConfig is SelnodexUI.LocalizedViewConfiguration) {
                            var viewConfigData = Pair(response.name, viewConfig)
                            viewConfigByPlacement[response.placement.id] = viewConfigData
                            callback?.onSuccess(viewConfig)
                        }
                    } else {
                        callback?.onError("getViewConfiguration response is null")
                    }
                }
            })
        } catch (ex: Exception) {
            selnodexDependency.logException(ex)
        }
    }

    /**
     * If a different placement was loaded before, fetches that placement again with the same callback.
     * Always reports an error to the callback.
     * @param placementId - Placement id of current loading paywall
     * @param callback - callback to return retrieved paywall data or error with message
     */
    private fun handleFallbackPlacement(
        placementId: String,
        callback: ISelnodexResponseCallback?
    ) {
        // Retries the last loaded placement with the same callback and the default hasTrialPeriod
        // of false, then still reports an error, so the callback can receive both this error and
        // the retry's result. With no current placement, or the same one, only the error is sent.
        if (currentPlacementId.isNotEmpty() && placementId != currentPlacementId) {
            getPaywallDetails(currentPlacementId, callback)
        }
        callback?.onError("error in getting paywall response")
    }

    /**
     * Returns the cached native paywall data for the placement id, or null if none is cached.
     */
    fun getPaywallData(placementId: String): Pair<String, SubscriptionPaywallData>? {
        return paywallDataByPlacement[placementId]
    }

    /**
     * Purchase results from the Selnodex manager.
     */
    fun getPurchaseLiveData(): LiveData<PurchaseResult> {
        return selnodexManager.purchaseResults
    }

    fun getProductsList(placementId: String): List<SelnodexProducts>? {
        return productsByPlacement[placementId]
    }

    fun getViewConfigPair(placementId: String): Pair<String, SelnodexUI.LocalizedViewConfiguration>? {
        return viewConfigByPlacement[placementId]
    }

    fun getSelnodexProducts(placementId: String): SelnodexProducts? {
        return productByPlacement[placementId]?.toSelnodexProducts()
    }

    fun getRefreshStatusSharedFlow(): SharedFlow<Boolean> {
        return refreshStatusSharedFlow
    }

    /**
     * Puts the purchase result back to its initial state, so an observer attached later does not
     * see an earlier failure or cancellation.
     */
    fun clearPurchaseState() = selnodexManager.resetPurchaseState()

    fun clearCaches() {
        productsByPlacement.clear()
        paywallDataByPlacement.clear()
        viewConfigByPlacement.clear()
        productByPlacement.clear()
    }

    companion object

}
