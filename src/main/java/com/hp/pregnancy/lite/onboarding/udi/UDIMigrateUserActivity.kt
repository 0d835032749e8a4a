/*
 * Runs a screen that moves a Parse user to a UDI account and handles the outcome. onCreate injects
 * dependencies and builds the UDILauncher. The main button checks the network and launches the
 * flow, and the second button offers to delete the account instead. The launcher reports back
 * through the UdiResponseCallbacks overrides: onSuccess and onFailure record analytics and then
 * open the landing screen or show a dialog, while onSilentError only records analytics. One
 * progressDialog field is shared by every path: onCancelled shows it, and onHideProgress, also
 * called from onStop, dismisses it.
 */
package com.hp.pregnancy.lite.onboarding.udi

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.listeners.RevokeConsentAndDeleteDataCallBack
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController
import com.hp.pregnancy.lite.parse.AppAuthStateStoreImpl
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.ResetAppUtils
import com.hp.pregnancy.util.logThrowable
import com.hp.pregnancy.util.logoutWithLoader
import com.hp.pregnancy.util.openCustomerSupport
import com.hp.pregnancy.util.showMigrationFailedDialog
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseUser
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.dpudicomponent.ErrorCode
import com.philips.dpudicomponent.ParseUDIFlow
import com.philips.dpudicomponent.ParseUDIResult
import com.philips.dpudicomponent.UDILauncher
import com.philips.dpudicomponent.UDIUserInfo
import com.philips.dpudicomponent.UdiResponseCallbacks
import com.philips.dpudicomponent.UdiResponseHandler
import com.philips.dpudicomponent.ui.UdiIllustrationActivity
import javax.inject.Inject

/**
 * Open so subclasses can override resolveUdiFlow and injectMigrateUser; the model and the button
 * views come from UdiIllustrationActivity.
 */
open class UDIMigrateUserActivity : UdiIllustrationActivity(), UdiResponseCallbacks {
    /**
     * Built in onCreate and used by startUdiFlow, so it must not be read before onCreate has run.
     */
    lateinit var udiLauncher: UDILauncher

    /**
     * The last please-wait dialog shown by onCancelled; it is null until the first one is shown,
     * and onHideProgress dismisses it.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var logoutUtils: LogoutUtils

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var userProfileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var firebaseTokenHandler: FirebaseMessagingTokenHandler

    @Inject
    lateinit var onboardingController: OnBoardingController

    /**
     * Maps the model's parseUdiFlowId to a flow and falls back to UNKNOWN when there is no model.
     * It is called once in onCreate for the launcher and again for every launch.
     */
    protected open fun resolveUdiFlow(): ParseUDIFlow {
        val udiModel = model
        return if (udiModel != null) {
            ParseUDIFlow.fromFlowId(udiModel.parseUdiFlowId)
        } else {
            ParseUDIFlow.UNKNOWN
        }
    }

    /**
     * Launches the flow chosen by resolveUdiFlow. Any Throwable from the lookup, the cast or the
     * launcher is logged and not rethrown.
     */
    private fun startUdiFlow() {
        try {
            val udiFlow = resolveUdiFlow()

            //Do not delete this logic.
            onCancelled()

            // Only the migration flow passes the user's stored optInMK value. A missing value
            // becomes false, while a non-Boolean value or a missing current user throws into the
            // catch below. Every other flow passes null.
            if (udiFlow == ParseUDIFlow.MIGRATION) {
                val optInMK = ParseUser.getCurrentUser()["optInMK"]
                udiLauncher.launchFlow(udiFlow, (optInMK ?: false) as Boolean, this)
            } else {
                udiLauncher.launchFlow(udiFlow, null, this)
            }
        } catch (e: Throwable) {
            // The stack trace only reaches the console when Logger is enabled; logThrowable runs
            // in every case.
            if (Logger.isEnabled) {
                e.printStackTrace()
            }
            e.logThrowable()
        }
    }

