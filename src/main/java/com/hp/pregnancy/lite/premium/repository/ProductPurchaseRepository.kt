/*
 * Serves the purchase screens. It passes card building on to UnlimitedAccessCardDataSource and
 * reads the subscription product id from remote-config JSON. It also prepares products for
 * display: it sorts them, flags the plan whose basePlanId equals android.iD, and runs the three
 * ProductPurchaseDataSource formatters on each product in place.
 */
package com.hp.pregnancy.lite.premium.repository

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.lite.premium.ui.model.ProductPurchaseFirebaseConfig
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedAccessCardUIData
import com.hp.pregnancy.util.NumberFormatUtils
import com.hp.pregnancy.util.logException
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts
import com.philips.digitalplus.purchaseinapp.models.Android
import com.philips.digitalplus.purchaseinapp.models.SubscriptionPaywallData
import java.math.BigDecimal
import javax.inject.Inject

class ProductPurchaseRepository @Inject constructor(
    private val unlimitedAccessDataSource: UnlimitedAccessCardDataSource,
    private val productPurchaseDataSource: ProductPurchaseDataSource
) {

    /**
     * A null amount yields "" rather than a formatted zero.
     */
    fun formatAmount(amount: BigDecimal?): String =
        amount?.let { NumberFormatUtils.format2Decimals(it) }.orEmpty()

    fun buildUnlimitedAccessCardUIData(data: SubscriptionPaywallData?): UnlimitedAccessCardUIData {
        return unlimitedAccessDataSource.buildUnlimitedAccessCardUIData(data)
    }

    fun getSubscriptionProductId(): String {
        val productIdRemoteConfig =
            DPRemoteConfig.getInstance().getStringOrDefault("SubscriptionTiers", "")
        // A missing key gives "", which Gson parses to null. The property access then throws, so
        // an empty or malformed config is logged and returns "".
        return try {
            val subscriptionTier = Gson().fromJson(
                productIdRemoteConfig, ProductPurchaseFirebaseConfig::class.java
            )
            subscriptionTier.productId.orEmpty()
        } catch (e: Exception) {
            e.logException()
            ""
        }
    }

    fun getUpdatedValuesForUI(productDetails: List<SelnodexProducts?>, android: Android): ArrayList<SelnodexProducts> {
        val productList = ArrayList<SelnodexProducts>()
        if (productDetails.isNotEmpty()) {
            val sortedProductList =
                productDetails.sortedBy { it?.amount }
            for (item in sortedProductList) {
                // Only the plan whose basePlanId equals android.iD is marked best value and
                // preselected. bestValue is never cleared on the others.
                if (item?.basePlanId == android.iD) {
                    item?.bestValue = true
                }
                // preSelected is assigned on every item, so exactly the matching plans end up
                // preselected.
                item?.preSelected = item?.basePlanId == android.iD
                // Each formatter mutates the item itself and ignores a null item. The returned
                // pricing string is not needed here.
                productPurchaseDataSource.formatPerMonthPricing(item)
                productPurchaseDataSource.formatTrialPeriod(item)
                productPurchaseDataSource.formatBillingPeriod(item)
                // Null entries drop out here, so the result can be shorter than productDetails.
                if (item != null) {
                    productList.add(item)
                }
            }
        }
        return productList
    }
}
