/*
 * Implements the journey library's popup callbacks by deciding how a popup is shown and where a
 * confirmed or dismissed popup's deep link goes. showPopup stores the dismiss callback and the
 * current screen's analytics event. It then routes the message to the reward coupon handler, the
 * insurance popup or a bottom-sheet activity. Deep links are navigated at once only when the host
 * activity is LandingScreenPhoneActivity. Otherwise they are parked in a companion field for other
 * code to read later.
 */
package com.hp.pregnancy.lite.journeyapi

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.philips.journeyapi.IAMPopupType
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies
import com.philips.journeyapi.dependencies.JourneyDependencies
import com.philips.journeyapi.model.PopupMessage

class JourneyUIHelper(
    var context: Context,
    var appCompatActivity: AppCompatActivity,
    var linkNavigationController: LinkNavigationController,
    private val rewardCouponHandler: RewardCouponHandler,
    private val updateInsurancePopup: UpdateInsurancePopup
    ) : IJourneyPopupDependencies {

    private var analyticsEvent: DPAnalyticsEvent? = null

    companion object {
        /**
         * Held in the companion, so it is shared by all helpers and outlives any one of them; each
         * deferred link overwrites the last, and setting null clears it.
         */
        private var pendingDeepLink: String? = null
        fun getPendingDeepLink(): String? {
            return pendingDeepLink
        }
        fun setPendingDeepLink(deepLink: String?) {
            pendingDeepLink = deepLink
        }

        /**
         * Also shared across instances; every showPopup call replaces it, even when the message is
         * null.
         */
        private var popupDismissedCallback:(() -> Unit)? = null
    }

    override fun onConfirmPressed(confirmDeepLink: String) {
        if (appCompatActivity is LandingScreenPhoneActivity) {
            linkNavigationController.navigateToLink(confirmDeepLink,appCompatActivity, DeeplinkSource.Popup.source,)
        } else {
            setPendingDeepLink(confirmDeepLink)
        }
    }

    override fun onDismissPressed(confirmDeepLink: String?) {
        // The analytics event is sent only when a dismiss callback exists; nulling it afterwards
        // stops a repeated dismiss from sending the same event again.
        popupDismissedCallback?.let {
            it()
            analyticsEvent?.send()
            analyticsEvent = null
        }
        handleDeepLink(confirmDeepLink)
    }

    override fun showPopup(popupMessage: PopupMessage?, onPopupDismissed: () -> Unit) {
        popupDismissedCallback = onPopupDismissed
        // A null message still replaces the dismiss callback, but it shows nothing and keeps the
        // previous analytics event.
        if (popupMessage != null) {
            analyticsEvent =  DPAnalytics.getInstance().getCurrentScreenEvent() // set analyticsEvent
            if (rewardCouponHandler.isRewardCoupon(popupMessage)) {
                rewardCouponHandler.handleRewardCoupon(popupMessage)
            } else if (popupMessage.type == IAMPopupType.INSURANCE_POPUP.type) {
                updateInsurancePopup.showPopup()
            }
            else{
                // Records the popup's type and id as a user property. The NEW_TASK flag below lets
                // the launch work from a non-activity context.
                JourneyDependencies.analyticsDependencies?.setUserProperty(popupMessage.type,popupMessage.id)
                val intent = Intent(context, BottomSheetContainer::class.java)
                intent.putExtra("AppPopupType", "Reward_Coupon")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    fun handleDeepLink(deepLink: String?) {

        // Null or empty links are ignored, so dismissing a popup that has no link only runs the
        // callback.
        if (deepLink.isNullOrEmpty()) {
            return
        }
        if (appCompatActivity is LandingScreenPhoneActivity) {
            linkNavigationController.navigateToLink(deepLink, appCompatActivity, DeeplinkSource.Popup.source)
        } else {
            setPendingDeepLink(deepLink)
        }
    }

}
