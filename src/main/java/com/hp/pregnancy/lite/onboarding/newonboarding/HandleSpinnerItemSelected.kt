/*
 * Responds to an onboarding spinner choice. Picking a state stores the value, may update
 * previousRegionCode, writes the state preference, reloads insurance items, and emits validity and
 * refresh events. Picking health coverage saves the insurance type and re-emits validity.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.lite.pregnancycare.USStateCodes
import com.hp.pregnancy.util.PreferencesManager

internal suspend fun UserOnBoardingViewModel.handleSpinnerItemSelected(
    spinnerType: ScreenListItemType,
    selectedValue: String,
    defaultSelectOptionString: String,
) {
    if (spinnerType == ScreenListItemType.StateField) {
        savedCountryCode = selectedValue
        val stateCode = USStateCodes.getStateCode(savedCountryCode)
        // previousRegionCode only changes when the chosen state's code differs from regionCode.
        if (!stateCode.equals(regionCode)) {
            previousRegionCode = stateCode
        }
        PreferencesManager.putString(
            StringPreferencesKey.USER_STATE, if (savedCountryCode.isEmpty()) {
                defaultState
            } else savedCountryCode
        )
        // Takes the flow's current value once rather than collecting it.
        insuranceItems.value =
            repository.getStateDropDownFlow(
                savedCountryCode,
                defaultState
            ).value
        insuranceRequestedEvents.emit(checkInsuranceValid())
        refreshItems.emit(RefreshItems.InsuranceItems)
    }
    if (spinnerType == ScreenListItemType.HealthCoverageField) {
        pregnancyCareUtils.saveInsuranceType(selectedValue, defaultSelectOptionString)
        insuranceRequestedEvents.emit(checkInsuranceValid())
    }
}