   /**
    * Continue dismisses the dialog and deletes the account through dismissAndDeleteAccount; Cancel
    * only dismisses it.
    */
   private fun showCreateAccountLaterDialog(){
       DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
           this,
           getString(R.string.udi_create_account_later),
           getString(R.string.udi_create_account_later_description),
           getString(R.string.continueText),
           { dialog, _ ->
               dismissAndDeleteAccount(dialog)
           },
           getString(R.string.cancel),
           { d, _ ->
               dismissDialog(d)
           }
       )
    }

    /**
     * Requires the application to be PregnancyAppDelegate, or the cast throws ClassCastException.
     * It builds a subcomponent for this activity and passes it to injectMigrateUser.
     */
    protected fun injectDependencies() {
        val application = applicationContext as PregnancyAppDelegate
        val otherActivitySubComponent =
            application.createOtherActivitySubComponent(
                this
            )
        injectMigrateUser(otherActivitySubComponent)
    }

    /**
     * Open so a subclass can inject itself through its own method. With a null component nothing
     * is injected and the lateinit fields stay unset.
     */
    protected open fun injectMigrateUser(otherActivitySubComponent: OtherActivitySubComponent?) {
        otherActivitySubComponent?.injectUDIMigrateUserActivity(this)
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Dismisses first, so the confirm dialog is gone before deleteUserAccount shows its progress
     * dialog.
     */
    private fun dismissAndDeleteAccount(dialog: DialogInterface) {
        dialog.dismiss()
        deleteUserAccount()
    }

    /**
     * Builds the in-app browser analytics event; onCtaClick calls it just before startUdiFlow.
     */
    fun trackBrowserOpened(){
        PPAnalyticsEventKmm("308")
            .setCategory(AnalyticsCategory.OTHER)
            .setScreen(AnalyticsScreen.BROWSER)
            .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.IN_APP)
            .getEventId()
    }

    /**
     * Shown when deletion fails; OK logs the user out with a loader and then dismisses the dialog.
     */
    private fun showDeleteAccountError(message: String) {
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
            this@UDIMigrateUserActivity,
            getString(R.string.delete_account_title),
            message,
            getString(R.string.ok_button),
            { dialog, _ ->
                logoutWithLoader(this,logoutUtils)
                dialog.dismiss()
            }
        )
    }

    /**
     * Used here to show the please-wait dialog, both before a launch and during account deletion.
     * It does nothing once the activity is finishing or destroyed, and any error while building or
     * showing the dialog is logged, not thrown.
     */
    override fun onCancelled() {
        if (!isFinishing && !isDestroyed) {
            try {
                progressDialog = ProgressDialog(this@UDIMigrateUserActivity).apply {
                    setMessage(
                        this@UDIMigrateUserActivity.resources
                            .getString(R.string.pleaseWait)
                    )
                    show()
                }
            } catch (e: IllegalArgumentException) {
                e.logThrowable()
            } catch (e: Exception) {
                e.logThrowable()
            }
        }
    }

    /**
     * Reports a failed migration to analytics, with the given message as the reason, and shows
     * nothing on screen. Results without an error are ignored.
     */
    override fun onSilentError(
        parseUDIResult: ParseUDIResult,
        errorMessage: String
    ) {
        if (parseUDIResult.error != null) {
            PPAnalyticsEventKmm("438")
                .setCategory(AnalyticsCategory.fromRawValue(category.toString()))
                .setAction(AnalyticsAction.MIGRATE)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
                .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
                .setParameter(AnalyticsParam.ERROR_REASON, errorMessage)
                .getEventId()
        }
    }

    override fun onSuccess(
        parseUDIResult: ParseUDIResult,
        userInfo: UDIUserInfo?,
        isRegistration: Boolean
    ) {
        // Acts only while the activity is alive. It records the migration as succeeded, then
        // records a registration or a sign-in according to isRegistration, and then opens
        // LandingScreenPhoneActivity.
        if (!isDestroyed && !isFinishing) {
            PPAnalyticsEventKmm("438")
                .setCategory(AnalyticsCategory.fromRawValue(category.toString()))
                .setAction(AnalyticsAction.MIGRATE)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
                .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
                .getEventId()
            if (isRegistration) {
                PPAnalyticsEventKmm("428")
                    .setCategory(AnalyticsCategory.fromRawValue(category.toString()))
                    .setAction(AnalyticsAction.REGISTER)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
                    .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
                    .setParameter(AnalyticsParam.METHOD, AnalyticsValue.UDI)
                    .getEventId()
            } else {
                PPAnalyticsEventKmm("428")
                    .setCategory(AnalyticsCategory.fromRawValue(category.toString()))
                    .setAction(AnalyticsAction.SIGNIN)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
                    .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
                    .setParameter(AnalyticsParam.METHOD, AnalyticsValue.UDI)
                    .getEventId()
            }
            val intent = Intent()
            intent.setClass(
                this@UDIMigrateUserActivity,
                LandingScreenPhoneActivity::class.java
            )
            startActivity(intent)
        }
    }

    override fun onFailure(
        parseUDIResult: ParseUDIResult,
        errorMessage: String
    ) {
        // Nothing happens when the activity is no longer alive or when the result carries no
        // error.
        if (!isDestroyed && !isFinishing) {
            val parseError = parseUDIResult.error
            parseError?.let {
                val errorCode = it.errorCode
                val displayMessage = it.getDisplayMessage(this)
                // Any error other than a user cancel is logged as a failed migration and shown
                // with two buttons: OK, which logs the user out, and Contact us. A cancel goes to
                // showMigrationFailedDialog with no analytics event. displayMessage may be null;
                // it is sent to analytics as it is and becomes an empty string for the cancel
                // dialog.
                if (ErrorCode.UDI_CANCELLED.errorCode != errorCode) {
                    PPAnalyticsEventKmm("438")
                        .setCategory(AnalyticsCategory.fromRawValue(category.toString()))
                        .setAction(AnalyticsAction.MIGRATE)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
                        .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
                        .setParameter(AnalyticsParam.ERROR_REASON, displayMessage)
                        .getEventId()
                    DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
                        this@UDIMigrateUserActivity,
                        getString(R.string.migration_failed),
                        it.resolveMessage(this),
                        getString(R.string.ok_button),
                        { dialog, _ ->
                            logoutWithLoader(this,logoutUtils)
                            dialog.dismiss()
                        },
                        getString(R.string.contact_us),
                        contactUsClickListener()
                    )
                } else {
                    // The alive flag is computed again here, and it is true on this path because
                    // the outer check has already passed.
                    showMigrationFailedDialog(this,!isDestroyed && !isFinishing,displayMessage.orEmpty(),onboardingController)
                }
            }
        }
    }

    /**
     * Back never leaves the screen directly: super is not called, and an exit-app dialog is shown
     * instead.
     */
    override fun onBackPressed() {
        DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()

        // The response handler and the launcher receive the same auth state store instance.
        val authStateStore = AppAuthStateStoreImpl()
        val responseHandler = UdiResponseHandler(this, authStateStore)
        // The flow passed here is resolved once, when the activity is created; startUdiFlow
        // resolves it again for each launch.
        udiLauncher = UDILauncher(lifeCycle = lifecycle, activityResultRegistry = activityResultRegistry, authStateStore = authStateStore,
            parseUdiFlow = resolveUdiFlow(), udiResponseHandler = responseHandler, redirectUri = redirectUri)
    }

    /**
     * Dispatches on the clicked view's id and ignores any other id.
     */
    override fun onCtaClick(view: View) {
        when(view.id){
            R.id.udi_illustration_cta-> {
                // Without a network, only the network alert is shown; nothing is launched or
                // tracked.
                if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                    trackBrowserOpened()
                    startUdiFlow()
                } else {
                    DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(
                        this,
                        supportFragmentManager
                    )
                }
            }
            R.id.udi_illustration_cta2->{
                showCreateAccountLaterDialog()
            }
        }
    }

    /**
     * Dismisses any progress dialog that is still showing whenever the activity stops, so a dialog
     * from onCancelled is not left up.
     */
    override fun onStop() {
        super.onStop()
        onHideProgress()
    }

    /**
     * Dismisses the dialog only while the activity is alive and the dialog is showing; errors from
     * dismiss are logged.
     */
    override fun onHideProgress() {
        if (!isFinishing && !isDestroyed) {
            try {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.logThrowable()
            }
        }
    }

    /**
     * Shows the progress dialog, then asks ResetAppUtils to reset and delete the user. The
     * callback hides the progress on both outcomes.
     */
    private fun deleteUserAccount() {
        onCancelled()
        ResetAppUtils(this).resetAndDeleteUser(object : RevokeConsentAndDeleteDataCallBack {
            // The exception, if there is one, goes to Crashlytics, and the message is shown in a
            // dialog whose OK button logs the user out.
            override fun onDeleteError(errorMessage: String, throwable: Exception?) {
                onHideProgress()
                throwable?.let { CrashlyticsHelper.recordException(it) }
                showDeleteAccountError(errorMessage)
            }

            // Records the deletion, opens the landing screen, and then hides the progress dialog.
            override fun onDeleteSuccess() {
                PPAnalyticsEventKmm("444")
                    .setCategory(AnalyticsCategory.PROFILE)
                    .setAction(AnalyticsAction.DELETED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
                    .getEventId()
                val intent = Intent()
                intent.setClass(
                    this@UDIMigrateUserActivity,
                    LandingScreenPhoneActivity::class.java
                )
                startActivity(intent)
                onHideProgress()
            }
        })
    }

    // Dismisses the dialog and opens customer support while the activity is still alive.
   private fun contactUsClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            if (!isFinishing && !isDestroyed) {
                dialog?.dismiss()
                openCustomerSupport(this)
            }
        }
    }
}
