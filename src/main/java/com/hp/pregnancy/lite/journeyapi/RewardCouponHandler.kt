/*
 * Detects popups that carry a reward coupon deep link and, when the parser accepts the coupon,
 * opens the coupon bottom sheet.
 */
package com.hp.pregnancy.lite.journeyapi

import android.content.Context
import android.content.Intent
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.philips.journeyapi.coupon.RewardCouponParser
import com.philips.journeyapi.model.PopupMessage
import javax.inject.Inject

class RewardCouponHandler @Inject constructor(
    private val context: Context,
    private val rewardCouponParser: RewardCouponParser
) {
    fun isRewardCoupon(message: PopupMessage): Boolean {
        return rewardCouponParser.isDeepLink(message)
    }

    fun handleRewardCoupon(popupMessage: PopupMessage?) {
        // processCoupon's Boolean decides whether the sheet opens; false leaves the UI unchanged.
        rewardCouponParser.processCoupon(rewardCouponParser.getDeepLink(popupMessage)).let {
            if(it) openCouponSheet(context)
        }
    }
    /**
     * Uses the passed context rather than the injected one; NEW_TASK allows starting from a
     * non-activity context.
     */
    fun openCouponSheet(context: Context) {
        val intent = Intent(context, BottomSheetContainer::class.java)
        intent.putExtra("AppPopupType", "Reward_Coupon")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
