/*
 * Builds the static bottom-sheet content that explains the default due date chosen when the user
 * picks a date later. Requesting the model first sends an impression event under the onboarding
 * category, then returns a header, a description and an acknowledgement button.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

class DueDateSelectLaterPopupDataSource @Inject constructor(
    private val activity: AppCompatActivity,
    private val onBoardingAnalyticsCategoryProvider: OnBoardingAnalyticsCategoryProvider
) : IDynamicPopUpDataSource {

    /**
     * Delegates directly, so any call through the interface tracks an impression as well.
     */
    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        return getSelectLaterPopupDataModel()
    }

    fun getSelectLaterPopupDataModel(): BottomSheetDataModel {
        trackImpression()

        val dataList = arrayListOf(
            BottomSheetItemDataModel(
                dataType = DynamicPopUpRowTypes.HEADER,
                text = activity.getString(R.string.default_due_date)
            ),
            BottomSheetItemDataModel(
                dataType = DynamicPopUpRowTypes.DESCRIPTION,
                text = activity.getString(R.string.due_date_select_later_popup_text)
            )
        )

        // No close or primary-click handlers are passed, so this source records no interactions
        // beyond the impression.
        return BottomSheetDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITHOUT_COVER_IMAGE,
            dataList = dataList,
            primaryCTAText = activity.getString(R.string.okay_thanks)
        )
    }

    /**
     * The category is resolved on each call, so it reflects the provider's state at the moment the
     * popup is built.
     */
    private fun trackImpression() {
        PPAnalyticsEventKmm("598")
            .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
            .setScreen(AnalyticsScreen.DEFAULT_DUE_DATE_POPUP)
            .getEventId()
    }

}
