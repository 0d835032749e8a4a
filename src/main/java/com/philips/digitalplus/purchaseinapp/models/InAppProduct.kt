/*
 * Holds the in-app product identifier read from the stored value IN_APP_PRODUCTS_STORED_VALUE
 * through the dependencies interface, falling back to an empty identifier when the lookup throws.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies

@Keep
data class InAppProduct(
    val targetIap: String = ""
) {
    companion object {
        const val IN_APP_PRODUCTS_STORED_VALUE = "inAppProductsSkuPregApp01"

        fun fromDependencies(selnodexDependencies: ISelnodexDependencies): InAppProduct {
            return try {
                val inAppProduct = selnodexDependencies.getStoredValue(IN_APP_PRODUCTS_STORED_VALUE)
                InAppProduct(targetIap = inAppProduct)
            } catch (e: Exception) {
                // Logging is itself guarded so a failing logger cannot escape, and the empty
                // default is returned either way.
                try {
                    selnodexDependencies.logException(e)
                } catch (ignored: Exception) {
                }
                InAppProduct()
            }
        }
    }
}
