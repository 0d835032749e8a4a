/*
 * Chooses the analytics category for onboarding events from two stored boolean flags. Missing
 * flags read as false, so with neither flag set the result is ONBOARDING.
 */
package com.hp.pregnancy.lite.onboarding

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.util.PreferencesManager
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class OnBoardingAnalyticsCategoryProvider @Inject constructor(
    val preferencesManager: PreferencesManager
) {
    fun resolveAnalyticsCategory(): AnalyticsCategory {
        // The branch order sets precedence: if both the profile and community sign-up flags are
        // true, PROFILE wins.
        return when{
            preferencesManager.getBooleanWithDefault(
                BooleanPreferencesKey.IS_FROM_PROFILE_SIGN_UP,
                false
            ) ->{
                AnalyticsCategory.PROFILE
            }
            preferencesManager.getBooleanWithDefault(
                BooleanPreferencesKey.IS_FROM_COMMUNITY_SIGN_UP,
                false
            ) ->{
                AnalyticsCategory.COMMUNITY
            }
            else ->{
                AnalyticsCategory.ONBOARDING
            }
        }
    }
}
