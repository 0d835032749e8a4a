/*
 * Routes a paywall deep link. Users who have purchased, or are forced through, go straight to the
 * wallet deep link on the premium screen. Other users see a loader while SubscriptionManager
 * fetches the paywall details for the link's placementId. The callback then dismisses the loader
 * and navigates: to Today on error, or with an isBuilderPaywall flag on success. Both callbacks
 * reach the base navigator through navigateFromCallback.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.selnodex.ui.SelnodexUI
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexResponseCallback
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import javax.inject.Inject

class SelnodexDeeplinkNavigator : BaseSectionDeepLinkNavigator() {

    @Inject
    lateinit var subscriptionUtils: IapAndSubscriptionUtils

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    init {
        // One component call injects both fields; it is skipped if subscriptionManager is already
        // set.
        if (!this::subscriptionManager.isInitialized) PregnancyAppDelegate.getInstance().getAppComponent().injectSelnodexDeeplinkNavigator(
            this
        )
    }

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        var modifiedDestinationIdList = destinationIdList
        // Read before branching, but only the paywall request uses it.
        val placementId = deepLinkDataModel.extractQueryParameter("placementId")
        // Navigate directly to wallet / nav_premium when purchased or forced
        if (subscriptionUtils.isPurchasedOrForced()) {
            // This path drops the incoming destination list and deep link; only source and url
            // carry over.
            modifiedDestinationIdList = arrayListOf(R.id.premiumFragment)

            val modifiedDeepLink = activity?.resources?.getString(R.string.wallet_deeplink_uri) ?: ""
            val modifiedDeepLinkDataModel = DeepLinkDataModel(
                modifiedDeepLink,
                deepLinkDataModel.source,
                deepLinkDataModel.url
            )
            super.navigate(
                commonNavUtils,
                activity,
                integer,
                modifiedDeepLinkDataModel,
                modifiedDestinationIdList
            )
        } else {
            // Here activity must be a non-null FragmentActivity; otherwise the cast throws before
            // any request is made.
            DeeplinkUtils.showLoader(activity as FragmentActivity)
            subscriptionManager.getPaywallDetails(placementId,
                object : ISelnodexResponseCallback {
                    override fun onError(error: String) {
                        DeeplinkUtils.dismissLoader(activity as FragmentActivity)
                        // On error the original deep link is kept, but the destinations become
                        // Today only.
                        modifiedDestinationIdList = arrayListOf(R.id.navigation_today)
                        navigateFromCallback(
                            commonNavUtils,
                            activity,
                            integer,
                            deepLinkDataModel,
                            modifiedDestinationIdList
                        )
                    }

                    override fun onSuccess(response: Any?) {
                        DeeplinkUtils.dismissLoader(activity as FragmentActivity)
                        // A null response dismisses the loader without navigating.
                        response?.let {
                            if (it is SelnodexUI.LocalizedViewConfiguration)
                                // Example: a LocalizedViewConfiguration response appends
                                // isBuilderPaywall with true, and any other non-null response
                                // appends false; the incoming destination list is used unchanged.
                                deepLinkDataModel.appendParam("isBuilderPaywall", true)
                            else
                                deepLinkDataModel.appendParam("isBuilderPaywall", false)
                            navigateFromCallback(
                                commonNavUtils,
                                activity,
                                integer,
                                deepLinkDataModel,
                                modifiedDestinationIdList
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Gives the anonymous callback object a route to the base class's navigate.
     */
    private fun navigateFromCallback(commonNavUtils: CommonNavUtils, activity: Activity?, integer: Int?, deepLinkDataModel: DeepLinkDataModel, modifiedDestinationIdList: ArrayList<Int>) {
        super.navigate(
            commonNavUtils,
            activity,
            integer,
            deepLinkDataModel,
            modifiedDestinationIdList
        )
    }
}
