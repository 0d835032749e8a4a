/*
 * Supplies the purchase library with what it needs from the app: stored subscription data in
 * preferences, product ids and price formatting from the product purchase repository, test and
 * remote config switches, and analytics events. The library calls back into these overrides.
 * Purchase JSON saved through saveDPlusPurchase is read back by getDPlusPurchase, and its base
 * plan id picks the matching offer in setProductDetails and onProductDetailsLoaded.
 * setProductDetails stores that offer as JSON under the current-plan key, which
 * onSubscriptionStateChanged later parses to build a failed renewal event, while
 * onProductDetailsLoaded builds the succeeded one from live product details. The two daily checks
 * share shouldVerify, which both reads and writes a date for each preference key.
 */
package com.hp.pregnancy.lite.inapppurchase

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.parse.ParseUser
import com.hp.config.DPRemoteConfig
import com.hp.config.LocalServerSetting
import com.hp.config.TestConfig
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository
import com.hp.pregnancy.util.NumberFormatUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.logException
import com.philips.digitalplus.purchaseinapp.ISubscriptionProductDetails
import com.philips.digitalplus.purchaseinapp.InAppPurchaseContainer
import com.philips.digitalplus.purchaseinapp.InAppPurchaseDependencies
import com.philips.digitalplus.purchaseinapp.SubscriptionPlanDetails
import com.philips.digitalplus.purchaseinapp.utils.InAppProduct
import com.philips.digitalplus.purchaseinapp.verification.models.DPlusPurchase
import com.philips.digitalplus.purchaseinapp.verification.models.SubscriptionPurchaseV2Response
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.Period
import java.math.BigDecimal
import kotlin.math.abs

/**
 * InAppPurchaseDependenciesImpl
 *
 * Concrete implementation of the InAppPurchaseDependencies interface.
 *
 */
