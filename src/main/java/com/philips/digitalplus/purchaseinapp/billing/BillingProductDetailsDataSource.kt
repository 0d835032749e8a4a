/*
 * Keeps a registry of per-product state and details flows and starts Play Billing product-details
 * queries only when the last response is older than PRODUCT_DETAILS_REQUERY_TIME. fetchProducts
 * registers each product in the two shared maps, then hands a QueryProductsCommand to
 * ProductDetailsFetcher. The fetcher shares the details map and gets a callback that overwrites
 * the response timestamp, which is the state that decides whether a query runs.
 * getSubscriptionOfferDetails turns a ProductDetails into one SubscriptionProductDetails per base
 * plan.
 */
package com.philips.digitalplus.purchaseinapp.billing

import android.os.SystemClock
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.philips.digitalplus.purchaseinapp.PricingPhase
import com.philips.digitalplus.purchaseinapp.SubscriptionProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

// Takes care of products.
class BillingProductDetailsDataSource(
    private val billingClient: BillingClient?,
    private val defaultScope: CoroutineScope,
    private val productVariant: ProductVariant,
    private val billingProcessState: MutableStateFlow<IAPStates>,
    // Maps products to their ProductDetails flows.
    private val productDetailsMap: MutableMap<String, MutableStateFlow<ProductDetails?>>,
    // Maps products to their ProductState flows.
    private val productStateMap: MutableMap<String, MutableStateFlow<ProductState>>
)
{
    /**
     * Starts one full interval in the past so the first check counts as stale: with
     * elapsedRealtime at 1000, 1000 - (-14_400_000) exceeds 14_400_000.
     */
    private var productDetailsResponseTime = -PRODUCT_DETAILS_REQUERY_TIME

    /**
     * The fetcher gets updateProductDetailsResponseTime as a function reference, so it can move
     * the timestamp read in fetchProducts.
     */
    private var productDetailsFetcher = ProductDetailsFetcher(
        billingClient,
        defaultScope,
        productDetailsMap,
        ::updateProductDetailsResponseTime
    )

    // Fetch Product Payment Details
    fun fetchProducts(productList: List<QueryProductDetailsParams.Product>) {
        for (product in productList) {
            // Each product gets its own coroutine, and each repeats the staleness check; one that
            // passes stamps the time before querying, so any that check afterwards within the
            // interval see the details as fresh.
            defaultScope.launch {
                registerProduct(product)

                // Fetch ProductDetails if they are stale or invalid
                val now = SystemClock.elapsedRealtime()
                // Time since boot, unaffected by wall-clock changes; with the stamp at 5_000_000
                // and now at 19_500_000, the gap of 14_500_000 exceeds four hours and a query
                // runs.
                val hasElapsed = now - productDetailsResponseTime > PRODUCT_DETAILS_REQUERY_TIME

                // Without a billing client the product is only registered; nothing is queried or
                // logged.
                if (billingClient != null) {
                    val isBillingConnected =
                        billingClient.connectionState == BillingClient.ConnectionState.CONNECTED

                    if (hasElapsed && isBillingConnected) {
                        productDetailsResponseTime = SystemClock.elapsedRealtime()
                        val dateTime = DateTime(productDetailsResponseTime)
                        ALog.d(ALog.BILLING,
                            "Products not fresh, re querying now hasElapsed $hasElapsed billing connected $isBillingConnected$dateTime")

                        // The whole list goes into one command; productList[0] exists because this
                        // runs inside the loop over that list.
                        val queryProductsCommand =
                            QueryProductsCommand(productList, productList[0].zza(), productVariant)

                        productDetailsFetcher.queryProductDetails(queryProductsCommand, billingProcessState)
                    } else {
                        ALog.d(ALog.BILLING, "Products are fresh,not requerying again hasEapsed $hasElapsed billing connected $isBillingConnected ${DateTime(productDetailsResponseTime)}")
                    }
                }
            }
        }
    }

    private fun populatePricingPhase(subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails, pricingPhase: PricingPhase) {
        for (pricingPhaseItem in subscriptionOfferDetails.pricingPhases.pricingPhaseList) {
            // A zero-priced phase fills the trial fields and any other fills the paid fields, so
            // with several paid phases the last one wins.
            if (pricingPhaseItem.priceAmountMicros == 0L) {
                pricingPhase.trialBillingCycleCount = pricingPhaseItem.billingCycleCount
                pricingPhase.trialBillingPeriod = pricingPhaseItem.billingPeriod
                pricingPhase.trialRecurrenceMode = pricingPhaseItem.recurrenceMode
            } else {
                pricingPhase.formattedPrice = pricingPhaseItem.formattedPrice
                pricingPhase.priceInMicros = pricingPhaseItem.priceAmountMicros
                pricingPhase.billingPeriod = pricingPhaseItem.billingPeriod
                pricingPhase.recurrenceMode = pricingPhaseItem.recurrenceMode
            }
            // Set by every phase, so the last phase's currency remains.
            pricingPhase.priceCurrencyCode = pricingPhaseItem.priceCurrencyCode
        }
    }

    /**
     * Flows are only added when missing, so existing flows and their collectors are kept; new
     * products start unpurchased with null details.
     */
    private fun registerProduct(product: QueryProductDetailsParams.Product) {
        val defaultProductState = MutableStateFlow(ProductState.PRODUCT_STATE_UN_PURCHASED)
        val defaultProductDetails = MutableStateFlow<ProductDetails?>(null)

        if (!productStateMap.containsKey(product.zza())) {
            ALog.d(ALog.BILLING, "adding $product to productStateMap ")
            productStateMap[product.zza()] = defaultProductState
        }

        if (!productDetailsMap.containsKey(product.zza())) {
            ALog.d(ALog.BILLING, "adding $product to productDetailsMap ")
            productDetailsMap[product.zza()] = defaultProductDetails
        }
    }

    /**
     * Offers sharing a base plan collapse into one entry that keeps the first offer's token while
     * later offers write into its PricingPhase: offers A and B on "monthly" and C on "yearly" give
     * two entries, monthly carrying A's token and B's paid price.
     */
    private fun buildSubscriptionDetails(subscriptionOfferDetails: List<ProductDetails.SubscriptionOfferDetails>): ArrayList<SubscriptionProductDetails> {

        val subscriptionProductDetailsList = arrayListOf<SubscriptionProductDetails>()
        for (subscriptionOfferDetail in subscriptionOfferDetails) {
            val subscriptionDetails =
                SubscriptionProductDetails().apply {
                    offerIdToken = subscriptionOfferDetail.offerToken
                    basePlanId = subscriptionOfferDetail.basePlanId
                }

            // Same base plan id, maybe multiple offers
            val commonSubscriptions = subscriptionProductDetailsList.filter {
                it.basePlanId == subscriptionDetails.basePlanId
            }

            val commonPricingPhase =
                if (commonSubscriptions.isNotEmpty()) {
                    // Reuses the existing entry's PricingPhase object, so populatePricingPhase
                    // updates it in place.
                    subscriptionProductDetailsList[subscriptionProductDetailsList.indexOf(commonSubscriptions[0])].pricingPhase
                } else {
                    PricingPhase()
                }
            populatePricingPhase(subscriptionOfferDetail, commonPricingPhase)

            if (commonSubscriptions.isEmpty())
            {
                subscriptionDetails.pricingPhase = commonPricingPhase
                subscriptionProductDetailsList.add(subscriptionDetails)
            }
        }

        return subscriptionProductDetailsList
    }

    fun getSubscriptionOfferDetails(productDetails: ProductDetails?): ArrayList<SubscriptionProductDetails> {
        val subscriptionOfferDetails = productDetails?.subscriptionOfferDetails
        // Null details, null offers or an empty offer list give an empty list.
        return if (subscriptionOfferDetails.isNullOrEmpty())
            arrayListOf()
        else
        {
            buildSubscriptionDetails(subscriptionOfferDetails)
        }
    }

    private fun updateProductDetailsResponseTime(latestTimeStamp: Long) {
        productDetailsResponseTime = latestTimeStamp
    }
}
