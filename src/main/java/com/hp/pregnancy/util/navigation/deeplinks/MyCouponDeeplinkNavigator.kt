/*
 * Validates and processes a coupon deep link before handing navigation to the base navigator. A
 * valid URI that processes successfully is forwarded. If it is a save-and-open link, it is first
 * swapped for the My Coupons listing link, keeping the source and URL. A processing failure
 * reports Cannot_Navigate, while an invalid coupon URI or a null activity produces neither
 * navigation nor an error report.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.annotation.IdRes
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.philips.journeyapi.coupon.RewardCouponParser
import java.util.ArrayList
import javax.inject.Inject

class MyCouponDeeplinkNavigator : BaseSectionDeepLinkNavigator() {

    @Inject
    lateinit var rewardCouponParser: RewardCouponParser
    /**
     * The parser is injected from the app component during construction unless it is already set,
     * so it is ready before navigate is first called.
     */
    init {
        if (!::rewardCouponParser.isInitialized) {
            PregnancyAppDelegate.getInstance().appComponent.injectMyCouponDeeplinkNavigator(this);
        }
    }

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        @IdRes fragmentContainerViewLayout: Int?,
        deepLinkData: DeepLinkDataModel,
        destinationalIdList: ArrayList<Int>
    ) {
        if (activity != null) {
            // processCoupon runs only after validation passes, and its Boolean result decides
            // between navigating and reporting an error.
            if (rewardCouponParser.isValidCouponUri(deepLinkData.deepLink)) {
                if (rewardCouponParser.processCoupon(deepLinkData.deepLink)) {
                    // update deeplink so as to not land on the coupon screen but on my coupons listing screen after saving the coupon
                    if (deepLinkData.deepLink.contains(activity.getString(R.string.save_and_open_coupon_deeplink))) {
                        // A copy is changed rather than deepLinkData itself, so the caller's model
                        // keeps the original coupon link.
                        val reRouteDeepLink = DeepLinkDataModel(
                            deepLinkData.deepLink,
                            deepLinkData.source,
                            deepLinkData.url
                        )
                        reRouteDeepLink.deepLink = activity.getString(R.string.myCoupons_deeplink_uri)
                        super.navigate(
                            commonNavUtils,
                            activity,
                            fragmentContainerViewLayout,
                            reRouteDeepLink,
                            destinationalIdList
                        )
                    } else {
                        super.navigate(
                            commonNavUtils,
                            activity,
                            fragmentContainerViewLayout,
                            deepLinkData,
                            destinationalIdList
                        )
                    }
                } else {
                    reportNavigationError(
                        activity,
                        deepLinkData,
                        DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate
                    )
                }
            }
        }
    }
}
