package com.philips.digitalplus.purchaseinapp.billing

// How long fetched product details count as fresh: four hours, in milliseconds.
internal const val PRODUCT_DETAILS_REQUERY_TIME = 14_400_000L
