/*
 * Turns Play Billing purchases of one product type into per-product state flows and
 * purchase-result events. Existing purchases come from ExistingPurchaseDetailsFetcher, collected
 * in init, and new ones come through handlePurchasesUpdated; both pass through
 * processProductPurchases. That method sends purchased items to the in-app path (signature check,
 * optional consume, acknowledge) or to the subscription path (signature check, delayed server
 * verification, acknowledge, stored purchase update). Observers read purchaseResults and
 * consumedPurchases, and each productStateMap flow is set with tryEmit. startFetchingPurchases
 * sets productList, which is needed to mark products with no purchase as un-purchased.
 */
package com.philips.digitalplus.purchaseinapp.billing

import android.util.Log
import androidx.annotation.WorkerThread
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.philips.digitalplus.purchaseinapp.InAppPurchaseDependencies
import com.philips.digitalplus.purchaseinapp.verification.ApiSubscriptionPurchaseV2
import com.philips.digitalplus.purchaseinapp.verification.RetrofitResponseCallback
import com.philips.digitalplus.purchaseinapp.verification.models.DPlusPurchase
import com.philips.digitalplus.purchaseinapp.verification.models.LineItem
import com.philips.digitalplus.purchaseinapp.verification.models.SubscriptionPurchaseV2Response
import com.philips.digitalplus.purchaseinapp.models.gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository class that manages purchases.
 */
