/*
 * Handles a network-check callback by logging the URL under the fragment's tag, then loading it.
 */
package com.hp.pregnancy.lite.community.ui.fragment

import com.hp.pregnancy.lite.core.Logger

internal class NetworkCheckCallbackHandler(private val fragment: CommunityFragment) {
    suspend fun handle(url: String) {
        Logger.debug(fragment.logTag, "networkCheckCallback: $url")
        fragment.loadUrl(url)
    }
}
