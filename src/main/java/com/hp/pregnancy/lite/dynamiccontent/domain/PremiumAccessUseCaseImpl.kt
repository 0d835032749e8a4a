package com.hp.pregnancy.lite.dynamiccontent.domain

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import javax.inject.Inject

class PremiumAccessUseCaseImpl @Inject constructor(
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils
) : PremiumAccessUseCase {

    /**
     * Forced premium counts as premium. isAccessAllowed always lets non-premium content through
     * and lets premium content through only when this returns true.
     */
    override fun isPremium(): Boolean = iapAndSubscriptionUtils.isPurchasedOrForced()

    /** Checks CMS premium flag against IAP premium state — premium content is denied to non-premium users. */
    override fun isAccessAllowed(isPremium: Boolean): Boolean =
        ((isPremium && this.isPremium()) || !isPremium)

    /** Allows a non-empty deeplink when the user is premium or a deprecated IAP user. */
    override fun isDeeplinkAllowed(destinationDeeplink: String): Boolean =
        destinationDeeplink.isNotEmpty() && (isPremium() || iapAndSubscriptionUtils.isDeprecatedIapUser())
}
