/*
 * Callback that receives the deeplink Bundle built by BranchDeeplinkHandler.notifyListener.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.os.Bundle

interface BranchDeeplinkHandlerListener {
    fun deliverBundle(bundle: Bundle?)
}
