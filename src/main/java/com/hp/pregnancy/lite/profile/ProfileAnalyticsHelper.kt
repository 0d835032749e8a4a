/*
 * Sends profile analytics and records changes to the first-child flag. Each track method builds a
 * PPAnalyticsEventKmm with a fixed id, the PROFILE category and an action or screen, then calls
 * getEventId and discards the result. updateFirstChild reads the current user through the injected
 * repository. logAnalyticsState sends parameters built by the injected AnalyticsUtil.
 */
package com.hp.pregnancy.lite.profile

import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.util.PreferencesManager
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

class ProfileAnalyticsHelper @Inject constructor(private val userProfileAccountRepository: UserProfileAccountRepository,
                                                 val analyticsUtil: AnalyticsUtil
) {
        fun trackBabyNameAdded(){

            PPAnalyticsEventKmm("193")
                .setCategory(AnalyticsCategory.PROFILE)
                .setAction(AnalyticsAction.ADDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.BABY_NAME)
                .getEventId()
        }

        /**
         * The analytics state changes only when the stored flag is non-null and differs from
         * value. For example, stored "A" with value "B" calls setFirstChild("B"), while a null
         * stored flag or a stored "B" skips the call. DB_CHANGED is set to true in every case,
         * even when nothing changed.
         */
        fun updateFirstChild(value: String){
            val currentUser = userProfileAccountRepository.getCurrentUser()
            if(currentUser.isFirstChild!=null && currentUser.isFirstChild != value){
                AnalyticsStateVariables.setFirstChild(value)
            }

            PreferencesManager.putBoolean(
                BooleanPreferencesKey.DB_CHANGED,
                true
            )
        }

        fun logAnalyticsState(){
            // Sends the parameter set from buildContactUsParameters through the shared
            // AnalyticsHelpers sender.
            AnalyticsHelpers.sendParameters(analyticsUtil.buildContactUsParameters())
        }

        fun trackPhotoRemoved(){
            PPAnalyticsEventKmm("196")
                .setCategory(AnalyticsCategory.PROFILE)
                .setAction(AnalyticsAction.REMOVED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PHOTO)
                .getEventId()
        }
        fun trackProfileScreenView(){
            PPAnalyticsEventKmm("285")
                .setCategory(AnalyticsCategory.PROFILE)
                .setScreen(AnalyticsScreen.PROFILE)
                .getEventId()
        }

}
