// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.ui.listeners.SelnodexUiDefaultEventListener

/** Hosts a builder paywall; the stand-in has no builder layouts, so the view stays empty. */
class SelnodexPaywallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun showPaywall(
        viewConfiguration: SelnodexUI.LocalizedViewConfiguration,
        products: List<SelnodexPaywallProduct>?,
        eventListener: SelnodexUiDefaultEventListener,
        insets: SelnodexPaywallInsets,
    ) {
        setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }
}
