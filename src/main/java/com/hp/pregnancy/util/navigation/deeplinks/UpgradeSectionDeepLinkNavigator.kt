/*
 * Gates the upgrade deep link on purchase state. Users who have not purchased (or been forced) and
 * are not deprecated IAP users get a loader while paywall details are fetched. They then get the
 * base navigation on success, or a Cannot_Navigate error report when no paywalls come back.
 * Everyone else has subscriptionFlag set and goes straight to navigationId.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UpgradeSectionDeepLinkNavigator  : BaseSectionDeepLinkNavigator() {

    /**
     * Self-injects from the app component unless iapAndSubscriptionUtils is already set.
     */
    init {
        if (!(::iapAndSubscriptionUtils.isInitialized))
            PregnancyAppDelegate.getInstance().appComponent.injectUpgradeSectionDeepLinkNavigator(this)
    }

    @Inject
    lateinit var iapAndSubscriptionUtils: IapAndSubscriptionUtils

    @Inject
    lateinit var paywallDataFetcher: PaywallDataFetcher

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        navigationId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // If injection never happened, the whole call does nothing.
        if(::iapAndSubscriptionUtils.isInitialized)
        {
            if(!iapAndSubscriptionUtils.isPurchasedOrForced() && !iapAndSubscriptionUtils.isDeprecatedIapUser()){
                // fetch paywall placements for upgrade here
                DeeplinkUtils.showLoader(activity as FragmentActivity)
                paywallDataFetcher.fetchPaywallDetails(
                    "old_tools_iap"
                ) { paywalls ->
                    DeeplinkUtils.dismissLoader(activity as FragmentActivity)
                    if (paywalls != null) {
                        super.navigate(
                            commonNavUtils,
                            activity,
                            navigationId,
                            deepLinkDataModel,
                            destinationIdList
                        )
                    } else {
                        reportNavigationError(activity,deepLinkDataModel,DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
                    }
                }
            }
            else {
                // With a null navigationId the flag is still set, but no navigation occurs.
                iapAndSubscriptionUtils.subscriptionFlag = true
                navigationId?.let {
                    commonNavUtils.navigateSafely(
                        activity,
                        it
                    )
                }
            }
        }
    }

    /**
     * Returning false means this navigator never asks the base class to skip navigation.
     */
    override fun shouldSkipNavigation(): Boolean {
        return false
    }
}
