/*
 * Runs user logout from an activity. Confirming in the dialog shows a progress dialog. For
 * non-default accounts with a verified email, it then runs a callback chain: community token
 * deletion, community logout, and a backup of the local database file to the Parse "UserDB" class
 * before signing out. Each step starts the next from its callback: backupUserDb finds the newest
 * UserDB row, uploadDatabase gzips and uploads the file, onFileUploaded attaches it to the row,
 * and onDatabaseSaved calls logOut or resetAndLogout depending on loginType. logOut keeps a few
 * preferences and signs out of Parse, and navigateAfterLogout replaces the local database with the
 * asset copy and routes the user onward. The callbacks share mutable state on the instance: the
 * progress and alert dialogs, the UserDB row being saved, and the timeout handler with its pending
 * runnable.
 */
package com.hp.pregnancy.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.DBConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onboarding.LoginActivity;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.parse.LogOutCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import com.philips.dpudicomponent.ParseUDIDataConsistencyHandler;

import java.io.File;
import java.util.List;

public class LogoutUtils implements DBConstants {
    /**
     * UserDB row picked by onUserDbQueried, either the newest existing one or a new unsaved
     * object; onFileUploaded writes into it, so it has to be set before the upload callback runs.
     */
    public ParseObject userDbObject;
    /**
     * Created when logout is confirmed; failure branches and logOut close it through
     * dismissProgressDialog, which tolerates null.
     */
    public ProgressDialog progressDialog = null;
    public PregnancyAppDataManager appDataManager;
    public UserProfileAccountRepository userProfileRepository;
    public DBUploadDownloadMonitor dbUploadMonitor;
    /**
     * Created lazily by scheduleQueryTimeout on the calling thread's looper and reused;
     * onUserDbQueried uses it to remove the pending timeout.
     */
    public Handler handler;
    public CancelQueryRunnable cancelQueryRunnable;
    public CRMLogoutManager crmLogoutManager;
    public AnalyticsUtil analyticsUtil;
    @SuppressWarnings("FieldCanBeLocal")
    public final Context context;
    /**
     * Holds the last dialog shown so the button and back-key lambdas can dismiss it; each new
     * dialog replaces the reference.
     */
    public AlertDialogFragment alertDialogFragment = null;
    public FirebaseMessagingTokenHandler firebaseTokenHandler;