class PurchaseDetailsDataSource(
    val billingClient: BillingClient?,
    val defaultScope: CoroutineScope,
    val productStateMap: Map<String, MutableStateFlow<ProductState>>,
    val productVariant: ProductVariant,
    val dependencies: InAppPurchaseDependencies?,
    private val knownAutoConsumeProducts: MutableSet<String> = mutableSetOf(),
    val productDetailsMap: Map<String, MutableStateFlow<ProductDetails?>>,

) {
    /**
     * Stays null until startFetchingPurchases runs; while it is null, processProductPurchases
     * skips marking products as un-purchased.
     */
    private var productList: List<QueryProductDetailsParams.Product>? = null
    /**
     * Has no buffer, so emit suspends until subscribers take the value; consumePurchase therefore
     * emits from a launched coroutine.
     */
    private val consumedPurchasesMutable = MutableSharedFlow<List<String>>()
    val consumedPurchases: SharedFlow<List<String>> = consumedPurchasesMutable.asSharedFlow()
    /**
     * Holds purchases whose consume call is in flight, so a second request for the same purchase
     * returns early.
     */
    private val consumingPurchases = HashSet<Purchase>()

    /**
     * With no subscriber, tryEmit drops the value. With subscribers, one extra slot lets one
     * result wait for a slow collector; further tryEmit calls return false and lose their result.
     */
    private val purchaseResultsMutable =
        MutableSharedFlow<NewPurchaseResult>(extraBufferCapacity = 1)

    val purchaseResults: SharedFlow<NewPurchaseResult> = purchaseResultsMutable.asSharedFlow()



    /**
     * Shares this class's billing client and scope and is limited to productVariant.productType;
     * its results reach the collector in init.
     */
    private val existingPurchaseFetcher = ExistingPurchaseDetailsFetcher(
        billingClient,
        defaultScope,
        productType = productVariant.productType,
        dependencies
    )


    init {
        defaultScope.launch {
            // Runs for the lifetime of defaultScope. Null emissions are skipped, and each list is
            // processed with isExistingPurchase = true, so no Acknowledged result is emitted for
            // it and subscription data is refreshed through updateSubscriptionState.
            existingPurchaseFetcher.purchases.collect {
                log("PurchaseDetailsDataSource:: purchases received ${productVariant.productType} purchasedProducts = ${it?.purchases}")
                it?.let {
                    log("PurchaseDetailsDataSource:: purchases received ${it.productType}, processing purchased products")
                    processProductPurchases(it, true)
                }
            }
        }
    }

    /**
     * Keeps the purchase's product ids that have a flow in productStateMap and logs the others.
     * Example: products [a, x] with map keys {a} gives {a}.
     */
    private fun collectKnownProductIds(purchase: Purchase): HashSet<String> {
        val knownProductIds = hashSetOf<String>()
        for (productId in purchase.products) {
            log("PurchaseDetailsDataSource::processProductPurchases product  is $productId")
            if (productStateMap[productId] == null) {
                log(
                    "4 ¸ $productId. Check to make sure Product matches Products in the Play developer console."
                )
            } else {
                knownProductIds += productId
            }
        }
        return knownProductIds
    }

    /**
     * Validates the purchase signature with the billing public key.
     */
    private fun isPurchaseSignatureValid(purchase: Purchase): Boolean {
        // Without dependencies there is no public key, so the purchase counts as invalid and its
        // caller emits DeveloperError.
        dependencies?.let {
            return BillingSecurity.verifyPurchase(
                it.getBillingPublicKey(),
                purchase.originalJson,
                purchase.signature
            )
        }
        return false
    }

    private fun isSubscription(): Boolean {
        return productVariant.productType == BillingClient.ProductType.SUBS
    }

    /**
     * Verifies an in-app purchase, consumes it if it only holds auto-consume products and
     * then acknowledges it.
     */
    private fun processInAppPurchase(purchase: Purchase, isExistingPurchase: Boolean) {
        // verifyInAppSignature emits VerificationInProgress before checking, so a failing purchase
        // yields VerificationInProgress and then DeveloperError.
        if (!verifyInAppSignature(purchase)) {
            purchaseResultsMutable.tryEmit(
                NewPurchaseResult(productVariant.productType, listOf(purchase),
                    IAPStates.Purchase.DeveloperError(),)
            )
            return
        }

        // The steps run in sequence inside one coroutine: product states from the purchase state,
        // then the consume, which suspends until it returns, then acknowledgement. The order id is
        // passed as latestOrderId, and plan id and expiry keep their "" defaults.
        defaultScope.launch {
            updateProductStates(purchase)
            processConsumablePurchase(purchase)
            acknowledgePurchases(purchase, isExistingPurchase,purchase.orderId)
        }
    }

    private suspend fun processConsumablePurchase(purchase: Purchase) {
        // Consumes when the first product is an auto-consume one and no non-auto product follows
        // it. A non-auto product seen before any auto one does not stop the loop. Example with
        // coins auto: [coins] consumes; [coins, badge] logs and returns; [badge, coins] consumes.
        var forConsuming = false
        for (productID in purchase.products) {
            if (knownAutoConsumeProducts.contains(productID)) {
                forConsuming = true
            } else {
                if (forConsuming) {
                    loge(
                        "Purchase cannot contain a mixture of consumableand non-consumable items: ${purchase.products}"
                    )
                    forConsuming = false
                    break
                }
            }
        }
        if (!forConsuming) {
            return
        }
        // Consumed is emitted once this call returns, whatever its billing result was.
        consumePurchase(purchase)
        purchaseResultsMutable.tryEmit(
            NewPurchaseResult(
                productType = productVariant.productType,
                purchases = listOf(purchase),
                IAPStates.Purchase.Consumed()
            )
        )
    }

    /**
     * Entry point for purchase updates from the billing client. productId comes from the first
     * product of the first purchase, or "" when there is none, and is used only in the cancel and
     * already-owned states.
     */
    fun handlePurchasesUpdated(newPurchasedProducts: NewPurchasedProducts?) {
        if (newPurchasedProducts == null) return
        try {
            // Only the first purchase of the update is inspected
            val firstPurchase = newPurchasedProducts.purchases?.firstOrNull()
            val purchasedProducts = firstPurchase?.products ?: ArrayList()
            val productId = if (purchasedProducts.isNotEmpty()) purchasedProducts[0] ?: "" else ""
            when (newPurchasedProducts.billingResult?.responseCode) {
                // The OK branch gets the same object as both the source of purchases and the list
                // to process.
                BillingClient.BillingResponseCode.OK -> handleOkBillingResponse(newPurchasedProducts, purchasedProducts,newPurchasedProducts)
                BillingClient.BillingResponseCode.USER_CANCELED -> emitPurchaseResult(
                    newPurchasedProducts,
                    IAPStates.Purchase.UserCancelled(productId)
                )
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> emitPurchaseResult(
                    newPurchasedProducts,
                    IAPStates.Purchase.ItemAlreadyOwned(productId)
                )
                // DEVELOPER_ERROR and every unlisted code emit the same DeveloperError, which
                // carries the response code and debug message.
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> emitDeveloperError(newPurchasedProducts.billingResult,newPurchasedProducts)
                else -> emitDeveloperError(newPurchasedProducts.billingResult,newPurchasedProducts)
            }
        } catch (e: Exception) {
            // An exception is only logged, and no result is emitted for that update.
            log(e.message)
        }
    }

    private fun acknowledgePurchase(purchase: Purchase, isExistingPurchase: Boolean, latestOrderId: String?,subscriptionPlanId: String,expiryTime:String) {
        // For subscriptions, the plan id from verification or stored data is the product id; this
        // can be "" when no line item was returned. For in-app products, it is the first product.
        val productId = if (isSubscription())
            subscriptionPlanId
        else purchase.products[0]
        val purchaseStateName = getPurchaseStateName(purchase)

        // Built before the acknowledge call so that the callback can set acknowledged on it.
        val dPlusPurchase = DPlusPurchase.fromPurchaseJson(purchase.originalJson,productId, latestOrderId,expiryTime)
        // The callback runs asynchronously; the product states, the save and the Acknowledged
        // result below do not wait for it.
        billingClient?.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        ) { billingResult ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                val string = "Error acknowledging purchase: ${purchase.products} responseCode ${billingResult.responseCode}"
                dependencies?.sendPurchaseAckPerformanceEvent(productId,purchaseStateName,false,string)
                dPlusPurchase.acknowledged=true
            } else {
                dPlusPurchase.acknowledged=false
                dependencies?.sendPurchaseAckPerformanceEvent(productId,purchaseStateName,true)
            }
        }

        purchase.products.forEach {
            setProductState(it, ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED)
        }
        val purchaseOriginalJson = purchase.originalJson
        log("Purchase Original Json $purchaseOriginalJson")

        // New purchases save the subscription data here and emit Acknowledged. Existing purchases
        // instead reach updateSubscriptionState through acknowledgePurchases.
        if(isExistingPurchase.not()){
            if(isSubscription()) {
                dependencies?.saveDPlusPurchase(
                    dPlusPurchase.dPlusPurchaseToJson()
                )
            }
            purchaseResultsMutable.tryEmit(
                NewPurchaseResult(
                    productType = productVariant.productType,
                    purchases = listOf(purchase),
                    IAPStates.Purchase.Acknowledged()
                )
            )
        }
    }

    /**
     * Updates the product states for the given purchases and dispatches the purchased ones;
     * products of the last purchase that are not known are marked as un-purchased.
     */
    private fun processProductPurchases(
        purchasedProducts: PurchasedProducts,
        isExistingPurchase: Boolean = false
    ) {
        log("PurchaseDetailsDataSource::processProductPurchases ${purchasedProducts.purchases}")
        // A null purchase list does nothing. An empty list marks every product of productList as
        // un-purchased, because no id is known.
        purchasedProducts.purchases?.let { purchaseList ->
            log("PurchaseDetailsDataSource::processProductPurchases is not null ${purchasedProducts.purchases} and  isNotEmpty ${purchaseList.isNotEmpty()}")
            // Reassigned for each purchase, so after the loop it holds only the last purchase's
            // known ids.
            var knownProductID = HashSet<String>()
            purchaseList.forEach { purchase ->
                log("PurchaseDetailsDataSource::processProductPurchases purchase is ${purchase.originalJson}")
                knownProductID = collectKnownProductIds(purchase)
                val purchaseState = purchase.purchaseState
                log("PurchaseDetailsDataSource::processProductPurchases purchaseState  is $purchaseState")
                // Pending and unspecified purchases only update product states; they are not
                // verified or acknowledged.
                if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                    dispatchPurchase(purchase, isExistingPurchase)
                } else {
                    updateProductStates(purchase)
                }
            }
            // Example: productList [a, b] with purchases p1{a} and p2{b} leaves {b}, so a is set
            // to un-purchased. Coroutines launched by dispatchPurchase may set the same flows
            // again afterwards.
            productList?.forEach { product ->
                if (knownProductID.contains(product.zza()).not()) {
                    setProductState(product.zza(), ProductState.PRODUCT_STATE_UN_PURCHASED)
                }
            }
        }
    }

    private fun dispatchPurchase(purchase: Purchase, isExistingPurchase: Boolean) {
        // Product types other than INAPP and SUBS are ignored.
        if (BillingClient.ProductType.INAPP == productVariant.productType) {
            processInAppPurchase(purchase, isExistingPurchase)
        } else if (BillingClient.ProductType.SUBS == productVariant.productType) {
            processSubscriptionPurchase(purchase, isExistingPurchase)
        }
    }

    private fun processSubscriptionPurchase(purchase: Purchase, isExistingPurchase: Boolean) {
        // Unlike the in-app path, a failed signature here emits DeveloperError with no
        // VerificationInProgress before it.
        if (!isPurchaseSignatureValid(purchase)) {
            purchaseResultsMutable.tryEmit(
                NewPurchaseResult(productVariant.productType, listOf(purchase),
                    IAPStates.Purchase.DeveloperError(),)
            )
            return
        }
        verifySubscriptionPurchase(purchase, isExistingPurchase)
    }

    private fun handleOkBillingResponse(
        _newPurchase: NewPurchasedProducts,
        purchasedProducts: List<String>,
        newPurchasedProducts: NewPurchasedProducts?
    ) {
        val purchases = _newPurchase.purchases
        // Null or empty purchases give IAPError -1. Purchases whose first entry has no products
        // give DeveloperError. Otherwise the update is processed as a new purchase, with
        // isExistingPurchase false.
        if (!purchases.isNullOrEmpty()) {
            if (purchasedProducts.isNotEmpty() && newPurchasedProducts != null) {
                processProductPurchases(newPurchasedProducts)
            } else {
                Log.i(TAG, "onPurchasesUpdated: User cancelled the purchase")
                emitPurchaseResult(
                    _newPurchase,
                    IAPStates.Purchase.DeveloperError(msg = "No purchased products")
                )
            }
        } else {
            emitPurchaseResult(
                _newPurchase,
                IAPStates.IAPError(-1, "Null Purchase List Returned from OK response!")
            )
        }
    }

    private fun updateSubscriptionState(purchase: Purchase, productId: String, latestOrderId: String?,expiryTime: String) {
        // Does nothing for in-app products or when dependencies is null. The productId argument
        // receives the base plan id from acknowledgePurchases.
        if (isSubscription().not())
            return
        dependencies?.let {
            purchase.products.forEach { product ->
                setProductState(product, ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED)
            }
            val newPurchase = DPlusPurchase.fromPurchaseJson(purchase.originalJson,productId,latestOrderId,expiryTime)
            // Reads the stored purchase before and after saving, so that the latest order ids can
            // be compared.
            val existingPurchase = it.getDPlusPurchase()
            it.saveDPlusPurchase(newPurchase.dPlusPurchaseToJson())
            val finalPurchaseData = it.getDPlusPurchase()
            // A different or previously null order id calls onProductDetailsLoaded with the new
            // id. Example: stored "A", new "B" passes "B". An unchanged id calls
            // onPurchasesUpdated and then setProductDetails.
            if (existingPurchase.subscriptionLatestOrderId?.equals(finalPurchaseData.subscriptionLatestOrderId) != true) {
                it.onProductDetailsLoaded(
                    productDetailsMap,
                    finalPurchaseData.subscriptionLatestOrderId
                )
            } else {
                it.onPurchasesUpdated()
                it.setProductDetails(productDetailsMap)
            }
        }
    }

    private fun setProductState(productId: String, newProductState: ProductState) {
        // tryEmit on a MutableStateFlow does not fail; ids with no flow are only logged.
        productStateMap[productId]?.let {
            it.tryEmit(newProductState)
        } ?: log(
            "3 Unknown Product $productId. Check to make sure " +
                    "Product matches Products in the Play developer console."
        )
    }

    /**
     * Updates the state of every product of the purchase from its purchase state.
     */
    private fun updateProductStates(purchase: Purchase) {
        purchase.products.forEach {
            productStateMap[it]?.let { productStateFlow ->
                applyPurchaseState(purchase, productStateFlow)
            } ?: log(
                "2 Unknown Product $it. Check to make sure " +
                        "Product matches Product in the Play developer console."
            )
        }
    }

    private fun applyPurchaseState(
        purchase: Purchase, productStateFlow: MutableStateFlow<ProductState>
    ) {
        log("PurchaseDetailsDataSource :: purchaseState for ${purchase.originalJson} is ${purchase.purchaseState}")
        // PURCHASED maps to acknowledged or plain purchased by isAcknowledged; UNSPECIFIED_STATE
        // maps to un-purchased, PENDING to pending, and any other value is logged without a state
        // change.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                productStateFlow.tryEmit(
                    if (purchase.isAcknowledged) {
                        ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
                    } else {
                        ProductState.PRODUCT_STATE_PURCHASED
                    }
                )
            }
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                productStateFlow.tryEmit(ProductState.PRODUCT_STATE_UN_PURCHASED)
            }
            Purchase.PurchaseState.PENDING -> {
                productStateFlow.tryEmit(ProductState.PRODUCT_STATE_PENDING)
            }
            else -> {
                loge("Purchase in unknown state: ${purchase.purchaseState}")
            }
        }
    }

    private fun verifyInAppSignature(purchase: Purchase): Boolean {


        // Emitted before the check, so observers see it for valid and invalid purchases alike.
        purchaseResultsMutable.tryEmit(
            NewPurchaseResult(
                productVariant.productType,
                listOf(purchase),
                IAPStates.Purchase.VerificationInProgress()
            )
        )

        return if (!isPurchaseSignatureValid(purchase)) {
            false
        } else {
            true
        }
    }

    private fun verifySubscriptionPurchase(purchase: Purchase, isExistingPurchase: Boolean) {
        // When dependencies report subscriptions as disabled, the server call is skipped and the
        // stored plan id, expiry and order id are used for acknowledgement.
        if (dependencies != null && !dependencies.isSubscriptionEnabled()) {
            val dPlusPurchase = dependencies.getDPlusPurchase()
            val latestOrderId = dPlusPurchase.subscriptionLatestOrderId
            val subscriptionPlanId = dPlusPurchase.subscriptionBasePlanID ?: ""
            val expiryTime = dPlusPurchase.subscriptionExpiryTime ?: ""
            acknowledgePurchase(purchase,isExistingPurchase,latestOrderId,subscriptionPlanId,expiryTime)
            return
        }
        // When dependencies is null, this is the only result emitted, because the launched block
        // below does nothing.
        purchaseResultsMutable.tryEmit(
            NewPurchaseResult(
                productVariant.productType,
                listOf(purchase),
                IAPStates.Purchase.VerificationInProgress()
            )
        )
        defaultScope.launch {
            withContext(Dispatchers.IO) {
                // Waits VERIFY_API_DELAY (1000 ms) on the IO dispatcher before handing over the
                // token and starting verification.
                delay(VERIFY_API_DELAY)

                dependencies?.let { el ->
                    el.handlePurchaseToken(purchase.purchaseToken)

                    ApiSubscriptionPurchaseV2().enqueueVerification(
                        el.getLatestOrderId(),
                        el.getStringResource(AWS_SUBSCRIPTION_API_KEY),
                        purchase.purchaseToken,
                        object : RetrofitResponseCallback {
                            override fun onSuccess(subscriptionApiResponse: String) {
                                log("subscriptionApiResponse-$subscriptionApiResponse")
                                // Shadows the raw response string with its parsed form.
                                val subscriptionApiResponse = gson.fromJson(
                                    subscriptionApiResponse,
                                    SubscriptionPurchaseV2Response::class.java
                                )
                                el.setSubscriptionState(subscriptionApiResponse.subscriptionState)
                                // Uses the first line item's base plan and expiry, or "" for each
                                // value that is missing.
                                val (basePlanId, expiryTime) = extractSubscriptionDetails(subscriptionApiResponse.lineItems)

                                 acknowledgePurchases(purchase,isExistingPurchase,subscriptionApiResponse.latestOrderId,basePlanId,expiryTime)
                            }

                            // Reports the error and still acknowledges, falling back to the stored
                            // plan id and expiry and to the purchase's own order id.
                            override fun onError(errorMessage: String) {
                                log("errorMessage-$errorMessage")
                                val subscriptionPlanId = el.getDPlusPurchase().subscriptionBasePlanID ?: ""
                                val expiryTime = el.getDPlusPurchase().subscriptionExpiryTime ?: ""
                                el.reportException(
                                    Exception(
                                        errorMessage
                                    )
                                )
                                  acknowledgePurchases(purchase,isExistingPurchase,purchase.orderId,subscriptionPlanId,expiryTime)
                            }

                        },
                    )
                }
            }
        }
    }

    private fun acknowledgePurchases(
        purchase: Purchase,
        isExistingPurchase: Boolean,
        latestOrderId: String? = null,
        basePlanId: String = "",
        expiryTime:String = ""
    ) {
        // An already acknowledged purchase is not acknowledged again. Existing purchases also
        // update subscription state, which is a no-op for in-app products. Example: an existing
        // acknowledged subscription only runs updateSubscriptionState.
        defaultScope.launch {
            if (!purchase.isAcknowledged) {
                acknowledgePurchase(
                    purchase,
                    isExistingPurchase,
                    latestOrderId,
                    basePlanId,
                    expiryTime
                )
            }
            if(isExistingPurchase)
                updateSubscriptionState(
                    purchase,
                    basePlanId,
                    latestOrderId,
                    expiryTime
                )

        }
    }

    @WorkerThread
    suspend fun queryAndConsumePurchase(productId: String) {
        // Queries INAPP purchases; the callback is asynchronous, so this function returns without
        // waiting for the query or the consume.
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                loge("Problem getting purchases: ${billingResult.debugMessage}")
            } else {
                consumePurchaseList(purchases, productId)
            }
        }
        loge("Unable to consume Product: $productId Product not found.")
    }

    @WorkerThread
    private suspend fun consumePurchase(purchase: Purchase) {
        if (consumingPurchases.contains(purchase)) return
        consumingPurchases += purchase
        // Suspends until the billing client returns the consume result.
        val consumeResult = billingClient?.consumePurchase(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) ?: return
        consumingPurchases -= purchase
        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Launched because emit on the unbuffered flow suspends until subscribers receive it.
            defaultScope.launch {
                consumedPurchasesMutable.emit(purchase.products)
            }
            purchase.products.forEach {
                // Each product of a consumed purchase returns to the un-purchased state.
                setProductState(it, ProductState.PRODUCT_STATE_UN_PURCHASED)
            }
        } else {
            Log.d(TAG, "Error while consuming: ${consumeResult.billingResult.debugMessage}")
        }
    }


    private fun consumePurchaseList(purchaseList: List<Purchase>, productId: String) {
        // Each product equal to productId launches a consume in a new Default-dispatcher scope; a
        // repeated id launches twice, and consumingPurchases skips a purchase already in flight.
        purchaseList.forEach { purchase ->
            purchase.products.forEach { sku ->
                if (sku == productId) {
                    CoroutineScope(Dispatchers.Default).launch {
                        consumePurchase(purchase)
                    }
                }
            }
        }
    }

    private fun emitDeveloperError(
        billingResult: BillingResult?,
        _newPurchase: NewPurchasedProducts
    ): Boolean {
        // The message reads "BillingResult [code]: message", for example "BillingResult [5]:
        // text". A null result gives "null" in both places. Callers ignore the returned tryEmit
        // flag.
        return purchaseResultsMutable.tryEmit(
            NewPurchaseResult(
                productVariant.productType, _newPurchase.purchases ?: ArrayList(),
                IAPStates.Purchase.DeveloperError(
                    ("BillingResult [" +
                            billingResult?.responseCode +
                            "]: " + billingResult?.debugMessage)
                )
            )
        )
    }

    private fun emitPurchaseResult(
        _newPurchase: NewPurchasedProducts,
        iapState: IAPStates
    ): Boolean {
        // Null purchases are sent as an empty list.
        return purchaseResultsMutable.tryEmit(
            NewPurchaseResult(
                productVariant.productType, _newPurchase.purchases ?: ArrayList(),
                iapState
            )
        )
    }

    fun startFetchingPurchases(productList: List<QueryProductDetailsParams.Product>) {
        // Stored first so that processProductPurchases can use it when the fetched purchases
        // arrive through the init collector.
        this.productList = productList
        log("fetching purchases now ${productVariant.productType}")
        existingPurchaseFetcher.fetchPurchasesProducts(productList)
    }

    private fun extractSubscriptionDetails(lineItems: List<LineItem>?): Pair<String, String> {
        // Only the first line item is read. Example: a null or empty list gives ("", ""), and a
        // first item without offer details gives ("", its expiry).
        return if (lineItems.isNullOrEmpty())
            Pair("", "")
        else {
            val basePlanId = lineItems[0]?.offerDetails?.basePlanId ?: ""
            val expiryTime = lineItems[0]?.expiryTime ?: ""
            Pair(basePlanId, expiryTime)
        }

    }

    /**
     * Readable state names are passed with the acknowledgement performance events.
     */
    fun getPurchaseStateName(purchase: Purchase): String =
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> "Purchased"
            Purchase.PurchaseState.PENDING -> "Pending"
            Purchase.PurchaseState.UNSPECIFIED_STATE -> "Unspecified"
            else -> "Unknown"
        }

    companion object {
        private const val TAG = "InAppBilling"
        /**
         * Delay in milliseconds before subscription verification starts.
         */
        private const val VERIFY_API_DELAY = 1000L
        /**
         * Resource name resolved through getStringResource and passed to enqueueVerification.
         */
        private const val AWS_SUBSCRIPTION_API_KEY = "awsSubscriptionApiKey"
    }
}
