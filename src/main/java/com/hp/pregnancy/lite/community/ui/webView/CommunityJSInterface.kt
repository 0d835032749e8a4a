/*
 * Exposes methods that page script can call on the community WebView. Each one logs and then
 * forwards to CommunityViewModel as a named action, a navigation or a visibility change.
 * CommunityWebViewHelper registers an instance under the name "community", so the page calls, for
 * example, community.showToolshelf(). The only state kept here is one flag that links
 * clearHistory() to the next avatarUpdate(), so history is cleared on that later call and not at
 * once.
 */
package com.hp.pregnancy.lite.community.ui.webView

import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel
import com.hp.pregnancy.lite.core.Logger

class CommunityJSInterface(private val communityViewModel: CommunityViewModel) {

    private val logTag = "Community_JSInterface"

    // Set by the page via clearHistory(); consumed on the next avatarUpdate()
    private var historyClearPending = false

    /**
     * Page script can reach only methods that carry this annotation. WebView calls them on its own
     * background thread, not the main thread, so every view model call here starts off the UI
     * thread.
     */
    @android.webkit.JavascriptInterface
    fun showToolshelf() {
        Logger.info(logTag, "showToolshelf")
        communityViewModel.setWebViewVisible(true)
    }

    @android.webkit.JavascriptInterface
    fun hideToolshelf() {
        Logger.info(logTag, "hideToolshelf ")
        communityViewModel.setWebViewVisible(false)
    }

    @android.webkit.JavascriptInterface
    fun loginCommunity() {
        Logger.info(logTag, "loginCommunity")
        // loginCommunity, generateNotification, destroyNotification and avatarUpdate all go
        // through handleCommunityAction and differ only in this string.
        communityViewModel.handleCommunityAction("login")
    }

    @android.webkit.JavascriptInterface
    fun generateNotification() {
        Logger.info(logTag, "generateNotification")
        communityViewModel.handleCommunityAction("putToken")
    }

    @android.webkit.JavascriptInterface
    fun destroyNotification() {
        Logger.info(logTag, "destroyNotification")
        communityViewModel.handleCommunityAction("deleteToken")
    }

    @android.webkit.JavascriptInterface
    fun registerCommunity() {
        Logger.info(logTag, "registerCommunity")
        // registerCommunity and profileUpdate go through emitActionForNetworkCheck, with "signup"
        // and "update-username", instead of handleCommunityAction.
        communityViewModel.emitActionForNetworkCheck("signup")
    }

    @android.webkit.JavascriptInterface
    fun categoriesLoading() {
        // The steps run in this order: hide the loading indicator, clear cookies for the URL, then
        // send the script event. loadingHomeScreen sends the same event without the first two
        // steps.
        communityViewModel.hideLoading()
        communityViewModel.clearCookieForUrl()
        communityViewModel.sendAcJsEvent()
    }

    @android.webkit.JavascriptInterface
    fun categoriesLoaded() {
        // Only stores the current URL and writes no log line.
        communityViewModel.storeCurrentUrl()

    }

    @android.webkit.JavascriptInterface
    fun clearHistory() {
        Logger.info(logTag, "clearHistory ")
        // Setting the flag clears nothing yet. Repeated calls before the next avatarUpdate() still
        // lead to a single clearHistoryOnRegistration().
        historyClearPending = true
    }

    @android.webkit.JavascriptInterface
    fun profileUpdate() {
        Logger.info(logTag, "profileUpdateSuccess")
        communityViewModel.emitActionForNetworkCheck("update-username")
    }

    @android.webkit.JavascriptInterface
    fun profileCommunity() {
        Logger.info(logTag, "profileCommunity")
        communityViewModel.updateLinkNavigation()
    }

    @android.webkit.JavascriptInterface
    fun avatarUpdate() {
        Logger.info(logTag, "avatarUpdate")
        // The avatar action is sent on every call, whether or not a clear is pending.
        communityViewModel.handleCommunityAction("avatarUpdate")
        if (historyClearPending) {
            communityViewModel.clearHistoryOnRegistration()
            // The flag is reset after clearing, so a later avatarUpdate() without a new
            // clearHistory() only sends the avatar action.
            historyClearPending = false
        }
    }

    @android.webkit.JavascriptInterface
    fun showContactUs() {
        Logger.info(logTag, "showContactUs")
        communityViewModel.navigateToContactUs()
    }

    @android.webkit.JavascriptInterface
    fun showTerms() {
        Logger.info(logTag, "showTerms")
        communityViewModel.navigateToTermsOfUse()
    }

    @android.webkit.JavascriptInterface
    fun loadingHomeScreen() {
        Logger.info(logTag, "loadingHomeScreen")
        communityViewModel.sendAcJsEvent()
    }

    @android.webkit.JavascriptInterface
    fun unregister() {
        Logger.info(logTag, "unregister")
        communityViewModel.deleteCommunityAccount()
    }

    @android.webkit.JavascriptInterface
    fun createAccount() {
        Logger.info(logTag, "createAccount")
        communityViewModel.createPPlusAccount()
    }
}
