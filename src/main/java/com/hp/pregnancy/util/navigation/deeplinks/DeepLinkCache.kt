package com.hp.pregnancy.util.navigation.deeplinks

import android.os.Bundle

// Holds the deeplink bundle generated from Branch; consuming it resets the cache, preventing reuse
object DeepLinkCache {
    private var pendingBundle: Bundle? = null

    /**
     * Only one bundle is held. A newer one replaces an unconsumed one, and storing null clears it.
     */
    fun storeBundle(bundle: Bundle?) {
        pendingBundle = bundle
    }

    fun consumeBundle(): Bundle? = pendingBundle.also {
        pendingBundle = null
    }
}
