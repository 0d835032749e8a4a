/*
 * Builds the content of a bottom-sheet popup that asks the user to opt in, and handles its buttons
 * and the result of the explanation screen it can open. getDynamicPopupDataModel captures the
 * current screen's analytics event and returns rows plus callbacks bound to this instance. Closing
 * sends that captured event once and clears it. Accepting records consent through the host
 * activity right away if remote config has fetched, otherwise after this object's onConfigUpdated
 * runs. Closing and successful acceptance both store a timestamp in preferences. The injected
 * fields must be set before any callback fires.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import android.content.DialogInterface
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.hp.config.DPRemoteConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.WhatItMeansCRMActivity
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.daryl.DeprecatedGamViewModel
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.uicomponent.models.base.ImageRes

import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * The activity supplies strings, starts the explanation screen and receives its result, and may
 * sync consent when it is a PregnancyActivity.
 */
class CrmPopupDataSource @Inject constructor(private val activity: AppCompatActivity) :
    IDynamicPopUpDataSource, DPRemoteConfig.Callback {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var disableDeepLinkNavigation: DisableDeepLinkNavigation
    /**
     * Holds the screen event captured when the model is built; it is sent and nulled on dismissal,
     * so a second dismissal sends nothing.
     */
    private var analyticsEvent: DPAnalyticsEvent? = null
    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        analyticsEvent = DPAnalytics.getInstance().getCurrentScreenEvent()

        PPAnalyticsEventKmm("579")
            .setScreen(AnalyticsScreen.CRM)
            .setCategory(AnalyticsCategory.POPUP)
            .getEventId()
        // Rows are cover image, headline, body, legal text and the clickable link; the headline
        // and body come from remote config with bundled strings as fallbacks.
        val bottomSheetDataModel: ArrayList<BottomSheetItemDataModel> = arrayListOf(
            BottomSheetItemDataModel(
                DynamicPopUpRowTypes.COVER_IMAGE,
                ImageRes(R.drawable.ic_crm_default_image, "")
            ),
            BottomSheetItemDataModel(
                DynamicPopUpRowTypes.HEADER,
                null,
                getPopupTitle()
            ),
            BottomSheetItemDataModel(
                DynamicPopUpRowTypes.DESCRIPTION,
                null,
                getPopupBody()
            ),
            BottomSheetItemDataModel(
                DynamicPopUpRowTypes.SUB_DESCRIPTION,
                null,
                activity.getString(R.string.crm_popup_legal_text)
            ),
            BottomSheetItemDataModel(
                DynamicPopUpRowTypes.SPANNABLE_TEXT,
                null,
                activity.getString(R.string.what_does_this_mean),
                onSpannableTextClicked = ::onWhatDoesThisMeanClick
            )
        )

        // Callbacks are method references, so they act on this instance's captured event and
        // injected fields.
        return BottomSheetDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITH_COVER_IMAGE,
            dataList = bottomSheetDataModel,
            primaryCTAText = activity.getString(R.string.okay_count_me_in),
            onPrimaryCTAClicked = ::onCountMeInClick,
            onCloseClicked = ::onCloseClick
        )
    }

    private fun onWhatDoesThisMeanClick(it: String) {
        launchWhatItMeansActivity(it)
    }

    /**
     * Re-enables deep links, records the close time under the cadence key, then dismisses.
     */
    fun onCloseClick() {
        disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        saveCadenceTimestamp()
        dismissPopup()
    }

    /**
     * Dismisses without saving the cadence timestamp, so a failed acceptance leaves the stored
     * time unchanged.
     */
    private fun onErrorDialogDismissed(di: DialogInterface) {
        dismissPopup()
    }

    private fun dismissPopup() {
        val mEvent = PPAnalyticsEventKmm("580")
        mEvent.setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.DISMISSED).getEventId()

        disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        // Does nothing if no event was captured or it was already sent.
        analyticsEvent?.send()
        analyticsEvent = null
    }

    private fun onCountMeInClick() {
        onCrmAllowed()
    }

    // Result of the "what does this mean" screen started from this popup
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Other request codes are ignored, as are result codes other than the two handled.
        if (requestCode == WHAT_IT_MEANS_REQUEST_CODE) {
            when (resultCode) {
                COUNT_ME_IN_RESULT -> onCrmAllowed()
                CLOSE_RESULT -> onCloseClick()
            }
        }
    }

    fun onCrmAllowed() {
        disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        PPAnalyticsEventKmm("106")
            .setCategory(AnalyticsCategory.PROFILE)
            .setAction(AnalyticsAction.ALLOWED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CRM)
            .getEventId()
        // With config already fetched, consent is recorded now; otherwise onConfigUpdated finishes
        // the job later.
        if (DPRemoteConfig.getInstance().isFetchSucceeded()) {
            recordPopupAccepted()
        } else {
            DPRemoteConfig.getInstance().addCallback(this, true)
        }
    }

    fun launchWhatItMeansActivity(title: String) {
        Logger.debug("CrmPopupDataSource", "onWhatDoesThisMeanClick $title")
        val intent = Intent(activity, WhatItMeansCRMActivity::class.java)
        intent.putExtra("screen_name", "from_crm_popup")
        activity.startActivityForResult(intent, WHAT_IT_MEANS_REQUEST_CODE)
        DeprecatedGamViewModel.trackCrmPopUp()
    }

    /**
     * The sync runs only when the activity is a PregnancyActivity, but the timestamp is saved in
     * any case.
     */
    private fun recordPopupAccepted() {
        (activity as? PregnancyActivity)?.syncCrmToParse(Date(System.currentTimeMillis()))
        saveCadenceTimestamp()
    }

    override fun onConfigUpdated(success: Boolean) {
        // Unregisters first so a later config update cannot record consent a second time.
        DPRemoteConfig.getInstance().removeCallback(this)
        if (success) {
            recordPopupAccepted()
        } else {
            // On failure, logs and shows an alert whose dismissal closes the popup without saving
            // a timestamp.
            logException(Exception("Unable to fetch crmEnabled4 from firebase"))
            DialogUtils.SINGLE_INSTANCE.displayAlert(
                activity,
                activity.getString(R.string.alertDialogTitle),
                activity.getString(R.string.updateError)
            ) { di -> onErrorDialogDismissed(di) }
        }
    }

    private fun saveCadenceTimestamp() {
        // Joda's DateTime.toString writes ISO 8601 with the local offset.
        preferencesManager.putString(StringPreferencesKey.CRM_CADENCE_POPUP, DateTime.now().toString())
    }

    /**
     * Returns the remote value for the key, or the bundled string when remote config supplies
     * none.
     */
    fun getPopupBody(): String {
        return DPRemoteConfig.getInstance().getString(
            "CRM_Popup_Copy/Body",
            activity.getString(R.string.crm_popup_body)
        )
    }

    fun getPopupTitle(): String {
        return DPRemoteConfig.getInstance().getString(
            "CRM_Popup_Copy/Headline",
            activity.getString(R.string.crm_popup_title)
        )
    }
}
