/*
 * Builds the bottom-sheet content for the popup that offers the Baby Plus download, and connects
 * its three buttons to handlers that report analytics. getDynamicPopupDataModel assembles a cover
 * image row, a header row and a description row with the two button labels. It returns method
 * references to this class's private handlers as the button callbacks. The download handler logs a
 * click, opens the download page and stores a flag in preferences. The maybe-later and close
 * handlers both go through dismissPopup, which logs a dismissal tagged with the button that was
 * used.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.uicomponent.models.base.ImageRes
import javax.inject.Inject

class BabyTouchPointPopUpDataSource @Inject constructor(
    private val activity: AppCompatActivity,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) : IDynamicPopUpDataSource {
    /**
     * Every call logs a popup-shown analytics event before building the model, so building the
     * model twice records the popup as shown twice. All texts are read from the activity's
     * resources at the time of the call.
     */
    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        PPAnalyticsEventKmm("608")
            .setScreen(AnalyticsScreen.BABY_PLUS_POPUP)
            .setCategory(AnalyticsCategory.POPUP)
            .getEventId()
        val dataModels : ArrayList<BottomSheetItemDataModel> = arrayListOf()
        val coverImageModel = BottomSheetItemDataModel(dataType = DynamicPopUpRowTypes.COVER_IMAGE, coverImage = ImageRes(R.drawable.ic_download_baby_cover, ""))
        val headerModel = BottomSheetItemDataModel(dataType = DynamicPopUpRowTypes.HEADER, text = activity.getString(R.string.ready_to_move_to_baby_plus))
        val descriptionModel = BottomSheetItemDataModel(dataType = DynamicPopUpRowTypes.DESCRIPTION, text = activity.getString(R.string.baby_plus_popup_description))

        // The popup shows its rows in the order they are added: cover image first, then header,
        // then description.
        dataModels.add(coverImageModel)
        dataModels.add(headerModel)
        dataModels.add(descriptionModel)


        // The callbacks are bound references to this instance, so the activity stays reachable for
        // as long as the returned model is held.
        return BottomSheetDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITH_COVER_IMAGE,
            dataList = dataModels,
            primaryCTAText = activity.getString(R.string.download_baby_plus),
            secondaryCTAText = activity.getString(R.string.mayBeLater),
            onPrimaryCTAClicked = ::onDownloadClick,
            onSecondaryCTAClicked = ::onMaybeLaterClicked,
            onCloseClicked = ::onPopupClose,
            useCloseButtonLight = true,
        )
    }


    /**
     * Runs when the primary button is tapped: it reports the click first, then opens the download
     * page, then records the user's choice.
     */
    private fun onDownloadClick() {
        PPAnalyticsEventKmm("610")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.DOWNLOAD_BABY_PLUS)
            .getEventId()
        PregnancyAppUtilsDeprecating.openLink(
            activity, "https://download.example/baby-plus"
        )
        // Remember that the user chose to download, so the popup is not offered again
        PreferencesManager.putInt(
            IntPreferencesKey.BABY_DIALOG,
            1
        )
    }

    private fun onMaybeLaterClicked() {
        dismissPopup(AnalyticsValue.MAY_BE_LATER.rawValue)
    }

     private fun onPopupClose() {
        dismissPopup(AnalyticsValue.CLOSE.rawValue)
    }

    /**
     * Used by both the secondary button and the close button. The two differ only in the raw
     * analytics value passed as the type parameter, and neither one writes the preference flag.
     */
    private fun dismissPopup(value: String) {
        PPAnalyticsEventKmm("609")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.DISMISSED)
            .setParameter(AnalyticsParam.TYPE, value)
            .getEventId()
    }
}
