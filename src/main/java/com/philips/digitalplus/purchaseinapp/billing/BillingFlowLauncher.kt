/*
 * Opens the Google Play purchase screen for one-time products and subscriptions. It uses
 * ProductDetails looked up by product id in a shared map of StateFlows. launchPurchase and
 * launchSubscription first check isPurchaseAllowed and look up the cached details. Each then
 * builds a BillingFlowParams builder, and subscriptions also pass the offer token of the chosen
 * offer. The builder goes to launchBillingFlow, which runs the launch in the supplied coroutine
 * scope and sets isPurchaseInProgress to true when the client answers OK.
 */
package com.philips.digitalplus.purchaseinapp.billing

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.philips.digitalplus.purchaseinapp.ISubscriptionProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BillingFlowLauncher(
    private val billingClient: BillingClient?,
    private val defaultScope: CoroutineScope,
    private val productDetailsMap: Map<String, MutableStateFlow<ProductDetails?>>,
    private val isPurchaseInProgress: MutableLiveData<Boolean>
) {
    fun launchPurchase(productPurchaseParameters: ProductPurchaseParameters) {
        // A null activity ends the call without any log.
        productPurchaseParameters.activity?.let { activity ->
            val productDetailsFlow = productDetailsMap[productPurchaseParameters.productId]
            val productDetails = productDetailsFlow?.value

            // Both refusals share one warning, so the log does not tell a missing-details case
            // from a disallowed one.
            if (!productPurchaseParameters.isPurchaseAllowed || productDetails == null) {
                Log.w("BillingFlow", "ProductDetails not found for or already purchased: ${productPurchaseParameters.productId}")
                return
            }

            // The builder is left unbuilt here, and launchBillingFlow calls build.
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )
                )
            launchBillingFlow(activity, params)
        }
    }

    /**
     * The offer token selects which base plan and offer of the subscription the purchase screen
     * shows.
     */
    private fun buildFlowParams(
        productDetails: ProductDetails, offerToken: String
    ): BillingFlowParams.Builder {
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
    }

    fun launchSubscription(productPurchaseParameters: ProductPurchaseParameters) {
        val subscriptionProductDetails: ISubscriptionProductDetails? =
            productPurchaseParameters.subscriptionDetails

        subscriptionProductDetails?.let { details ->
            val productId = productPurchaseParameters.productId
            // This check runs before the details lookup, so a disallowed purchase is logged even
            // when details are missing.
            if (!productPurchaseParameters.isPurchaseAllowed) {
                Log.w("BillingFlow", "ProductDetails not found for or already purchased: ${productPurchaseParameters.productId}")
                return
            }
            // Missing details end here silently.
            productDetailsMap[productId]?.value?.let { productDetails ->
                val params = buildFlowParams(
                    productDetails = productDetails,
                    offerToken = details.offerIdToken
                )
                launchBillingFlow(productPurchaseParameters.activity, params)
            }
        }
    }

    fun launchBillingFlow(activity: Activity?, billingFlowParamsBuilder: BillingFlowParams.Builder) {
        // The launch is asynchronous, so this function returns before the purchase screen opens or
        // fails.
        defaultScope.launch {
            activity?.let {
                val msg = billingClient?.launchBillingFlow(
                    activity, billingFlowParamsBuilder.build()
                )
                // A null client gives a null result, which falls through to the warning branch.
                // Nothing here sets the flag back to false.
                if (msg?.responseCode == BillingClient.BillingResponseCode.OK) {
                    isPurchaseInProgress.value = true
                } else {
                    Log.w("BillingFlow", "Billing failed: + ${msg?.debugMessage}")
                }
            }
        }
    }
}