    /**
     * Shows a single-button message dialog, used for backup failures and reset results; the button
     * and a back-key release both dismiss it.
     */
    private void showAlertDialog(String title, String message, String buttonText) {
        alertDialogFragment = AlertDialogFragment.newDialog(context,
                title,
                message,
                buttonText,
                (dialog, which) -> dismissAlertDialog(dialog, which),
                null, //should give null to NOT show this button,
                null,
                (dialog, keyCode, event) -> handleBackKeyEvent(dialog, keyCode, event)
        );
        alertDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), context.getClass().getSimpleName());
    }

    /**
     * Consumes only the release of the back key, so the dialog closes once per press; key-down and
     * other keys return false and get default handling.
     */
    private boolean handleBackKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            alertDialogFragment.dismiss();
            return true;
        }
        return false;
    }

    private void dismissAlertDialog(DialogInterface dialog, int which) {
        alertDialogFragment.dismiss();
    }

    /**
     * Picks the destination in navigateAfterLogout: Onboarding restarts at LoginActivity,
     * ContactUs opens customer support.
     */
    public enum LogoutFlow {
        Onboarding,
        ContactUs
    }

    /**
     * Timeout action for the UserDB lookup, posted 30 seconds ahead by scheduleQueryTimeout and
     * removed by onUserDbQueried if the query answers first. When it runs, it cancels the query,
     * closes the progress dialog and shows the no-network dialog; exceptions are recorded rather
     * than thrown.
     */
    public class CancelQueryRunnable implements Runnable {
        public final ParseQuery query;

        public CancelQueryRunnable(ParseQuery<ParseObject> query) {
            this.query = query;
        }

        @Override
        public void run() {
            try {
                query.cancel();
                dismissProgressDialog();
                DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(context);
            } catch (Exception e) {
                CrashlyticsHelper.recordException(e);
            }
        }
    }

    public LogoutUtils(AppCompatActivity appCompatActivity) {
        this.context = appCompatActivity;
        injectDependencies(appCompatActivity);
    }

    /**
     * On Yes, the confirmation closes and the progress dialog appears. Then the backup/logout
     * chain, OneSignal logout and async CRM clearing all start; the last two do not wait for the
     * chain. Cancel and a back-key release only dismiss.
     */
    public void showLogoutConfirmation(CommunityLogoutHelper communityLogoutHelper, OneSignalLoginHelper oneSignalLoginHelper) {
        alertDialogFragment = AlertDialogFragment.newDialog(context,
                context.getResources().getString(R.string.alertDialogTitle),
                context.getResources().getString(R.string.logoutmsg),
                context.getString(R.string.yes),
                (dialog, which) -> {
                    alertDialogFragment.dismiss();
                    progressDialog = ProgressDialog.showProgressDialog(context, null, context.getResources().getString(R.string.pleaseWait));
                    checkNetworkAndLogout(communityLogoutHelper);
                    oneSignalLoginHelper.logout();
                    crmLogoutManager.clearCRMDataAsync();
                },
                context.getString(R.string.cancel),
                (dialog, which) -> alertDialogFragment.dismiss(),
                (dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        alertDialogFragment.dismiss();
                        return true;
                    }
                    return false;
                }
        );
        alertDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), context.getClass().getSimpleName());
    }

    /**
     * Deletes the stored user image first, whichever branch follows. Default-login or unverified
     * accounts go straight to logOut with Onboarding and no callback. Other accounts need a
     * network, and the chain passes loginType 1 to backupUserDb so the backup ends in logOut.
     */
    public final void checkNetworkAndLogout(CommunityLogoutHelper communityLogoutHelper) {
        UserImageHelper.deleteUserImageFile();
        //Only verified, non-default accounts leave the community and back up the DB before logout
        if (!(CommonUtilsKt.isDefaultLoginType() || !EmailVerificationUtilsKt.isEmailVerified())) {
            if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                communityLogoutHelper.callCommunityDeleteTokenApiJava(() -> {
                    // This continuation runs whatever logoutSuccess holds; the lambdas return null
                    // only to satisfy the callback return type.
                    communityLogoutHelper.logOutCommunity(logoutSuccess -> {
                                cancelNotification();
                                backupUserDb(1, true);
                                // backupUserDb only starts asynchronous work, so this
                                // management-database backup and the preference clearing run
                                // without waiting for the user database upload.
                                dbUploadMonitor.backupMgmtDatabase();
                                communityLogoutHelper.clearCommunityPreferences();
                                return null;
                            }
                    );
                    return null;
                });
            } else {
                // Without a network nothing is backed up or logged out: the progress dialog
                // closes, a network alert appears and the user stays signed in.
                dismissProgressDialog();
                DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(context, ((AppCompatActivity) context).getSupportFragmentManager());
            }
        }
        else {
            logOut(null, LogoutFlow.Onboarding, false);
        }
    }

    /**
     * Reached from onDatabaseSaved when loginType is not 1. If the database file is deleted, a
     * fresh copy comes from the assets, Parse logout and FCM token deletion are attempted with
     * failures only logged, and a success dialog appears. No navigation happens here. If deletion
     * fails, only an error dialog is shown.
     */
    public final void resetAndLogout() {
        if (deleteLocalDatabase()) {
            dismissProgressDialog();
            DataBaseAppUtils.INSTANCE.copyDatabaseFromAssets(context, appDataManager, userProfileRepository, null, false);
            try {
                ParseUser.logOut();
                firebaseTokenHandler.deleteToken();
            } catch (Exception ex) {
                Logger.debug(LogoutUtils.class.getSimpleName(), ex.getMessage());
            }
            showAlertDialog(
                    context.getResources().getString(R.string.successOnly),
                    context.getResources().getString(R.string.resetSuccess),
                    context.getResources().getString(R.string.dismiss));
        } else {
            dismissProgressDialog();
            showAlertDialog(
                    context.getResources().getString(R.string.alertDialogTitle),
                    context.getResources().getString(R.string.errorDeletingDB),
                    context.getResources().getString(R.string.ok_button));
        }
    }

    /**
     * Fills the injected fields from the subcomponent the app delegate returns for this activity,
     * trying the main-activity one first. If both are null nothing is injected, so methods using
     * those fields need one of them to exist.
     */
    public final void injectDependencies(AppCompatActivity appCompatActivity) {
        MainActivitySubComponent activityComponent = PregnancyAppDelegate.getInstance().mainActivityComponent(appCompatActivity);
        if (activityComponent != null) {
            activityComponent.injectLogoutUtils(this);
        } else {
            OtherActivitySubComponent otherActivitySubComponent = PregnancyAppDelegate.getInstance().otherActivityComponent(appCompatActivity);
            if (otherActivitySubComponent != null) {
                otherActivitySubComponent.injectLogoutUtils(this);
            }
        }
    }

    /**
     * Gzips the database file into the tmp folder and uploads the returned bytes as a ParseFile;
     * the upload callback passes the file and loginType to onFileUploaded. When gzipFile returns
     * null, no upload starts and no later step runs.
     */
    public final void uploadDatabase(final int loginType) {
        String sourceFileName = PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db";
        String destFileName = PregnancyAppDelegate.getInstance().getStorageDirectory() + "//tmp/hppregnancy_v3.0.db.gz";

        byte[] gzipBytes = DataBaseAppUtils.INSTANCE.gzipFile(sourceFileName, destFileName);
        if (gzipBytes != null) {
            final ParseFile file = new ParseFile("hppregnancy_v3.0.db.gz", gzipBytes);
            file.saveInBackground((SaveCallback) e -> onFileUploaded(file, loginType, e));
        }
    }

    /**
     * This method deletes the local database
     *
     * @return True if the delete operation is successful , false otherwise.
     */
    public final synchronized Boolean deleteLocalDatabase() {
        Boolean delete = false;
        File fileDirPath = new File(PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db");
        String dbFileName = PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db";
        File file = new File(dbFileName);

        // Returns false without trying when the db folder is missing; otherwise it returns
        // File.delete's result, which is also false when only the file is absent.
        if (fileDirPath.exists()) {
            delete = file.delete();
        }

        return delete;
    }

    /**
     * This method cancels the notification on logout.
     */
    public final void cancelNotification() {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Cancels the notification with id 1; any exception from the system service is
                // only logged.
                notificationManager.cancel(1);
            }
        } catch (Exception ex) {
            Logger.debug(LogoutUtils.class.getSimpleName(), ex.getMessage());
        }
    }

    /**
     * This method preserves user preferences such as userState and userInsurance before logout.
     */
    public final void preserveUserPreferences() {
        // Reads the values to keep before clearAll wipes every preference, then writes them back.
        // The selnodex id defaults to an empty string and the install date to -1 when unset, and
        // the date is restored through saveFirstInstallDate instead of a plain put.
        String userState = PreferencesManager.INSTANCE.getString(StringPreferencesKey.USER_STATE);
        String insuranceName = PreferencesManager.INSTANCE.getString(StringPreferencesKey.USER_INSURANCE);
        String selnodexUserId = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.SELNODEX_PROFILE_ID, "");
        int insurancePopupShownCount = PreferencesManager.INSTANCE.getInt(IntPreferencesKey.INSURANCE_POPUP_SHOWN_COUNT);
        long insurancePopupShownDate = PreferencesManager.INSTANCE.getLong(LongPreferencesKey.INSURANCE_POPUP_SHOWN_DATE);
        long firstInstallDate = PreferencesManager.INSTANCE.getLongWithDefault(LongPreferencesKey.FIRST_TIME_INSTALL_DATE, -1);
        PreferencesManager.INSTANCE.clearAll();
        CommonUtilsKt.saveFirstInstallDate(firstInstallDate);
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.USER_STATE, userState);
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.USER_INSURANCE, insuranceName);
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.SELNODEX_PROFILE_ID, selnodexUserId);
        PreferencesManager.INSTANCE.putLong(LongPreferencesKey.INSURANCE_POPUP_SHOWN_DATE, insurancePopupShownDate);
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.INSURANCE_POPUP_SHOWN_COUNT, insurancePopupShownCount);
    }

    /*
     * Upload user local DB to UserDB cloud table.
     * includes optional query timeout scheduler
     *
     * @param  loginType  1 logs out after the backup, other values reset the local DB
     * @param  schedulTimeout  enable/disable query timeout scheduler
     */
    public final void backupUserDb(int loginType, boolean schedulTimeout) {
        //clean up DB on backup.
        appDataManager.vacuumDatabase();
        analyticsUtil.trackDbBackupStarted(AnalyticsValue.BACKUP_USER_DB);
        // Looks up only the current user's newest UserDB row: sorted by createdAt descending,
        // filtered by user, limit 1, so onUserDbQueried gets at most one object.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("UserDB");
        query.orderByDescending("createdAt");
        query.whereEqualTo("user", ParseUser.getCurrentUser());
        query.setLimit(1);
        query.findInBackground((parseObjects, e) -> onUserDbQueried(loginType, parseObjects, e));
        // With schedulTimeout false, no CancelQueryRunnable is posted and nothing cancels the
        // lookup.
        if (schedulTimeout)
            scheduleQueryTimeout(query);
    }

    /**
     * Reads LOGIN_TYPE before preserveUserPreferences clears it, because that key is not kept and
     * navigateAfterLogout stores it as SAVED_EMAIL_ID_TYPE. With a caller callback, Parse logout
     * runs in the background while navigation happens at once; without one, navigation waits for
     * the logout callback.
     */
    public void logOut(final LogOutCallback logoutCallback, final LogoutFlow logoutFlow, final boolean isFromEmailVerification) {
        dismissProgressDialog();
        int loginType = PreferencesManager.INSTANCE.getInt(IntPreferencesKey.LOGIN_TYPE);
        preserveUserPreferences();
        try {
            //Save the user email to SharedPreference that we can access after logout
            if (ParseUser.getCurrentUser() != null) {
                String email = ParseUser.getCurrentUser().getEmail();
                PreferencesManager.INSTANCE.putString(StringPreferencesKey.PARSE_USER_EMAIL, email);
            }
            if (logoutCallback != null) {
                ParseUser.logOutInBackground(logoutCallback);
                navigateAfterLogout(loginType, logoutFlow, isFromEmailVerification);
            } else {
                ParseUser.logOutInBackground(e -> {
                    onLogoutComplete(loginType, logoutFlow, isFromEmailVerification, e);
                });
            }
        } catch (Exception ex) {
            Logger.debug(LogoutUtils.class.getSimpleName(), ex.getMessage());
        }
    }

    /**
     * Navigates whether or not e is set, so a failed Parse logout still ends on the chosen screen.
     */
    public final void onLogoutComplete(int loginType, LogoutFlow logoutFlow, boolean isFromEmailVerification, ParseException e) {
        navigateAfterLogout(loginType, logoutFlow, isFromEmailVerification);
    }

    /**
     * Removing the timeout first stops a late CancelQueryRunnable from cancelling a query that has
     * already answered. On success it reuses the newest row, or makes a new UserDB object when the
     * list is null or empty, then uploads. On error it only closes the progress dialog and logout
     * does not happen.
     */
    public final void onUserDbQueried(int loginType, List<ParseObject> parseObjectList, ParseException e) {
        //Cancel the pending query timeout.
        if (cancelQueryRunnable != null) {
            handler.removeCallbacks(cancelQueryRunnable);
        }

        if (e == null) {
            // The query was successful.

            if (parseObjectList != null && parseObjectList.size() > 0) {
                userDbObject = parseObjectList.get(0);
            } else {
                userDbObject = new ParseObject("UserDB");
            }
            uploadDatabase(loginType);
        } else {
            // Something went wrong.
            dismissProgressDialog();
        }
    }

    /**
     * Stores loginType, tracks sign-out and deletes the FCM token. It swaps in the asset database
     * only when deletion succeeds. Then it disables Branch tracking, resets the landing screen's
     * paused flag and clears any UDI profile before routing by logoutFlow.
     */
    public final void navigateAfterLogout(int loginType, LogoutFlow logoutFlow, boolean isFromEmailVerification) {
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.SAVED_EMAIL_ID_TYPE, loginType);

        //Track SignOut event in analytics
        AnalyticsHelpers.INSTANCE.trackSignOut(context);
        //delete FCM token
        firebaseTokenHandler.deleteToken();
        if (deleteLocalDatabase()) {
            DataBaseAppUtils.INSTANCE.copyDatabaseFromAssets(context, appDataManager,userProfileRepository, null, false);
        }
        //Disabling branch SDK once user logout
        CommonUtilsKt.disableBranchTracking();
        LandingScreenPhoneActivity.setPaused(false);
        // clear the udi profile when user logged out.
        ParseUDIDataConsistencyHandler phUDIDataFlowScreenState = ParseUDIDataConsistencyHandler.INSTANCE;
        if(phUDIDataFlowScreenState.getUdiProfile() != null){
            phUDIDataFlowScreenState.setUdiProfile(null);
        }
        if (context != null) {
            switch (logoutFlow) {
                case Onboarding:
                    // LoginActivity opens in a new, cleared task, and the two extras always carry
                    // opposite values. If the caller is already LoginActivity only it finishes;
                    // otherwise finishAffinity also closes the activities below it in this task.
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("IS_FROM_LOGOUT", !isFromEmailVerification);
                    intent.putExtra("IS_FROM_EMAIL_VERIFICATION", isFromEmailVerification);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    if (context instanceof LoginActivity) {
                        ((LoginActivity) context).finish();
                    } else {
                        ActivityCompat.finishAffinity((Activity) context);
                    }
                    break;
                case ContactUs:
                    // Opens support and finishes only the current activity, leaving the rest of
                    // the stack.
                    CommonUtilsKt.openCustomerSupport(context);
                    ((Activity) context).finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dismiss Progress Dialog
     */
    public final void dismissProgressDialog() {
        // Skips null or hidden dialogs and records any exception from dismiss rather than
        // throwing, so the calling callbacks carry on.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            CrashlyticsHelper.recordException(ex);
        }
    }

    /**
     * Builds the handler once on the calling thread's looper, then posts a new CancelQueryRunnable
     * for this query after 30000 ms, that is 30 s.
     */
    public final void scheduleQueryTimeout(ParseQuery query) {
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
        }

        if (cancelQueryRunnable != null) {
            cancelQueryRunnable = null;
        }

        // Only the newest runnable stays referenced, and that is the one onUserDbQueried removes.
        cancelQueryRunnable = new CancelQueryRunnable(query);
        handler.postDelayed(cancelQueryRunnable, 30000L);
    }

    /**
     * Needs both a successful upload and a signed-in Parse user; then it sets the file and user on
     * userDbObject and saves it. Otherwise the backup-failure dialog appears and logout stops
     * here.
     */
    public final void onFileUploaded(ParseFile file, int loginType, ParseException e) {
        ParseUser user = ParseUser.getCurrentUser();
        if (null == e && user != null) {
            userDbObject.put("database", file);
            userDbObject.put("user", user);
            userDbObject.saveInBackground(e1 -> onDatabaseSaved(loginType, e1));
        } else {
            dismissProgressDialog();
            showAlertDialog(
                    context.getResources().getString(R.string.dbBackupFailedTitle),
                    context.getResources().getString(R.string.dbBackupFailedDesc),
                    context.getResources().getString(R.string.ok_button));
        }
    }

    /**
     * On success it stores the current epoch milliseconds as a string under DB_LAST_UPDATED and
     * marks the database unchanged. loginType 1, the value checkNetworkAndLogout passes, then
     * leads to logOut with Onboarding, and any other value to resetAndLogout. On failure the
     * exception is tracked and the user stays signed in.
     */
    public final void onDatabaseSaved(int loginType, ParseException e) {
        if (e == null) {
            long utcMillis = (System.currentTimeMillis());
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.DB_LAST_UPDATED, "" + utcMillis);
            PreferencesManager.INSTANCE.setDbChanged(false);
            analyticsUtil.trackDbBackupSucceeded(AnalyticsValue.BACKUP_USER_DB.getRawValue());

            if (loginType == 1) {
                logOut(null, LogoutFlow.Onboarding, false);
            } else {
                resetAndLogout();
            }

        } else {
            //Save failed
            analyticsUtil.trackDbBackupException(e, AnalyticsValue.BACKUP_USER_DB.getRawValue());
            dismissProgressDialog();
            showAlertDialog(
                    context.getResources().getString(R.string.dbBackupFailedTitle),
                    context.getResources().getString(R.string.dbBackupFailedDesc),
                    context.getResources().getString(R.string.ok_button));
        }
    }
}
