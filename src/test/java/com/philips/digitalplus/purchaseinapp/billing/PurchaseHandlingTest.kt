/*
 * Drives the billing data sources with purchase updates and product details shaped as the Play
 * Billing library delivers them. It then checks what reaches the product state flow, the
 * purchase-result stream and the host. Each Purchase is built from JSON and signed with
 * SHA1withRSA, and the host hands out only the public half of playKey, so a purchase signed with
 * otherKey fails verification. Results are collected on an unconfined scope, so the emitted states
 * are already in the asserted list by the time handlePurchasesUpdated returns.
 */
package com.philips.digitalplus.purchaseinapp.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.philips.digitalplus.purchaseinapp.InAppPurchaseContainer
import com.philips.digitalplus.purchaseinapp.InAppPurchaseDependencies
import com.philips.digitalplus.purchaseinapp.utils.InAppProduct
import com.philips.digitalplus.purchaseinapp.verification.models.DPlusPurchase
import com.philips.digitalplus.purchaseinapp.verification.models.SubscriptionPurchaseV2Response
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Play purchases as the module receives them: built from their JSON; the forged ones are signed with
 * a key other than the one the host hands the module, so the signature check refuses them.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseHandlingTest {

    /**
     * The public half goes to the host as its billing key, and the private half signs the genuine
     * purchases.
     */
    private val playKey: KeyPair = rsaKeys()
    /**
     * A second, unrelated pair whose signatures cannot verify against playKey's public key; this
     * is how forged purchases are made.
     */
    private val otherKey: KeyPair = rsaKeys()
    /**
     * Unconfined runs a launched collector in the caller's thread up to its first suspension, so
     * emissions land synchronously and no test has to wait or advance a dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * Host side of the module with inert callbacks; here only the billing key, the subscription
     * product and the saved-purchase record carry data.
     */
    private class Host(private val publicKey: String) : InAppPurchaseDependencies {
        // Holds the last JSON passed to saveDPlusPurchase and stays "" unless a purchase is
        // stored. JUnit builds a new test instance for each test, so it starts empty every time.
        var savedPurchase = ""
        override fun onPurchasesUpdated() {}
        override fun onPurchaseError(error: String) {}
        override fun getCountryCode() = "premium_subscription"
        override fun isSubscriptionEnabled() = false
        override fun onBillingReady() {}
        override fun onProductDetailsLoaded(productDetailsMap: Map<String, Any>, subscriptionLatestOrderId: String?) {}
        override fun setProductDetails(productDetailsMap: Map<String, Any>) {}
        override fun onSubscriptionPurchaseVerified(subscriptionPurchaseV2Response: SubscriptionPurchaseV2Response) {}
        override fun sendPurchaseAckPerformanceEvent(productId: String?, purchaseState: String?, isAcknowledged: Boolean, errorReason: String?) {}
        override fun getSubscriptionProduct(): InAppProduct? = InAppProduct.createSubscriptionProduct(this)
        override fun getInAppProduct(): InAppProduct? = null
        override fun setSubscriptionState(state: String) {}
        override fun getSubscriptionState() = ""
        override fun isPurchaseEnabled() = true
        override fun getPurchaseContainer(): InAppPurchaseContainer = throw UnsupportedOperationException()
        override fun getLatestOrderId() = ""
        override fun getDPlusPurchase(): DPlusPurchase = DPlusPurchase.getEmpty()
        override fun isSandboxMode() = false
        override fun saveDPlusPurchase(dPlusPurchaseJson: String) { savedPurchase = dPlusPurchaseJson }
        override fun getUserId() = ""
        override fun onSubscriptionStateChanged(latestOrderId: String, subscriptionState: String) {}
        override fun reportException(ex: Exception) {}
        override fun handlePurchaseToken(purchaseToken: String) {}
        override fun getStringResource(stringKey: String) = ""
        override fun getBillingPublicKey(): String = publicKey
        override fun shouldQueryDroppedPurchases() = false
    }

    /**
     * The X.509 encoding of playKey's public key in standard base64, the form the module receives
     * as its billing key.
     */
    private val host = Host(Base64.getEncoder().encodeToString(playKey.public.encoded))

    /**
     * Groups one data source with the state flow it writes to and the IAPStates it emitted, in
     * emission order.
     */
    private class Source(val data: PurchaseDetailsDataSource, val state: MutableStateFlow<ProductState>, val results: List<IAPStates>)

    /**
     * Builds a data source for a single product id that starts unpurchased and has no product
     * details loaded. Its collector is subscribed before source returns, so no later emission is
     * missed.
     */
    private fun source(variant: ProductVariant, productId: String): Source {
        val state = MutableStateFlow(ProductState.PRODUCT_STATE_UN_PURCHASED)
        val data = PurchaseDetailsDataSource(
            null, scope, mapOf(productId to state), variant, host, productDetailsMap = mapOf(productId to MutableStateFlow(null)),
        )
        val results = mutableListOf<IAPStates>()
        // Flattens the iapStates of each purchase result into one ordered list.
        scope.launch { data.purchaseResults.collect { results += it.iapStates } }
        return Source(data, state, results)
    }

    /**
     * Builds purchase JSON in the shape Play sends and signs its exact UTF-8 bytes, so any change
     * to the JSON after signing would fail verification even with playKey. A purchaseState of 0
     * reads as purchased and 4 as pending in the library's Purchase.
     */
    private fun purchase(productId: String, signer: KeyPair = playKey, purchaseState: Int = 0): Purchase {
        val json = """{"orderId":"GPA.1234","packageName":"com.hp.pregnancy.lite","productId":"$productId",""" +
            """"purchaseTime":1700000000000,"purchaseState":$purchaseState,"purchaseToken":"token-$productId","quantity":1,"acknowledged":false}"""
        val signature = Signature.getInstance("SHA1withRSA").run {
            initSign(signer.private)
            update(json.toByteArray())
            Base64.getEncoder().encodeToString(sign())
        }
        return Purchase(json, signature)
    }

    /**
     * Wraps the given purchases in an update with the given billing response code. The debug
     * message "from Play" lets a test find it again in the error text.
     */
    private fun update(code: Int, vararg purchases: Purchase) = NewPurchasedProducts(
        purchases.toList(), "", BillingResult.newBuilder().setResponseCode(code).setDebugMessage("from Play").build(),
    )

    /**
     * Reduces states to their class names, so whole sequences can be compared without building
     * expected instances.
     */
    private fun List<IAPStates>.names() = map { it::class.simpleName }

    @Test
    fun anInAppPurchaseSignedWithAnotherKeyStaysUnpaid() {
        // For an in-app product the source first reports VerificationInProgress, then
        // DeveloperError once the signature check fails, and the product state stays unpurchased.
        val forged = source(ProductVariant.IN_APP_PRODUCT, "tools_lifetime")
        forged.data.handlePurchasesUpdated(update(BillingResponseCode.OK, purchase("tools_lifetime", signer = otherKey)))
        assertEquals(listOf("VerificationInProgress", "DeveloperError"), forged.results.names())
        assertEquals(ProductState.PRODUCT_STATE_UN_PURCHASED, forged.state.value)
    }

    @Test
    fun aForgedSubscriptionIsNotStored() {
        // A subscription signed with the wrong key emits only DeveloperError, without the
        // in-progress step seen in the in-app case, and nothing reaches saveDPlusPurchase.
        val forged = source(ProductVariant.SUBSCRIPTION, "premium_subscription")
        forged.data.handlePurchasesUpdated(update(BillingResponseCode.OK, purchase("premium_subscription", signer = otherKey)))
        assertEquals(listOf("DeveloperError"), forged.results.names())
        assertEquals("", host.savedPurchase)
    }

    @Test
    fun pendingPurchasesCancelsAndBillingErrorsLeaveTheProductUnpaid() {
        val pending = source(ProductVariant.SUBSCRIPTION, "premium_subscription")
        // A purchaseState of 4 is the library's pending state, so the product moves to
        // PRODUCT_STATE_PENDING rather than purchased.
        pending.data.handlePurchasesUpdated(update(BillingResponseCode.OK, purchase("premium_subscription", purchaseState = 4)))
        assertEquals(ProductState.PRODUCT_STATE_PENDING, pending.state.value)

        val failed = source(ProductVariant.SUBSCRIPTION, "premium_subscription")
        // Three updates go to one source, in order. USER_CANCELED gives UserCancelled even though
        // a validly signed purchase is attached. SERVICE_UNAVAILABLE, response code 2, gives
        // DeveloperError with the text "BillingResult [2]: from Play". OK with no purchases gives
        // IAPError.
        failed.data.handlePurchasesUpdated(update(BillingResponseCode.USER_CANCELED, purchase("premium_subscription")))
        failed.data.handlePurchasesUpdated(update(BillingResponseCode.SERVICE_UNAVAILABLE))
        failed.data.handlePurchasesUpdated(update(BillingResponseCode.OK))
        assertEquals(listOf("UserCancelled", "DeveloperError", "IAPError"), failed.results.names())
        assertTrue(failed.results[1].message, failed.results[1].message.contains("BillingResult [2]: from Play"))
        assertEquals(ProductState.PRODUCT_STATE_UN_PURCHASED, failed.state.value)
        assertEquals("", host.savedPurchase)
    }

    @Test
    fun subscriptionOffersMapToOnePlanPerBasePlanWithTrialAndRegularPrice() {
        // Builds one pricing phase. Recurrence mode 2 is the library's finite-recurring mode, used
        // here for the free trial; mode 1 is the infinitely recurring regular price.
        val phase = { micros: Long, price: String, period: String, mode: Int ->
            """{"priceAmountMicros":$micros,"priceCurrencyCode":"EUR","formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":$mode,"billingCycleCount":1}"""
        }
        val offer = { plan: String, token: String, phases: String -> """{"basePlanId":"$plan","offerIdToken":"$token","offerTags":[],"pricingPhases":[$phases]}""" }
        // Three offers: monthly twice, once with a free week before €4.99 a month and once without
        // a trial, and yearly at €39.99 with no trial.
        val json = """{"productId":"premium_subscription","type":"subs","title":"Premium","name":"Premium","description":"",""" +
            """"skuDetailsToken":"sku","subscriptionOfferDetails":[""" +
            offer("monthly", "trial-offer", phase(0, "Free", "P1W", 2) + "," + phase(4_990_000, "€4.99", "P1M", 1)) + "," +
            offer("monthly", "plain-offer", phase(4_990_000, "€4.99", "P1M", 1)) + "," +
            offer("yearly", "yearly-offer", phase(39_990_000, "€39.99", "P1Y", 1)) + "]}"
        // ProductDetails has no public constructor that takes JSON, so the test opens its declared
        // String constructor through reflection.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance(json)
        // Only getSubscriptionOfferDetails is exercised, so the other arguments are empty holders.
        val dataSource = BillingProductDetailsDataSource(
            null, scope, ProductVariant.SUBSCRIPTION, MutableStateFlow(IAPStates.Initial()), mutableMapOf(), mutableMapOf(),
        )

        // Flattens each plan to its base plan, offer token, trial period, regular price in micros,
        // formatted price and billing period.
        val plans = dataSource.getSubscriptionOfferDetails(details).map {
            listOf(it.basePlanId, it.offerIdToken, it.pricingPhase.trialBillingPeriod, it.pricingPhase.priceInMicros,
                it.pricingPhase.formattedPrice, it.pricingPhase.billingPeriod)
        }

        // One entry per base plan. Monthly keeps trial-offer: its P1W trial period sits next to
        // the 4_990_000 micros, €4.99, P1M taken from its second phase, and plain-offer is
        // dropped. Yearly has no trial phase, so its trialBillingPeriod is "".
        assertEquals(
            listOf(
                listOf("monthly", "trial-offer", "P1W", 4_990_000L, "€4.99", "P1M"),
                listOf("yearly", "yearly-offer", "", 39_990_000L, "€39.99", "P1Y"),
            ),
            plans,
        )
    }

    /**
     * Makes a new 2048-bit RSA pair on every call; each test instance makes two, one for each key
     * field.
     */
    private fun rsaKeys(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
}
