/*
 * Navigation states for the product purchase flow, from NONE through PURCHASE to SHOW_PROGRESS.
 */
package com.hp.pregnancy.lite.premium.ui.model

enum class ProductPurchaseNavigation {
    NONE,
    CLOSE,
    PURCHASE,
    NO_PRODUCT_SELECTED,
    ERROR_POPUP,
    SHOW_PROGRESS
}
