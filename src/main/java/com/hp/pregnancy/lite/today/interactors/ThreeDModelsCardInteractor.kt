/*
 * Handles a tap on the 3D models card. It logs the tap, chooses a week number from the user's
 * profile and due date state, and opens the 3D model screen for that week.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil
import com.philips.uicomponent.interactor.IBaseCardInteractor
import javax.inject.Inject

class ThreeDModelsCardInteractor @Inject constructor(
    private val analyticsUtil: AnalyticsUtil,
    private val pregnancyAppUtils: PregnancyAppUtils,
    private var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private var threeDModelsNavUtil: ThreeDModelsNavUtil,
    private val userProfileAccountRepository: UserProfileAccountRepository
) : IBaseCardInteractor {

    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        // The cast gives null when the view's context is not a LandingScreenPhoneActivity, and
        // that null is passed on to navigation as it is.
        val landingScreenPhoneActivity: LandingScreenPhoneActivity? =
            view.context as? LandingScreenPhoneActivity?
        val week = when {
            userProfileAccountRepository.isPregnancyLoss -> {
                1
            }
            pregnancyAppUtils.hasDueDateInfo() -> {
                42
            }
            else -> {
                pregnancyWeekMonthUtils.currentWeekNumber
            }
        }
        threeDModelsNavUtil.navigateTo3DModel(landingScreenPhoneActivity, week, 1)
    }
}
