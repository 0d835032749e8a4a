/*
 * Supplies a two-row bottom sheet with one confirm button, and the popup's outcome is written back
 * to the hosting activity. Building the model also logs a screen-view event, so each call to
 * getDynamicPopupDataModel logs once. The confirm button sets the activity result code. The close
 * button only logs a dismiss event and leaves the result untouched, so the caller can tell the two
 * exits apart by the result it receives.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

class NotYetPregnantPopupDataSource @Inject constructor(
    val activity: AppCompatActivity,
    val onBoardingAnalyticsCategoryProvider: OnBoardingAnalyticsCategoryProvider
) : IDynamicPopUpDataSource {

    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        return createDueDateSelectLaterDataModel()
    }

    private fun createDueDateSelectLaterDataModel(): BottomSheetDataModel {
        // Tracking runs when the model is built, not when the popup is drawn, so requesting the
        // model twice produces two screen-view events.
        trackScreenView()
        val items = arrayListOf(
            BottomSheetItemDataModel(
                text = activity.getString(R.string.not_yet_pregnant_popup_title),
                dataType = DynamicPopUpRowTypes.HEADER
            ),
            BottomSheetItemDataModel(
                text = activity.getString(R.string.not_yet_pregnant_popup_text),
                dataType = DynamicPopUpRowTypes.DESCRIPTION
            )
        )
        // The confirm button and the close button are bound to different callbacks, and only the
        // confirm callback sets the activity result.
        return BottomSheetDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITHOUT_COVER_IMAGE,
            dataList = items,
            primaryCTAText = activity.getString(R.string.okay_thanks),
            onPrimaryCTAClicked = ::onPrimaryCTAClicked,
            onCloseClicked = ::onCloseClicked
        )
    }

    private fun setPopupResult() {
        // Result code telling the caller that the due date will be selected later
        activity.setResult(1004)
    }

    private fun onPrimaryCTAClicked() {
        setPopupResult()
    }

    /**
     * No setResult call happens here, so dismissing leaves the activity's result as it was before
     * the popup.
     */
    private fun onCloseClicked() {
        trackDismissEvent()
    }

    private fun trackScreenView() {
        PPAnalyticsEventKmm("597")
            .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
            .setScreen(AnalyticsScreen.NOT_YET_PREGNENT_POPUP).getEventId()
    }

    private fun trackDismissEvent() {
        PPAnalyticsEventKmm("591")
            .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
            .setAction(AnalyticsAction.DISMISSED).getEventId()
    }
}
