/*
 * Contract for premium status, premium-content gating and deeplink permission checks.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain

interface PremiumAccessUseCase {
    fun isPremium(): Boolean
    fun isAccessAllowed(isPremium: Boolean): Boolean
    fun isDeeplinkAllowed(destinationDeeplink: String): Boolean
}
