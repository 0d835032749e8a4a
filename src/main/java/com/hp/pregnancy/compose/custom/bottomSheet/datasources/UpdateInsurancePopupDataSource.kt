/*
 * Drives an insurance bottom sheet in which the user picks a US state and, for supported states,
 * an insurance provider. The init block reads the user's state from UpdateInsurancePopup and fills
 * four LiveData holders: title, description, provider list and whether the provider row shows.
 * onStateSelected refreshes all four the same way, so rows bound to them update in place.
 * getDynamicPopupDataModel captures the current screen analytics event. Each exit path (submit,
 * remind later, dismiss) calls UpdateInsurancePopup and then endAnalyticsEvent, which sends that
 * event at most once.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.pregnancycare.InsurancePopupFields
import com.hp.pregnancy.lite.pregnancycare.USStateCodes
import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

class UpdateInsurancePopupDataSource @Inject constructor(
    private val context: Context,
    private val insurancePopup: UpdateInsurancePopup
) : IDynamicPopUpDataSource {

    /**
     * Each private mutable holder is exposed below as read-only LiveData, so only this class can
     * change the values the rows observe.
     */
    private val headerTextData = MutableLiveData<String>()
    val headerText: LiveData<String> = headerTextData

    private val descriptionData = MutableLiveData<String>()
    val descriptionText: LiveData<String> = descriptionData

    private val providerListData = MutableLiveData<List<String>>()
    val providerList: LiveData<List<String>> = providerListData

    private val providerSelectionData = MutableLiveData<Boolean>()
    val providerSelection: LiveData<Boolean> = providerSelectionData

    /**
     * Set when the model is built and cleared once sent; null means there is nothing left to send.
     */
    private var analyticsEvent: DPAnalyticsEvent? = null

    /**
     * Filled from the stored user state in init, then replaced by each pick in the state spinner.
     */
    private var selectedState = ""
    /**
     * Stays null until a provider is picked, and is passed to saveUserSelection as an empty string.
     */
    private var selectedCoverage: String? = null

    /**
     * Performs the same four lookups as onStateSelected, so the LiveData hold values before any
     * row observes them.
     */
    init {
        selectedState = insurancePopup.getUserState()
        headerTextData.value = insurancePopup.getPopupTitle(selectedState)
        descriptionData.value = insurancePopup.getPopupDescription(selectedState)
        providerListData.value = insurancePopup.getInsuranceProviders(selectedState)
        providerSelectionData.value = insurancePopup.isStateSupported(selectedState)
    }

    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        // Calling this method again replaces any captured event that has not been sent yet.
        analyticsEvent = DPAnalytics.getInstance().getCurrentScreenEvent()
        PPAnalyticsEventKmm("568")
            .setCategory(AnalyticsCategory.POPUP)
            .setScreen(AnalyticsScreen.INSURANCE_POPUP)
            .getEventId()
        val headerItem = BottomSheetItemDataModel(
            dataType = DynamicPopUpRowTypes.HEADER,
            mutableText = headerText
        )

        val descriptionItem = BottomSheetItemDataModel(
            dataType = DynamicPopUpRowTypes.DESCRIPTION,
            mutableText = descriptionText
        )

        // The state row gets selectedState as plain text at build time; later picks change the
        // field, not this item's text.
        val stateItem = BottomSheetItemDataModel(
            dataType = DynamicPopUpRowTypes.SPINNER,
            text = selectedState,
            dropDownListItems = MutableLiveData(USStateCodes.getStateList()),
            onSpinnerItemSelected = this::onStateSelected,
            description = InsurancePopupFields.POPUP_STATE.popupField
        )

        // Bound to LiveData, so the provider list and the row's visibility follow each state
        // change; for unsupported states isStateSupported sets visibility to false.
        val insuranceItem = BottomSheetItemDataModel(
            dataType = DynamicPopUpRowTypes.SPINNER,
            dropDownListItems = providerList,
            onSpinnerItemSelected = ::onHealthCoverageSelected,
            shouldShowItem = providerSelection,
            description = InsurancePopupFields.POPUP_INSURANCE_PROVIDER.popupField
        )

        return BottomSheetDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITH_SPINNER_LIST,
            dataList = arrayListOf(headerItem, descriptionItem, stateItem, insuranceItem),
            primaryCTAText = context.getString(R.string.submit_button),
            secondaryCTAText = remindLaterLabel(),
            onPrimaryCTAClicked = this::onPrimaryCTAClicked,
            onSecondaryCTAClicked = this::onRemindMeLaterClicked,
            onDismissListener = this::onCloseClicked
        )
    }

    private fun remindLaterLabel(): String {
        // An empty label is returned once the remind-later option should not be offered.
        return if (shouldShowRemindLater()) context.getString(R.string.remind_later) else ""
    }

    private fun onCloseClicked() {
        insurancePopup.recordDismissed()
        endAnalyticsEvent()
    }

    private fun onPrimaryCTAClicked() {
        // An unpicked coverage is sent as an empty string, along with the current support flag for
        // the chosen state.
        insurancePopup.saveUserSelection(selectedState, selectedCoverage.orEmpty(), providerSelection.value)
        endAnalyticsEvent()
    }

    fun onRemindMeLaterClicked() {
        insurancePopup.onRemindMeLater()
        endAnalyticsEvent()
    }

    fun onStateSelected(state: String) {
        selectedState = state
        headerTextData.value = insurancePopup.getPopupTitle(selectedState)
        descriptionData.value = insurancePopup.getPopupDescription(selectedState)
        providerListData.value = insurancePopup.getInsuranceProviders(selectedState)
        providerSelectionData.value = insurancePopup.isStateSupported(selectedState)
    }

    fun onHealthCoverageSelected(healthCoverage: String) {
        selectedCoverage = healthCoverage
    }

    fun shouldShowRemindLater(): Boolean {
        // For example, shown counts of 0 and 1 offer remind later; a count of 2 or more does not.
        return insurancePopup.getShownCount() < 2
    }

    fun endAnalyticsEvent() {
        // Clearing after sending means that if more than one exit callback runs, only the first
        // one sends the event.
        analyticsEvent?.send()
        analyticsEvent = null
    }
}
