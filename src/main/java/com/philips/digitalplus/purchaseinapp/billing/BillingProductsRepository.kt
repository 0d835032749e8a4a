/*
 * Keeps the app's view of Play Billing products, purchases and the connection state in step, and
 * starts purchases. Shared maps from product id to state flows are handed to every data source and
 * to the flow launcher, so they all read and write the same per-product state. initialize must run
 * first: it builds the data sources and then starts observeFlows. observeFlows mirrors the
 * connection state, refreshes products once the client is connected, sends new purchases to the
 * in-app or subscription source, and posts their results as LiveData.
 */
package com.philips.digitalplus.purchaseinapp.billing

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.philips.digitalplus.purchaseinapp.InAppProductDetails
import com.philips.digitalplus.purchaseinapp.InAppPurchaseDependencies
import com.philips.digitalplus.purchaseinapp.SubscriptionProductDetails
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Repository over a connection manager; its coroutines run in the given scope, and observeFlows
 * switches to the given dispatcher.
 */
class BillingProductsRepository(
    private val billingClientConnectionManager: BillingClientConnectionManager,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Product id to purchase state; the same map object is passed to the data sources, so their
     * updates show up in the query methods here.
     */
    private val productStateFlows =
        HashMap<String, MutableStateFlow<ProductState>>()
    /**
     * Product id to loaded ProductDetails, or null until details arrive; shared with the data
     * sources and the flow launcher.
     */
    private val productDetailsFlows =
        HashMap<String, MutableStateFlow<ProductDetails?>>()
    /**
     * Starts as Initial and then mirrors the manager's connection state, plus Disconnected when
     * disconnect succeeds.
     */
    private val connectionStateFlow = MutableStateFlow<IAPStates>(IAPStates.Initial())
    private val purchaseResult: MutableLiveData<NewPurchaseResult> =
        MutableLiveData<NewPurchaseResult>()
    private var dependencies: InAppPurchaseDependencies? = null
    private var billingConfigReady = false
    private var inAppProductDetailsDataSource: BillingProductDetailsDataSource? = null
    private var subscriptionProductDetailsDataSource: BillingProductDetailsDataSource? = null
    private var inAppPurchaseDetailsDataSource: PurchaseDetailsDataSource? = null
    private var subscriptionPurchaseDetailsDataSource: PurchaseDetailsDataSource? = null
    /**
     * Stays empty until initialize fills it from the subscription product list; refreshProducts
     * and purchase routing both read it.
     */
    private var availableProducts: List<QueryProductDetailsParams.Product> = ArrayList()
    private val purchaseInProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Installed on the root coroutine in observeFlows, so an uncaught failure in its collectors
     * goes here.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                exception.message
            }
        }

    // Launches the in-app and subscription billing flows.
    private val billingFlowLauncher = BillingFlowLauncher(
        billingClient = billingClientConnectionManager.billingClient,
        defaultScope = scope,
        productDetailsMap = productDetailsFlows,
        isPurchaseInProgress = purchaseInProgress
    )

    /**
     * Always builds INAPP parameters, so launchBillingFlow sends this call to launchPurchase on
     * the launcher.
     */
    fun launchPurchase(activity: Activity, productId: String, canPurchaseProduct: Boolean) {
        val purchaseParameters = ProductPurchaseParameters(
            activity,
            BillingClient.ProductType.INAPP,
            isPurchaseAllowed = canPurchaseProduct,
            productId = productId
        )
        launchBillingFlow(purchaseParameters)
    }

    /**
     * Each call makes a new source; every source shares the same maps and connection flow, so
     * calling this twice for one variant gives two sources writing the same entries.
     */
    fun createProductDetailsDataSource(productVariant: ProductVariant): BillingProductDetailsDataSource {
        return BillingProductDetailsDataSource(
            billingClient = billingClientConnectionManager.billingClient,
            defaultScope = scope,
            productVariant = productVariant,
            billingProcessState = connectionStateFlow,
            productDetailsMap = productDetailsFlows,
            productStateMap = productStateFlows
        )
    }

    /**
     * Clears the purchase-in-progress flag and posts the result tagged with its product type.
     */
    fun deliverPurchaseResult(result: NewPurchaseResult, productType: String) {
        // postValue is used because observeFlows calls this from dispatcher coroutines that may
        // not be on the main thread.
        purchaseInProgress.postValue(false)
        result.productType = productType
        purchaseResult.postValue(result)
    }

    /**
     * A product type other than INAPP or SUBS matches neither branch and launches nothing.
     */
    fun launchBillingFlow(productPurchaseParameters: ProductPurchaseParameters) {
        if (BillingClient.ProductType.INAPP == productPurchaseParameters.productType) {
            billingFlowLauncher.launchPurchase(productPurchaseParameters)
        } else if (BillingClient.ProductType.SUBS == productPurchaseParameters.productType) {
            billingFlowLauncher.launchSubscription(productPurchaseParameters)
        }
    }

    /**
     * Returns a one-time snapshot, not a live stream. It is true only when both flows exist, the
     * state is UN_PURCHASED and details are loaded. For example, if the state is UN_PURCHASED but
     * details are still null, the result is false.
     */
    fun isProductPurchasable(product: String): LiveData<Boolean> {
        val productFlow: MutableStateFlow<ProductDetails?>? = productDetailsFlows[product]
        if (productFlow != null) {
            val productStateFlow = productStateFlows[product]
            if (productStateFlow != null) {
                return MutableLiveData(
                    ProductState.PRODUCT_STATE_UN_PURCHASED == productStateFlow.value
                            && productFlow.value != null
                )
            }
        }
        return MutableLiveData(false)
    }

    /**
     * Does nothing before initialize, because the purchase source is still null then.
     */
    fun consumeInAppPurchase(product: String) {
        scope.launch {
            inAppPurchaseDetailsDataSource?.queryAndConsumePurchase(product)
        }
    }

    /**
     * If endConnection throws, the exception does not propagate and Disconnected is not emitted.
     */
    fun disconnect() {
        try {
            billingClientConnectionManager.endConnection()
            emitPurchaseProcessState(
                connectionStateFlow,
                IAPStates.ConnectionStatus.Disconnected()
            )
        } catch (e: Exception) {
            "Billingerror while disconnecting ${e.message}"
        }
    }

    /**
     * Read-only view, so callers cannot emit connection states themselves.
     */
    fun observeConnectionState(): Flow<IAPStates> {
        return connectionStateFlow.asStateFlow()
    }

    /**
     * For a known id, this follows the details flow and emits a new InAppProductDetails each time
     * the details change. For an unknown id, it returns a fixed null that won't update if the
     * product is registered later.
     */
    fun getInAppProductDetails(product: String): LiveData<InAppProductDetails?> {
        val productFlow = productDetailsFlows[product]
        return productFlow?.map {
            InAppProductDetails(product, it)
        }?.asLiveData() ?: MutableLiveData(null)
    }

    fun getBillingClientConnectionManager(): BillingClientConnectionManager {
        return billingClientConnectionManager
    }

    /**
     * Returns the mutable holder itself, so callers can also post to it.
     */
    fun getPurchaseResult(): MutableLiveData<NewPurchaseResult> {
        return purchaseResult
    }

    fun getProductDetailsDataSource(): BillingProductDetailsDataSource? = subscriptionProductDetailsDataSource

    /**
     * Gives an empty list before initialize. If the id has no details flow, null is passed on to
     * getSubscriptionOfferDetails.
     */
    fun getProductDetailsList(productId: String): List<SubscriptionProductDetails> {
        val details = productDetailsFlows[productId]
        return subscriptionProductDetailsDataSource?.getSubscriptionOfferDetails(details?.value)
            ?: ArrayList()
    }

    /**
     * Skipped while the client isn't ready. Purchases are fetched before product details, both for
     * availableProducts.
     */
    fun refreshProducts() {
        if (billingClientConnectionManager.isReady) {

            inAppPurchaseDetailsDataSource?.let {
                it.startFetchingPurchases(availableProducts)
            }
            inAppProductDetailsDataSource?.let {
                it.fetchProducts(availableProducts)
            }

        }
    }

    /**
     * Returns early unless the manager's current state matches Connected's state, and then also
     * needs isReady and the flag. The list comes from getInAppProduct and feeds only the
     * subscription sources. The loop only builds strings and has no effect.
     */
    fun onBillingConfigReady(isBillingConfigReady: Boolean) {
        if (IAPStates.ConnectionStatus.Connected().state != billingClientConnectionManager.connectionState.value.state) return
        billingConfigReady = isBillingConfigReady
        if (billingClientConnectionManager.isReady && isBillingConfigReady) {

            dependencies?.getInAppProduct()?.availableProductList?.let {
                for (product in it) {
                    "Billing process state ${product.zza()} message ${product.zzb()}"
                }
                subscriptionPurchaseDetailsDataSource?.startFetchingPurchases(it)
                subscriptionProductDetailsDataSource?.fetchProducts(it)
            }

        }
    }

    /**
     * The order matters. dependencies is set before the purchase sources are made, because
     * createPurchaseDetailsDataSource reads it. All sources exist before observeFlows, whose
     * collectors return at once if a source is null. Calling this again starts a second set of
     * collectors.
     */
    fun initialize(iapAppPurchaseDependencies: InAppPurchaseDependencies) {
        dependencies = iapAppPurchaseDependencies
        availableProducts = iapAppPurchaseDependencies.getSubscriptionProduct()?.let {
            it.availableProductList
        } ?: arrayListOf()
        inAppProductDetailsDataSource = createProductDetailsDataSource(ProductVariant.IN_APP_PRODUCT)
        subscriptionProductDetailsDataSource = createProductDetailsDataSource(ProductVariant.SUBSCRIPTION)
        inAppPurchaseDetailsDataSource = createPurchaseDetailsDataSource(ProductVariant.IN_APP_PRODUCT)
        subscriptionPurchaseDetailsDataSource = createPurchaseDetailsDataSource(ProductVariant.SUBSCRIPTION)
        // setValue must be called on the main thread.
        purchaseInProgress.setValue(false)
        observeFlows()

    }

    /**
     * Null means the id is unknown. Otherwise it is a snapshot that is true only for
     * PURCHASED_AND_ACKNOWLEDGED.
     */
    fun isProductPurchasedAndAcknowledged(product: String): LiveData<Boolean?> {
        val productStateFlow = productStateFlows[product]
        if (null != productStateFlow) {
            return MutableLiveData<Boolean?>(
                ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED == productStateFlow.value
            )
        }
        return MutableLiveData<Boolean?>(null)
    }

    /**
     * Six collectors run as children of one root launch on the dispatcher; they stop only when the
     * scope is cancelled.
     */
    fun observeFlows() {
        scope.launch(exceptionHandler) {
            withContext(dispatcher) {
                launch {
                    billingClientConnectionManager.connectionState.collect { billingConnectionStateFlow: IAPStates ->
                        "Billing billingConnectionStateFlow state $billingConnectionStateFlow"
                        emitPurchaseProcessState(
                            connectionStateFlow,
                            billingConnectionStateFlow
                        )
                        // Each emission matching Connected triggers a refresh, so a reconnect
                        // fetches purchases and details again.
                        if (billingConnectionStateFlow.state == IAPStates.ConnectionStatus.Connected().state) {
                            refreshProducts()
                        }
                    }
                }
                // Builds a log string for each process state and does nothing else with it.
                launch {
                    connectionStateFlow.collect { purchaseProcessStateFlow: IAPStates ->
                        "Billing process state ${purchaseProcessStateFlow.state} message ${purchaseProcessStateFlow.message}"
                    }
                }
                launch {
                    // Reads the source when the coroutine starts; a source assigned later is not
                    // picked up.
                    val purchaseResultFlow = inAppPurchaseDetailsDataSource?.purchaseResults
                        ?: return@launch
                    purchaseResultFlow.collect { result: NewPurchaseResult? ->
                        deliverPurchaseResult(result!!, BillingClient.ProductType.INAPP)
                    }
                }
                launch {
                    val purchaseResultFlow = subscriptionPurchaseDetailsDataSource?.purchaseResults
                        ?: return@launch
                    purchaseResultFlow.collect { result: NewPurchaseResult? ->
                        deliverPurchaseResult(result!!, BillingClient.ProductType.SUBS)
                    }
                }
                launch {
                    billingClientConnectionManager.purchaseUpdates.collect { newlyPurchasedProducts: NewPurchasedProducts? ->
                        "Billing newlyPurchasedProducts state $newlyPurchasedProducts"
                        // Routing uses only the first product of the first purchase. If that id
                        // matches a product in availableProducts, the update goes to the in-app
                        // source as INAPP; any other id goes to the subscription source as SUBS.
                        val productId = newlyPurchasedProducts?.purchases?.get(0)?.products?.get(0)
                        val isInAppProduct: List<QueryProductDetailsParams.Product> =
                            availableProducts.filter { it.zza() == productId }
                        if (isInAppProduct.isNotEmpty()) {
                            // Tags the update with its type before handing it on, so the receiving
                            // source sees the type.
                            newlyPurchasedProducts?.productType = BillingClient.ProductType.INAPP
                            inAppPurchaseDetailsDataSource?.handlePurchasesUpdated(
                                newlyPurchasedProducts
                            )
                        } else {
                            newlyPurchasedProducts?.productType = BillingClient.ProductType.SUBS
                            subscriptionPurchaseDetailsDataSource?.handlePurchasesUpdated(newlyPurchasedProducts)
                        }
                    }
                }
            }
        }
    }

    /**
     * Captures dependencies as it is at call time, which is null if called before initialize.
     */
    fun createPurchaseDetailsDataSource(
        productVariant: ProductVariant
    ): PurchaseDetailsDataSource {
        return PurchaseDetailsDataSource(
            billingClientConnectionManager.billingClient,
            scope,
            productStateFlows,
            productVariant,
            dependencies,
            productDetailsMap = productDetailsFlows
        )
    }

    companion object
}
