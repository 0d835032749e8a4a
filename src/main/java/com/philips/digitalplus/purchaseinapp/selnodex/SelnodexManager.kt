/*
 * Wraps the Selnodex SDK for loading paywalls, making purchases and restoring profiles. Each SDK
 * result becomes analytics events and dependency calls, plus either a callback result or a
 * PurchaseResult posted to purchaseResults. Network work runs in coroutines on one shared
 * SupervisorJob scope on Dispatchers.Default, and exceptionHandler logs anything those coroutines
 * throw outside their try blocks. The paywall flow is fetchPaywall first, then
 * fetchPaywallProducts and fetchViewConfiguration with the returned paywall, while
 * deliverPaywallData reads that paywall's remote config. A purchase goes through makePurchase,
 * which queues InitialState and then one terminal state from handlePurchaseOutcome,
 * handlePurchaseError or its own catch block.
 */
package com.philips.digitalplus.purchaseinapp.selnodex

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.selnodex.Selnodex
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPlacementFetchPolicy
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.ui.SelnodexUI
import com.selnodex.utils.SelnodexLogLevel
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.FileLocation
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.digitalplus.purchaseinapp.PurchaseStates.Purchase.Acknowledged
import com.philips.digitalplus.purchaseinapp.PurchaseStates.Purchase.DeveloperError
import com.philips.digitalplus.purchaseinapp.PurchaseStates.Purchase.InitialState
import com.philips.digitalplus.purchaseinapp.PurchaseStates.Purchase.UserCancelled
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts
import com.philips.digitalplus.purchaseinapp.models.DPlusPurchase
import com.philips.digitalplus.purchaseinapp.models.PurchaseResult

import java.util.concurrent.TimeUnit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every analytics, logging, storage and UI side effect goes through selnodexDependency, and
 * selnodexDataParser converts SDK models into the app's purchase and product models.
 */
