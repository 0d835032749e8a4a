/*
 * Builds the product lists that are queried from the billing client, and Gson fills the same
 * fields through the serialized names "AvailableIds" and "TargetIap". createInAppProducts turns
 * four string resources into one-time purchase products and takes the first resource as the
 * target. createSubscriptionProduct turns the country code into a single subscription product and
 * leaves the target at its default. Both methods catch any exception and return an object whose
 * product list is empty, so callers get a non-null list in every case.
 */
package com.philips.digitalplus.purchaseinapp.utils

import androidx.annotation.Keep
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.gson.annotations.SerializedName
import com.philips.digitalplus.purchaseinapp.InAppPurchaseDependencies

@Keep
data class InAppProduct(
    @SerializedName("AvailableIds")
    val availableProductList: List<QueryProductDetailsParams.Product>? = null,
    @SerializedName("TargetIap")
    val targetIap: String = ""
) {
    companion object {
        /**
         * The order of the four resources matters, because whichever comes first becomes
         * targetIap.
         */
        fun createInAppProducts(inAppPurchaseDependencies: InAppPurchaseDependencies): InAppProduct {
            return try {
                val productList = arrayOf(
                    inAppPurchaseDependencies.getStringResource("inAppProductsSkuPregApp01"),
                    inAppPurchaseDependencies.getStringResource("inAppProductsSkuPregApp02"),
                    inAppPurchaseDependencies.getStringResource("inAppProductsSkuPregApp03"),
                    inAppPurchaseDependencies.getStringResource("inAppProductsSkuPregApp04")
                )

                // If the first resource key is moved, a different product becomes the target.
                val id = productList[0]

                val availableProduct = productList.toList()
                val productListToSend: MutableList<QueryProductDetailsParams.Product> =
                    ArrayList()
                // Each resource gives one INAPP product, in array order. Duplicates are kept, so
                // two equal resource values produce two entries.
                availableProduct.forEach {
                    val product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                    productListToSend.add(product)
                }
                InAppProduct(productListToSend, id)
            } catch (ex: Exception) {
                // Any failure, whether in a resource lookup or in a builder, discards the partial
                // list instead of returning some of the products.
                InAppProduct(ArrayList(), "")
            }
        }

        /**
         * The country code itself serves as the subscription product ID. Only that one SUBS entry
         * is built.
         */
        fun createSubscriptionProduct(inAppPurchaseDependencies: InAppPurchaseDependencies): InAppProduct {
            return try {
                val ID = inAppPurchaseDependencies.getCountryCode()
                if (ID.isNullOrEmpty() || ID.isBlank()) {
                    StringBuilder().append("Invalid product ID ").append(ID)
                } else {
                    StringBuilder().append("valid product ID ").append(ID)
                }
                val productListToSend: MutableList<QueryProductDetailsParams.Product> =
                    ArrayList()
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ID)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                productListToSend.add(product)
                InAppProduct(productListToSend)
            } catch (ex: Exception) {
                // The target is not passed here, so it keeps its constructor default, as on the
                // success path.
                InAppProduct(ArrayList())
            }
        }
    }
}
