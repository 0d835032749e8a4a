/*
 * Paywall outcomes: three kinds carry the placement ID to show, and Error carries a message plus a
 * retry callback.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler

internal sealed class SelnodexPaywallResults(value: String) {
    class Native(val placementId: String): SelnodexPaywallResults(placementId)
    class OldIAP(val placementId: String): SelnodexPaywallResults(placementId)
    class Builder(val placementId: String): SelnodexPaywallResults(placementId)
    class Error(val errorMessage: String = "", val onRetry: () -> Unit): SelnodexPaywallResults(errorMessage)
}
