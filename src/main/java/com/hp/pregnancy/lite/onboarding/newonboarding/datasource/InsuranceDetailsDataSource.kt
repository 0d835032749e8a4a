/*
 * Builds the insurance part of the onboarding "About you" form as a map from item type to dropdown
 * UI state, wrapped in a MutableStateFlow holding Result.Success. The state is the one saved in
 * preferences, or the geolocation region when nothing usable is saved.
 * PregnancyCareRemoteFetchHandler decides whether onboarding is on and whether the state is
 * supported, and supplies the insurance provider list. Each call builds a new map, so nothing is
 * shared between calls.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.datasource

import android.content.Context
import com.hp.pregnancy.compose.custom.dropdownmenu.DropDownInfoLinkUIState
import com.hp.pregnancy.compose.custom.dropdownmenu.DropDownMenuUIState
import com.hp.pregnancy.compose.resources.steelGrey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.newonboarding.Result
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenDropDownData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler
import com.hp.pregnancy.lite.pregnancycare.USStateCodes
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class InsuranceDetailsDataSource @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private var pregnancyCareRemoteFetchHandler: PregnancyCareRemoteFetchHandler
) {

    fun getInsuranceDetails(
        userSelectedStateDropDownValue: String,
        geoLocationStateRegion: String
    ): MutableStateFlow<Result<Map<ScreenListItemType, Any>>> {
        val screenItems = HashMap<ScreenListItemType, Any>()
        // When remote onboarding is off, callers still get a Success result, but with an empty
        // map, so they render no insurance fields.
        if (pregnancyCareRemoteFetchHandler.isOnboardingEnabled().not()) return MutableStateFlow(
            Result.Success(
                emptyMap()
            )
        )
        //get state data
        val userState = getUserState().ifBlank { null } ?: geoLocationStateRegion
        // The resolved state above prefers the saved USER_STATE; ifBlank turns a blank saved value
        // into null so the geolocation region is used instead. For example, saved "" with geo "CA"
        // gives "CA", while saved "TX" gives "TX" whatever geo says.
        val stateOutlinedDropDownMenuUIData =
            DropDownMenuUIState(listOfItems = USStateCodes.getStates(),
                dropDownLabel = R.string.state,
                defaultValue = userState,
                currentValue = userState,
                outlinedDropDownMenuProperties = outlinedDropDownMenuProperties,
                labelTextColor = steelGrey)
        val stateRegionScreenListItem =
            AboutYouScreenDropDownData(stateOutlinedDropDownMenuUIData, ScreenListItemType.StateField)
        screenItems[stateRegionScreenListItem.type] = stateRegionScreenListItem
        // Setting selectedText makes the dropdown show the resolved state straight away, not only
        // hold it as its current value.
        stateOutlinedDropDownMenuUIData.selectedText.value = userState
        // For a blank or unsupported state the map holds only StateField, so no
        // HealthCoverageField is returned and the insurance dropdown is not offered.
        if (isStateUnsupported(userState))
            return MutableStateFlow(Result.Success(screenItems))

        //get insurance details
        val infoLink = DropDownInfoLinkUIState(R.string.why_do_we_ask_this)
        val health = preferencesManager.getStringWithDefault(StringPreferencesKey.USER_INSURANCE,"")
        // The insurance options depend on the resolved state, and the current value is the saved
        // USER_INSURANCE, or "" when none is stored.
        val healthCoverageOutlinedDropDownMenuUIData =
            DropDownMenuUIState(listOfItems = getInsuranceTypes(userState),
                dropDownLabel = R.string.insurance_type,
                currentValue = health,
                outlinedDropDownMenuProperties = outlinedDropDownMenuProperties,
                labelTextColor = steelGrey,
                dropDownInfoLinkUIState = infoLink
            )
        val healthCoverageRegionScreenListItem =
            AboutYouScreenDropDownData(
                healthCoverageOutlinedDropDownMenuUIData,
                ScreenListItemType.HealthCoverageField
            )
        screenItems[healthCoverageRegionScreenListItem.type] = healthCoverageRegionScreenListItem
        healthCoverageOutlinedDropDownMenuUIData.selectedText.value = preferencesManager.getStringWithDefault(
            StringPreferencesKey.USER_INSURANCE,"")
        Logger.debug(
            "ComposeAboutYou",
            "inside InsuranceDetailsDataSource::getInsuranceDetails 3 screenItems = ${screenItems.size}"
        )
        return MutableStateFlow(Result.Success(screenItems))
    }

    private fun getInsuranceTypes(state: String): List<String> {
       return pregnancyCareRemoteFetchHandler.getInsuranceProviders(state)
    }

    fun getUserState(): String = preferencesManager.getStringWithDefault(StringPreferencesKey.USER_STATE, "")

    /**
     * Returns true for a blank value without querying the handler; otherwise it is the negation of
     * the handler's supported check.
     */
    fun isStateUnsupported(userSelectedStateDropDownValue: String) =
        ((AppTextUtils.isBlankOrNull(userSelectedStateDropDownValue)) ||
                (pregnancyCareRemoteFetchHandler.isStateSupported(
                    userSelectedStateDropDownValue
                ).not()))

    /**
     * Uses the same saved-then-geolocation fallback as getInsuranceDetails; an empty result
     * returns false before the handler is asked.
     */
    fun isGeoStateSupported(geoLocationStateRegion: String): Boolean {
        val userState = getUserState().ifBlank { null } ?: geoLocationStateRegion

       return userState.isNotEmpty() && pregnancyCareRemoteFetchHandler.isStateSupported(userState)
    }
}
