/*
 * Collects About You input and marks the input complete whenever the CRM state isn't DISABLED,
 * otherwise by the data's own completeness check. It then saves each value as temporary user data
 * in shared preferences.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreenUserInputData
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.CRMState
import kotlinx.coroutines.flow.FlowCollector

class UserOnBoardingViewModelUpdateUserInputCollector(val viewModel: UserOnBoardingViewModel) :
    FlowCollector<AboutYouScreenUserInputData> {
    override suspend fun emit(value: AboutYouScreenUserInputData) {
        viewModel.setInputComplete(if (CRMManager.getCrmState() != CRMState.DISABLED) true else value.isComplete())
        viewModel.repository.saveUserTempDataToSharedPref(value)
    }
}
