/*
 * Resets the app's local state and, when isDefaultLoginType() is false, also removes the signed-in
 * user's Parse data, moving from step to step through dialogs and asynchronous Parse callbacks. A
 * user-initiated reset starts at confirmCommunityReset, which shows a confirmation. Confirming
 * runs the community logout, and its result goes to performReset or performResetAfterLogout
 * depending on resetDone. With the default login type the local database file is deleted and
 * copied again from assets. Otherwise due-date and gender fields are stripped from the Parse user
 * and its UserDB row is deleted, flowing through onUserDbQueried and onUserDbObjectDeleted into
 * handleDeleteResult. The shared fields alertDialog, progressDialog, resetDone and isLandingScreen
 * decide which dialog gets dismissed and whether a flow ends in resetCallBack or a restart at the
 * splash screen.
 */
package com.hp.pregnancy.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.DBConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.listeners.ResetCallBack;
import com.hp.pregnancy.listeners.RevokeConsentAndDeleteDataCallBack;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onboarding.OnBoardedFrom;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.model.User;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import com.philips.hp.cms.local.CachedContentWrapper;

import java.io.File;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Each instance is bound to one activity, whose resources and fragment manager every dialog uses.
 * The instance must stay reachable until its asynchronous Parse callbacks fire, because those
 * callbacks update its fields.
 */
public class ResetAppUtils implements DBConstants {

    /**
     * When isLandingScreen is true this must be a LandingScreenPhoneActivity, because the delete
     * callbacks cast it to that type to select the today tab.
     */
    public final AppCompatActivity activity;
    public final PreferencesManager preferencesManager;

    /**
     * Injected fields are filled by injectDependencies during construction; if neither activity
     * component is available they all stay null, and the first use of one throws
     * NullPointerException.
     */
    @Inject
    public ProfileNavUtils profileNavUtils;
    @Inject
    public PregnancyAppUtils pregnancyAppUtils;
    @Inject
    public PregnancyAppDataManager dataManager;
    @Inject
    public DueDateDataSource dueDateDataSource;
    @Inject
    public OnBoardingStatusUtils onBoardingStatusUtils;
    @Inject
    public CachedContentWrapper cachedContentWrapper;
    @Inject
    public WeekSettingsHandler weekSettingsHandler;
    @Inject
    public OneSignalLoginHelper oneSignalLoginHelper;

    @Inject
    public UserTodoRepository userTodoRepository;

    @Inject
    public UserProfileAccountRepository userProfileRepository;

    @SuppressWarnings("CanBeFinal")
    @Inject
    public OnBoardingController onBoardingController;

    @Inject
    public FirebaseMessagingTokenHandler firebaseTokenHandler;

    /**
     * When true, handleDeleteResult shows no success dialog, onBackPressed does nothing, and
     * applyResetState updates the due-date preferences in place instead of restarting.
     */
    public boolean isLandingScreen;
    /**
     * Set by performResetAfterLogout; after that onCommunityLogoutResult takes the after-logout
     * path, and onBackPressed calls resetCallBack instead of restarting the app.
     */
    public boolean resetDone = false;
    /**
     * Holds only the most recently shown dialog; every dismiss handler dismisses whatever this
     * field refers to at that moment.
     */
    public AlertDialogFragment alertDialog = null;
    public ProgressDialog progressDialog;
    public ParseObject userDbObject;
    /**
     * Must be set by the caller before any flow reaches completeReset, or reaches onBackPressed
     * with resetDone true, because both call it without a null check.
     */
    public ResetCallBack resetCallBack;

    /**
     * Handed to copyDatabaseFromAssets; it stays null when the one-argument constructor is used.
     */
    public User user;

    /**
     * activity is assigned first because injectDependencies passes it to the component lookup.
     */
    public ResetAppUtils(AppCompatActivity activity) {
        this.activity = activity;
        injectDependencies();
        preferencesManager = PreferencesManager.INSTANCE;
    }

    public ResetAppUtils(AppCompatActivity activity, boolean isLandingScreen, User user) {
        this(activity);
        this.isLandingScreen = isLandingScreen;
        this.user = user;
    }

    /**
     * Tries the main-activity component first, then the other-activity one; if both come back
     * null, no field is injected.
     */
    private void injectDependencies() {
        MainActivitySubComponent component =
                PregnancyAppDelegate.getInstance().mainActivityComponent(activity);
        if (component != null) {
            component.injectResetAppUtils(this);
        } else {
            OtherActivitySubComponent otherActivitySubComponent =
                    PregnancyAppDelegate.getInstance().otherActivityComponent(activity);
            if (otherActivitySubComponent != null) {
                otherActivitySubComponent.injectResetAppUtils(this);
            }
        }
    }

