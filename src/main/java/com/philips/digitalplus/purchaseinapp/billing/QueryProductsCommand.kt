package com.philips.digitalplus.purchaseinapp.billing

import com.android.billingclient.api.QueryProductDetailsParams

/**
 * One product details query: the products to ask Play about, the first product's id and their
 * variant.
 */
class QueryProductsCommand(
    val productList: List<QueryProductDetailsParams.Product>,
    val productId: String,
    val productVariant: ProductVariant,
)
