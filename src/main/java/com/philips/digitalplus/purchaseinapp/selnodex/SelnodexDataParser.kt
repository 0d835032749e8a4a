package com.philips.digitalplus.purchaseinapp.selnodex

import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPeriodUnit
import com.selnodex.models.SelnodexProductSubscriptionDetails
import com.selnodex.models.SelnodexProfile
import com.selnodex.utils.ImmutableMap
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts
import com.philips.digitalplus.purchaseinapp.models.SelnodexPurchase
import com.philips.digitalplus.purchaseinapp.models.DPlusPurchase
import com.philips.digitalplus.purchaseinapp.models.ProductDetailsMap
import com.philips.digitalplus.purchaseinapp.models.SubscriptionPaywallData
import java.math.BigDecimal

/**
 * SelnodexDataParser handles all data parsing and transformation for Selnodex.
 *
 * Responsibilities:
 * - Parse Selnodex profiles into DPlusPurchase objects
 * - Parse paywall products and data
 * - Calculate product prices
 * - Extract product and plan IDs
 * - Map Selnodex purchases to Domain purchases
 */
class SelnodexDataParser(private val selnodexDependency: ISelnodexDependencies) {

    /**
     * Returns the per-month price as an unformatted Double string, for example 59.99 over one YEAR
     * gives 12 months and "4.999166666666667". Returns "" on any failure.
     */
    fun calculateMonthlyPrice(priceInDecimal: BigDecimal, subscription: SelnodexProductSubscriptionDetails?): String {
        return try {
            // The early return leaves the whole function with "" when there are no subscription
            // details.
            val months = subscription?.let {
                toMonths(it.subscriptionPeriod.unit, it.subscriptionPeriod.numberOfUnits)
            } ?: return ""
            // toInt truncates, so a price below 1 such as 0.99 counts as zero and gives "". months
            // > 1 leaves out monthly plans and units mapped to 0.
            if (priceInDecimal.toInt() > 0 && months > 1) {
                (priceInDecimal.toDouble() / months).toString()
            } else ""
        } catch (e: Exception) {
            selnodexDependency.logException(e)
            ""
        }
    }

    /**
     * For non-subscription products the base plan, period and offer ID become "". The source
     * product is passed through last.
     */
    fun mapPaywallProduct(selnodexPaywallProduct: SelnodexPaywallProduct): SelnodexProducts {
        return SelnodexProducts(
            selnodexPaywallProduct.vendorProductId,
            selnodexPaywallProduct.localizedTitle,
            selnodexPaywallProduct.localizedDescription,
            selnodexPaywallProduct.paywallName,
            selnodexPaywallProduct.paywallABTestName,
            selnodexPaywallProduct.variationId,
            selnodexPaywallProduct.price.amount,
            selnodexPaywallProduct.price.localizedString,
            selnodexPaywallProduct.price.currencyCode,
            selnodexPaywallProduct.price.currencySymbol,
            selnodexPaywallProduct.subscriptionDetails?.basePlanId ?: "",
            selnodexPaywallProduct.subscriptionDetails?.localizedSubscriptionPeriod.orEmpty(),
            selnodexPaywallProduct.subscriptionDetails?.offerId ?: "", // if value is "" it means base plan
            false,
            calculateMonthlyPrice(selnodexPaywallProduct.price.amount, selnodexPaywallProduct.subscriptionDetails),
            false,
            selnodexPaywallProduct
        )
    }