class InAppPurchaseDependenciesImpl(
    applicationContext: Context,
    productPurchaseRepository: ProductPurchaseRepository,
    iapAppBase64EncodedPublicKey: String,
    preferencesManager: PreferencesManager,
    adContentAnalyticsUtil: AdContentAnalyticsUtil,
) : InAppPurchaseDependencies {
    /**
     * Constructor arguments are kept as private fields; the Context is handed to each new
     * InAppPurchaseContainer that getPurchaseContainer builds.
     */
    private val context: Context = applicationContext
    private val productPurchaseRepository: ProductPurchaseRepository = productPurchaseRepository
    /**
     * Returned unchanged by getBillingPublicKey.
     */
    private val publicKey: String = iapAppBase64EncodedPublicKey
    private val preferencesManager: PreferencesManager = preferencesManager
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil = adContentAnalyticsUtil

    /**
     * Exceptions reported by the purchase library go to the app's shared logException, the same
     * sink the catch blocks in this class use.
     */
    override fun reportException(ex: Exception) {
        logException(ex)
    }

    /**
     * Passes this object to the product factory, so the product reads its settings back through
     * these overrides.
     */
    override fun getSubscriptionProduct(): InAppProduct =
        InAppProduct.createSubscriptionProduct(this)

    /**
     * Builds a failed Renewed event from the plan stored by setProductDetails, with
     * subscriptionState as the error reason. Nothing is sent when no plan is stored, and any parse
     * failure is logged, not thrown.
     */
    override fun onSubscriptionStateChanged(latestOrderId: String, subscriptionState: String) {
        try {
            // Empty when no plan was stored, or after saveDPlusPurchase cleared it by saving an
            // empty purchase.
            val subscribedProduct = PreferencesManager.getStringWithDefault(StringPreferencesKey.SUBSCRIPTION_CURRENT_PLAN,"")
            if(subscribedProduct.isNotEmpty()){
                val gson=Gson()
                val selectedProduct: SubscriptionPlanDetails = gson.fromJson(subscribedProduct, SubscriptionPlanDetails::class.java)
                val currentPrice = selectedProduct.pricingPhase.billingPeriod
                val currency=selectedProduct.pricingPhase.priceCurrencyCode
                // Micros carry six implied decimals, so 4990000 becomes 4.990000 before the
                // repository formats it.
                val localizedCurrency = productPurchaseRepository.formatAmount(BigDecimal.valueOf(selectedProduct.pricingPhase.priceInMicros, 6));
                val locale = localizedCurrency
                // sendRenewedEvent pairs categories and values by index, so both arrays must keep
                // the same length and order; the empty name sits opposite an empty value.
                val categories = arrayOf("Type", "IAP ID", "Result", "Currency", "Price", "Duration months", "Error Reason", "", "Order ID")
                // Duration counts only the years and months of the ISO period: P1Y gives 12, P3M
                // gives 3 and P1W gives 0.
                val values = arrayOf("Subscription", getDPlusPurchase().subscriptionBasePlanID ?: "", "Failed", currency, locale, Period.parse(currentPrice).let { it.years * 12 + it.months }.toString(), subscriptionState, "", latestOrderId)
                sendRenewedEvent(categories, values)
            }
        }  catch (ex: Exception) {
            logException(ex)
        }
    }

    /**
     * Sends the succeeded Renewed event once product details arrive. It uses the live offer whose
     * base plan id matches the stored purchase, not the stored plan JSON.
     */
    override fun onProductDetailsLoaded(
        productDetailsMap: Map<String, Any>,
        subscriptionLatestOrderId: String?
    ) {
        var latestOrderId = subscriptionLatestOrderId
        try {
            // A null or empty order id is sent as an empty string.
            if (latestOrderId.isNullOrEmpty()) {
                latestOrderId = ""
            }
            // The repository's subscription product id is the map key. The entry is expected to be
            // a MutableStateFlow holding ProductDetails, and a missing entry yields null details.
            val locale = productPurchaseRepository.getSubscriptionProductId()
            val productDetailsObj = productDetailsMap[locale]
            val productDetailsFlow = (productDetailsObj as MutableStateFlow<*>?)
            // If the container, its data source or the offers are unavailable, the list falls back
            // to empty and nothing is sent.
            val productDetails = productDetailsFlow?.value as ProductDetails?
            val rawList = getPurchaseContainer().getBillingProductsRepository()?.getProductDetailsDataSource()
                ?.getSubscriptionOfferDetails(productDetails) ?: ArrayList()
            if (rawList.isNotEmpty()) {
                val productPurchaseList =
                    rawList
                // Each element is cast to ISubscriptionProductDetails; an element of another type
                // throws a ClassCastException, which the catch logs.
                val selectedProductList = productPurchaseList.filter { productDetail ->
                    (productDetail as ISubscriptionProductDetails).basePlanId == getDPlusPurchase().subscriptionBasePlanID
                }
                if (selectedProductList.isNotEmpty()) {
                    // When several offers share the base plan id, only the first match is
                    // reported.
                    val selectedProduct = selectedProductList[0] as ISubscriptionProductDetails
                    val currentPrice=selectedProduct.pricingPhase.billingPeriod
                    val currency=selectedProduct.pricingPhase.priceCurrencyCode
                    val localizedCurrency = productPurchaseRepository.formatAmount(BigDecimal.valueOf(selectedProduct.pricingPhase.priceInMicros, 6));
                    val locale = localizedCurrency
                    val categories = arrayOf("Type", "IAP ID", "Result", "Currency", "Price", "Duration months",
                        "Error Reason", "", "Order ID")
                    val values = arrayOf("Subscription",
                    getDPlusPurchase().subscriptionBasePlanID ?: "",
                        "Succeeded",currency,locale,Period.parse(currentPrice).let { it.years * 12 + it.months }.toString(), "", "", latestOrderId)
                    sendRenewedEvent(categories, values)

                }
            }
        } catch (ex: Exception) {
            logException(ex)
        }
    }

    /**
     * A failed purchase request goes straight to analytics, with the library's error text as the
     * reason.
     */
    override fun onPurchaseError(error: String) {
        DPAnalyticsEvent().setCategory("Premium").setAction("Requested").addParameter(
            "Type",
            "Subscription"
        ).addParameter("Result", "Failed")
            .addParameter("Error Reason", error)
            .send()
    }

    override fun onBillingReady() {
        PreferencesManager.putBoolean(
            BooleanPreferencesKey.IS_BILLING_LIBRARY_NOT_SUPPORTED,
            true
        )
    }

    /**
     * Builds one Performance event per non-null line item, with the subscription state as the
     * result and the raw response as the error reason.
     */
    override fun onSubscriptionPurchaseVerified(subscriptionPurchaseV2Response: SubscriptionPurchaseV2Response) {
        subscriptionPurchaseV2Response.lineItems?.forEach { lineItem ->
            lineItem?.let { item ->
                DPAnalyticsEvent().setCategory("Performance")
                    .setAction("Requested")
                    .addParameter(
                        "Type",
                        "Subscription"
                    )
                    .addParameter("IAP ID", item.offerDetails.basePlanId)
                    .addParameter(
                        "Result",
                        subscriptionPurchaseV2Response.subscriptionState
                    )
                    .addParameter("Error Reason", subscriptionPurchaseV2Response.rawResponse)
            }
        }
    }

    /**
     * Reads the purchase JSON saved by saveDPlusPurchase. A missing or empty value, a null parse
     * result or any parse error all yield DPlusPurchase.getEmpty(), so callers never receive null.
     */
    override fun getDPlusPurchase(): DPlusPurchase {
        val dplusPurchase: DPlusPurchase?
        try {
            val dPlusPurchaseJson: String = preferencesManager.getStringWithDefault(StringPreferencesKey.SUBSCRIPTION_PURCHASED,"")
            if (!dPlusPurchaseJson.isNullOrEmpty()) {
                dplusPurchase = this.gson.fromJson(dPlusPurchaseJson,DPlusPurchase::class.java)
            } else {
                dplusPurchase = DPlusPurchase.getEmpty()
            }
            return dplusPurchase ?: DPlusPurchase.getEmpty()
        } catch (ex: Exception) {
            logException(ex)
            return DPlusPurchase.getEmpty()
        }
    }

    override fun getBillingPublicKey(): String =publicKey

    /**
     * True when test config forces it, or when a day has passed since the last check. shouldVerify
     * also records today's date, so each key returns true at most once per day unless forced or
     * unless its stored date fails to parse.
     */
    override fun isSubscriptionEnabled(): Boolean =
        isVerificationForced() ||
            shouldVerify(StringPreferencesKey.SUBSCRIPTION_VERIFICATION_LAST_UPDATED)

    /**
     * Same daily gate as isSubscriptionEnabled but with its own key, so the two checks are tracked
     * independently.
     */
    override fun shouldQueryDroppedPurchases(): Boolean =
        isVerificationForced() ||
            shouldVerify(StringPreferencesKey.QUERY_DROPPED_PURCHASES)

    /**
     * A local server URL takes precedence; otherwise the remote config value is used, with "false"
     * as its default.
     */
    override fun getLatestOrderId(): String = LocalServerSetting.url("purchase/") ?: DPRemoteConfig.getInstance().getString(
        "PremiumEconomy/VerificationEndpoint",
        "false"
    )

    /**
     * A new container is built on every call; onProductDetailsLoaded and setProductDetails each
     * take a fresh one to reach the product details data source.
     */
    override fun getPurchaseContainer(): InAppPurchaseContainer = InAppPurchaseContainer(context, this)

    override fun getInAppProduct(): InAppProduct =
        InAppProduct.createInAppProducts(this)

    override fun getCountryCode(): String = productPurchaseRepository.getSubscriptionProductId()

    override fun isPurchaseEnabled(): Boolean = PregnancyAppDelegate.isInAppPurchaseEnabled()

    /**
     * Saving an empty purchase also clears the stored plan, so onSubscriptionStateChanged then
     * sends nothing.
     */
    override fun saveDPlusPurchase(dPlusPurchaseJson: String) {
        preferencesManager.putString(StringPreferencesKey.SUBSCRIPTION_PURCHASED, dPlusPurchaseJson)
        if(dPlusPurchaseJson.isEmpty()){
            preferencesManager.putString(StringPreferencesKey.SUBSCRIPTION_CURRENT_PLAN, "")
        }
    }

    /**
     * Stores the offer that matches the purchased base plan as JSON under the current-plan key for
     * later renewal events. With no matching offer the [0] access throws; the catch logs it and
     * the previous plan stays in place.
     */
    override fun setProductDetails(productDetailsMap: Map<String, Any>) {
        try {
            val locale = productPurchaseRepository.getSubscriptionProductId()
            val productDetailsObj = productDetailsMap[locale]
            val productDetailsFlow = (productDetailsObj as MutableStateFlow<*>?)
            val productDetails = productDetailsFlow?.value as ProductDetails?
            val rawList = getPurchaseContainer().getBillingProductsRepository()?.getProductDetailsDataSource()
                ?.getSubscriptionOfferDetails(productDetails) ?: ArrayList()
            if (rawList.isNotEmpty()) {
                val productPurchaseList =
                    rawList
                val selectedProductList = productPurchaseList.filter { productDetail ->
                    (productDetail as ISubscriptionProductDetails).basePlanId == getDPlusPurchase().subscriptionBasePlanID
                }
                PreferencesManager.putString(StringPreferencesKey.SUBSCRIPTION_CURRENT_PLAN, (selectedProductList[0] as ISubscriptionProductDetails).subscriptionProductDetailsToJson())
            }
        } catch (ex: Exception) {
            logException(ex)
        }
    }

    /**
     * On success the error reason is sent empty, whatever errorReason holds.
     */
    override fun sendPurchaseAckPerformanceEvent(
        productId: String?,
        purchaseState: String?,
        isAcknowledged: Boolean,
        errorReason: String?
    ) {
        DPAnalyticsEvent().setCategory("Performance")
            .setAction("PurchaseAcknowledgement")
            .addParameter(
                "Type",
                "Subscription"
            )
            .addParameter("IAP ID", productId)
            .addParameter("PurchaseState", purchaseState)
            .addParameter(
                "Result",
                if (isAcknowledged) "Succeeded" else "Failed"
            )
            .addParameter(
                "Error Reason",
                if (isAcknowledged) "" else errorReason
            )
            .send()
    }

    /**
     * getSubscriptionState reads this value back, giving an empty string before any state is set.
     */
    override fun setSubscriptionState(state: String) =
        PreferencesManager.putString(StringPreferencesKey.SUBSCRIPTION_STATE, state)

    /**
     * Reports a restore using the base plan id of the stored purchase, read through
     * getDPlusPurchase.
     */
    override fun onPurchasesUpdated() {
        DPAnalyticsEvent().setCategory("Performance")
            .setAction("Restored")
            .addParameter(
                "Type",
                "Subscription"
            )
            .addParameter("Result", "Succeeded")
            .addParameter("Error Reason", "")
            .addParameter("IAP ID", getDPlusPurchase().subscriptionBasePlanID)
            .send()
    }

    override fun getSubscriptionState(): String = PreferencesManager.getStringWithDefault(StringPreferencesKey.SUBSCRIPTION_STATE,"")

    /**
     * The app's own user: the signed-in Parse user's id, "" for a guest.
     */
    override fun getUserId(): String = ParseUser.getCurrentUser()?.objectId.orEmpty()

    /**
     * Sandbox while the TurnOnStagingEnv test setting points the app at staging.
     */
    override fun isSandboxMode(): Boolean = TestConfig.getInstance().getBoolean("TurnOnStagingEnv", false)

    /**
     * Config strings are passed through the app delegate's decryptConfig before use.
     */
    override fun getStringResource(str: String): String =
        PregnancyAppDelegate.decryptConfig(str)

    /**
     * Blank or empty tokens are skipped, so this call leaves any token already held in analytics
     * state unchanged.
     */
    override fun handlePurchaseToken(purchaseToken: String) {
        if (!purchaseToken.isNullOrBlank()) AnalyticsStateVariables.setPurchaseToken(purchaseToken)
    }

    /**
     * One shared Gson instance for getDPlusPurchase; it is initialised during construction, before
     * any override can run.
     */
    private val gson: Gson = Gson()

    /**
     * The "Renewed" event: categories name the parameters, paired with values by position.
     */
    private fun sendRenewedEvent(categories: Array<String>, values: Array<String>) {
        // values must be at least as long as categories, because an index is read from it for
        // every category.
        DPAnalyticsEvent().setCategory("Premium").setAction("Renewed").apply {
            categories.forEachIndexed { index, name -> addParameter(name, values[index]) }
        }.send()
    }

    /**
     * The ForceSubscriptionVerification test setting makes both daily checks run on every call.
     */
    private fun isVerificationForced(): Boolean =
        TestConfig.getInstance().getBoolean("ForceSubscriptionVerification", false)


    /**
     * Returns true when no date is stored under the key or the stored date is at least
     * 24 hours before today's start of day; in that case today's start of day is stored.
     */
    private fun shouldVerify(key: StringPreferencesKey): Boolean {
        try {
            val dateStr = preferencesManager.getStringWithDefault(key, "")
            // Comparing from start of day means a date stored yesterday gives 24 hours, so the
            // check runs once per calendar day rather than 24 hours after the last run.
            val now = DateTime.now().withTimeAtStartOfDay()
            // With a blank stored date, today's start of day is saved and the check runs.
            if (dateStr?.isBlank()!!) {
                preferencesManager.putString(key, now.toString())
                return true
            }
            val lastUpdated = DateTime.parse(dateStr)
            val hoursBetween = Hours.hoursBetween(lastUpdated, now)
            // abs makes a stored date in the future count as well: a date two days ahead gives 48
            // hours and also triggers.
            val shouldUpdate = abs(hoursBetween.hours) >= 24
            "Inside shouldVerify $key, lastUpdated is not blank $lastUpdated now $now hours between ${abs(hoursBetween.hours)} returning $shouldUpdate"
            if (shouldUpdate) {
                preferencesManager.putString(key, now.toString())
            }
            return shouldUpdate
        } catch (ex: Exception) {
            // A stored date that cannot be parsed makes every call return true, since the bad
            // value is never replaced.
            logException(ex)
            return true
        }
    }

}