class SelnodexManager(
    private val applicationContext: Context,
    private val selnodexDependency: ISelnodexDependencies,
    private var selnodexDataParser: SelnodexDataParser
) {

    companion object {

    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings. Nothing here
     * cancels the scope, so launched requests keep running after their caller is gone.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Receives exceptions that escape a launched coroutine. In makePurchase, for example, an
     * exception thrown by mapPaywallProduct while building the InitialState result happens before
     * the try block, so it ends up here.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
                selnodexDependency.logException(exception)
        }
    }
    /**
     * Written only through postPurchaseResult, which uses postValue. Observers therefore receive
     * values on the main thread, and values posted in quick succession may collapse so that only
     * the latest is delivered.
     */
    val purchaseResults: MutableLiveData<PurchaseResult> = MutableLiveData()

    /**
     * Builds the app purchase from the profile and compares its renewal time with the stored
     * purchase's. For example, stored 1000 and new 1000 reports SUCCEEDED. If the stored time is
     * null, or differs (say 1000 against 2000), the stored value keyed by the new latest order id
     * is removed instead. The freshly parsed purchase is returned in both cases.
     */
    private fun syncPurchase(profile: SelnodexProfile): DPlusPurchase {
        val dPlusPurchase = selnodexDataParser.createPurchaseFromProfile(profile)
        val storedPurchase = selnodexDependency.createPurchase()
        val storedRenewedTime = storedPurchase.subscriptionRenewedTime
        if (storedRenewedTime != null && storedRenewedTime == dPlusPurchase.subscriptionRenewedTime) {
            selnodexDependency.reportError(AnalyticsValue.SUCCEEDED.rawValue)
        } else {
            selnodexDependency.removeStoredValue(dPlusPurchase.subscriptionLatestOrderId)
        }
        return dPlusPurchase
    }

    /**
     * Passes the reason unchanged to the dependency's saveProfileId. handleProfile calls this with
     * the premium reason and later with an empty string once premium is active.
     */
    fun storeCancellationReason(cancellationReason: String) {
        selnodexDependency.saveProfileId(cancellationReason)
    }

    /**
     * Any exception from resolving the asset or registering the fallback is logged and swallowed,
     * so the caller gets no failure signal.
     */
    fun setFallbackFromAsset(relativePath: String) {
        try {
            val fileLocation = FileLocation.fromAsset(relativePath)
            Selnodex.setFallback(fileLocation) { error ->
                "Fallback Paywall error: $error"
            }
        } catch (exception: Exception) {
            selnodexDependency.logException(exception)
        }
    }

    /**
     * Acts only when the lifetime access level exists and is active. The `== true` comparison
     * turns a missing level into a no-op. When it acts, the cache is cleared and the level's
     * vendor product id is logged.
     */
    private fun applyLifetimeAccess(profile: SelnodexProfile) {
        val level = profile.accessLevels["iap_tools_lifetime_access"]
        if (level?.isActive == true) {
            selnodexDependency.clearCache()
            selnodexDependency.logDebug(level.vendorProductId)
        }
    }

    /**
     * Runs synchronously on the caller's thread. A null remote config and an empty dataMap produce
     * the same "Remote config not found" message, so the callback cannot tell them apart. Only a
     * null from the parser yields the parsing error.
     */
    fun deliverPaywallData(paywall: SelnodexPaywall, callback: ISelnodexResponseCallback?) {
        paywall.remoteConfig?.let { remoteConfig ->
            if (remoteConfig.dataMap.isNotEmpty()) {
                val remoteData = selnodexDataParser.parseSubscriptionPaywallData(remoteConfig.dataMap)
                if (remoteData != null) {
                    callback?.onSuccess(remoteData)
                } else {
                    callback?.onError("Error parsing Remote config paywall data")
                }
            } else {
                callback?.onError("Remote config not found")
            }
        } ?: run {
            callback?.onError("Remote config not found")
        }
    }

    fun fetchPaywall(placementId: String, callback: ISelnodexResponseCallback?) {
        scope.launch(exceptionHandler) {
            try {
                // The fetch policy serves a cached paywall while it is younger than
                // TimeUnit.HOURS.toSeconds(1) = 3600 seconds; otherwise it loads from the network.
                Selnodex.getPaywall(
                    placementId = placementId,
                    locale = selnodexDependency.getCustomerId(),
                    fetchPolicy = SelnodexPlacementFetchPolicy.ReturnCacheDataIfNotExpiredElseLoad(
                        TimeUnit.HOURS.toSeconds(1),
                    ),
                ) { paywallResult ->
                    when (paywallResult) {
                        is SelnodexResult.Success -> {
                            // On success the paywall name fills the last event slot and the
                            // error-code slot stays empty; on failure the two swap roles.
                            selnodexDependency.trackEvent(
                                AnalyticsValue.GET_PAYWALL.rawValue,
                                AnalyticsValue.SUCCEEDED.rawValue,
                                "",
                                paywallResult.value.name
                            )
                            callback?.onSuccess(paywallResult.value)
                        }
                        is SelnodexResult.Error -> {
                            selnodexDependency.trackEvent(
                                AnalyticsValue.GET_PAYWALL.rawValue,
                                AnalyticsValue.FAILED.rawValue,
                                (paywallResult.error.selnodexErrorCode).toString(),
                                ""
                            )
                            // A null SDK error message reaches the callback as an empty string.
                            callback?.onError(paywallResult.error.message ?: "")
                        }
                    }
                }
            } catch (exception: Exception) {
                // Reached only when getPaywall throws instead of reporting through its result
                // lambda. The callback hears about this failure as well as the log.
                callback?.onError(exception.message ?: "")
                selnodexDependency.logException(exception)
                callback?.onError("Paywalls fetch error")
            }
        }
    }

    /**
     * Expects the paywall returned by fetchPaywall. On success, products are stored into the
     * caller's placementIdProductMap from a background coroutine, so the caller must not rely on
     * that map from other threads without coordination.
     */
    fun fetchPaywallProducts(
        placementId: String,
        paywall: SelnodexPaywall,
        placementIdProductMap: MutableMap<String, List<SelnodexProducts>>,
        callback: ISelnodexResponseCallback?
    ) {
        scope.launch(exceptionHandler) {
            try {
                Selnodex.getPaywallProducts(paywall) { productResult ->
                    when (productResult) {
                        is SelnodexResult.Success -> {
                            "PaywallProducts for plcementid : $placementId - ${productResult.value}"

                            // Success is tracked before handleProducts runs, so an empty product
                            // list counts as a successful fetch in analytics even though the
                            // callback receives an error.
                            selnodexDependency.trackEvent(
                                AnalyticsValue.GET_PAYWALL_PRODUCTS.rawValue,
                                AnalyticsValue.SUCCEEDED.rawValue,
                                "",
                                paywall.name
                            )
                            handleProducts(productResult.value, callback, placementId, placementIdProductMap)
                        }
                        is SelnodexResult.Error -> {
                            "PaywallProducts error: ${productResult.error}"
                            selnodexDependency.trackEvent(
                                AnalyticsValue.GET_PAYWALL_PRODUCTS.rawValue,
                                AnalyticsValue.FAILED.rawValue,
                                (productResult.error.selnodexErrorCode).toString(),
                                paywall.name
                            )
                            // An SDK failure goes to the callback with the SDK's message. A thrown
                            // exception goes instead to the catch below with a fixed message.
                            callback?.onError(productResult.error.message ?: "")
                        }
                    }
                }
            } catch (exception: Exception) {
                selnodexDependency.logException(exception)
                callback?.onError("PaywallProducts fetch error")
            }
        }
    }

    /**
     * Follows the same success/error/exception pattern as fetchPaywallProducts, but uses the UI
     * module and passes the view configuration straight to the callback without any mapping.
     */
    fun fetchViewConfiguration(paywall: SelnodexPaywall, callback: ISelnodexResponseCallback?) {
        scope.launch(exceptionHandler) {
            try {
                SelnodexUI.getViewConfiguration(paywall) { viewConfigurationResult ->
                    when (viewConfigurationResult) {
                        is SelnodexResult.Success -> {
                            "ViewConfiguration: ${viewConfigurationResult.value}"
                            selnodexDependency.trackEvent(
                                AnalyticsValue.GET_VIEW_CONFIG.rawValue,
                                AnalyticsValue.SUCCEEDED.rawValue,
                                "",
                                paywall.name
                            )
                            callback?.onSuccess(viewConfigurationResult.value)
                        }
                        is SelnodexResult.Error -> {

                            "ViewConfiguration error: ${viewConfigurationResult.error}"
                            selnodexDependency.trackEvent(
                                AnalyticsValue.GET_VIEW_CONFIG.rawValue,
                                AnalyticsValue.FAILED.rawValue,
                                (viewConfigurationResult.error.selnodexErrorCode).toString(),
                                paywall.name
                            )
                            callback?.onError(viewConfigurationResult.error.message ?: "")
                        }
                    }
                }
            } catch (exception: Exception) {
                selnodexDependency.logException(exception)
                callback?.onError("ViewConfiguration fetch error")
            }
        }
    }

    /**
     * An empty product list is turned into an error. A non-empty list is recorded under
     * placementId before onSuccess runs, so code in the callback already sees the stored products.
     */
    private fun handleProducts(
        value: List<SelnodexPaywallProduct>,
        callback: ISelnodexResponseCallback?,
        placementId: String,
        placementIdProductMap: MutableMap<String, List<SelnodexProducts>>
    ) {
        if (value.isEmpty()) {
            callback?.onError("No products found")
        } else {
            selnodexDataParser.addPlacementProducts(placementId, value, placementIdProductMap)
            callback?.onSuccess(value)
        }
    }

    /**
     * makePurchase passes the error both bare and inside its SDK result wrapper, so purchaseError
     * and error.error refer to the same object. A missing base plan id is tracked as an empty
     * string.
     */
    private fun handlePurchaseError(
        purchaseError: SelnodexError,
        product: SelnodexPaywallProduct,
        error: SelnodexResult.Error
    ) {
        selnodexDependency.showError(purchaseError.message ?: "")
        selnodexDependency.trackPurchaseResult(false, "", product.subscriptionDetails?.basePlanId ?: "", "")
        postPurchaseResult(
            PurchaseResult(
                DeveloperError(error.error.message ?: ""),
                selnodexDataParser.mapPaywallProduct(product)
            )
        )
    }

    /**
     * A Success that carries a purchase posts Acknowledged. A Success without a purchase posts a
     * DeveloperError with no message. UserCanceled posts UserCancelled. Every branch tracks the
     * result exactly once before posting.
     */
    private fun handlePurchaseOutcome(
        purchaseResult: SelnodexPurchaseResult,
        product: SelnodexPaywallProduct
    ) {

        when (purchaseResult) {
            is SelnodexPurchaseResult.Success -> {
                val nativePurchase = purchaseResult.purchase
                // Order matters here: the merged purchase is logged, the purchase token is saved
                // through setAccessToken, and the tracking call records the native purchase state
                // before observers are told Acknowledged.
                nativePurchase?.let { native ->
                    val dpluspurchase = selnodexDataParser.mergeProfileAndPurchase(purchaseResult.profile, native)
                    selnodexDependency.logInfo(dpluspurchase.dPlusPurchaseToJson())
                    selnodexDependency.setAccessToken(native.purchaseToken)
                    selnodexDependency.trackPurchaseResult(true, native.purchaseState.toString(), product.subscriptionDetails?.basePlanId ?: "", "")
                    postPurchaseResult(
                        PurchaseResult(
                            Acknowledged(),
                            product = selnodexDataParser.mapPaywallProduct(product)
                        )
                    )
                }
                    ?: run {
                        selnodexDependency.trackPurchaseResult(false, "", product.subscriptionDetails?.basePlanId ?: "", "")
                        postPurchaseResult(
                            PurchaseResult(
                                DeveloperError(),
                                product = selnodexDataParser.mapPaywallProduct(product)
                            )
                        )
                    }
            }
            is SelnodexPurchaseResult.UserCanceled -> {
                // The cancel result's own toString text is what the user is shown.
                selnodexDependency.showError(purchaseResult.toString())
                selnodexDependency.trackPurchaseResult(false, "", product.subscriptionDetails?.basePlanId ?: "", "")
                postPurchaseResult(
                    PurchaseResult(
                        UserCancelled(),
                        product = selnodexDataParser.mapPaywallProduct(product)
                    )
                )
            }
        }
    }

    /**
     * Reads the "premium" access level. A non-empty cancellation reason is saved first. An active
     * premium then syncs the purchase, replaces the saved reason with an empty string, and returns
     * the purchase. An inactive or missing premium clears the key for its subscription's
     * transaction id and returns an empty string through onSuccess, not onError. Example: an
     * inactive premium with reason "billing" saves "billing", clears the key, then calls
     * onSuccess("").
     */
    private fun handleProfile(profile: SelnodexProfile, callback: ISelnodexResponseCallback?) {
        val premium = profile.accessLevels["premium"]
        val cancel = premium?.cancellationReason ?: ""
        if (cancel.isNotEmpty()) {
            storeCancellationReason(cancel)
        }
        if (premium?.isActive == true) {
            val dPlusPurchase = syncPurchase(profile)
            storeCancellationReason("")
            callback?.onSuccess(dPlusPurchase)
        } else {
            // When premium is missing, the subscription lookup uses the key "", so clearKey most
            // likely receives null.
            selnodexDependency.clearKey(profile.subscriptions[premium?.vendorProductId ?: ""]?.vendorTransactionId)
            selnodexDependency.logInfo("")
            selnodexDependency.setUserId("")
            callback?.onSuccess("")
        }
    }

    /**
     * Observer mode off means Selnodex runs the purchase itself. A null customer user id leaves the
     * profile anonymous. IP address collection is disabled, and requests go to the EU server
     * cluster.
     */
    fun activateSelnodex() {
        // Silences the SDK's own logging. Failures still reach selnodexDependency through the
        // paths in this class.
        Selnodex.setLogLevel(SelnodexLogLevel.NONE)
        Selnodex.activate(
            applicationContext,
            SelnodexConfig.Builder(selnodexDependency.getAccessToken())
                .withObserverMode(false)
                .withCustomerUserId(null)
                .withIpAddressCollectionDisabled(true)
                .withServerCluster(SelnodexConfig.ServerCluster.EU)
                .build(),
        )
    }

    /**
     * Runs synchronously, and any exception is only logged.
     */
    fun logPaywallShown(paywall: SelnodexPaywall) {
        try {
            Selnodex.logShowPaywall(paywall)
        } catch (exception: Exception) {
            selnodexDependency.logException(exception)
        }
    }

    /**
     * InitialState is queued before the SDK call starts, and the activity hosts the billing UI.
     * After that, exactly one of three paths posts the outcome: handlePurchaseOutcome for an SDK
     * success, handlePurchaseError for an SDK error, or the catch block when makePurchase throws.
     */
    fun makePurchase(activity: FragmentActivity, product: SelnodexPaywallProduct) {
        scope.launch(exceptionHandler) {
            postPurchaseResult(
                PurchaseResult(
                    InitialState(),
                    product = selnodexDataParser.mapPaywallProduct(product)
                )
            )
            try {
                Selnodex.makePurchase(activity, product) { purchaseResult ->
                    when (purchaseResult) {
                        is SelnodexResult.Success -> {
                            "Native Purchase: ${purchaseResult.value}"
                            handlePurchaseOutcome(purchaseResult.value, product)
                        }
                        is SelnodexResult.Error -> {
                            "Purchase error: ${purchaseResult.error}"
                            handlePurchaseError(purchaseResult.error, product, purchaseResult)
                        }
                    }
                }
            } catch (exception: Exception) {
                selnodexDependency.logException(exception)
                // The thrown exception's localized message becomes the DeveloperError text, and
                // the raw message is shown to the user.
                postPurchaseResult(
                    PurchaseResult(
                        DeveloperError(exception.localizedMessage ?: ""),
                        selnodexDataParser.mapPaywallProduct(product)
                    )
                )
                selnodexDependency.showError(exception.message ?: "")
            }
        }
    }

    /**
     * Each post is launched as its own coroutine on the shared scope, and postValue may be called
     * from any thread.
     */
    private fun postPurchaseResult(value: PurchaseResult) {
        scope.launch(exceptionHandler) {
            purchaseResults.postValue(value)
        }
    }

    /**
     * Returns the raw SelnodexProfile, with no lifetime or premium handling, unlike
     * restorePurchases. A thrown exception is only logged and the callback is never invoked, so
     * callers waiting on it get no reply.
     */
    fun refreshProfile(callback: ISelnodexResponseCallback?) {
        scope.launch(exceptionHandler) {
            try {
                Selnodex.getProfile { profileResult ->
                    when (profileResult) {
                        is SelnodexResult.Success -> {
                            selnodexDependency.trackEvent(
                                AnalyticsValue.GET_PROFILE.rawValue,
                                AnalyticsValue.SUCCEEDED.rawValue,
                                "",
                                ""
                            )
                            callback?.onSuccess(profileResult.value)
                        }
                        is SelnodexResult.Error -> {
                            selnodexDependency.trackEvent(
                                AnalyticsValue.GET_PROFILE.rawValue,
                                AnalyticsValue.FAILED.rawValue,
                                (profileResult.error.selnodexErrorCode).toString(),
                                ""
                            )
                            callback?.onError(profileResult.error.message ?: "")
                        }
                    }
                }
            } catch (exception: Exception) {
                selnodexDependency.logException(exception)
            }
        }
    }

    /**
     * Resets observers to InitialState with no product attached.
     */
    fun resetPurchaseState() {
        postPurchaseResult(
            PurchaseResult(
                InitialState()
            )
        )
    }

    /**
     * On success, lifetime access is applied before premium handling, so the cache is cleared
     * before the callback fires. On an SDK error, the message is passed to setPaywallId, a FAILED
     * report is sent, and the message goes to onError.
     */
    fun restorePurchases(callback: ISelnodexResponseCallback?) {
        scope.launch(exceptionHandler) {
            try {
                Selnodex.restorePurchases { profileResult ->
                    when (profileResult) {
                        is SelnodexResult.Success -> {
                            "restorePurchases: ${profileResult.value}"
                            applyLifetimeAccess(profileResult.value)
                            handleProfile(profileResult.value, callback)
                        }
                        is SelnodexResult.Error -> {
                            selnodexDependency.setPaywallId(profileResult.error.message ?: "")
                            "restorePurchases error: ${profileResult.error}"
                            selnodexDependency.reportError(AnalyticsValue.FAILED.rawValue)
                            callback?.onError(profileResult.error.message ?: "")
                        }
                    }
                }
            } catch (exception: Exception) {
                selnodexDependency.logException(exception)
                callback?.onError("restorePurchases error")
            }
        }
    }
}
