/*
 * Decides which marketing prompt to open from the profile screen. showCrmPopup first tests the CRM
 * popup conditions against the current gestation week, pregnancy-loss status and due-date info.
 * Failing those, it opens the co-registration screen under the crmpopup key and records an
 * impression for that placement's ad model. Otherwise it only logs a debug message.
 */
package com.hp.pregnancy.lite.profile.options

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.coregistration.CoRegistrationHelper
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import javax.inject.Inject

class ProfileNotificationsHelper @Inject constructor(
    var activity: AppCompatActivity,
    var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    var userProfileAccountRepository: UserProfileAccountRepository,
    var pregnancyAppUtils: PregnancyAppUtils,
    val profileNavUtils: ProfileNavUtils,
    val onBoardingStatusUtils: OnBoardingStatusUtils
) {

    fun showCrmPopup(activity: FragmentActivity?) {
        // The CRM popup takes precedence; otherwise the co-registration offer is shown
        if (CRMManager.shouldShowPopup(pregnancyWeekMonthUtils.gestationWeeks, pregnancyAppUtils) &&
            !userProfileAccountRepository.isPregnancyLoss && pregnancyAppUtils.hasDueDateInfo().not()
        ) {
            // A null activity skips the CRM popup and does not fall through to the co-registration
            // branch.
            activity?.let {
                profileNavUtils.navigateToCrmPopup(it)
            }
        } else if (CoRegistrationHelper.shouldShowCoRegPopup(pregnancyWeekMonthUtils.gestationWeeks)) {
            // Unlike the CRM branch, this uses the injected activity rather than the parameter, so
            // it still runs when the argument is null.
            profileNavUtils.navigateToCoRegExpanded(
                this.activity,
                "crmpopup"
            )
            val adCoRegister =
                AdCoRegistrationModel.getModel("crmpopup")
            // getModel may return null, and then no impression is tracked.
            adCoRegister?.trackImpression()
        } else {
            Logger.debug(ProfileNotificationsHelper::class.simpleName.toString(), "Nothing here")
        }
    }
}
