/*
 * Shows the network-failure and missing-content alert dialogs and records popup analytics around
 * them. Each show method first stores the current analytics screen event in previousScreen, unless
 * that screen is already the same popup. It then logs the popup and displays a dialog whose
 * buttons log the click and call endPreviousScreen to send the stored event. The pending-error
 * entry point reads CMS ids left in static fields of several screen containers, turns each into a
 * folder path, shows the missing-content dialog for it and clears the field afterwards.
 */
package com.hp.pregnancy.util

import androidx.fragment.app.FragmentActivity
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.discover.WeekByWeekContainer
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleContainer
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorDialogUtil @Inject constructor(
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val analyticsUtil: AnalyticsUtil,
    private val masterConfigMatchHelper: MasterConfigMatchHelper
) {

    /**
     * Every dialog this singleton shows uses this field, and a later show call overwrites it. It
     * is not cleared after being sent, so repeated endPreviousScreen calls send the same event
     * again.
     */
    lateinit var previousScreen : DPAnalyticsEvent

    fun logPopupClick(type: String, cta: String, failureEventId: String = "", popupName: String = AnalyticsScreen.NETWORK_FAILED_POPUP.rawValue){
        PPAnalyticsEventKmm("626")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, type)
            .setParameter(AnalyticsParam.DESIGN_STYLE, AnalyticsValue.ALERT)
            .setParameter(AnalyticsParam.CTA, cta)
            .apply {
                // The failure event id is attached only for the missing-content popup, so
                // network-popup clicks, which use the default popupName, never carry it.
                if(popupName == AnalyticsScreen.MISSING_CONTENT_POPUP.rawValue) {
                    setParameter(AnalyticsParam.FAILURE_EVENT_ID, failureEventId)
                }
            }
            .getEventId()
    }

    private fun endPreviousScreen() {
        // The lateinit check avoids an access exception when no dialog has stored a screen yet.
        if(this::previousScreen.isInitialized)
            previousScreen.send()
    }

    fun logErrorPopup(eventId : String, failureEventId : String, screen : AnalyticsScreen, type : AnalyticsValue, bakedCmsId: String = "", errorReason: String = "") {
        val event = if (failureEventId != null) {
            PPAnalyticsEventKmm(eventId)
                .setCategory(AnalyticsCategory.POPUP)
                .setScreen(screen)
                .setParameter(AnalyticsParam.TYPE, type.rawValue)
                .setParameter(AnalyticsParam.DESIGN_STYLE, AnalyticsValue.ALERT)
        } else null
        // errorReason takes precedence over the failure id. With errorReason "timeout" only
        // ERROR_REASON is set, while with "" on the missing-content screen FAILURE_EVENT_ID is set
        // instead.
        if (errorReason.isNotEmpty())
            event?.setParameter(AnalyticsParam.ERROR_REASON, errorReason)
        else{
            if (screen == AnalyticsScreen.MISSING_CONTENT_POPUP) {
                event?.setParameter(AnalyticsParam.FAILURE_EVENT_ID, failureEventId)
            }
        }
        if (bakedCmsId.isNotEmpty())
            event?.setParameter(AnalyticsParam.BAKED_CMS_ID, bakedCmsId)
        event?.getEventId()
    }

    fun showNetworkErrorDialog(
        activity: FragmentActivity, analyticsType: AnalyticsValue, error: (() -> Unit)? = null,
        onTryAgainSuccess: () -> Unit, requestCmsId: String = ""
    ) {

        // The popup itself is not stored as the previous screen, so a retry, which calls this
        // method again while the popup is current, keeps the screen the user came from.
        if(DPAnalytics.getInstance().getCurrentScreenEvent().screen != AnalyticsScreen.NETWORK_FAILED_POPUP.rawValue){
            previousScreen = DPAnalytics.getInstance().getCurrentScreenEvent()
        }

        // With a CMS id, the content-load failure is tracked here and tracked again if the user
        // dismisses the dialog.
        if (requestCmsId.isNotEmpty()) {
            analyticsUtil.trackContentLoadFailure(remoteContentFetchRepository.getCmsFolderPath(requestCmsId))
        }

        logErrorPopup("625", "", AnalyticsScreen.NETWORK_FAILED_POPUP, analyticsType)

        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
            activity,
            activity.getString(R.string.alert_error_title),
            activity.getString(R.string.alert_error_message),
            activity.getString(R.string.btn_try_again),
            { dialog, _ ->
                logPopupClick(analyticsType.rawValue, AnalyticsValue.RETRY.rawValue)
                // With network, the previous screen is ended and onTryAgainSuccess runs, and this
                // code does not dismiss the dialog. Without network, the dialog is replaced by a
                // new one with the same arguments, which repeats until the network returns or the
                // user dismisses.
                if (NetworkCheckAvailabilityManager.isNetworkAvailable())
                  {
                      endPreviousScreen()
                      onTryAgainSuccess()
                  }
                else {
                    dialog.dismiss()
                    endPreviousScreen()
                    showNetworkErrorDialog(activity, analyticsType, error, onTryAgainSuccess, requestCmsId)
                }
            },
            activity.getString(R.string.ok_button),
            { dialog, _ ->
                logPopupClick(analyticsType.rawValue, AnalyticsValue.DISMISSED.rawValue)
                dialog.dismiss()
                error?.invoke()
                if (requestCmsId.isNotEmpty()) {
                    analyticsUtil.trackContentLoadFailure(remoteContentFetchRepository.getCmsFolderPath(requestCmsId))
                }
                endPreviousScreen()
            }
        )
    }

    fun showMissingContentDialog(
        activity: FragmentActivity,
        bakedCMSId: String,
        errorReason: String = "",
        analyticsParamType: String = AnalyticsValue.CONTENT.rawValue,
        onClicked: (() -> Unit)? = null
    ) {

        // The same rule applies as for the network popup: a missing-content dialog raised while
        // one is current keeps the earlier screen.
        if(DPAnalytics.getInstance().getCurrentScreenEvent().screen != AnalyticsScreen.MISSING_CONTENT_POPUP.rawValue){
            previousScreen = DPAnalytics.getInstance().getCurrentScreenEvent()
        }

        // The popup event always uses the CONTENT type and the current content version as the
        // failure id; analyticsParamType only affects the dismiss-click log.
        logErrorPopup("627",
            remoteContentFetchRepository.contentVersion, AnalyticsScreen.MISSING_CONTENT_POPUP,
            AnalyticsValue.CONTENT, bakedCMSId, errorReason
        )
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
            activity,
            activity.getString(R.string.missing_content_alert_title),
            activity.getString(R.string.missing_content_alert_message),
            activity.getString(R.string.ok_button),
            { dialog, _ ->
                dialog.dismiss()
                logPopupClick(analyticsParamType, AnalyticsValue.DISMISSED.rawValue, AnalyticsScreen.MISSING_CONTENT_POPUP.rawValue)
                onClicked?.invoke()
                endPreviousScreen()
            }
        )
    }

    /**
     * A null activity shows nothing; otherwise the timeline CMS id is converted to a folder path
     * and passed as the baked CMS id.
     */
    fun showMasterConfigErrorDialog(activity: FragmentActivity?) {
        activity?.let {
            showMissingContentDialog(
                it,
                remoteContentFetchRepository.getCmsFolderPath(masterConfigMatchHelper.getTimelineCmsId())
            )
        }
    }

    fun showPendingErrorDialog(activity: FragmentActivity?) {
        // The first three sources are checked in order, and only the first non-empty one is shown.
        // The first two branches return early, but the week-by-week branch falls through, so it
        // and the weekly overview id can both produce a dialog in one call. Each id is reset to
        // empty after use, so it is shown once. With a null activity nothing is shown and no id is
        // cleared.
        if (ExpandedArticleContainer.cachedArticleCmsId.isNotEmpty() && activity != null) {
            showMissingContentDialog(
                activity,
                remoteContentFetchRepository.getCmsFolderPath(ExpandedArticleContainer.cachedArticleCmsId)
            )
            ExpandedArticleContainer.cachedArticleCmsId = ""
            return
        } else if (ExpandedSeriesContainer.sharedSeriesCmsId.isNotEmpty() && activity != null) {
            showMissingContentDialog(
                activity,
                remoteContentFetchRepository.getCmsFolderPath(ExpandedSeriesContainer.sharedSeriesCmsId)
            )
            ExpandedSeriesContainer.sharedSeriesCmsId = ""
            return
        } else if (WeekByWeekContainer.selectedSeriesCmsId.isNotEmpty() && activity != null) {
            showMissingContentDialog(
                activity,
                remoteContentFetchRepository.getCmsFolderPath(WeekByWeekContainer.selectedSeriesCmsId)
            )
            WeekByWeekContainer.selectedSeriesCmsId = ""
        }

        if (WeeklyOverviewScreenContainer.errorCmsId.isNotEmpty() && activity != null) {
            showMissingContentDialog(
                activity,
                remoteContentFetchRepository.getCmsFolderPath(WeeklyOverviewScreenContainer.errorCmsId)
            )
            WeeklyOverviewScreenContainer.errorCmsId = ""
        }
    }
}
