/*
 * Builds the content of a "tell a friend" bottom sheet and handles its share and dismiss actions.
 * getDynamicPopupDataModel logs a screen event and returns four rows: a cover image, a header, a
 * description and a multi-line edit field. It also wires the primary button to shareApp, and both
 * dismissal and close to onDismissBottomSheet. Each edit to the field is written into shareText,
 * so shareApp sends whatever the user last typed. onShareResult takes a result code from outside
 * this class and logs a shared event for one code only.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.SharingWrapper
import com.hp.pregnancy.util.handleException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.uicomponent.models.base.ImageRes
import javax.inject.Inject

class TellAFriendDataSource @Inject constructor(
    private val activity: AppCompatActivity
) : IDynamicPopUpDataSource {

    /**
     * Starts as the same default string the edit field shows, so sharing without any edit sends
     * that default text.
     */
    private var shareText: String = activity.getString(R.string.edit_text_pregnancy)

    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        // Logged on every call, so building the model again logs the screen event again.
        PPAnalyticsEventKmm("299")
            .setScreen(AnalyticsScreen.TELL_A_FRIEND)
            .setCategory(AnalyticsCategory.SHARING)
            .getEventId()
        val imageItem = BottomSheetItemDataModel(
            dataType = DynamicPopUpRowTypes.COVER_IMAGE,
            coverImage = ImageRes(R.drawable.tell_a_friend_bg, "")
        )

        val headerItem = BottomSheetItemDataModel(
            dataType = DynamicPopUpRowTypes.HEADER,
            text = activity.getString(R.string.label_tell_a_friend)
        )

        val descriptionItem = BottomSheetItemDataModel(
            dataType = DynamicPopUpRowTypes.DESCRIPTION,
            text = activity.getString(R.string.label_description_pregnancy)
        )

        // The lambda captures this instance; each change replaces shareText, which the next
        // shareApp call reads.
        val editTextItem = BottomSheetItemDataModel(
            dataType = DynamicPopUpRowTypes.EDIT_TEXT_MULTI_LINE,
            defaultTextInputText = activity.getString(R.string.edit_text_pregnancy),
            onTextInputChange = { editTextValue ->
                shareText = editTextValue
            }
        )

        // Dismissal and the close button use the same handler, so either path logs the same
        // dismissed event.
        return BottomSheetDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITH_COVER_IMAGE,
            dataList = arrayListOf(imageItem, headerItem, descriptionItem, editTextItem),
            primaryCTAText = activity.getString(R.string.label_share_the_journey),
            onPrimaryCTAClicked = this::shareApp,
            onDismissListener = this::onDismissBottomSheet,
            onCloseClicked = this::onDismissBottomSheet
        )
    }

    fun onShareResult(resultCode: Int) {
        // Only the exact code 222 is treated as a completed share; any other code logs nothing.
        if (resultCode == 222) {
            val parameters = AnalyticsHelpers.createParameters(
                AnalyticsCategory.SHARING,
                AnalyticsAction.SHARED,
                AnalyticsParam.TYPE,
                AnalyticsValue.APP.rawValue
            )
            // Sends the same category, action and type values that getSharingAnalyticsParams
            // builds for the chooser.
            AnalyticsHelpers.sendParameters(parameters)
        }
    }

    fun onDismissBottomSheet() {
        PPAnalyticsEventKmm("145")
            .setScreen(AnalyticsScreen.TELL_A_FRIEND)
            .setCategory(AnalyticsCategory.SHARING)
            .setAction(AnalyticsAction.DISMISSED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.APP)
            .getEventId()
    }

    fun shareApp() {
        try {
            // The message is the user's text, a newline, then one of two share links. The first
            // link is chosen only when the launching intent has a "FromScreen" extra equal to
            // "Profile". A null intent or a missing extra becomes an empty string, which selects
            // the second link.
            val message = StringBuilder()
                .append(shareText)
                .append('\n')
                .append(
                    if (activity.intent?.getStringExtra("FromScreen") ?: "" == "Profile")
                        "https://share-link.example/profile"
                    else
                        "https://share-link.example/app"
                )
            // A plain-text ACTION_SEND intent lets any app that accepts text receive the message.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, message.toString())
            // The shared-event parameters are handed to SharingWrapper together with the intent.
            SharingWrapper(activity).startChooser(shareIntent, getSharingAnalyticsParams())
        } catch (e: Exception) {
            // Any Exception from building or launching the share is passed to handleException
            // rather than thrown out of the button callback.
            handleException(e)
        }
    }

    /**
     * Uses the same values that onShareResult sends.
     */
    private fun getSharingAnalyticsParams(): AnalyticsHelpersDeprecated.AnalyticParameters {
        return AnalyticsHelpers.createParameters(
            AnalyticsCategory.SHARING,
            AnalyticsAction.SHARED,
            AnalyticsParam.TYPE,
            AnalyticsValue.APP.rawValue
        )
    }
}
