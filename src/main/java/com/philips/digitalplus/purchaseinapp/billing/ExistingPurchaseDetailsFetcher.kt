/*
 * Queries the billing library for purchases of one product type and publishes non-empty results
 * through a StateFlow. fetchPurchasesProducts launches the query on the supplied scope, and its
 * callback feeds handlePurchasesResult, which checks the response code and product list before
 * processPurchaseList logs the purchases and emits them. When a query returns no purchases,
 * subscriptions fall back to queryDroppedPurchasesIfAny. That method verifies the stored purchase
 * token with a remote API on the IO dispatcher and passes the JSON reply to handleSuccessResponse,
 * which records the subscription state through the dependencies object.
 */
package com.philips.digitalplus.purchaseinapp.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.philips.digitalplus.purchaseinapp.InAppPurchaseDependencies
import com.philips.digitalplus.purchaseinapp.verification.ApiSubscriptionPurchaseV2
import com.philips.digitalplus.purchaseinapp.verification.RetrofitResponseCallback
import com.philips.digitalplus.purchaseinapp.verification.models.SubscriptionPurchaseV2Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A null billingClient turns fetching into a no-op, and a null inAppPurchaseDependencies disables
 * the dropped-purchase check.
 */
class ExistingPurchaseDetailsFetcher(
    private val billingClient: BillingClient?,
    private val defaultScope: CoroutineScope,
    val productType: String,
    private val inAppPurchaseDependencies: InAppPurchaseDependencies?
) {
    /**
     * Starts as null and is only replaced with non-empty lists, so a query that finds nothing
     * leaves the previous value in place.
     */
    private val mutablePurchases = MutableStateFlow<PurchasedProducts?>(null)
    val purchases = mutablePurchases.asStateFlow()
    /*
        Fetch the list of purchases for the givenProduct detail (subs, inapp)
        and if any available send them as the result. "productType" is the type
        of the given Products In-App Product or Subscription. Invokes the processPurchaseList
        function.
     */
    fun fetchPurchasesProducts(productList: List<QueryProductDetailsParams.Product>) {
        Logger.i("PurchaseDetailsFetcher::fetchPurchasesProducts query purchases now for $productType")
        // If billingClient is null, the launched coroutine ends without querying and no state
        // changes.
        defaultScope.launch {
            billingClient?.let { billingClient ->
                val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(productType).build()
                billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult: BillingResult, list: MutableList<Purchase> ->
                    handlePurchasesResult(productList, billingResult, list)
                }
            }
        }
    }

    /**
     * Processing happens only when the response code is OK and productList is non-empty; otherwise
     * the result is logged and discarded. The first product's zza() value and isValidProduct
     * appear only in the log and do not affect whether processing continues.
     */
    private fun handlePurchasesResult(
        productList: List<QueryProductDetailsParams.Product>,
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (!productList.isEmpty()) {
                val product = productList[0].zza()
                val isValidProduct = product.isNotEmpty()
                Logger.v("process purchase for $product Products product isValidProduct ${isValidProduct} " +
                    "product = $product productType = $productType ")
                processPurchaseList(purchases)
                Logger.v("Refreshing purchases finished. productType = $productType")
            } else {
                Logger.e("process purchase for productType = $productType is empty")
            }
        } else {
            Logger.e("Problem getting purchases: $productType ${billingResult.debugMessage}")
        }
    }

    private fun handleSuccessResponse(
        subscriptionApiResponse: String?,
        inAppPurchaseDependencies: InAppPurchaseDependencies
    ) {
        // A null reply is ignored and no dependency is called.
        if (subscriptionApiResponse != null) {
            Logger.i("handleSuccessResponse- $subscriptionApiResponse")
            val gson = Gson()
            val response = gson.fromJson(subscriptionApiResponse, SubscriptionPurchaseV2Response::class.java)
            // Keeps the original JSON next to the parsed fields for whoever receives the verified
            // response.
            response.rawResponse = subscriptionApiResponse

            inAppPurchaseDependencies.onSubscriptionPurchaseVerified(response)
            // Expired subscriptions always lead to saveDPlusPurchase being called with an empty
            // string, and they also report a state change when the stored state was on hold.
            if (response.subscriptionState == "SUBSCRIPTION_STATE_EXPIRED") {
                if (inAppPurchaseDependencies.getSubscriptionState() == "SUBSCRIPTION_STATE_ON_HOLD") {
                    inAppPurchaseDependencies.onSubscriptionStateChanged(
                        response.latestOrderId,
                        response.subscriptionState
                    )
                }
                inAppPurchaseDependencies.saveDPlusPurchase("")
            }
            // Runs for every parsed reply, after the expiry handling.
            inAppPurchaseDependencies.setSubscriptionState(response.subscriptionState)
        }
    }


    private fun processPurchaseList(purchases: MutableList<Purchase>?) {
        Logger.v("PurchaseDetailsFetcher::processPurchaseList $productType")
        // Nothing came back from the query: look for subscription purchases that may have been dropped.
        if (purchases == null || purchases.isEmpty()) {
            Logger.v("No purchases available $productType")
            // Execution continues after this call, so the list is still logged and checked below.
            queryDroppedPurchasesIfAny()
        }

        // Logging only: it reports each purchase's products and acknowledgement flag without
        // changing anything.
        purchases?.forEach { purchase ->
            if (purchase.products.isEmpty()) {
                Logger.v("No Products purchased $productType $purchase")
            } else {
                purchase.products.forEach {
                    Logger.v("Product purchased $it isAcknowledged ${purchase.isAcknowledged} $productType")
                }
            }
        }
        // Example: an empty list passes this check but fails isNotEmpty, so nothing is emitted,
        // while two purchases emit PurchasedProducts(productType, both). A null list only logs.
        if (purchases != null) {
            Logger.v("emitting purchases for ${productType}")
            if (purchases.isNotEmpty()) {
                mutablePurchases.value = PurchasedProducts(productType, purchases)
            }
        } else {
            Logger.v("Empty purchase list. $productType")
        }
    }

    /**
     * This is public and can also be called directly. A request is made only for SUBS, with
     * non-null dependencies, a non-empty stored token and shouldQueryDroppedPurchases() returning
     * true.
     */
    fun queryDroppedPurchasesIfAny() {
        if (productType == BillingClient.ProductType.SUBS) {
            inAppPurchaseDependencies?.let { inAppDependencies ->
                val purchaseToken = inAppDependencies.getDPlusPurchase().purchaseToken
                if (!purchaseToken.isNullOrEmpty() && inAppDependencies.shouldQueryDroppedPurchases()) {
                    // The network verification runs on the IO dispatcher rather than on the
                    // scope's default dispatcher.
                    defaultScope.launch(Dispatchers.IO) {
                        val apiSubscriptionPurchaseV2 = ApiSubscriptionPurchaseV2()
                        // Passes the latest order id, the API key read from the
                        // "awsSubscriptionApiKey" string resource, the stored token and the
                        // dependencies.
                        apiSubscriptionPurchaseV2.verifySubscription(
                            inAppDependencies.getLatestOrderId(),
                            inAppDependencies.getStringResource(
                                "awsSubscriptionApiKey"
                            ),
                            purchaseToken, inAppDependencies,
                            object : RetrofitResponseCallback {
                                override fun onError(errorMessage: String) {
                                    Logger.e("Inside queryDroppedPurchasesIfAny, onResponseFailure $errorMessage")
                                                                        // Failures are logged and forwarded to the
                                                                        // dependencies; the subscription state is left
                                                                        // unchanged.
                                                                        inAppDependencies.onPurchaseError(errorMessage)
                                }

                                override fun onSuccess(subscriptionApiResponse: String) {
                                    handleSuccessResponse(subscriptionApiResponse, inAppDependencies)
                                }
                            })
                    }
                } else {
                    // Both logs run whichever condition failed, so the reason can be read from the
                    // two values.
                    Logger.v(
                        "Inside queryDroppedPurchasesIfAny, not fetched as purchase token is empty, ${
                            purchaseToken?.isNotEmpty()
                        }"
                    )
                    Logger.v(
                        "Inside queryDroppedPurchasesIfAny, not fetched shouldQueryDroppedPurchases() ${
                            inAppDependencies.shouldQueryDroppedPurchases()
                        }"
                    )
                }
            }
        } else {
            Logger.v("Inside queryDroppedPurchasesIfAny, not fetching returning as product is not subs its $productType")
        }
    }

    companion object
}
