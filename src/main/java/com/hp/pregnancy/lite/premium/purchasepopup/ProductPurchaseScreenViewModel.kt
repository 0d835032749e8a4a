/*
 * Backs a subscription purchase screen, turning a placement's paywall and product list into UI
 * state, running a purchase and reporting its outcome. loadPaywallForPlacement has to run first,
 * because fetchProductPricingDetails, getPaywallDetails and isSubscribed read the placementId it
 * sets and the paywall it loads. handleProductsLoaded publishes the product list, buySubscription
 * passes selectedProduct and purchaseObserver to SubscriptionManager, and each result comes back
 * through handlePurchaseResult. Screen state goes out through the uiStateFlow StateFlow and
 * one-time navigation events through the navigationEvents SharedFlow.
 */
package com.hp.pregnancy.lite.premium.purchasepopup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository
import com.hp.pregnancy.lite.premium.ui.model.ProductPurchaseNavigation
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedAccessCardUIData
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.util.NumberFormatUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.digitalplus.purchaseinapp.PurchaseStates
import com.philips.digitalplus.purchaseinapp.isSameStateClass
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import com.philips.digitalplus.purchaseinapp.models.SelnodexPaywallDetails
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts
import com.philips.digitalplus.purchaseinapp.models.Android
import com.philips.digitalplus.purchaseinapp.models.PurchaseResult
import com.philips.digitalplus.purchaseinapp.models.SubscriptionPaywallData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProductPurchaseScreenViewModel @Inject constructor(
    private val productPurchaseRepository: ProductPurchaseRepository,
    private val commonNavUtils: CommonNavUtils,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val nestedScrollImpressionState: NestedScrollImpressionState,
    private val subscriptionManager: SubscriptionManager,
    private val oneSignalEventsHandler: OneSignalEventsHandler
) :
    ViewModel() {
    private var selectedProduct: SelnodexProducts? = null

    /**
     * The replay count is the ordinal of NONE, so how many past events a new collector receives
     * depends on where NONE sits in that enum.
     */
    private var navigationEvents = MutableSharedFlow<ProductPurchaseNavigation>(replay = ProductPurchaseNavigation.NONE.ordinal)

    private val navigationFlow: SharedFlow<ProductPurchaseNavigation> = navigationEvents.asSharedFlow()

    /**
     * Starts as Idle, and init moves it to Loading. Success is set only by handleProductsLoaded.
     */
    private val uiStateFlow = MutableStateFlow<UIState<*>>(UIState.Idle)
    private var paywall: Pair<String, SubscriptionPaywallData>? = null
    private var uiState: StateFlow<UIState<*>> = uiStateFlow.asStateFlow()
    /**
     * Both are lateinit. Reading paywallName before setPaywallName, or placementId before
     * loadPaywallForPlacement, throws UninitializedPropertyAccessException. sendPurchasedAnalytics
     * reads paywallName on every purchase event.
     */
    private lateinit var paywallName: String
    private lateinit var placementId: String
    private var products: ArrayList<SelnodexProducts>? = null
    /**
     * Typed as Observer<Any> and cast to PurchaseResult, so only PurchaseResult values may be
     * delivered to it. The same instance has to reach removeNewPurchaseObserver for removal to
     * match.
     */
    private val purchaseObserver = Observer<Any> { newPurchase ->
        handlePurchaseResult(newPurchase as PurchaseResult)
    }

    init {
        // Shows progress until a product list or an error replaces it.
        viewModelScope.launch { uiStateFlow.value = UIState.Loading() }
    }

    /**
     * With no product selected, nothing goes to the subscription manager and the screen gets
     * NO_PRODUCT_SELECTED instead.
     */
    fun buySubscription(activity: FragmentActivity, lifecycleOwner: LifecycleOwner) {
        val product = selectedProduct
        if (product != null) {
            subscriptionManager.purchaseProduct(
                activity, product, purchaseObserver, lifecycleOwner
            )
        } else {
            viewModelScope.launch {
                navigationEvents.emit(ProductPurchaseNavigation.NO_PRODUCT_SELECTED)
            }
        }
    }

    /**
     * Ends in Error if there is no paywall, no product list, or any exception, including an unset
     * placementId. The exception is sent to Crashlytics wrapped with a fixed message.
     */
    fun fetchProductPricingDetails() {
        try {
            val selnodexProductList = subscriptionManager.getProductsList(placementId)
            if (paywall != null && selnodexProductList != null) {
                // The paywall's Android badge may be null, and handleProductsLoaded then reports
                // Error.
                handleProductsLoaded(selnodexProductList, paywall?.second?.badge?.android)
            } else {
                updateUiState(UIState.Error())
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(Exception("fetchProductPricingDetails Failure", e))
            updateUiState(UIState.Error())
            Logger.debug(ProductPurchaseScreenViewModel::class.java.simpleName, e.message)
        }
    }

    /**
     * Null entries are dropped from the product list, and a null list stays null.
     */
    fun getPaywallDetails(): SelnodexPaywallDetails {
        val paywall = subscriptionManager.getViewConfigPair(placementId)
        val selnodexProductList = subscriptionManager.getProductsForPlacement(placementId)
        return SelnodexPaywallDetails(selnodexProductList?.filterNotNull(), paywall)
    }

    /**
     * Gives an empty string when no paywall has been loaded. getHeadline and getButtonTextTrial
     * work the same way.
     */
    fun getButtonText(): String = paywall?.second?.buttonText ?: ""

    fun getHeadline(): String = paywall?.second?.headline ?: ""

    fun getProducts(): ArrayList<SelnodexProducts>? = products

    fun getNavigationEvents(): SharedFlow<ProductPurchaseNavigation> {
        return navigationFlow
    }

    /**
     * The same instance purchaseProduct and removeNewPurchaseObserver take, seen as an observer of
     * purchase results.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPurchaseObserver(): Observer<PurchaseResult> {
        return purchaseObserver as Observer<PurchaseResult>
    }

    fun getPaywall(): Pair<String, SubscriptionPaywallData?>? {
        return paywall
    }

    fun getPaywallName(): String {
        return paywallName
    }
    fun getUiState(): StateFlow<UIState<*>> {
        return uiState
    }
    fun getSelectedProduct(): SelnodexProducts? {
        return selectedProduct
    }
    fun getSubscriptionManager(): SubscriptionManager {
        return subscriptionManager
    }


    fun getUnlimitedAccessCardData(): UnlimitedAccessCardUIData =
        productPurchaseRepository.buildUnlimitedAccessCardUIData(paywall?.second)

    fun getButtonTextTrial(): String = paywall?.second?.buttonTextTrial ?: ""
    /**
     * True exactly when the subscription manager has a view configuration for the current
     * placementId.
     */
    fun isSubscribed(): Boolean {
        return subscriptionManager.hasViewConfiguration(placementId)
    }

    /**
     * States are compared by their state value. InitialState is ignored, and states other than
     * Acknowledged, DeveloperError and UserCancelled are dropped without action. Any exception
     * thrown here shows the error popup and is logged.
     */
    fun handlePurchaseResult(result: PurchaseResult) {
        try {
            if (result.iapStates.state == PurchaseStates.Purchase.InitialState().state) {
                return
            }
            // A product carried by the result replaces the selection, so the stored plan and the
            // analytics describe that product.
            result.product?.let { selectedProduct = it }

            when (result.iapStates.state) {
                PurchaseStates.Purchase.Acknowledged().state -> {
                    iapAndSubscriptionUtils.sendSubscriptionAnalytics()
                    PreferencesManager.putString(
                        StringPreferencesKey.SUBSCRIPTION_CURRENT_PLAN,
                        selectedProduct?.subscriptionProductDetailsToJson()
                    )

                    AnalyticsStateVariables.setSubscriptionId(
                        selectedProduct?.basePlanId ?: "",
                        iapAndSubscriptionUtils.isPurchasedOrForced()
                    )
                    // In this order: clear loading, close the screen, report success, send the
                    // SUBSCRIBED outcome, then detach the observer so no later results arrive.
                    updateUiState(UIState.Idle)
                    onCloseClicked()
                    sendPurchasedAnalytics(AnalyticsValue.SUCCEEDED.rawValue)
                    oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.SUBSCRIBED)
                    removePurchaseObserver()
                }

                PurchaseStates.Purchase.DeveloperError().state, PurchaseStates.Purchase.UserCancelled().state -> {
                    trackPurchaseOutcome(result.iapStates)
                    showErrorPopup()
                }
            }
        } catch (e: Exception) {
            showErrorPopup()
            logException(e)
        }
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            navigationEvents.emit(ProductPurchaseNavigation.CLOSE)
        }
    }

    /**
     * Purchases are synced before PURCHASE is emitted. Loading is set only after the emit returns.
     */
    fun onSubscribeClicked() {
        viewModelScope.launch {
            subscriptionManager.syncSelnodexPurchases()
            navigationEvents.emit(ProductPurchaseNavigation.PURCHASE)
            updateUiState(UIState.Loading())
        }
    }

    /**
     * An empty list or a missing badge counts as a load failure.
     */
    fun handleProductsLoaded(products: List<SelnodexProducts>, badge: Android?) {
        if (products.isEmpty() || badge == null) {
            updateUiState(UIState.Error())
            return
        }
        val uiData =
            productPurchaseRepository.getUpdatedValuesForUI(products, badge)
        this.products = uiData
        // Set directly because updateUiState would turn a Success value into Loading.
        uiStateFlow.value = UIState.Success(uiData)
        trackProductImpressions(products)
    }

    fun removePurchaseObserver() {
        subscriptionManager.removeNewPurchaseObserver(purchaseObserver)
    }

    /**
     * Each basePlanId's hashCode is added to the shared impression set when first seen. A plan
     * already in that set is not reported again, even across repeated loads.
     */
    fun trackProductImpressions(products: List<SelnodexProducts>) {
        products.forEach { product ->
            if (!nestedScrollImpressionState.impressionIds.contains(product.basePlanId.hashCode())) {
                nestedScrollImpressionState.impressionIds.add(product.basePlanId.hashCode())
                adContentAnalyticsUtil.sendEvent(
                    "506",
                    AnalyticsCategory.PREMIUM,
                    AnalyticsAction.IMPRESSION,
                    arrayOf(AnalyticsParam.TYPE, AnalyticsParam.IAP_ID),
                    arrayOf(AnalyticsValue.SUBSCRIPTION.rawValue, product.basePlanId)
                )
            }
        }
    }

    /**
     * UserCancelled maps to CANCELLED and DeveloperError to FAILED with the state's message.
     * Anything else, null included, maps to CANCELLED. For example, null states give errorReason
     * "" and a CANCELLED event. An exception carrying the message is recorded in every case.
     */
    fun trackPurchaseOutcome(states: PurchaseStates?) {
        val errorReason = states?.message ?: ""
        when {
            states.isSameStateClass(
                PurchaseStates.Purchase.UserCancelled::class.java
            ) -> sendPurchasedAnalytics(AnalyticsValue.CANCELLED.rawValue)

            states.isSameStateClass(
                PurchaseStates.Purchase.DeveloperError::class.java
            ) -> sendPurchasedAnalytics(AnalyticsValue.FAILED.rawValue, errorReason)

            else -> sendPurchasedAnalytics(AnalyticsValue.CANCELLED.rawValue)
        }
        CrashlyticsHelper.recordException(Exception(errorReason))
    }

    /**
     * Parameter names and values pair up by position, so both arrays must keep the same order.
     * Missing product fields become "". The price is formatted by the repository and then given a
     * dot decimal separator. The duration keeps only the digits of billingPeriod.
     */
    fun sendPurchasedAnalytics(result: String?, errorReason: String? = "") {
        adContentAnalyticsUtil.sendEvent(
            "559",
            AnalyticsCategory.PREMIUM,
            AnalyticsAction.PURCHASED,
            arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.IAP_ID,
                AnalyticsParam.RESULT,
                AnalyticsParam.CURRENCY_CODE,
                AnalyticsParam.PRICE,
                AnalyticsParam.DURATION_MONTHS,
                AnalyticsParam.ERROR_REASON,
                AnalyticsParam.PAYWALL_NAME
            ),
            arrayOf(
                AnalyticsValue.SUBSCRIPTION.rawValue,
                selectedProduct?.basePlanId ?: "",
                result ?: "",
                selectedProduct?.currencyCode ?: "",
                LocaleUtils.toDotDecimal(
                    productPurchaseRepository.formatAmount(
                        selectedProduct?.amount
                    )
                ),
                NumberFormatUtils.stripNonDigits(selectedProduct?.billingPeriod),
                errorReason ?: "",
                getPaywallName()
            )
        )
    }

    fun setPaywallName(value: String) {
        paywallName = value
    }

    /**
     * Must run before any method that reads placementId. The paywall may load as null, which later
     * makes fetchProductPricingDetails report Error.
     */
    fun loadPaywallForPlacement(placementIdFromBundle: String) {
        placementId = placementIdFromBundle
        paywall = subscriptionManager.getPaywallData(placementIdFromBundle)
    }

    /**
     * Any failure while selecting the product is logged and the current selection is left as it
     * was.
     */
    fun onDeeplinkReceived(deeplinkProductId: String, deeplinkPlacementId: String?) {
        try {
            selectDeeplinkProduct(deeplinkProductId, deeplinkPlacementId)
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun setSelectedProduct(product: SelnodexProducts?) {
        selectedProduct = product
    }

    /**
     * A null placement is looked up as "". If no product matches productId, the selection becomes
     * null. If the manager returns no list, nothing changes.
     */
    fun selectDeeplinkProduct(productId: String?, placement: String?) {
        if (productId.isNullOrEmpty()) return
        val product = subscriptionManager.getProductsList(placement ?: "")
        product?.let {
            // Without paywall data for the placement, the paywall name comes from its view configuration
            if (subscriptionManager.getPaywallData(placement ?: "") == null) {
                val paywall = subscriptionManager.getViewConfigPair(placement ?: "")
                paywall?.let { setPaywallName(it.first) }
            }
            selectedProduct = product.find { it.basePlanId == productId }
        }
    }

    /**
     * Only Idle and values equal to Error() pass through. Every other value, Success included, is
     * stored as Loading. For example, passing Success(list) leaves the state at Loading.
     */
    fun updateUiState(value: UIState<*>) {
        when (value) {
            UIState.Idle -> uiStateFlow.value = UIState.Idle
            UIState.Error() -> uiStateFlow.value = UIState.Error()
            else -> uiStateFlow.value = UIState.Loading()
        }
    }

    /**
     * In this order: clear loading, emit ERROR_POPUP, detach the purchase observer, then resync
     * purchases.
     */
    fun showErrorPopup() {
        viewModelScope.launch {
            updateUiState(UIState.Idle)
            navigationEvents.emit(ProductPurchaseNavigation.ERROR_POPUP)
            removePurchaseObserver()
            subscriptionManager.syncSelnodexPurchases()
        }
    }
}
