/*
 * Opens the quick tip for the blog data given at construction when the card is tapped. On tablets,
 * the tip opens from BlurBehind's callback and only while the activity is not finishing. On phones
 * it opens directly.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import com.faradaj.blurbehind.BlurBehind
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.room_database.entity.BlogCommonData
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.QuickTipsNavUtils
import com.philips.uicomponent.interactor.IBaseCardInteractor

class QuickTipsInteractor(private val quickTipsData: BlogCommonData,
                          private val analyticsUtil: AnalyticsUtil,
                          private val quickTipsNavUtils: QuickTipsNavUtils
) : IBaseCardInteractor {

    private fun openQuickTip(view: View, data: BlogCommonData) {
        // The view's context must be a LandingScreenPhoneActivity; any other context throws a
        // ClassCastException before any tip opens.
        val context: LandingScreenPhoneActivity = view.context as LandingScreenPhoneActivity
        if (LandingScreenPhoneActivity.isTablet()) {
            try {
                BlurBehind.getInstance().execute(context) {
                    if (!context.isFinishing) {
                        quickTipsNavUtils.openQuickTips(data, view)

                    }
                }
            } catch (e: Exception) {
                // If the blur step throws, the tip still opens without the blur, and the exception
                // is logged afterwards.
                quickTipsNavUtils.openQuickTips(data, view)
                logException(e)
            }
        } else {
            quickTipsNavUtils.openQuickTips(data, view)
        }
    }

    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        openQuickTip(view, quickTipsData)
    }

}
