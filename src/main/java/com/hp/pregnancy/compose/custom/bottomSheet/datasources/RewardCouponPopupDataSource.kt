/*
 * Turns the popup currently held by the journey PopupManager into a bottom-sheet model and routes
 * the user's button choice back to the journey callbacks. When the model is built, the current
 * screen analytics event is saved, a popup-view event is logged and the popup is marked seen. A
 * cover-image row is prepended only when an image URL parses. Confirm and dismiss each re-read
 * popupManager.currentPopup, report the click and then send the saved screen event through
 * releaseAnalyticsEvent. That shared field ties the build step to whichever click ends the popup.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import androidx.appcompat.app.AppCompatActivity
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.journeyapi.IAMUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.journeyapi.PopupManager
import com.philips.journeyapi.dependencies.JourneyDependencies
import com.philips.journeyapi.util.parseUrl
import com.philips.uicomponent.models.base.ImageRes
import javax.inject.Inject

class RewardCouponPopupDataSource @Inject constructor(
    private val popupManager: PopupManager,
    private val appCompatActivity: AppCompatActivity,
    private val iamUtils: IAMUtils
) : IDynamicPopUpDataSource {

    /**
     * The field is set in getDynamicPopupDataModel and cleared in releaseAnalyticsEvent, so the
     * saved event is sent at most once per build.
     */
    private var analyticsEvent: DPAnalyticsEvent? = null

    override fun getDynamicPopupDataModel(): BottomSheetDataModel? {

        // The event is captured before the popup-view event below is logged, and it is held back
        // until the popup is confirmed or dismissed.
        analyticsEvent = DPAnalytics.getInstance().getCurrentScreenEvent()

        val popup = popupManager.currentPopup
        // With no current popup, nothing is logged or marked seen, and the method falls through to
        // return null.
        popup?.let { currentPopup ->

            PPAnalyticsEventKmm("517")
                .setScreen(AnalyticsScreen.DYNAMIC_POPUP)
                .setCategory(AnalyticsCategory.POPUP)
                .setParameter(AnalyticsParam.TYPE, currentPopup.type.toString())
                .setParameter(AnalyticsParam.ID, currentPopup.id.toString())
                .getEventId()
            iamUtils.markJourneySeen(message = currentPopup)

            val items = arrayListOf(
                BottomSheetItemDataModel(
                    dataType = DynamicPopUpRowTypes.HEADER,
                    text = currentPopup.title.orEmpty()
                ),
                BottomSheetItemDataModel(
                    dataType = DynamicPopUpRowTypes.DESCRIPTION,
                    text = currentPopup.body.orEmpty()
                )
            )

            // The parsed URL is written back onto the popup object itself, so it is stored on the
            // popup for any later reader, not only this model.
            currentPopup.imageUrl = parseUrl(currentPopup.image)
            val imageUrl = currentPopup.imageUrl ?: ""

            var bottomSheetDataModelType: DynamicPopUpTypes =
                DynamicPopUpTypes.POPUP_WITHOUT_COVER_IMAGE
            // With an image, the cover row is inserted at index 0, so the list becomes cover
            // image, header, description. The popup type also switches to the cover-image variant.
            if (currentPopup.imageUrl != null) {
                val coverImage = ImageRes(
                    R.drawable.default_dynamic_popup,
                    imageUrl.toString()
                )
                val dataModel = BottomSheetItemDataModel(
                    dataType = DynamicPopUpRowTypes.COVER_IMAGE, coverImage = coverImage
                )
                items.add(0, dataModel)
                bottomSheetDataModelType = DynamicPopUpTypes.POPUP_WITH_COVER_IMAGE
            }

            // The secondary button and the close icon share onDismissPressed, so both follow the
            // same dismiss path.
            return BottomSheetDataModel(
                popupType = bottomSheetDataModelType,
                dataList = items,
                primaryCTAText = currentPopup.confirmButtonText.orEmpty(),
                secondaryCTAText = currentPopup.dismissButtonText.orEmpty(),
                onPrimaryCTAClicked = ::onPrimaryCTAClicked,
                onSecondaryCTAClicked = ::onDismissPressed,
                onCloseClicked = ::onDismissPressed
            )
        }
        return null
    }

    private fun onPrimaryCTAClicked() {
        handlePrimaryCta()
    }

    private fun onDismissPressed() {
        dismissPopup()
    }

    private fun handlePrimaryCta() {
        // This reads the popup at click time rather than the one captured when the model was
        // built. If no popup is current, no callbacks run and the saved event is not sent.
        popupManager.currentPopup?.let { currentPopup ->
            currentPopup.confirmDeepLink?.let {
                JourneyDependencies
                    .analyticsDependencies
                    ?.trackEventWithDetails(
                        currentPopup.type,
                        currentPopup.id,
                        currentPopup.analyticsPriority,
                        currentPopup.confirmDeepLink ?: ""
                    )
                // When a confirm deep link exists, the confirm callback receives it, and then the
                // dismiss callback runs with no argument.
                JourneyDependencies.popupDependencies?.onConfirmPressed(it)
                JourneyDependencies.popupDependencies?.onDismissPressed()
                releaseAnalyticsEvent()
            } ?: run {
                var dismissDeepLink = currentPopup.dismissDeepLink
                dismissDeepLink?.let {
                    PPAnalyticsEventKmm("518")
                        .setCategory(AnalyticsCategory.POPUP)
                        .setAction(AnalyticsAction.DISMISSED)
                        .setParameter(AnalyticsParam.TYPE, currentPopup.type ?: "")
                        .setParameter(AnalyticsParam.ID, currentPopup.id ?: "")
                        .setPriority(currentPopup.analyticsPriority)
                        .setParameter(AnalyticsParam.DEEP_LINK, it)
                        .getEventId()

                    JourneyDependencies.popupDependencies?.onDismissPressed(it)
                    releaseAnalyticsEvent()
                }
            }
        }
    }

    private fun dismissPopup() {
        popupManager.currentPopup?.let { currentPopup ->
            PPAnalyticsEventKmm("518")
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.DISMISSED)
                .setParameter(AnalyticsParam.TYPE, currentPopup.type ?: "")
                .setParameter(AnalyticsParam.ID, currentPopup.id ?: "")
                .setPriority(currentPopup.analyticsPriority)
                .setParameter(AnalyticsParam.DEEP_LINK, currentPopup.dismissDeepLink ?: "")
                .getEventId()
            JourneyDependencies.popupDependencies
                ?.onDismissPressed(currentPopup.dismissDeepLink)
        }
        // This runs outside the let, so the saved screen event is sent and cleared even when no
        // popup is current.
        releaseAnalyticsEvent()
    }

    private fun releaseAnalyticsEvent() {
        analyticsEvent?.send()
        analyticsEvent = null
    }
}
