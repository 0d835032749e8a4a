/*
 * Holds a paywall's optional product list and an optional string paired with its localized view
 * configuration.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.ui.SelnodexUI

@Keep
data class SelnodexPaywallDetails(

    var products: List<SelnodexPaywallProduct>?,
    var viewConfigData: Pair<String, SelnodexUI.LocalizedViewConfiguration>?,
)
