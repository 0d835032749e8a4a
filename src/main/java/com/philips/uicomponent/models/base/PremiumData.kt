/*
 * Kept from shrinking; flags premium content and the label shown for it.
 */
package com.philips.uicomponent.models.base

import androidx.annotation.Keep

@Keep
data class PremiumData @JvmOverloads constructor(
    var isPremium: Boolean = false,
    var premiumText: String = ""
)
