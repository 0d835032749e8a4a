/*
 * Each call publishes fetch progress to the caller's state flow, sends one asynchronous details
 * query, and handles the answer in defaultScope. Results go only into flows that already exist in
 * the shared productDetailsMap. updateResponseTime is how the owner learns when details were last
 * fetched.
 */
package com.philips.digitalplus.purchaseinapp.billing

import android.os.SystemClock
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Asks Play for the details of the given products and publishes each answer in the flow of its
 * product id. A failed query moves the response time back, so the next fetch asks again.
 */
internal class ProductDetailsFetcher(
    private val billingClient: BillingClient?,
    private val defaultScope: CoroutineScope,
    private val productDetailsMap: MutableMap<String, MutableStateFlow<ProductDetails?>>,
    private val updateResponseTime: (Long) -> Unit,
) {
    fun queryProductDetails(command: QueryProductsCommand, billingProcessState: MutableStateFlow<IAPStates>) {
        val productType = command.productVariant.productType
        // Emitted before the query is sent; with a null billingClient nothing is sent and no later
        // state follows.
        emitPurchaseProcessState(billingProcessState, IAPStates.FetchStatus.FetchingPurchaseAndProductDetails(productType))
        val params = QueryProductDetailsParams.newBuilder().setProductList(command.productList).build()
        // The callback only launches work in defaultScope, so the map, time and state updates run
        // as a coroutine in that scope.
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            defaultScope.launch {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // An id with no flow in the map is dropped, and ids that Play leaves out
                        // keep their earlier value.
                        productDetailsList.forEach { productDetailsMap[it.productId]?.value = it }
                        // Only success records a real time: elapsedRealtime, milliseconds since
                        // boot, which wall-clock changes do not move.
                        updateResponseTime(SystemClock.elapsedRealtime())
                        emitPurchaseProcessState(billingProcessState, IAPStates.FetchStatus.IAPFetched())
                    }
                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                        updateResponseTime(-PRODUCT_DETAILS_REQUERY_TIME)
                        emitPurchaseProcessState(billingProcessState, IAPStates.FetchStatus.IAPFeatureNotSupported(productType))
                    }
                    else -> {
                        ALog.d(ALog.BILLING, "Product details for ${command.productId} failed: ${billingResult.debugMessage}")
                        updateResponseTime(-PRODUCT_DETAILS_REQUERY_TIME)
                        emitPurchaseProcessState(billingProcessState, IAPStates.FetchStatus.IAPFetchError())
                    }
                }
            }
        }
    }
}
