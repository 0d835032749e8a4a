/*
 * Flattens a Play Billing ProductDetails into one-time-purchase fields; a null product or missing
 * one-time offer leaves the strings empty and priceMicros 0.
 */
package com.philips.digitalplus.purchaseinapp

import com.android.billingclient.api.ProductDetails

class InAppProductDetails(productId: String, product: ProductDetails?) {
    val productId: String = productId
    val title: String = product?.title ?: ""
    val description: String = product?.description ?: ""
    val formattedPrice: String = product?.oneTimePurchaseOfferDetails?.formattedPrice?: ""
    /**
     * Micros are millionths of the currency unit, so 1990000 means 1.99.
     */
    val priceMicros: Long = product?.oneTimePurchaseOfferDetails?.priceAmountMicros?: 0L
    val currencyCode: String = product?.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
}
