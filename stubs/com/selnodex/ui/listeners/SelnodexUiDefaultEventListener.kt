// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.ui.listeners

import android.content.Context
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.ui.SelnodexUI

/** Events of a shown builder paywall; the stand-in shows none, so nothing calls these. */
open class SelnodexUiDefaultEventListener {
    open fun onActionPerformed(action: SelnodexUI.Action, context: Context) {
    }

    open fun onPurchaseFailure(error: SelnodexError, product: SelnodexPaywallProduct, context: Context) {
    }

    open fun onPurchaseFinished(purchaseResult: SelnodexPurchaseResult, product: SelnodexPaywallProduct, context: Context) {
    }
}
