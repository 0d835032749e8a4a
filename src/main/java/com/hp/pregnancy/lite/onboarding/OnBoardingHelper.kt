/*
 * Runs the follow-up work when an onboarding screen is viewed. It first hands the screen to
 * OnBoardingStatusUtils.completeOnboarding together with a callback that syncs the community
 * account. Next it saves the last sign-up flow from the stored login type. Finally it asks the
 * Firebase token handler to set up the messaging token.
 */
package com.hp.pregnancy.lite.onboarding

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.util.PreferencesManager
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class OnBoardingHelper @Inject constructor(
    val onBoardingStatusUtils: OnBoardingStatusUtils,
    val firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
    val communityAccountUseCase: CommunityAccountUseCase,
) {
    fun onScreenViewed(screen: AnalyticsScreen) {
        // Whether and when this lambda runs is decided by completeOnboarding, not here.
        onBoardingStatusUtils.completeOnboarding(screen){
            Logger.debug("OnBoardingHelper", "syncCommunityConfigToParse")
            communityAccountUseCase.syncCommunityAccount()
        }
        // Reads LOGIN_TYPE through PreferencesManager directly and passes -1 when no login type
        // has been stored.
        onBoardingStatusUtils.saveLastSignupFlow(PreferencesManager.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1))
        firebaseMessagingTokenHandler.setUpFirebaseToken()
    }
}
