/*
 * Calls JourneyManagementInitHandler.refreshJourney(true) only when the analytics action is
 * ONBOARDED, RE_ONBOARDED or DELAYED_REGISTRATION and the user type equals the SIGNIN raw value;
 * any other combination does nothing.
 */
package com.hp.pregnancy.lite.wellhub

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class WellHubJourneyFetchHandler @Inject constructor(
    private val journeyManagementInitHandler: JourneyManagementInitHandler
) {
    fun initJourneyOnSignIn(action: AnalyticsAction, userType: String){
        if((action == AnalyticsAction.ONBOARDED || action == AnalyticsAction.RE_ONBOARDED || action == AnalyticsAction.DELAYED_REGISTRATION)
            && userType == AnalyticsValue.SIGNIN.rawValue
        ){
            journeyManagementInitHandler.refreshJourney(true)
        }
    }
}
