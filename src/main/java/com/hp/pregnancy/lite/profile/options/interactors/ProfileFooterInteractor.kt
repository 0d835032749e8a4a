/*
 * Builds the logout listener for the profile footer. On a click it first saves unsaved profile
 * edits through the view model's repository. It then asks the logout utility to show its
 * confirmation and finally marks the profile saved state as restoring. Nothing happens if the
 * activity has been collected.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.util.LogoutUtils
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileFooterInteractor @Inject constructor(
    weakActivityContext: WeakReference<FragmentActivity>?,
    private var userProfileAccountRepository: UserProfileAccountRepository,
    private var pregnancyAppDataManager: PregnancyAppDataManager,
    private val analyticsUtil: AnalyticsUtil,
    private val communityLogoutHelper: CommunityLogoutHelper,
    private val firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
    private val oneSignalLoginHelper: OneSignalLoginHelper,
    private val onBoardingStatusUtils: OnBoardingStatusUtils,
    private val logoutUtils: LogoutUtils
) : BaseProfileInteractor(weakActivityContext) {

    override val activityReference = weakActivityContext

    /**
     * Each call builds a new listener, which keeps the given view model for its lifetime.
     */
    fun createLogoutClickListener(profileViewModel: ProfileViewModel): View.OnClickListener {
        return createClickHandler(object : Action {
            override fun perform(view: View) {
                activityReference?.get()?.let { activity ->
                    if (profileViewModel.profileRepository.profileChanged) {
                        profileViewModel.profileRepository.updateUserProfile(
                            profileViewModel.user,
                            activity as AppCompatActivity
                        )
                    }
                    logoutUtils.showLogoutConfirmation(communityLogoutHelper, oneSignalLoginHelper)
                    // The data section's actions call resetForRestore, but this one sets the
                    // restoring flag to true.
                    profileScreenSavedState.setRestoring(true)
                }
            }
        })
    }

}
