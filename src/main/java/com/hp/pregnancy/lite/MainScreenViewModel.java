/*
 * Main-screen controller, attached as a lifecycle observer to the landing activity, which it holds
 * only through a weak reference. On create it registers for geolocation and network changes,
 * migrates a legacy profile field and refreshes UDI state. On each resume it rechecks email
 * verification, registers for remote config and may fetch UDI user info. A remote config update
 * drives database sync, in which an S3 helper downloads the management database through a shared
 * coroutine wrapper, and sync responses come back to onSyncResponse. On destroy it removes the
 * observer, clears the reference and unregisters its callbacks, so that delayed tasks posted
 * earlier find no activity.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.hp.config.DPRemoteConfig;
import com.hp.config.TestConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback;
import com.hp.ipgeolocationtool.UserTimeRegionData;
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.ForceUpdateHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFlowType;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource;
import com.hp.pregnancy.lite.onboarding.udi.AppUdiConfigKt;
import com.hp.pregnancy.lite.parse.AppAuthStateStoreImpl;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.parse.ParseUtils;
import com.hp.pregnancy.lite.personalisedConsent.GAMConsentTasks;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsent;
import com.hp.pregnancy.lite.profile.ProfileDeeplinkHandler;
import com.hp.pregnancy.model.BranchIOModel;
import com.hp.pregnancy.receivers.NetworkChangeCallback;
import com.hp.pregnancy.receivers.NetworkStateChangeReceiver;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.CoroutineWrapper;
import com.hp.pregnancy.util.EmailVerificationUtilsKt;
import com.hp.pregnancy.util.MainScreenNavHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.UdiUtilsKt;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEvent;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEventType;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils;
import com.hp.pregnancy.util.notification.NotificationHandler;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.dpudicomponent.ParseUDIHelper;
import com.philips.dpudicomponent.UDIInterface;
import com.philips.dpudicomponent.UDIUserInfo;
import com.philips.synccomponent.FileConfig;
import com.philips.synccomponent.FileType;
import com.philips.synccomponent.ISyncListener;
import com.philips.synccomponent.S3SyncHelper;
import com.philips.synccomponent.SyncResponse;
import com.philips.synccomponent.SyncState;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class MainScreenViewModel implements LifecycleObserver, IGeoLocationServiceCallback, DPRemoteConfig.Callback, NetworkChangeCallback, ISyncListener {
    public final MgmtDatabaseManager mgmtDatabaseManager;
    /**
     * Raw weak reference to the landing activity, set to null in onMainScreenDestroy; almost every
     * method checks it with isReferenceAlive before casting get().
     */
    public WeakReference activityReference;
    public final MainScreenNavHelper mainScreenNavHelper;
    public final ProfileDeeplinkHandler profileDeeplinkHandler;
    public final AnalyticsUtil analyticsUtil;
    public final BottomNavigationStateChangeObservable bottomNavStateChangeObservable;
    public final EmailVerificationNavUtil emailVerificationNavUtil;
    public final CommonNavUtils commonNavUtils;
    public final WeekSettingsHandler weekSettingsHandler;
    public final ForceUpdateHelper forceUpdateHelper;
    public final GAMConsentTasks gamConsentTasks;
    /**
     * Set only by onConfigUpdated and read by syncDatabase to decide whether the force-update
     * check gates the sync.
     */
    public boolean hasRemoteConfig = false;
    /**
     * Stays null when no activity reference was passed to the constructor; backupDatabase checks
     * for that before uploading.
     */
    public S3SyncHelper s3SyncHelper;
    public final BottomNavigationViewController bottomNavigationViewController;
    public UserTimeRegionData userTimeRegionData;
    public final NotificationHandler notificationHandler;
    /**
     * One wrapper runs both the upload and the download jobs, and cancelPendingTasks cancels them
     * through it.
     */
    public final CoroutineWrapper<FileConfig> coroutineWrapper = new CoroutineWrapper<>();

    public MainScreenViewModel(@Nullable PregnancyAppDataManager pregnancyAppDataManager,
                               @Nullable ParseHelper parseHelper,
                               @Nullable WeakReference<LandingScreenPhoneActivity> activityReference,
                               @NonNull MainScreenNavHelper mainScreenNavHelper,
                               @NonNull KickRepository kickRepository,
                               @NonNull AnalyticsUtil analyticsUtil, String message,
                               ProfileDeeplinkHandler profileDeeplinkHandler,
                               @NonNull BottomNavigationStateChangeObservable bottomNavStateChangeObservable,
                               EmailVerificationNavUtil emailVerificationNavUtil,
                               S3SyncDependencyImpl s3SyncDependency,
                               WeekSettingsHandler weekSettingsHandler,
                               ForceUpdateHelper forceUpdateHelper,
                               NotificationHandler notificationHandler,
                               CommonNavUtils commonNavUtils,
                               BottomNavigationViewController bottomNavigationViewController,
                               GAMConsentTasks gamConsentTasks,
                               ParseDataSource parseDataSource) {
        this.activityReference = activityReference;
        this.mainScreenNavHelper = mainScreenNavHelper;
        this.profileDeeplinkHandler = profileDeeplinkHandler;
        mgmtDatabaseManager = MgmtDatabaseManager.Companion.getInstance();
        this.analyticsUtil = analyticsUtil;
        this.bottomNavStateChangeObservable = bottomNavStateChangeObservable;
        this.emailVerificationNavUtil = emailVerificationNavUtil;
        this.commonNavUtils = commonNavUtils;
        this.weekSettingsHandler = weekSettingsHandler;
        this.forceUpdateHelper = forceUpdateHelper;
        this.notificationHandler = notificationHandler;
        this.bottomNavigationViewController = bottomNavigationViewController;
        this.gamConsentTasks = gamConsentTasks;
        // The S3 helper needs a Context, so it is only built when an activity reference exists,
        // and it reports back to this object as its ISyncListener.
        if (this.activityReference != null) {
            this.s3SyncHelper = new S3SyncHelper(new WeakReference<Context>((Context) this.activityReference.get()), s3SyncDependency, this);
        }
        // Initialises the shared DB helper before any syncDatabase or backupDatabase call can
        // reach syncData or backupUserData.
        MainScreenDBHelper.Companion.init(pregnancyAppDataManager, parseHelper, kickRepository, analyticsUtil);
    }

    @Override
    public void onSyncResponse(SyncResponse syncResponse) {
        // Download completion reloads the management database from disk, and upload completion
        // clears the modified flag so the next backupDatabase skips the upload until something
        // changes again; any other state is passed on to handleSyncError.
        if (syncResponse.getState() == SyncState.DOWNLOAD_COMPLETED) {
            analyticsUtil.logDownloadCompleted("Download-MgmtDB");
            if (null != activityReference) {
                mgmtDatabaseManager.reloadDatabase((Context) activityReference.get());
            }
        } else if (syncResponse.getState() == SyncState.UPLOAD_COMPLETED) {
            analyticsUtil.logBackupCompleted("Backup-MgmtDB");
            mgmtDatabaseManager.setModified(false);
        } else if (syncResponse.getState() == SyncState.DOWNLOAD_STARTED) {
            analyticsUtil.logDownloadStarted("Download-MgmtDB");
        } else {
            handleSyncError(syncResponse);
        }
    }

    @Override
    public void onSyncError(Exception exception, String errorMessage) {
        CrashlyticsHelper.recordException(exception);
    }


    @Override
    public void onConfigUpdated(boolean success) {
        // Unregisters at once, so each registration made in onMainScreenResume yields at most one
        // update here.
        DPRemoteConfig.Companion.getInstance().unregisterCallback(this);
        this.hasRemoteConfig = success;
        // hasRemoteConfig must be set before syncDatabase runs, because it picks the gated or
        // ungated sync path.
        syncDatabase();

        // Re-publishes the current bottom-navigation state as CHANGED so observers refresh after
        // the new config arrives.
        BottomNavStateChangeEvent newEvent = BottomNavStateChangeEvent.Companion.create(bottomNavigationViewController.getNavigationState(), BottomNavStateChangeEventType.CHANGED);
        bottomNavStateChangeObservable.notifyChange(newEvent);
        weekSettingsHandler.updateWeekSettings();
    }

    @Override
    public void onTimeRegionError(GeoLocationServiceError error, UserTimeRegionData userTimeRegionData) {
        // The GeoLocationServiceError is serialised to JSON with Gson and sent as the error
        // reason; the fallback region data passed with the error is still stored below.
        DPAnalytics.getInstance().getEventTracker().trackEvent("Performance",
                "Requested", "Type", "Time Server", "Result",
                "Failed", "Error Reason", new Exception(new Gson().toJson(error)).getMessage());
        this.userTimeRegionData = userTimeRegionData;
    }

    @Override
    public void onTimeRegionReceived(UserTimeRegionData userTimeRegionData) {
        this.userTimeRegionData = userTimeRegionData;
    }

    /**
     * Only ERROR_DOWNLOADING, ERROR_UPLOADING and DATABASE_NOT_FOUND are logged, each with its own
     * label; any other state is ignored.
     */
    public final void handleSyncError(SyncResponse response) {
        if (response.getState() == SyncState.ERROR_DOWNLOADING) {
            analyticsUtil.logDownloadFailed(response.getError(), "Download-MgmtDB");
        } else if (response.getState() == SyncState.ERROR_UPLOADING) {
            analyticsUtil.logBackupFailed(response.getError(), "Backup-MgmtDB");
        } else if (response.getState() == SyncState.DATABASE_NOT_FOUND) {
            analyticsUtil.logDatabaseNotFound(response.getError(), "Mgmt Search");
        }
    }

    public final boolean shouldShowForceUpdate() {
        boolean hasForceUpdateShown = PreferencesManager.Companion.getBoolean(BooleanPreferencesKey.IS_UPGRADE_DIALOG_SHOWN);
        // True only when the activity is alive, forceUpdateHelper.shouldForceUpdate(33) agrees,
        // and either the upgrade dialog has not been shown yet or the force-update fragment is
        // already the current destination, so a screen that is already open keeps being reported.
        return isReferenceAlive(activityReference) && (!hasForceUpdateShown || commonNavUtils.isCurrentDestination(((Activity) activityReference.get()), R.id.forceUpdateFragment)) && forceUpdateHelper.shouldForceUpdate(33);
    }

    public final void handleBranchDeeplink(BranchIOModel intentExtrasMap, String message) {
        if (!TextUtils.isEmpty(message) && message.startsWith("action://")) {
            String deeplinkUrl = intentExtrasMap.getUrl() != null ? intentExtrasMap.getUrl() : "";
            if(isReferenceAlive(activityReference)) {
                notificationHandler.handleDeeplink(((Activity) activityReference.get()), DeeplinkSource.Branch.getSource(), deeplinkUrl);
            }
        }
    }

    public final boolean isReferenceAlive(WeakReference weakReference) {
        return weakReference != null && weakReference.get() != null;
    }

    public void cancelPendingTasks() {
        coroutineWrapper.cancel();
    }

    public Unit onUdiUserInfo(UDIUserInfo info) {
        if(info != null)
            handleUdiUser(info);
        return null;
    }

    /**
     * Called with the config built by buildFileConfig, or with the exception that building it
     * threw; only a successful build starts the S3 upload.
     */
    private Unit onUploadComplete(FileConfig config, Exception exception) {
        if(exception == null){
            s3SyncHelper.upload(config);
        }else{
            CommonUtilsKt.logException(exception);
        }
        return null;
    }

    /**
     * Same pattern as onUploadComplete, but it starts the download, whose completion then reaches
     * onSyncResponse.
     */
    private Unit onDownloadComplete(FileConfig config, Exception exception) {
        if(exception == null){
           s3SyncHelper.download(config);
        }else{
            CommonUtilsKt.logException(exception);
        }
        return null;
    }

    /**
     * Schedules the verification screen when the user is logged out or the refresh succeeded; a
     * logged-in user whose refresh failed gets nothing scheduled.
     */
    private void handleEmailVerificationResult(EmailVerificationFlowType flowType, ParseException e) {
        if(!EmailVerificationUtilsKt.isUserLoggedIn() || e == null){
            scheduleEmailVerification(flowType);
        }
    }

    public void onNewIntent(Intent intent) {
        if (isReferenceAlive(activityReference)) {
            // The Parse payload is pulled first, which also triggers Branch deeplink handling,
            // before the intent reaches the nav helper and the profile deeplink handler.
            showPushNotification(extractParseData(intent), activityReference);
            mainScreenNavHelper.handleIntent(intent);
            profileDeeplinkHandler.handleProfileDeeplink(intent, activityReference);
        }
    }

    public final String extractParseData(Intent intent) {
        String parseData = null;
        try {
            if (intent.getExtras() != null) {
                // The payload extra is removed once read, so handling the same intent again finds
                // nothing and does not show the dialog twice.
                parseData = intent.getExtras().getString("com.parse.Data");
                if (!TextUtils.isEmpty(parseData)) {
                    intent.removeExtra("com.parse.Data");
                }
                if (isReferenceAlive(activityReference)) {
                    BranchIOModel intentExtrasMap = DeeplinkUtils.Companion.getBranchModel(((Context) activityReference.get()), intent.getExtras());
                    handleBranchDeeplink(intentExtrasMap, intentExtrasMap.getDeepLink());
                }
            }
        } catch (Exception e) {
            // Any failure, Branch handling included, is logged, and whatever payload was already
            // read is still returned, possibly null.
            CommonUtilsKt.logException(e);
        }
        return parseData;
    }

    /**
     * Expects JSON with an "aps" object holding an "alert" string and a top-level "url"; a missing
     * key or a non-JSON message, including an empty string, throws JSONException, which is logged,
     * and no dialog is shown.
     */
    public final void showPushNotification(String message, WeakReference reference) {

        if (hasValue(message)) {
            try {
                JSONObject jSONObject = new JSONObject(message);
                JSONObject aps = jSONObject.getJSONObject("aps");
                String alert = aps.getString("alert");
                String url = jSONObject.getString("url");
                showMessageDialog(alert, url, reference);
            } catch (JSONException e) {
                Logger.error(LandingScreenPhoneActivity.class
                        .getSimpleName(), e.getMessage());
            }
        }
    }

    public final void showMessageDialog(String alert, String url, WeakReference reference) {
        if (isReferenceAlive(reference)) {
            DialogUtils.SINGLE_INSTANCE.showMessageFetched(alert, url, ((LandingScreenPhoneActivity) reference.get()));
        }
    }

    /**
     * Checks only for null, so an empty string passes and is then rejected by the JSON parser in
     * showPushNotification.
     */
    public final boolean hasValue(String message) {
        return message != null;
    }

    /**
     * Skips when the activity is finishing or destroyed, otherwise posts the launch to the main
     * looper 2000 ms later; launchEmailVerification checks the reference again because
     * onMainScreenDestroy may clear it in that delay.
     */
    public final void scheduleEmailVerification(EmailVerificationFlowType flowType) {
        if (!isReferenceAlive(activityReference)) return;
        LandingScreenPhoneActivity landingScreenPhoneActivity = (LandingScreenPhoneActivity) activityReference.get();
        if (landingScreenPhoneActivity.isFinishing() ||
                landingScreenPhoneActivity.isDestroyed()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> launchEmailVerification(flowType), 2000L);
    }

    // Leaves the main screen when the UDI user info or the Parse user marks the account as deleted
    public final void handleUdiUser(UDIUserInfo udiUserInfo) {
        if (!isReferenceAlive(activityReference)) return;
        // The UDI deletion date is tested first, and the Parse "isDeleteAccount" flag is read only
        // when that date is empty.
        if(!TextUtils.isEmpty(udiUserInfo.getDeletionDate()) || ParseUser.getCurrentUser().getBoolean("isDeleteAccount")){
            scheduleNavigation();
        }
    }

    private void launchEmailVerification(EmailVerificationFlowType flowType) {
        // Also skips when the email has been verified during the delay.
        if (isReferenceAlive(activityReference) && !ParseUtils.Companion.isEmailVerified()) {
            emailVerificationNavUtil.navigateToEmailVerification(((Activity) activityReference.get()), flowType);
        }
    }

    /**
     * Same guard and 2000 ms main-looper delay as scheduleEmailVerification, then leaves for
     * onboarding.
     */
    public final void scheduleNavigation() {
        if (!isReferenceAlive(activityReference)) return;
        LandingScreenPhoneActivity landingScreenPhoneActivity = (LandingScreenPhoneActivity) activityReference.get();
        if (landingScreenPhoneActivity.isFinishing() ||
                landingScreenPhoneActivity.isDestroyed()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::openCommonNavigation, 2000L);
    }

    private void openCommonNavigation() {
        if (!isReferenceAlive(activityReference)) return;
        commonNavUtils.navigateToOnboarding(((Activity) activityReference.get()), false, true, false, false, true);
    }

    public void syncDatabase() {
        // With remote config, sync runs only when no force update is due, and the
        // STOP_DATABASE_SYNC flag is cleared first; without config, sync and download run without
        // touching that flag.
        if (hasRemoteConfig) {
            if (!shouldShowForceUpdate()){
                PreferencesManager.Companion.setBoolean(BooleanPreferencesKey.STOP_DATABASE_SYNC, false);
                MainScreenDBHelper.Companion.syncData();
                downloadDatabaseIfNeeded();
            }
        } else {
            MainScreenDBHelper.Companion.syncData();
            downloadDatabaseIfNeeded();
        }
    }

    /**
     * Does nothing for logged-out users; pending user data is backed up through the DB helper, and
     * the management database is uploaded only when an S3 helper exists and the database is marked
     * modified.
     */
    public void backupDatabase() {
        if(!EmailVerificationUtilsKt.isUserLoggedIn()) return;
        if (PreferencesManager.Companion.isUserDataBackupPending()) {
            MainScreenDBHelper.Companion.backupUserData(activityReference);
        }
        if (CommonUtilsKt.isNotNull(s3SyncHelper) && mgmtDatabaseManager.isModified()) {
            analyticsUtil.logBackupStarted("Backup-MgmtDB");
            coroutineWrapper.execute(this::buildFileConfig, this::onUploadComplete);
        }
    }

    public final void checkForceEmailVerification() {
        checkEmailVerification(EmailVerificationFlowType.ForceEmailVerifyReminder);
    }

    public final void checkEmailVerification(EmailVerificationFlowType flowType) {
        // Refreshes the Parse user first, so the check in handleEmailVerificationResult sees the
        // latest state.
        ParseUtils.Companion.refreshCurrentUser((ParseException e) -> handleEmailVerificationResult(flowType, e));
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onMainScreenCreate(LifecycleOwner provider) {
        // Geolocation registration is tied to the owner's lifecycle, and onMainScreenDestroy
        // unregisters it explicitly.
        GeoLocationWrapper.Companion.register(MainScreenViewModel.this, provider.getLifecycle());
        NetworkStateChangeReceiver.Companion.addCallback(this);
        migrateGenderField();
        UdiUtilsKt.refreshUdiState();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onMainScreenDestroy(LifecycleOwner provider) {
        if (isReferenceAlive(activityReference)) {
            ((LandingScreenPhoneActivity) activityReference.get()).getLifecycle().removeObserver(MainScreenViewModel.this);
            activityReference.clear();
            activityReference = null;
        }
        GeoLocationWrapper.Companion.unregister(this);
        NetworkStateChangeReceiver.Companion.removeCallback(this);
        // Pairs with the registration made on each resume, in case no config update arrived to
        // unregister it.
        DPRemoteConfig.Companion.getInstance().unregisterCallback(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onMainScreenResume(LifecycleOwner provider) {
        // Runs on every resume, so the forced reminder is rechecked each time the screen returns.
        checkForceEmailVerification();
        DPRemoteConfig.Companion.getInstance().registerCallback(this,true);
        // UDI user info is fetched only for UDI users when UDI is enabled and the activity is
        // alive; the result goes to onUdiUserInfo, which ignores null.
        if (isReferenceAlive(activityReference) && PregnancyAppDelegate.isUdiEnabled()
                && ParseUDIHelper.Companion.isUdiUser()) {
            ParseUDIHelper.Companion.fetchUserInfo(UDIInterface.Companion.create(((Context) activityReference.get()),
                    AppUdiConfigKt.appUdiConfig, new AppAuthStateStoreImpl(), null), this::onUdiUserInfo);
        }
    }

    public boolean isPersonalisedConsentEnabled(@NonNull Context context) {
        return PersonalisedConsent.Companion.isConsentGiven(context);
    }

    public void checkOptIn() {
        ParseObject parseObject = ParseUser.getCurrentUser();
        if (parseObject != null) {
            // An opt-in dialog is shown when the "optInDB" flag on the current user is false; its
            // callback does nothing.
            boolean isOptInChoiceMade = parseObject.getBoolean("optInDB");
            if (!isOptInChoiceMade && isReferenceAlive(activityReference)) {
                (((LandingScreenPhoneActivity) activityReference.get())).showOptInDialog(() -> {
                });
            }
        }
    }

    // Moves a value stored under the old "gender" key to "usergender"
    public final void migrateGenderField() {
        ParseUser parseObject = ParseUser.getCurrentUser();

        if (parseObject != null) {
            String gender = parseObject.getString("gender");
            if (!TextUtils.isEmpty(gender)) {
                parseObject.put("usergender", gender);
                // Writing an empty string makes the isEmpty check fail on later runs, so the value
                // is moved only once.
                parseObject.put("gender", "");
                parseObject.saveInBackground();
            }
        }
    }

    /**
     * Only users who already exist on Parse, meaning not new, get a download; the config is built
     * off the caller and then passed to onDownloadComplete.
     */
    public final void downloadDatabaseIfNeeded() {
        if (ParseUser.getCurrentUser() != null && !ParseUser.getCurrentUser().isNew()) {
            coroutineWrapper.execute(this::buildFileConfig, this::onDownloadComplete);
        }
    }

    @Override
    public void onGamConsentChanged(boolean personalisedConsentEnabled) {
        // Consent given applies the GAM consent tasks; consent withdrawn shows the activity's
        // connectivity banner if the activity is alive.
        if (personalisedConsentEnabled) {
            ParseUtils.Companion.applyGamConsent(gamConsentTasks);
        } else {
            if (isReferenceAlive(activityReference)) {
                LandingScreenPhoneActivity act = (LandingScreenPhoneActivity) activityReference.get();
                act.connectivityBanner.show();
            }
        }
    }

    public void openAdDebugMenu() {
        try {
            String inspectAdAdvertisementKey = "TEST_INSPECT_AD_DELIVERY";
            // The placeholder is also the default value, so when the test key is missing the
            // equality check fails and no debug menu opens; any exception is recorded.
            String inspectAdAdvertisementUnit = TestConfig.getInstance().getString(inspectAdAdvertisementKey, "/YOUR_AD_MANAGER_NETWORK_CODE/");
            if (!TextUtils.equals("/YOUR_AD_MANAGER_NETWORK_CODE/", inspectAdAdvertisementUnit) && activityReference != null) {
                MobileAds.openDebugMenu((Context)activityReference.get(), inspectAdAdvertisementUnit);
            }
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    /**
     * For an object id "abc" and extension "db" this yields "abc.db.gz".
     */
    public final String buildRemoteFileName(String extension) {
        return ParseUser.getCurrentUser().getObjectId() + "." + extension + ".gz";
    }

    public final FileConfig buildFileConfig(){
        // The local management database file for the Pregnancy application is the file uploaded or
        // downloaded.
        File file = MgmtDatabaseManager.Companion.getDatabaseFile((Context) activityReference.get(), MgmtDatabaseManager.Application.Pregnancy);
        String awsLiveBucketNameLive = PregnancyAppDelegate.decryptConfig("awsLiveBucketNameLive");
        // The test bucket is used while the Parse server runs in test mode
        String ParseServerMode = TestConfig.getInstance().getBoolean("ParseServerMode", CommonUtilsKt.isDebugBuild()) ? PregnancyAppDelegate.decryptConfig("awsLiveBucketNameTest") : awsLiveBucketNameLive;
        String databaseExtension = MgmtDatabaseManager.Companion.getDatabaseName(MgmtDatabaseManager.Application.Pregnancy);
        return new FileConfig(buildRemoteFileName(databaseExtension), FileType.MgmtDB, ParseServerMode, file);
    }
}
