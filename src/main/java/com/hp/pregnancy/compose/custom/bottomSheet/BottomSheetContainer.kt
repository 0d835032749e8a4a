/*
 * Shows a dynamic bottom-sheet popup whose kind comes from the "AppPopupType" intent extra.
 * onCreate stores that kind in type and injects dependencies. Its Compose content then asks the
 * facade for a matching data source and finishes the activity when that source returns no model.
 * The lifecycle callbacks share type and popupDateSource. For "ForceUpdate", back presses show an
 * exit dialog, onResume opts out of push events and onDestroy restores deep links and
 * resubscribes.
 */
package com.hp.pregnancy.compose.custom.bottomSheet

import android.content.Intent
import android.os.Bundle
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.CrmPopupDataSource
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.IDynamicPopUpDataSource
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.TellAFriendDataSource
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.util.applyBottomInsetPadding
import com.hp.pregnancy.lite.util.enableEdgeToEdge

class BottomSheetContainer : PregnancyActivity() {

    lateinit var forceUpdatePopUpDataSource: ForceUpdatePopUpDataSource
    lateinit var disableDeepLinkNavigation2: DisableDeepLinkNavigation
    lateinit var oneSignalEventsHandler: OneSignalEventsHandler
    /**
     * Holds an empty string when the extra is missing, so the string comparisons below never see
     * null.
     */
    private lateinit var type: String

    lateinit var bottomSheetViewModelFacade: BottomSheetDataSourceFacade
    /**
     * Assigned only inside the Compose content, so callbacks must check isInitialized before
     * touching it.
     */
    private lateinit var popupDateSource: IDynamicPopUpDataSource

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result can arrive before composition has set the data source; reading it then would
        // throw UninitializedPropertyAccessException.
        if (this::popupDateSource.isInitialized) {
            if (type == "TellAFriend") {
                (popupDateSource as? TellAFriendDataSource)?.onShareResult(requestCode)
            }
        }
        if (this::popupDateSource.isInitialized) {
            // For request code 10 with RESULT_OK, the opt-in value falls back to 102 when the
            // extra is absent. The activity finishes even when data is null or the source is not a
            // CrmPopupDataSource.
            if ((resultCode == RESULT_OK) && (requestCode == 10)) {
                data?.run {
                    val optInMK: Int = getIntExtra(
                        "optInMK",
                        102
                    )
                    (popupDateSource as? CrmPopupDataSource)?.handleActivityResult(
                        requestCode,
                        optInMK
                    )
                }
                finish()
            }
        }
    }

    override fun onBackPressed() {
        if (type == "ForceUpdate") {
            DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // This local shadows the property and is only used to fill it on the next line.
        val type = intent.extras?.getString("AppPopupType")
        this.type = type ?: ""
        // Fills the lateinit fields that the Compose content and the ForceUpdate callbacks depend
        // on.
        PregnancyAppDelegate.getInstance().otherActivityComponent(this).injectBottomSheetContainer(this)
        val activityContainerBinding = ComposeContainerLayoutBinding.inflate(layoutInflater)
        setContentView(activityContainerBinding.root)
        this.enableEdgeToEdge()
        activityContainerBinding.root.applyBottomInsetPadding(applyNavigationInset = true)
        activityContainerBinding.composeView.setContent {
            PPlusTheme {
                // Runs again on each recomposition of this block, so the data source is fetched
                // anew for the same type.
                popupDateSource = bottomSheetViewModelFacade.getPopupDataSource(this.type)

                val dynamicPopupDataModel = popupDateSource.getDynamicPopupDataModel()
                // Nothing to show for this popup type, so close the screen
                dynamicPopupDataModel?.run {
                    BottomSheetContent(this, context = this@BottomSheetContainer)
                } ?: finish()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (type == "ForceUpdate") {
            forceUpdatePopUpDataSource.restoreDeepLinkNavigation()
            oneSignalEventsHandler.resetAndResubscribe()
        }
    }

    override fun onResume() {
        super.onResume()
        // On ForceUpdate, records that the dialog was shown and opts out of all push events;
        // onDestroy pairs this with restore and resubscribe calls.
        if (this::type.isInitialized && type == "ForceUpdate") {
            forceUpdatePopUpDataSource.onDialogShown()
            oneSignalEventsHandler.optOutAll()
        }
    }
}
