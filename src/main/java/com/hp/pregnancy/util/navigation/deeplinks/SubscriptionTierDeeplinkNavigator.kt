/*
 * Routes subscription deep links down one of four paths. A link with a partner parameter takes the
 * B2B partner path and sets isPartnerDeeplink, which shouldSkipNavigation reports to the base
 * class. Links with the product-id prefix are passed to ProductIdDeeplinkNavigator. The exact tier
 * link becomes the wallet link for purchased users; otherwise paywall details for the default
 * placement are fetched and the purchase graph opens with an isBuilderPaywall flag. Every other
 * link goes to the base navigation, and the dependencies are field-injected from the app component
 * in init.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.selnodex.ui.SelnodexUI
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher
import com.hp.pregnancy.lite.selnodex.trigger.PaywallTriggerRegistrar
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

class SubscriptionTierDeeplinkNavigator : BaseSectionDeepLinkNavigator() {

    @Inject
    lateinit var productIdDeeplinkNavigator: ProductIdDeeplinkNavigator

    @Inject
    lateinit var iapAndSubscriptionUtils: IapAndSubscriptionUtils

    @Inject
    lateinit var b2BDeeplinkProcessor: B2BDeeplinkProcessor

    @Inject
    lateinit var triggerRegistrar: PaywallTriggerRegistrar

    @Inject
    lateinit var paywallDataFetcher: PaywallDataFetcher

    /**
     * Set to true by a partner link and cleared only at the reset inside navigate. The product-id
     * path returns before that reset, so it leaves the value unchanged.
     */
    private var isPartnerDeeplink = false

    init {
        // iapAndSubscriptionUtils serves as the marker for whether field injection has already
        // happened.
        if (!::iapAndSubscriptionUtils.isInitialized) {
            PregnancyAppDelegate.getInstance().appComponent.injectSubscriptionTierDeeplinkNavigator(this)
        }
    }

    override fun shouldSkipNavigation(): Boolean = isPartnerDeeplink

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        navigationId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // Check for B2B partner deeplink FIRST - before premium user check
        if (!deepLinkDataModel.extractQueryParameter("partner").isNullOrBlank()) {
            isPartnerDeeplink = true
            // The partner path returns at once, so product-id and tier handling never run for a
            // link that has a partner parameter.
            navigateToPartnerPremium(deepLinkDataModel, commonNavUtils, activity)
            return
        }

        var deepLinkString = deepLinkDataModel.deepLink
        if (deepLinkDataModel.deepLink.startsWith(activity?.resources?.getString(R.string.productid_deeplink_uri).toString(), ignoreCase = true)) {
            productIdDeeplinkNavigator.navigateToDeepLink(activity, deepLinkDataModel)
            return
        }

        var destinations = destinationIdList
        // Only an exact match with the tier link is rewritten. For example, a purchased user with
        // that link gets the wallet URI and the single destination premiumFragment, while other
        // users keep the tier link.
        if (deepLinkDataModel.deepLink == activity?.resources?.getString(R.string.subscription_tier_deeplink)) {
            deepLinkString = if ( iapAndSubscriptionUtils.isPurchasedOrForced()) {
                destinations = arrayListOf(R.id.premiumFragment)
                activity?.resources?.getString(R.string.wallet_deeplink_uri) ?: ""
            } else {
                activity?.resources?.getString(R.string.subscription_tier_deeplink) ?: ""
            }
        }
        isPartnerDeeplink = false

        // True only when the original link was the tier link and the user has not purchased; a
        // purchased user's link has already been replaced by the wallet URI.
        if (deepLinkString == activity?.resources?.getString(R.string.subscription_tier_deeplink)) {
            val placement = triggerRegistrar.getDefaultPlacementId()
            DeeplinkUtils.showLoader(activity as FragmentActivity)
            paywallDataFetcher.fetchPaywallDetails(placement) { config ->
                DeeplinkUtils.dismissLoader(activity)
                if (config != null) {
                    val bundle = Bundle()
                    // true when the config is SelnodexUI.LocalizedViewConfiguration.
                    bundle.putBoolean("isBuilderPaywall", config is SelnodexUI.LocalizedViewConfiguration)
                    // Passes the original deepLinkDataModel together with the bundle, not a
                    // rewritten link.
                    navigateWithArguments(commonNavUtils, activity, R.id.product_purchase_nav_graph, deepLinkDataModel, bundle)
                } else {
                    // Paywall not available for placement - report error
                    reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
                }
            }
        } else {
            // Throws ClassCastException unless activity is a FragmentActivity.
            DeeplinkUtils.dismissLoader(activity as FragmentActivity)
            // The new DeepLinkDataModel carries the possibly rewritten link, such as the wallet
            // URI, along with the original source and url.
            super.navigate(commonNavUtils, activity, navigationId, DeepLinkDataModel(deepLinkString, deepLinkDataModel.source, deepLinkDataModel.url), destinations)
        }
    }

    private fun navigateToPartnerPremium(
        deepLinkDataModel: DeepLinkDataModel,
        commonNavUtils: CommonNavUtils,
        activity: Activity?
    ) {
        // Returns without navigating or tracking when b2BDeeplinkProcessor says this is not an
        // unlock action; isPartnerDeeplink stays true.
        if (b2BDeeplinkProcessor.isNotUnlockAction(deepLinkDataModel)) return

        val partnerConfig = b2BDeeplinkProcessor.findValidPartner(deepLinkDataModel, iapAndSubscriptionUtils)

        // Without a valid partner or an activity there is no navigation and no analytics event.
        if (partnerConfig != null && activity != null) {
            // Navigate to home/today screen
            super.navigate(
                commonNavUtils,
                activity,
                R.id.navigation_today,
                deepLinkDataModel,
                arrayListOf(R.id.navigation_today)
            )
            // Track analytics
            PPAnalyticsEventKmm("605")
                .setCategory(AnalyticsCategory.PREMIUM)
                .setAction(AnalyticsAction.UNLOCKED_SUBSCRIPTION)
                .setParameter(AnalyticsParam.DURATION, partnerConfig.originalDuration.toString())
                .setParameter(AnalyticsParam.PARTNER, partnerConfig.partnerName)
                .getEventId()
        }
    }
}