    /**
     * Dismisses a previous dialog that is still visible before creating a new one, so
     * progressDialog only ever tracks one dialog.
     */
    private void showProgressDialog() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog =
                ProgressDialog.showProgressDialog(
                        activity, null, activity.getString(R.string.pleaseWait));
    }

    /**
     * Returns true only when the db directory exists and the database file in it was actually
     * removed. A missing directory short-circuits, so the file is never touched, and a missing
     * file makes delete return false.
     */
    private Boolean deleteDatabaseFile() {
        File localStorage = new File(PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db");
        String sourcePath =
                PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db";
        final File sourceLocation = new File(sourcePath);
        return localStorage.exists() && sourceLocation.delete();
    }

    private void dismissProgressDialog() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Both the OK button and the back key route to onBackPressed, so closing this dialog ends the
     * flow, either through resetCallBack or a restart, except on the landing screen.
     */
    private void showAlertDialog(String title, String message, String okText) {
        alertDialog =
                AlertDialogFragment.newDialog(
                        activity,
                        title,
                        message,
                        okText,
                        this::onResetDialogOk, // positive callback
                        null,
                        null,
                        this::onResetDialogKey // key listener
                        );
        alertDialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
    }

    /**
     * Callback for the UserDB query in deleteUserData. Only the first matching row is deleted. If
     * there is no row, nothing remote is left to delete, so the local reset runs directly. A query
     * error, or no signed-in user by the time the callback runs, shows the delete-error dialog
     * instead.
     */
    public final void onUserDbQueried(List<ParseObject> userDbList, ParseException parseException) {
        if (parseException == null && ParseUser.getCurrentUser() != null) {
            if (userDbList != null && !userDbList.isEmpty()) {
                userDbObject = userDbList.get(0);
                userDbObject.deleteInBackground(this::onUserDbObjectDeleted);
            } else {
                dismissProgressDialog();
                handleDeleteResult();
                if (isLandingScreen) {
                    CommonUtilsKt.selectTodayTab((LandingScreenPhoneActivity) activity);
                }
            }
        } else {
            dismissProgressDialog();
            showAlertDialog(
                    activity.getResources().getString(R.string.alertDialogTitle),
                    activity.getResources().getString(R.string.errorDeletingDB),
                    activity.getResources().getString(R.string.ok_button));
        }
    }

    /**
     * Completion of the UserDB row delete; only a success goes on to reset the local database. On
     * the landing screen the today tab is selected in both outcomes.
     */
    public final void onUserDbObjectDeleted(ParseException parseException) {
        if (parseException == null) {
            dismissProgressDialog();
            handleDeleteResult();
        } else {
            dismissProgressDialog();
            showAlertDialog(
                    activity.getResources().getString(R.string.alertDialogTitle),
                    activity.getResources().getString(R.string.errorDeletingDB),
                    activity.getResources().getString(R.string.ok_button));
        }
        if (isLandingScreen) {
            CommonUtilsKt.selectTodayTab((LandingScreenPhoneActivity) activity);
        }
    }

    /**
     * Local half of the remote-login reset: the database file is deleted and then recreated from
     * assets. CRM_CURRENT_WEEK is set to -1 before the copy, and IS_DUE_DATE is marked "Reset"
     * with the due-date flag cleared after it. The analytics state is re-sent whether or not the
     * delete succeeded.
     */
    private void handleDeleteResult() {
        if (deleteDatabaseFile()) {
            preferencesManager.putInt(IntPreferencesKey.CRM_CURRENT_WEEK, -1);
            trackResetEvent();
            dismissProgressDialog();
            // Off the landing screen the success dialog's OK leads to onBackPressed.
            if (!isLandingScreen) {
                showAlertDialog(
                        activity.getResources().getString(R.string.successOnly),
                        activity.getResources().getString(R.string.resetSuccess),
                        activity.getResources().getString(R.string.dismiss));
            }
            DataBaseAppUtils.INSTANCE.copyDatabaseFromAssets(
                    activity, dataManager, userProfileRepository, user, isLandingScreen);
            preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, "Reset");
            dueDateDataSource.clearDueDateFlag();
        } else {
            dismissProgressDialog();
            showAlertDialog(
                    activity.getResources().getString(R.string.alertDialogTitle),
                    activity.getResources().getString(R.string.errorDeletingDB),
                    activity.getResources().getString(R.string.ok_button));
        }
        refreshAnalyticsState();
    }

    /**
     * Consent-revocation counterpart of onUserDbQueried. With no UserDB row it goes straight to
     * deleting the Parse user. Failures go to the callback rather than a dialog; if the user
     * signed out meanwhile, the callback gets a null exception.
     */
    public final void onConsentUserDbQueried(RevokeConsentAndDeleteDataCallBack callBack, List<ParseObject> userDbList, ParseException parseException) {
        if (parseException == null && ParseUser.getCurrentUser() != null) {
            if (userDbList != null && !userDbList.isEmpty()) {
                userDbObject = userDbList.get(0);
                userDbObject.deleteInBackground(e -> this.onConsentDataDeleted(callBack, e));
            } else {
                deleteParseUser(callBack);
            }
        } else {
            callBack.onDeleteError(activity.getString(R.string.error_message), parseException);
        }
    }

    /**
     * Only a successful row delete goes on to delete the Parse user, so a failure here leaves the
     * account in place.
     */
    public final void onConsentDataDeleted(RevokeConsentAndDeleteDataCallBack callBack, ParseException parseException) {
        if (parseException == null) {
            deleteParseUser(callBack);
        } else {
            callBack.onDeleteError(activity.getString(R.string.error_message), parseException);
        }
    }

    /**
     * Last step of the consent path. On success it signs out of Parse, OneSignal and Firebase
     * messaging before reporting, so the callback runs in a signed-out state. The analytics state
     * is re-sent in both outcomes.
     */
    public final void onParseUserDeleted(RevokeConsentAndDeleteDataCallBack callBack, ParseException parseException) {
        dismissProgressDialog();
        if (parseException == null) {
            ParseUser.logOut();

            oneSignalLoginHelper.logout();
            firebaseTokenHandler.deleteToken();
            callBack.onDeleteSuccess();
        } else {
            callBack.onDeleteError(activity.getString(R.string.error_message), parseException);
        }
        refreshAnalyticsState();
    }

    /**
     * Re-sends the launch-time analytics state variables (user, due date, notification,
     * subscription...) after a reset or a data deletion changed them.
     */
    private void refreshAnalyticsState() {
        AnalyticsStateVariables.Companion.trackLaunchStates(
                activity,
                pregnancyAppUtils.getPregnancyWeekMonthUtils().getInAppPurchaseAndSubscriptionUtils(),
                userProfileRepository,
                firebaseTokenHandler,
                pregnancyAppUtils);
    }

    public final void onResetDialogOk(DialogInterface dialog, int which) {
        onBackPressed();
    }

    /**
     * Acts only on the back key's ACTION_UP, so one press triggers onBackPressed once, and returns
     * true to consume it. Any other key returns false and gets default handling.
     */
    public final boolean onResetDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * The logout status argument is not consulted; the reset proceeds regardless. Returns null
     * because the Kotlin caller expects Unit. The community preferences are cleared after the reset
     * has been started.
     */
    public final Unit onCommunityLogoutResult(CommunityLogoutHelper logoutHelper, Boolean isNotLoggedInCommunity) {
        // Removes the progress dialog shown by onResetAppConfirmed before any result dialog
        // appears.
        dismissProgressDialog();
        if (resetDone) {
            performResetAfterLogout();
        } else {
            performReset();
        }
        logoutHelper.clearCommunityPreferences();
        return null;
    }

    /**
     * Passes true as the logout status whatever the logout actually reported.
     */
    public final Unit onCommunityLogoutDone(CommunityLogoutHelper logoutHelper) {
        onCommunityLogoutResult(logoutHelper, true);
        return null;
    }

    /**
     * Positive button of the confirmation: it closes the confirmation, shows a progress dialog and
     * starts the community logout. The reset itself begins only in the logout callback, whatever
     * that callback reports.
     */
    public final void onResetAppConfirmed(CommunityLogoutHelper logoutHelper, DialogInterface dialog, int which) {
        alertDialog.dismiss();
        showProgressDialog();
        logoutHelper.logOutCommunity(isLogOutSuccess -> onCommunityLogoutDone(logoutHelper));
    }

    public final void onResetCancelled(DialogInterface dialog, int which) {
        alertDialog.dismiss();
    }

    /**
     * Same ACTION_UP rule as onResetDialogKey, but back only closes the confirmation and starts no
     * reset.
     */
    public final boolean onResetCancelKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            alertDialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * OK on performReset's success dialog: it deletes the messaging token, then either logs out
     * and restarts or, on the landing screen, updates the due-date preferences in place.
     */
    public final void onDbResetOk(DialogInterface dialog, int which) {
        alertDialog.dismiss();
        firebaseTokenHandler.deleteToken();
        applyResetState();
    }

    public final boolean onDbResetOkKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            alertDialog.dismiss();
            applyResetState();
            return true;
        }
        return false;
    }

    /**
     * Used after performResetAfterLogout: the OK button and back key-up both finish through
     * completeReset instead of a restart.
     */
    public final void onDbResetDone(DialogInterface dialog, int which) {
        alertDialog.dismiss();
        completeReset();
    }

    public final boolean onResetCancelKeyDone(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            alertDialog.dismiss();
            completeReset();
            return true;
        }
        return false;
    }

    /**
     * Does nothing on the landing screen. Elsewhere it notifies resetCallBack once
     * performResetAfterLogout has run; otherwise it clears all preferences and restarts through
     * the splash screen.
     */
    public void onBackPressed() {
        if (!isLandingScreen) {
            if (resetDone) {
                resetCallBack.onReset();
            } else {
                logoutAndRestart();
            }
        }
    }

    /**
     * The onboarding-pending state is set before any branch, so it is recorded even when the
     * delete fails or there is no network. With the default login type the CMS cache is cleared
     * and the database replaced from assets. Otherwise the remote delete runs only with network;
     * without it a network alert is shown and nothing else changes.
     */
    public void performReset() {
        onBoardingStatusUtils.setOnboardPending(OnBoardedFrom.NewUserOrReset);
        if (CommonUtilsKt.isDefaultLoginType()) {
            if (deleteDatabaseFile()) {
                this.cachedContentWrapper.clearCachedCMSContentsAndHashes();
                trackResetEvent();
                DataBaseAppUtils.INSTANCE.copyDatabaseFromAssets(
                        activity, dataManager, userProfileRepository, user, isLandingScreen);

                // Both its OK button and back key lead to applyResetState.
                alertDialog =
                        AlertDialogFragment.newDialog(
                                activity,
                                activity.getResources().getString(R.string.successOnly),
                                activity.getResources().getString(R.string.resetSuccess),
                                activity.getResources().getString(R.string.dismiss),
                                this::onDbResetOk, // positive button
                                null,
                                null,
                                this::onDbResetOkKey // key listener
                                );
                alertDialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());

            } else {
                showAlertDialog(
                        activity.getResources().getString(R.string.alertDialogTitle),
                        activity.getResources().getString(R.string.errorDeletingDB),
                        activity.getResources().getString(R.string.ok_button));
            }
        } else {
            if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                deleteUserData();
            } else {
                FragmentActivity currentActivity = activity;
                DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(
                        currentActivity, currentActivity.getSupportFragmentManager());
            }
        }
    }

    /**
     * Takes the same branches as performReset, but leaves the onboarding state and CMS cache
     * alone, and its success dialog ends in completeReset. resetDone is set before any branch, so
     * even after a failed delete onBackPressed calls resetCallBack.
     */
    public void performResetAfterLogout() {
        resetDone = true;
        if (CommonUtilsKt.isDefaultLoginType()) {
            if (deleteDatabaseFile()) {
                trackResetEvent();
                DataBaseAppUtils.INSTANCE.copyDatabaseFromAssets(
                        activity, dataManager, userProfileRepository, user, isLandingScreen);

                alertDialog =
                        AlertDialogFragment.newDialog(
                                activity,
                                activity.getResources().getString(R.string.successOnly),
                                activity.getResources().getString(R.string.resetSuccess),
                                activity.getResources().getString(R.string.dismiss),
                                this::onDbResetDone, // positive button
                                null,
                                null,
                                this::onResetCancelKeyDone // key listener
                                );
                alertDialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
            } else {
                showAlertDialog(
                        activity.getResources().getString(R.string.alertDialogTitle),
                        activity.getResources().getString(R.string.errorDeletingDB),
                        activity.getResources().getString(R.string.ok_button));
            }
        } else {
            if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                deleteUserData();
            } else {
                FragmentActivity currentActivity = activity;
                DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(
                        currentActivity, currentActivity.getSupportFragmentManager());
            }
        }
    }

    /**
     * Ends a reset without restarting the app. It marks the due date as reset, clears the due-date
     * flag and saves the week setting, then notifies resetCallBack before deleting the messaging
     * token.
     */
    public void completeReset() {
        preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, "Reset");
        dueDateDataSource.clearDueDateFlag();
        weekSettingsHandler.saveShowWeek();
        resetCallBack.onReset();
        firebaseTokenHandler.deleteToken();
    }

    /**
     * Entry point for a user-initiated reset. With the default login type the stored user image is
     * deleted right away, independent of the answer; other login types see the confirmation only
     * when the network is available.
     */
    public void confirmCommunityReset(CommunityLogoutHelper logoutHelper) {
        if (CommonUtilsKt.isDefaultLoginType()) {
            showResetConfirmation(logoutHelper);
            UserImageHelper.deleteUserImageFile();
        } else {
            if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                showResetConfirmation(logoutHelper);
            } else {
                DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(activity);
            }
        }
    }

    /**
     * Rewrites preferences for a signed-out state while keeping some profile values. LOGIN_TYPE is
     * set first, so the later isDefaultLoginType check runs after it. The install date is
     * rewritten as today in "dd MMM yy" form only when that check is true.
     */
    public void clearUserPreferences() {
        preferencesManager.putInt(
                IntPreferencesKey.LOGIN_TYPE, 4);

        if (preferencesManager.containsKey(StringPreferencesKey.USER_DATE_OF_INSTALL)) {
            preferencesManager.removeKeys(StringPreferencesKey.USER_DATE_OF_INSTALL);
        }
        if (CommonUtilsKt.isDefaultLoginType()) {
            Calendar cal = Calendar.getInstance();
            Date currentDate = cal.getTime();
            DateFormat installDateFormat = DateTimeExtensionsKt.createDateFormat("dd MMM yy");
            String installDate = installDateFormat.format(currentDate);
            preferencesManager.putString(StringPreferencesKey.USER_DATE_OF_INSTALL, installDate);
        }
        if (preferencesManager.containsKey(IntPreferencesKey.CRM_CURRENT_WEEK)) {
            preferencesManager.removeKeys(IntPreferencesKey.CRM_CURRENT_WEEK);
        }
        // Clear the consent info
        if (preferencesManager.containsKey(BooleanPreferencesKey.CONST_IS_AGREED_DB)) {
            // The presence of CONST_IS_AGREED_DB alone decides whether all four consent keys are
            // removed.
            preferencesManager.removeKeys(BooleanPreferencesKey.CONST_IS_AGREED_DB);
            preferencesManager.removeKeys(LongPreferencesKey.CONST_AGREED_DATE_DB);
            preferencesManager.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT_DB);
            preferencesManager.removeKeys(BooleanPreferencesKey.IS_MANDATORY_CONSENT_ACCEPTED);
        }
        preferencesManager.putBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, false);
        User user;
        // Stores the Parse profile picture locally as "profile". loadImageSync blocks the calling
        // thread until the image at pictureURL loads.
        if (ParseUser.getCurrentUser() != null) {
            UserImageHelper.saveUserImage(
                    ImageLoader.getInstance().loadImageSync(ParseUser.getCurrentUser().getString("pictureURL")),
                    "profile");
        }
        // Copies profile values from the local repository into preferences, so getCurrentUser must
        // return a user here. Both gender keys receive the same mapped baby-gender value.
        user = userProfileRepository.getCurrentUser();
        preferencesManager.putString(
                StringPreferencesKey.RELATION_WITH_BABY,
                UserUtils.INSTANCE.getRelationKey(activity, user.getRelationWithBaby()));
        preferencesManager.putString(
                StringPreferencesKey.GENDER_BABY, pregnancyAppUtils.mapBabyGender(activity, user.getBabyGender()));
        preferencesManager.putString(
                StringPreferencesKey.GENDER, pregnancyAppUtils.mapBabyGender(activity, user.getBabyGender()));
        preferencesManager.putString(
                StringPreferencesKey.FIRST_NAME, user.getFirstName());
        preferencesManager.putString(
                StringPreferencesKey.LAST_NAME, user.getLastName());

        // Update the prefs
        PreferencesManager.INSTANCE
                .putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, false);
        PreferencesManager.INSTANCE
                .putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, false);
    }

    /**
     * Sends the profile reset analytics event; the returned event id is not used.
     */
    public final void trackResetEvent() {
        (new PPAnalyticsEventKmm("18")).setCategory(AnalyticsCategory.PROFILE)
                .setAction(AnalyticsAction.RESET)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.APP, -1)
                .getEventId();
    }

    /**
     * Remote half of the reset for remote logins. It strips the due-date and gender fields from
     * the Parse user and saves without waiting, then queries that user's UserDB rows. The result
     * continues in onUserDbQueried.
     */
    public final void deleteUserData() {
        showProgressDialog();
        ParseUser currentUser = ParseUser.getCurrentUser();
        if (currentUser != null) {
            currentUser.remove("duedate");
            currentUser.remove(StringPreferencesKey.BABY_GENDER.getKeyName());
            currentUser.remove("android_duedate");
            currentUser.remove("previousduedate");
            currentUser.remove(StringPreferencesKey.GENDER.getKeyName());
            currentUser.saveInBackground();
            ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("UserDB");
            parseQuery.whereEqualTo("user", ParseUser.getCurrentUser());
            parseQuery.findInBackground((userDbList, parseException) -> onUserDbQueried(userDbList, parseException));
        }
    }

    /**
     * Same field removal and UserDB query as deleteUserData, but without a progress dialog; the
     * result continues in onConsentUserDbQueried with the given callback.
     */
    public final void deleteUserDataAndNotify(RevokeConsentAndDeleteDataCallBack callBack) {
        ParseUser currentUser = ParseUser.getCurrentUser();
        if (currentUser != null) {
            currentUser.remove("duedate");
            currentUser.remove(StringPreferencesKey.BABY_GENDER.getKeyName());
            currentUser.remove("android_duedate");
            currentUser.remove("previousduedate");
            currentUser.remove(StringPreferencesKey.GENDER.getKeyName());
            currentUser.saveInBackground();
            ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("UserDB");
            parseQuery.whereEqualTo("user", ParseUser.getCurrentUser());
            parseQuery.findInBackground((userDbList, parseException) -> onConsentUserDbQueried(callBack, userDbList, parseException));
        }
    }

    /**
     * Needs a signed-in Parse user, since getCurrentUser is dereferenced directly; the result goes
     * to onParseUserDeleted.
     */
    public void deleteParseUser(RevokeConsentAndDeleteDataCallBack callBack) {
        ParseUser.getCurrentUser().deleteInBackground(parseException -> onParseUserDeleted(callBack, parseException));
    }

    /**
     * Consent revocation: local preferences are rewritten first, then remote data and the account
     * are deleted asynchronously, with the result reported to the callback.
     */
    public void resetAndDeleteUser(RevokeConsentAndDeleteDataCallBack callBack) {
        clearUserPreferences();
        deleteUserDataAndNotify(callBack);
    }

    /**
     * The landing screen applies the due-date reset in place; any other screen logs out and
     * restarts.
     */
    public void applyResetState() {
        if (!isLandingScreen) {
            logoutAndRestart();
        } else {
            preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, "Reset");
            dueDateDataSource.clearDueDateFlag();
            weekSettingsHandler.saveShowWeek();
        }
    }

    /**
     * Every preference is cleared before logging out. A logout failure is only logged, so the
     * restart still happens. NEW_TASK together with CLEAR_TASK drops the existing back stack, so
     * the splash screen starts a fresh task, and finish closes the current activity.
     */
    public final void logoutAndRestart() {
        dismissProgressDialog();
        preferencesManager.clearAll();
        try {
            ParseUser.logOut();
            oneSignalLoginHelper.logout();
            firebaseTokenHandler.deleteToken();
        } catch (Exception e) {
            Logger.debug(ResetAppUtils.class.getSimpleName(), e.getMessage());
        }
        Intent intent = new Intent(activity, SplashScreenActivity.class);
        LandingScreenPhoneActivity.setPaused(false);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The Reset button passes the given logout helper to onResetAppConfirmed. Cancel and back
     * key-up only dismiss the dialog.
     */
    public final void showResetConfirmation(CommunityLogoutHelper logoutHelper) {
        alertDialog =
                AlertDialogFragment.newDialog(
                        activity,
                        activity.getResources().getString(R.string.alertDialogTitle),
                        activity.getResources().getString(R.string.resetAppConfirmation),
                        activity.getResources().getString(R.string.resetApp),
                        (dialog, which) -> onResetAppConfirmed(logoutHelper, dialog, which), // positive button
                        activity.getResources().getString(R.string.cancel),
                        this::onResetCancelled, // negative button
                        this::onResetCancelKey // key listener
                        );
        alertDialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
    }
}