    /**
     * Takes the part after the first colon, for example "premium:annual" gives "annual". Without a
     * colon the index fails and "" is returned.
     */
    @Suppress("TooGenericExceptionCaught")
    fun extractBasePlanId(vendorProductId: String): String {
        return try {
            vendorProductId.split(":")[1]
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * split always returns at least one element, so this gives the part before the first colon, or
     * the whole id when there is none.
     */
    @Suppress("TooGenericExceptionCaught")
    fun extractProductId(vendorProductId: String): String {
        return try {
            vendorProductId.split(":")[0]
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Convert period unit and count to months
     * @param unit Period unit (YEAR or MONTH)
     * @param numberOfUnits Number of units
     * @return Number of months
     */
    fun toMonths(unit: SelnodexPeriodUnit, numberOfUnits: Int): Int =
        when (unit) {
            // Only years and months are counted. Any other unit gives 0, so calculateMonthlyPrice
            // returns "" for it.
            SelnodexPeriodUnit.YEAR -> 12 * numberOfUnits
            SelnodexPeriodUnit.MONTH -> numberOfUnits
            else -> 0
        }

    /**
     * Add placement products to state
     * @param placementId Placement name
     * @param paywallProducts Products to add
     * @param placementIdProductMap Map to update
     */
    fun addPlacementProducts(
        placementId: String,
        paywallProducts: List<SelnodexPaywallProduct>,
        placementIdProductMap: MutableMap<String, List<SelnodexProducts>>,
    ) {
        val tempProducts = mutableListOf<SelnodexProducts>()
        // An empty list leaves the map unchanged, so any earlier entry for this placement is kept.
        if (paywallProducts.isNotEmpty()) {
            paywallProducts.forEach { product ->
                tempProducts.add(mapPaywallProduct(product))
            }
            putProducts(placementId, tempProducts, placementIdProductMap)
        }
    }

    /**
     * Create DPlusPurchase from Selnodex profile
     * Extracts subscription information from premium access level
     * @param profile Selnodex customer profile
     * @return DPlusPurchase with subscription data
     */
    fun createPurchaseFromProfile(
        profile: SelnodexProfile
    ): DPlusPurchase {
        val dPlusPurchase = selnodexDependency.createPurchase()
        // Only the "premium" access level is read. Without it, the object comes back as
        // createPurchase made it, with no profile ID set.
        val premiumAccessLevel = profile.accessLevels["premium"]
        premiumAccessLevel?.let {
            dPlusPurchase.profileId = profile.profileId
            dPlusPurchase.subscriptionBasePlanID = extractBasePlanId(it.vendorProductId)
            dPlusPurchase.basePlanId = extractBasePlanId(it.vendorProductId)
            dPlusPurchase.productId = extractProductId(it.vendorProductId)
            dPlusPurchase.subscriptionExpiryTime = it.expiresAt
            dPlusPurchase.subscriptionActivatedTime = it.activatedAt
            dPlusPurchase.subscriptionRenewedTime = it.renewedAt
            // Looked up by the full vendorProductId. With no entry the order ID is null and grace
            // period is false.
            dPlusPurchase.subscriptionLatestOrderId = profile.subscriptions[it.vendorProductId]?.vendorTransactionId
            dPlusPurchase.isInGracePeriod = profile.subscriptions[it.vendorProductId]?.isInGracePeriod ?: false
        }
        return dPlusPurchase
    }

    /**
     * Merge profile and native purchase into DPlusPurchase
     * @param profile Selnodex customer profile
     * @param purchaseJson Google Play purchase
     * @return DPlusPurchase with all data merged
     */
    fun mergeProfileAndPurchase(
        profile: SelnodexProfile,
        purchaseJson: Purchase,
    ): DPlusPurchase {
        // Profile values are written first. The Play purchase fields below then overwrite
        // productId with the value from the purchase JSON.
        val dPlusPurchase = createPurchaseFromProfile(profile)
        // Gson errors here are not caught and reach the caller.
        val selnodexPurchase = Gson().fromJson(purchaseJson.originalJson, SelnodexPurchase::class.java)
        dPlusPurchase.purchaseState = selnodexPurchase.purchaseState
        dPlusPurchase.purchaseTime = selnodexPurchase.purchaseTime
        dPlusPurchase.packageName = selnodexPurchase.packageName
        dPlusPurchase.subscriptionAutoRenewing = selnodexPurchase.autoRenewing
        dPlusPurchase.quantity = selnodexPurchase.quantity
        dPlusPurchase.acknowledged = selnodexPurchase.acknowledged
        dPlusPurchase.purchaseToken = selnodexPurchase.purchaseToken
        dPlusPurchase.productId = selnodexPurchase.productId
        dPlusPurchase.orderId = selnodexPurchase.orderId
        return dPlusPurchase
    }

    /**
     * Parse subscription paywall data from Selnodex metadata
     * @param map Selnodex immutable map
     * @return SubscriptionPaywallData or null on failure
     */
    @Suppress("TooGenericExceptionCaught")
    fun parseSubscriptionPaywallData(map: ImmutableMap): SubscriptionPaywallData? {
        var subscriptionPaywallData: SubscriptionPaywallData? = null
        try {
            val gson = Gson()
            // Round-trips the map through JSON to convert it. Any failure is logged and null is
            // returned.
            val json = gson.toJson(map)
            subscriptionPaywallData = gson.fromJson(json, ProductDetailsMap::class.java).map
        } catch (e: Exception) {
            selnodexDependency.logException(e)
        }
        return subscriptionPaywallData
    }

    fun putProducts(
        placement: String,
        products: List<SelnodexProducts>,
        stateLoadingProducts: MutableMap<String, List<SelnodexProducts>>,
    ) {
        // Replaces any list already stored for the placement.
        stateLoadingProducts[placement] = products
    }
}
