/*
 * Shows the app-update pop-up as a full-screen bottom sheet, with one of two flows: a database
 * update that offers sign-out, or a store update that opens the Play Store.
 * getDynamicPopupDataModel first stops database sync and deep-link navigation, then builds the
 * texts and wires the button callbacks back into this class. State is shared through the
 * persistent STOP_DATABASE_SYNC flag, the deep-link disable flag and a dismiss counter in shared
 * preferences. The injected members exist only when the activity is a BottomSheetContainer.
 * onDialogShown must run before remindLater, because remindLater resends the screen event that
 * onDialogShown captures.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.ForceUpdateHelper
import com.hp.pregnancy.base.ForceUpdateType
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.UpgradeSource
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.lite.DBUploadDownloadMonitor
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper
import com.hp.pregnancy.model.BottomSheetFullScreenDataModel
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.openCustomerSupport
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.uicomponent.models.base.ImageRes
import javax.inject.Inject

class ForceUpdatePopUpDataSource @Inject constructor(private val activity: AppCompatActivity): IDynamicPopUpDataSource {


    @Inject
    lateinit var disableDeepLinkNavigation: DisableDeepLinkNavigation

    @Inject
    lateinit var dbUploadDownloadMonitor: DBUploadDownloadMonitor

    @Inject
    lateinit var firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var pregnancyAppDataManager: PregnancyAppDataManager

    @Inject
    lateinit var forceUpdateHelper: ForceUpdateHelper

    @Inject
    lateinit var communityLogoutHelper: CommunityLogoutHelper

    @Inject
    lateinit var oneSignalLoginHelper: OneSignalLoginHelper

    @Inject
    lateinit var logoutUtils: LogoutUtils

    /**
     * Holds "force_update_dialog_dismiss_count", which getRemindLaterText reads and remindLater
     * increments, so the count survives across launches.
     */
    private val sharedPreferences: SharedPreferences = PreferencesManager.getPersistentPrefs()

    /**
     * Falls back to 0 when the intent has no extras, and getInt also gives 0 when the key is
     * missing; remindLater compares it against UPGRADE_FROM_TODAY.value.
     */
    private val fromScreen: Int = activity.intent.extras?.getInt("FromScreen") ?: 0


    init {
        // Members are injected only when hosted by a bottom sheet container
        if(activity is BottomSheetContainer) {
            PregnancyAppDelegate.getInstance().otherActivityComponent(activity).injectForceUpdatePopUpDataSource(this)
        }
    }

    /**
     * Assigned only in onDialogShown; remindLater resends it so analytics return to the screen
     * that was under the pop-up.
     */
    private lateinit var previousScreen: DPAnalyticsEvent

    /**
     * Sync and deep links are stopped on every call, before any text is chosen; the contact-us
     * link appears only for store updates, not database updates.
     */
    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        stopDatabaseSync()
        return BottomSheetFullScreenDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITH_FULL_SCREEN,
            primaryCTAText = getPrimaryButtonText(),
            secondaryCTAText = getRemindLaterText(),
            onPrimaryCTAClicked = this::handleCTAClick,
            onSecondaryCTAClicked = this::remindLater,
            onContactUsClicked = this::onContactUsClicked,
            shouldShowContactUs = !forceUpdateHelper.isDatabaseUpdateRequired(),
            bodyText = getUpgradeMessage(),
            coverImage = ImageRes (
                iconDrawableResId = R.drawable.force_update_icon
            ),
            titleText = getUpgradeHeadline(),
        )
    }

    /**
     * The sync flag set here is cleared again only by remindLater; the deep-link flag is also
     * cleared by logoutUser, restoreDeepLinkNavigation and onDialogShown for soft updates.
     */
    private fun stopDatabaseSync() {
        PreferencesManager.putBoolean(BooleanPreferencesKey.STOP_DATABASE_SYNC, true)
        disableDeepLinkNavigation.setDeepLinkNavDisabled(true)
    }

    /**
     * Passes null to syncUserDatabase; called only on remind-later when the pop-up came from the
     * today screen.
     */
    private fun resetDbUploadMonitor() {
        dbUploadDownloadMonitor.syncUserDatabase(null)
    }

    /**
     * This method, getUpgradeHeadline and getPrimaryButtonText all branch on the same
     * isDatabaseUpdateRequired check, so the body, title and primary button always describe the
     * same flow.
     */
    private fun getUpgradeMessage(): String {
        return if (forceUpdateHelper.isDatabaseUpdateRequired()) {
            activity.resources.getString(R.string.upgrade_message_database_schema_change)
        } else {
            activity.resources.getString(R.string.firebse_update_message)
        }
    }

    private fun getUpgradeHeadline(): String {
        return if (forceUpdateHelper.isDatabaseUpdateRequired()) {
            activity.resources.getString(R.string.upgrade_message_database_schema_change_headline)
        } else {
            activity.resources.getString(R.string.firebase_imp_update)
        }
    }

    private fun getPrimaryButtonText(): String {
        return if (forceUpdateHelper.isDatabaseUpdateRequired()) {
            activity.resources.getString(R.string.sign_out_everywhere)
        } else {
            activity.resources.getString(R.string.firebase_go_to_playstore)
        }
    }


    // "Remind later" is offered only for soft updates that were dismissed at most once
    private fun getRemindLaterText(): String {
        // Example: a soft update with a stored count of 0 or 1 returns the "remind later" text,
        // and a count of 2 returns an empty string; any other update type always returns an empty
        // string.
        if ((forceUpdateHelper.getRequiredUpdateType() == ForceUpdateType.SOFT_UPDATE) && (sharedPreferences.getInt(
                "force_update_dialog_dismiss_count", 0
            ) <= 1)
        ) {
            return activity.resources.getString(R.string.remind_later)
        }
        return ""
    }

    /**
     * Logs the go-to-store click before launching the store.
     */
    private fun openPlayStore() {
        PPAnalyticsEventKmm("184")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.GOTO_STORE)
            .getEventId()

        val appPackageName: String = activity.getPackageName()
        // Tries the market: scheme first; if no activity can handle it, the same package id is
        // opened as a web URL, and that second launch has no catch of its own.
        try {
            activity.startActivity((Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName"))))
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity((Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))))
        }
    }

    /**
     * Primary button: signs the user out for a database update, otherwise opens the store.
     */
    private fun handleCTAClick() {
        if (forceUpdateHelper.isDatabaseUpdateRequired()) logoutUser()
        else openPlayStore()
    }
    private fun logoutUser() {
        // Deep links are re-enabled before the logout confirmation appears, undoing the block set
        // by stopDatabaseSync.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        logoutUtils.showLogoutConfirmation(communityLogoutHelper, oneSignalLoginHelper)
    }

    /**
     * Logs the contact-us click, then opens customer support from the hosting activity.
     */
    private fun onContactUsClicked(){
        PPAnalyticsEventKmm("454")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CONTACT_US_EMAIL)
            .getEventId()
        openCustomerSupport(activity)
    }

    /**
     * The isInitialized check makes this a no-op when injection did not happen, i.e. when the
     * activity is not a BottomSheetContainer.
     */
    fun restoreDeepLinkNavigation() {
        if (this::disableDeepLinkNavigation.isInitialized) {
            disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        }
    }

    /**
     * Secondary button: undoes stopDatabaseSync and counts the dismissal, so a first dismissal (0
     * to 1) still leaves the option for next time, while a second one (1 to 2) hides it.
     */
    private fun remindLater() {
        PPAnalyticsEventKmm("190")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.DISMISSED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SOFT_FORCED_UPGRADE)
            .getEventId()

        PreferencesManager
            .putBoolean(BooleanPreferencesKey.STOP_DATABASE_SYNC, false)

        sharedPreferences.edit().putInt(
            "force_update_dialog_dismiss_count",
            sharedPreferences.getInt("force_update_dialog_dismiss_count", 0) + 1
        ).apply()

        disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        // Throws if onDialogShown has not run first, since previousScreen is lateinit.
        previousScreen.send()

        if (fromScreen == UpgradeSource.UPGRADE_FROM_TODAY.value) {
            resetDbUploadMonitor()
        }

        // Only a BottomSheetContainer host is closed; other hosts stay open.
        if(activity is BottomSheetContainer) {
            activity.finish()
        }
    }

    /**
     * Called only from onDialogShown for hard or database updates; the database case logs its own
     * event and every other case is logged as a hard upgrade.
     */
    private fun trackForcedUpgradeShown() {
        if (forceUpdateHelper.isDatabaseUpdateRequired()) {
            PPAnalyticsEventKmm("552")
                .setScreen(AnalyticsScreen.DATABASE_FORCED_UPGRADE)
                .setCategory(AnalyticsCategory.POPUP)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.DATABASE_FORCED_UPGRADE)
                .getEventId()
        } else {
            PPAnalyticsEventKmm("185")
                .setScreen(AnalyticsScreen.HARD_FORCED_UPGRADE)
                .setCategory(AnalyticsCategory.POPUP)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.HARD_FORCED_UPGRADE)
                .getEventId()
        }
    }

    /**
     * Must run before remindLater can be used. For soft updates it also re-enables deep links, so
     * the deep-link state ends up set by whichever of this and getDynamicPopupDataModel runs last.
     */
    fun onDialogShown() {
        previousScreen = DPAnalytics.getInstance().getCurrentScreenEvent()
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_UPGRADE_DIALOG_SHOWN, true)
        // For soft updates this lifts the deep-link block set by stopDatabaseSync, while hard and
        // database updates keep it.
        if (!forceUpdateHelper.isHardOrDbUpdateRequired()) disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        if (forceUpdateHelper.isHardOrDbUpdateRequired()) {
            trackForcedUpgradeShown()
        } else {
            // Soft updates log a shown event under the same id that remindLater uses for its
            // dismissal.
            PPAnalyticsEventKmm("190")
                .setCategory(AnalyticsCategory.POPUP)
                .setScreen(AnalyticsScreen.SOFT_FORCED_UPGRADE)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SOFT_FORCED_UPGRADE)
                .getEventId()
        }
    }

}
