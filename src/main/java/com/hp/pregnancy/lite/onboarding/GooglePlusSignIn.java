/*
 * Runs a Google sign-in and, based on the outcome, sends a new user to onboarding, restores a
 * returning user's profile and backed-up database, or shows an error. onCreate launches the Google
 * sign-in intent with request code 22, and onActivityResult passes the result to GoogleLoginUtils.
 * The outcome arrives through onAuthResult, the GoogleAuthCallback method this activity
 * implements, and handleAuthResult picks one of three paths: re-login, new sign-up, or restore of
 * an existing Parse user. The landing-screen paths also fetch the newest "UserDB" row and download
 * its database file when the server copy is newer. The paths share the PreferencesManager
 * singleton, the static currentActivity (finished when a path ends), loaderFragment, deepLink and
 * consentAccepted.
 */
package com.hp.pregnancy.lite.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.listeners.GoogleAuthCallback;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.loader.LoaderFragment;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.model.GoogleData;
import com.hp.pregnancy.model.LoggedEventDataArgs;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.AppFileUtils;
import com.hp.pregnancy.util.DatabaseUtils;
import com.hp.pregnancy.util.DateTimeExtensionsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.GoogleLoginUtils;
import com.hp.pregnancy.util.DataBaseAppUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import com.philips.dpudicomponent.util.ParseUdiUtilsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class GooglePlusSignIn extends PregnancyActivity implements
        PregnancyAppConstants, GoogleAuthCallback {

    /**
     * Static, so it outlives any one instance of this activity. Each path that leaves this screen
     * finishes it. When it is a PregnancyActivity, the landing paths also start the database
     * restore.
     */
    public static Activity currentActivity;
    public Context context;
    /**
     * Taken from the launching intent's "deepLink" extra in onCreate and passed on unchanged in
     * the landing and onboarding intents.
     */
    public String deepLink;
    /**
     * Holds the most recent dialog from showAlertDialog; its listeners dismiss through this field,
     * so each call replaces it.
     */
    public AlertDialogFragment alertDialog = null;
    public PreferencesManager preferencesManager;
    /**
     * Gates the consent-key handling in updateConsentState, handleReLogin and
     * clearAgreedConsentDb; onCreate sets it to false.
     */
    public boolean consentAccepted = false;
    /**
     * Built in onCreate and used both to get the sign-in intent and to revoke Google access on
     * some Parse errors.
     */
    public GoogleApiClient mGoogleApiClient;
    /**
     * Null means no loader is showing; dismissLoader resets it, so showLoader builds a fresh
     * instance after a dismiss.
     */
    public LoaderFragment loaderFragment;
    @Inject public PregnancyAppUtils pregnancyAppUtils;
    @Inject public IapAndSubscriptionUtils iapAndSubscriptionUtils;
    @Inject public KickRepository kickRepository;
    @Inject
    public OnBoardingController mOnBoardingController;

    @Override
    public void injectOtherComponent(OtherActivitySubComponent otherActivitySubComponent) {
        otherActivitySubComponent.injectGooglePlusSignIn(this);
    }

    /**
     * A null error sends the result to handleAuthResult. Otherwise the error dialog or cancel is
     * handled first, and then a failed sign-in event carrying the exception message is recorded.
     */
    @Override
    public void onAuthResult(boolean success, GoogleData user, ParseException error) {
        if (error == null) {
            handleAuthResult(success, user);
        } else {
            handleParseError(error);
            trackSignInFailure(error.getMessage());
        }
    }

    /**
     * Chooses a path from success and isReLoginUSer. Success with re-login goes to handleReLogin.
     * Success alone is a new account and goes to onboarding. No success but an existing Parse
     * current user is treated as a returning sign-in that restores state and goes to landing.
     * Anything else is only logged as a failure.
     */
    public final void handleAuthResult(boolean success, GoogleData user) {

        ParseUser currentUser = ParseUser.getCurrentUser();
        // Stored before branching, so the email is kept even on the failure branch.
        preferencesManager.putString(StringPreferencesKey.USER_EMAIL, user.email);

        if (success && user.isReLoginUSer) {
            handleReLogin(user);
        } else if (success) {
            trackSignInSuccess(AnalyticsAction.REGISTER, userProfileAccountRepository, firebaseMessagingTokenHandler);
            startSignupWithGoogle(user);
            if (currentUser != null) {
                // The image download in startSignupWithGoogle is still running when this line
                // executes. The value is therefore already on the user object when
                // handleLoginIntent saves it later.
                currentUser.put("account_type", "g");
            }
        } else if (currentUser != null) {
            trackSignInSuccess(AnalyticsAction.SIGNIN, userProfileAccountRepository, firebaseMessagingTokenHandler);
            PregnancyConfiguration.setUser(currentUser);

            // Only the purchase flag, consent cleanup and due date are restored here; the
            // backed-up database is fetched later by finishToLanding.
            saveAppPurchased(currentUser);
            currentUser.put("account_type", "g");
            preferencesManager.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, true);
            preferencesManager.putInt(IntPreferencesKey.NOTIFICATION_PRESENT, 0);
            preferencesManager.putInt(IntPreferencesKey.LOGIN_TYPE, 5);
            // Clears consent keys before the due date is restored. Consent state itself is not
            // rewritten on this path.
            clearAgreedConsentDb();
            // Order matters. restoreDueDate may put the server's due date into the local store.
            // syncDueDateWithParse then finds a value, marks IS_DUE_DATE as yes and clears it. If
            // nothing was restored, it falls back to the default due date.
            restoreDueDate(currentUser);
            syncDueDateWithParse();
            preferencesManager.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
            preferencesManager.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);
            finishToLanding();
        } else {
            // The GoogleData string is added so the Crashlytics log shows which user data came
            // back without a Parse user.
            String error = "User is null" + user.toString();
            trackSignInFailure(error);
            CrashlyticsHelper.log(error);
        }
    }

    @Override
    public void showAlertDialog(String title, String message, String buttonText) {
        alertDialog = AlertDialogFragment.newDialog(this, title, message, buttonText, (dialog, which) -> {
            alertDialog.dismiss();
            cancelSignIn();
        }, null, null, (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                alertDialog.dismiss();
                cancelSignIn();
                return true;
            }
            return false;
        });
        alertDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed to startActivityForResult in onCreate; other results
        // only reach super.
        if (requestCode == 22) {
            GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            GoogleLoginUtils.handleSignInResult(signInResult);
        }
    }

    /**
     * The action is REGISTER for a new account and SIGNIN otherwise. The repositories and
     * utilities are bundled into LoggedEventDataArgs for the account event, which uses the same
     * "20" id as trackSignInFailure.
     */
    public final void trackSignInSuccess(AnalyticsAction action, UserProfileAccountRepository userProfileAccountRepository, FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
        AnalyticsHelpers.INSTANCE.trackAccountEvent(action, AnalyticsValue.SUCCEEDED, AnalyticsValue.GOOGLE,
                getApplicationContext(), new LoggedEventDataArgs(userProfileAccountRepository,
                        firebaseMessagingTokenHandler,singleConsentUtil,pregnancyAppUtils), "20");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        preferencesManager = PreferencesManager.INSTANCE;
        mGoogleApiClient = GoogleLoginUtils.buildGoogleApiClient(this, this);

        Intent intent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // The sign-in screen opens before the deep link is read or the loader is shown; its result
        // comes back to onActivityResult.
        startActivityForResult(intent, 22);

        Intent i = getIntent();
        // Both the extras bundle and the string are checked, so deepLink stays null unless the
        // extra is present.
        if (i != null && i.getExtras() != null && i.getExtras().getString("deepLink") != null) {
            this.deepLink = getIntent().getExtras().getString("deepLink");
        }

        // The loader stays up until one of the paths dismisses or hides it.
        showLoader();
        consentAccepted = false;
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the loader fragment is not left behind with this
        // activity.
        dismissLoader();
        super.onDestroy();
    }

    /**
     * Other code registers the activity to be closed when this flow ends; see finishToLanding and
     * deleteTempImageAndFinish.
     */
    public synchronized static void setCurrentActivity(Activity currentActivity) {
        GooglePlusSignIn.currentActivity = currentActivity;
    }

    /**
     * Builds the onboarding intent with the Google name and email, an empty "Pass", login type 5,
     * IS_SIGNED_UP true and the deep link. It then downloads the profile photo on a background
     * thread. The intent is final, so the background task's UI-thread callback adds the image
     * extras to the same object before passing it to handleLoginIntent.
     */
    public final void startSignupWithGoogle(final GoogleData user) {
        final Intent intent = mOnBoardingController.createIntent(this);
        intent.putExtra("First", user.firstName);
        intent.putExtra(CommonConstants.EMAIL.getCamelCase(), user.email);
        intent.putExtra("Last", user.lastName);
        intent.putExtra("Pass", "");
        intent.putExtra(IntPreferencesKey.LOGIN_TYPE.getKeyName(), 5);
        intent.putExtra(BooleanPreferencesKey.IS_SIGNED_UP.getKeyName(), true);
        intent.putExtra("deepLink", deepLink);
        resetInvalidSession();
        AsyncTask<Void, Void, Bitmap> downloadTask = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                return downloadProfileImage(user);
            }

            @Override
            public void onPostExecute(Bitmap image) {
                if (image != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The image is re-encoded as JPEG at quality 80 and sent in the intent as a
                    // byte array, with PicSend marking whether it exists.
                    image.compress(Bitmap.CompressFormat.JPEG, 80,
                            byteArrayOutputStream);
                    byte[] b = byteArrayOutputStream.toByteArray();
                    intent.putExtra("PicSend", true);
                    intent.putExtra("ImageArray", b);
                } else {
                    intent.putExtra("PicSend", false);
                }
                handleLoginIntent(intent);
            }
        };
        downloadTask.execute();
    }

    /**
     * Streams the photo at profileUrl into myImage.png in the app storage directory in 1024-byte
     * chunks, then decodes that file. RGB_565 uses 2 bytes per pixel instead of 4. Returns null on
     * any IOException or when decoding fails. deleteTempImageAndFinish removes the file later.
     */
    public final Bitmap downloadProfileImage(GoogleData user) {
        File folder = PregnancyAppDelegate.getInstance().getStorageDirectory();
        Bitmap bitmap = null;
        try (InputStream inputStream = FirebasePerfUrlConnection.openStream(new URL(user.profileUrl));
             FileOutputStream fOutputStream = new FileOutputStream(folder + "/myImage.png")) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream. A zero-length read still passes the >= 0 test and
            // writes nothing.
            while ((length = inputStream.read(buffer, 0, buffer.length)) >= 0) {
                fOutputStream.write(buffer, 0, length);
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeFile(PregnancyAppDelegate.getInstance().getStorageDirectory() + "/myImage.png", options);
        } catch (IOException e) {
            Logger.debug(GooglePlusSignIn.class.getSimpleName(), e.getMessage());
        }
        return bitmap;
    }

    /**
     * When online, first saves the current due date together with its source. If a Parse user
     * exists, it shows the loader, sets the intent's email on the user, saves the user and
     * continues in completeLogin. Offline, or with no Parse user, it calls loginWithIntent at once
     * and skips the server save.
     */
    public final void handleLoginIntent(final Intent inIntent) {
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            dueDateDataSource.saveDueDateWithSource(String.valueOf(dueDateDataSource.getDueDateCalendar().getTimeInMillis()), dueDateDataSource.getDueDateSource());
            ParseUser currentUser = ParseUser.getCurrentUser();
            if (currentUser != null) {
                showLoader();
                currentUser.setEmail(inIntent.getStringExtra(CommonConstants.EMAIL.getCamelCase()));
                // Users with no "dob" get the local due date copied to "duedate" at noon, and the
                // local value is cleared. completeLogin later reads it back from the refreshed
                // user.
                if (currentUser.getDate("dob") == null) {
                    currentUser.put(
                            "duedate",
                            DateTimeExtensionsKt.getNoonDate(dueDateDataSource.getDueDateCalendar().getTimeInMillis()));
                    dueDateDataSource.clearDueDate();
                }
                currentUser.saveInBackground(e -> onEmailSaveResult(inIntent, e));
            } else {
                loginWithIntent(inIntent);
            }
        } else {
            loginWithIntent(inIntent);
        }
    }

    /**
     * Continues to completeLogin whether or not the save failed.
     */
    public final void onEmailSaveResult(Intent intent, ParseException e) {
        completeLogin(intent);
    }

    /**
     * Asks for the single newest "UserDB" row (createdAt descending, limit 1) for the given user,
     * or for the current Parse user when null. The result goes to onUserDbQueried.
     */
    public void queryUserDatabase(ParseUser googleUser) {

        analyticsUtil.trackDbOperationStarted(AnalyticsValue.DOWNLOAD_USER_DB.getRawValue());
        preferencesManager = PreferencesManager.INSTANCE;
        ParseQuery<ParseObject> query = new ParseQuery<>("UserDB");
        query.orderByDescending("createdAt");
        if (googleUser != null) {
            query.whereEqualTo("user", googleUser);
        } else {
            query.whereEqualTo("user", ParseUser.getCurrentUser());
        }
        query.setLimit(1);

        query.findInBackground((result, e) -> onUserDbQueried(result, e));
    }

    /**
     * Resetting the field makes repeated calls do nothing and lets showLoader create a new
     * fragment next time.
     */
    public final void dismissLoader() {
        if (loaderFragment != null) {
            loaderFragment.dismiss();
            loaderFragment = null;
        }
    }
    private void showLoader() {
        if (loaderFragment == null) {
            loaderFragment = new LoaderFragment(false,false,getString(R.string.pleaseWait));
        }
        // The fragment is shown under an empty tag.
        loaderFragment.show(getSupportFragmentManager(),"");
    }

    public final void hideLoader() {
        dismissLoader();
    }

    private String getAnalyticsScreenName() {
        return AnalyticsScreen.SIGNIN.getRawValue();
    }

    /**
     * Writes "true" only when the Parse flag is set; a false flag leaves any stored value as it
     * is.
     */
    public final void saveAppPurchased(ParseUser currentUser) {
        if (currentUser.getBoolean(StringPreferencesKey.IS_APP_PURCHASED.getKeyName())) {
            preferencesManager.putString(StringPreferencesKey.IS_APP_PURCHASED, "true");
        }
    }

    public final void resetInvalidSession() {
        preferencesManager.putBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, false);
    }

    /**
     * Opens the landing screen with CLEAR_TOP, IS_FIRST_TIME "0" and the deep link. It then closes
     * currentActivity and this activity.
     */
    private void finishToLanding() {
        resetInvalidSession();
        Intent landingIntent = new Intent();
        landingIntent.putExtra("deepLink", deepLink);
        landingIntent.putExtra(StringPreferencesKey.IS_FIRST_TIME.getKeyName(), "0");
        landingIntent.setClassName(this, LandingScreenPhoneActivity.class.getName());
        landingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(landingIntent);
        dismissLoader();
        // The database restore is started only when the registered activity is a
        // PregnancyActivity; otherwise landing opens without it.
        if (currentActivity instanceof PregnancyActivity) {
            queryUserDatabase(null);
            // popBackStack is asynchronous, so the entry count does not drop during the loop and
            // one pop is queued per entry.
            for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                getSupportFragmentManager().popBackStack();
            }
            preferencesManager.putString(StringPreferencesKey.IS_FIRST_TIME, "0");
            LandingScreenPhoneActivity.setPendingRestore(true);
        }
        if (currentActivity != null) {
            currentActivity.finish();
        }
        finish();
    }

    /**
     * An error or an empty result only hides the loader; a non-empty list continues to the
     * timestamp check.
     */
    public final void onUserDbQueried(List<ParseObject> userDb, ParseException e) {
        if (e == null) {
            if (userDb != null && !userDb.isEmpty()) {
                handleUserDbResult(userDb);
            } else {
                hideLoader();
            }
        } else {
            hideLoader();
        }
    }

    public final void handleUserDbResult(List<ParseObject> results) {
        ParseObject userDb = results.get(0);
        long finalTimeStamp = userDb.getUpdatedAt().getTime();
        String previousTimeStamp = preferencesManager.getStringWithDefault(StringPreferencesKey.DB_LAST_UPDATED, "0");
        // DB_LAST_UPDATED is a string of epoch milliseconds, and an empty value counts as "0". For
        // example, a server updatedAt of 1700000500000 against a stored "1700000000000" gives diff
        // 500 and starts the download. A stored value equal to the server's gives 0 and only hides
        // the loader.
        long diff = finalTimeStamp - Long.parseLong(previousTimeStamp.length() != 0 ? previousTimeStamp : "0");
        // Download only when the server copy is newer than the last restored one
        if (diff > 0) {
            ParseFile file = userDb.getParseFile("database");
            // finalTimeStamp is captured so the download callback can record which server version
            // it restored.
            file.getDataInBackground((data, e) -> onDatabaseDownloaded(finalTimeStamp, data, e));
        } else {
            hideLoader();
        }
    }

    /**
     * On a download error the failure is tracked and the loader hidden; the stored timestamp is
     * left as it was.
     */
    public final void onDatabaseDownloaded(long finalTimeStamp, byte[] data, ParseException e) {
        if (e == null) {
            handleDownloadedDatabase(finalTimeStamp, data);
        } else {
            analyticsUtil.trackDbOperationFailed(e.getLocalizedMessage(), AnalyticsValue.DOWNLOAD_USER_DB);
            hideLoader();
        }
    }

    /**
     * Writes the downloaded gzip bytes to the note folder. getDatabaseState then verifies and
     * extracts them, and the resulting state decides the next step. Any exception is logged,
     * tracked as a failed download and ends with the loader hidden.
     */
    public final void handleDownloadedDatabase(long finalTimeStamp, byte[] data) {
        try {
            hideLoader();
            // The timestamp is saved before the write; a failure later in this method does not
            // roll it back.
            preferencesManager.putString(StringPreferencesKey.DB_LAST_UPDATED, finalTimeStamp + "");
            String filePath = PregnancyAppDelegate.getInstance().getStorageDirectory()
                    + "//note/hppregnancy_v3.0.db.gz";
            try (FileOutputStream dbFile = new FileOutputStream(filePath)) {
                dbFile.write(data);

                AppFileUtils.DatabaseState state = getDatabaseState();
                switch (state) {
                    case Healthy:
                        analyticsUtil.trackDbOperationSucceeded(AnalyticsValue.DOWNLOAD_USER_DB);
                        // Reopen the extracted database and load the profile into preferences.
                        pregnancyAppDataManager.resetDatabase();
                        pregnancyAppDataManager.syncUserProfile();
                        setupAnalytics(iapAndSubscriptionUtils,userProfileAccountRepository,firebaseMessagingTokenHandler,pregnancyAppUtils);
                        break;
                    case ParseIdMismatch:
                        // The downloaded database belongs to another Parse account; the dialog is
                        // given logoutUtils to act on it.
                        DialogUtils.SINGLE_INSTANCE.displayParseIDMisMatchDialog(this,logoutUtils);
                        break;
                    case Undefined:
                        // Start over from the bundled default database (reopened and synced by
                        // the copy); no kick session survives it.
                        DataBaseAppUtils.INSTANCE.copyDatabaseFromAssets(this, pregnancyAppDataManager,
                                userProfileAccountRepository, null, false);
                        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);
                        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.KICK_COUNTER, 0);
                        PreferencesManager.INSTANCE.putLong(LongPreferencesKey.SESSION_START_TIME, 0L);
                        break;
                    // Any other state leaves the written file and the current database as they
                    // are.
                    default:
                        break;
                }
            }
        } catch (Exception s) {
            Logger.debug(GooglePlusSignIn.class.getSimpleName(), s.getMessage());
            analyticsUtil.trackDbOperationFailed(s.getLocalizedMessage(), AnalyticsValue.DOWNLOAD_USER_DB);
            hideLoader();
        }
    }

    /**
     * Both paths are built from the same storage directory. The gzip in "note" is the input and
     * "db" holds the extracted file that verifyAndLoadDatabase checks.
     */
    private AppFileUtils.DatabaseState getDatabaseState() {
        String dbFolderPath = PregnancyAppDelegate.getInstance().getStorageDirectory()
                + "//note/hppregnancy_v3.0.db.gz";
        String extractLocation = PregnancyAppDelegate.getInstance().getStorageDirectory()
                + "//db/hppregnancy_v3.0.db";
        return DatabaseUtils.verifyAndLoadDatabase(dbFolderPath, extractLocation);
    }

    /**
     * Refreshes the current Parse user on a background thread. Back on the UI thread it hides the
     * loader, copies the server "duedate" into the local store, updates the local profile and
     * calls loginWithIntent. If the refreshed user is null, only the loader is hidden and the
     * activity stays open.
     */
    public final void completeLogin(final Intent inIntent) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... args) {
                ParseUdiUtilsKt.refreshCurrentUser();
                return null;
            }

            @Override
            public void onPostExecute(Void items) {
                hideLoader();
                ParseUser saveUser = ParseUser.getCurrentUser();
                if (saveUser != null) {
                    Date dueDate = saveUser.getDate("duedate");
                    if (dueDate != null) {
                        // Restores the due date that handleLoginIntent moved to the server and
                        // cleared locally.
                        dueDateDataSource.saveDueDateSimple(String.valueOf(dueDate.getTime()));
                    }
                    userProfileAccountRepository.updateUser(saveUser);
                    loginWithIntent(inIntent);
                }
            }
        }.execute();
    }

    /**
     * Copies login type (-1 if missing) and IS_SIGNED_UP (false if missing) from the intent into
     * preferences. For intents from startSignupWithGoogle these are 5 and true.
     */
    public final void loginWithIntent(final Intent inIntent) {
        preferencesManager.putInt(IntPreferencesKey.LOGIN_TYPE, inIntent.getIntExtra(IntPreferencesKey.LOGIN_TYPE.getKeyName(), -1));
        preferencesManager.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, inIntent.getBooleanExtra(BooleanPreferencesKey.IS_SIGNED_UP.getKeyName(), false));
        // Runs before the next activity starts, so consent values are stored and sent to the user
        // record first.
        updateConsentState();
        // Start next activity
        startActivity(inIntent);
        deleteTempImageAndFinish();
    }

    /**
     * Removes the downloaded photo; a failed delete is only logged. It then finishes the landing
     * screen instance, the registered currentActivity and this activity.
     */
    public final void deleteTempImageAndFinish () {
        File extFile = new File(PregnancyAppDelegate.getInstance().getStorageDirectory() + "/myImage.png");
        if (extFile.exists()) {
            if (!extFile.delete()) {
                Logger.debug(GooglePlusSignIn.class.getSimpleName(), "Unable to delete file " + extFile.getName());
            }
        }
        if( LandingScreenPhoneActivity.currentInstance != null ) {
            LandingScreenPhoneActivity.currentInstance.finish();
        }
        if (currentActivity != null) {
            currentActivity.finish();
        }
        finish();
    }

    /**
     * Runs only when consentAccepted. If the old CONST_IS_AGREED key exists, it removes the plain
     * and _DB consent keys. It then writes fresh _DB values: true, the current time, and a heading
     * chosen by IS_JP_IAP_FREE. The same values are copied to the Parse user under the same key
     * names, with the date set to noon, and saved in the background.
     */
    private void updateConsentState() {
        if (consentAccepted) {
            if (preferencesManager.containsKey(BooleanPreferencesKey.CONST_IS_AGREED)) {
                preferencesManager.removeKeys(BooleanPreferencesKey.CONST_IS_AGREED);
                preferencesManager.removeKeys(LongPreferencesKey.CONST_AGREED_DATE);
                preferencesManager.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT);

                preferencesManager.removeKeys(BooleanPreferencesKey.CONST_IS_AGREED_DB);
                preferencesManager.removeKeys(LongPreferencesKey.CONST_AGREED_DATE_DB);
                preferencesManager.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT_DB);
            }
            preferencesManager.putBoolean(BooleanPreferencesKey.CONST_IS_AGREED_DB, true);
            preferencesManager.putLong(LongPreferencesKey.CONST_AGREED_DATE_DB, DateTimeUtils.currentMillis());
            if (preferencesManager.getBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE)) {
                preferencesManager.putString(StringPreferencesKey.CONST_AGREED_TEXT_DB, getString(R.string.japanse_consent2_heading));
            } else {
                preferencesManager.putString(StringPreferencesKey.CONST_AGREED_TEXT_DB, getString(R.string.consent2_heading));
            }

            ParseUser currentUser = ParseUser.getCurrentUser();
            // The defaults match the values just written, so they only take effect if the writes
            // above did not persist.
            currentUser.put(BooleanPreferencesKey.CONST_IS_AGREED_DB.getKeyName(), preferencesManager.getBooleanWithDefault(BooleanPreferencesKey.CONST_IS_AGREED_DB, true));
            currentUser.put(LongPreferencesKey.CONST_AGREED_DATE_DB.getKeyName(), DateTimeExtensionsKt.getNoonDate(preferencesManager.getLongWithDefault(LongPreferencesKey.CONST_AGREED_DATE_DB, DateTimeUtils.currentMillis())));
            if (preferencesManager.getBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE)) {
                currentUser.put(StringPreferencesKey.CONST_AGREED_TEXT_DB.getKeyName(), preferencesManager.getStringWithDefault(StringPreferencesKey.CONST_AGREED_TEXT_DB, getString(R.string.japanse_consent2_heading)));
            } else {
                currentUser.put(StringPreferencesKey.CONST_AGREED_TEXT_DB.getKeyName(), preferencesManager.getStringWithDefault(StringPreferencesKey.CONST_AGREED_TEXT_DB, getString(R.string.consent2_heading)));
            }
            currentUser.saveInBackground();
        }
    }

    /**
     * The result code is RESULT_OK even on cancel, so callers must read the is_success extra to
     * see the outcome.
     */
    public void cancelSignIn() {
        Intent intent = new Intent();
        intent.putExtra("is_success", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Like each put helper below, it copies one field only when it is non-null, so a missing
     * Google value never overwrites the server field with null.
     */
    public final void putFirstName(GoogleData user, ParseUser currentUser) {
        if (user.firstName != null) {
            currentUser.put("firstName", user.firstName);
        }
    }

    public final void putLastName(GoogleData user, ParseUser currentUser) {
        if (user.lastName != null) {
            currentUser.put("lastName", user.lastName);
        }
    }

    public final void putEmail(GoogleData user, ParseUser currentUser) {
        if (user.email != null) {
            // The email is stored under "accountEmail", separate from the Parse user email set in
            // handleLoginIntent.
            currentUser.put("accountEmail", user.email);
        }
    }

    public final void putGender(GoogleData user, ParseUser currentUser) {
        if (user.gender != null) {
            currentUser.put("gender", user.gender);
        }
    }

    public final void putBabyGender(GoogleData user, ParseUser currentUser) {
        if (user.babyGender != null) {
            currentUser.put("babygender", user.babyGender);
        }
    }

    public final void putDueDate(GoogleData user, ParseUser currentUser) {
        if (user.dueDate != null) {
            currentUser.put("duedate", user.dueDate);
        }
    }

    public final void putLocation(GoogleData user, ParseUser currentUser) {
        if (user.location != null) {
            currentUser.put("location", user.location);
        }
    }

    public final void putShowWeek(GoogleData user, ParseUser currentUser) {
        if (user.showWeek != null) {
            currentUser.put("showweek", user.showWeek);
        }
    }

    public final void putRelationship(GoogleData user, ParseUser currentUser) {
        if (user.relationship != null) {
            currentUser.put("relationship", user.relationship);
        }
    }

    /**
     * Writes a preference rather than a Parse field: the "picture" marker is stored whenever a
     * profile URL exists.
     */
    public final void putProfileImage(GoogleData user) {
        if (user.profileUrl != null) {
            preferencesManager.putString(StringPreferencesKey.USER_PROFILE_IMAGE, "picture");
        }
    }

    /**
     * 141, USERNAME_TAKEN and EMAIL_TAKEN open the signup-failed dialog and revoke Google access.
     * 125 shows its own message and also revokes. 1000 and any unlisted code show the generic
     * message without revoking. 12501 cancels silently.
     */
    public final void handleParseError(ParseException error) {
        if (error.getCode() == 141 || error.getCode() == ParseException.USERNAME_TAKEN
                || error.getCode() == ParseException.EMAIL_TAKEN) {
            showSignupFailedDialog();
            Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient);
        } else if (error.getCode() == 125) {
            showAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.signuperrormsg125), getResources().getString(R.string.ok_button));
            Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient);
        } else if (error.getCode() == 1000) {
            showAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.signuperrormsg), getResources().getString(R.string.ok_button));
        } else if (error.getCode() == 12501) {
            cancelSignIn();
        } else {
            showAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.signuperrormsg), getResources().getString(R.string.ok_button));
        }
    }

    /**
     * The login button opens LoginActivity and the OK button only dismisses the loader; neither
     * finishes this activity.
     */
    public final void showSignupFailedDialog() {
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(this, getString(R.string.signup_failed), getString(R.string.signup_failed_error_message), getString(R.string.login_text), (dialog, which) -> onReLoginDialogOk(dialog, which), getString(R.string.ok_button), (dialog, which) -> onSignupErrorDismiss(dialog, which));
    }

    public final void onReLoginDialogOk(DialogInterface dialog, int which) {
        // Guards against starting an activity or touching fragments after this activity is
        // finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            Intent landingIntent = new Intent(this, LoginActivity.class);
            landingIntent.putExtra("is_from_error_message", true);
            startActivity(landingIntent);
            dismissLoader();
        }
    }

    public final void onSignupErrorDismiss(DialogInterface dialog, int which) {
        if (!isFinishing() && !isDestroyed()) {
            dismissLoader();
        }
    }

    /**
     * Marks the user as logged in with login type 5, clears the invalid-session flag and old
     * consent keys, and sets the due date. It then resets the contraction and kick flags and
     * pushes the Google data to the Parse user via saveGoogleUser.
     */
    public final void handleReLogin(GoogleData user) {
        trackSignInSuccess(AnalyticsAction.SIGNIN, userProfileAccountRepository, firebaseMessagingTokenHandler);
        preferencesManager.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, true);
        preferencesManager.putInt(IntPreferencesKey.NOTIFICATION_PRESENT, 0);
        preferencesManager.putInt(IntPreferencesKey.LOGIN_TYPE, 5);
        resetInvalidSession();
        if (consentAccepted) {
            if (preferencesManager.containsKey(BooleanPreferencesKey.CONST_IS_AGREED)) {
                preferencesManager.removeKeys(BooleanPreferencesKey.CONST_IS_AGREED);
                preferencesManager.removeKeys(LongPreferencesKey.CONST_AGREED_DATE);
                preferencesManager.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT);
                preferencesManager.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT_DB);
            }
        }

        // Uses the Google due date only when it is after the epoch; zero or negative times fall
        // back to the default due date at noon.
        if (user.dueDate != null && user.dueDate.getTime() > 0) {
            dueDateDataSource.saveDueDateSimple(user.dueDate.getTime() + "");
        } else {
            dueDateDataSource.saveDueDateSimple(PregnancyAppUtilsDeprecating.withTimeAtNoon(dueDateDataSource.getDefaultDueDateCalendar().getTimeInMillis()) + "");
        }

        // IS_DUE_DATE becomes yes and the local value is cleared when the store reports a value,
        // or "Reset" when it is empty.
        if (!dueDateDataSource.getDueDateMillis().isEmpty()) {
            preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, CommonConstants.YES.getCamelCase());
            dueDateDataSource.clearDueDate();
        } else {
            preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, "Reset");
        }
        preferencesManager.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
        preferencesManager.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);

        saveGoogleUser(user);
    }

    /**
     * Copies each non-null Google field onto the current Parse user, always sets isAppPurchased
     * and account_type, and saves in the background. With no current user it hides the loader and
     * shows an error dialog whose button cancels sign-in.
     */
    public final void saveGoogleUser(final GoogleData user) {
        ParseUser currentUser = ParseUser.getCurrentUser();
        if (currentUser != null) {
            putDueDate(user, currentUser);
            putBabyGender(user, currentUser);
            putFirstName(user, currentUser);
            putLastName(user, currentUser);
            putGender(user, currentUser);
            putShowWeek(user, currentUser);
            putEmail(user, currentUser);
            putRelationship(user, currentUser);
            putLocation(user, currentUser);
            putProfileImage(user);
            currentUser.put("isAppPurchased", user.isAppPurchased);
            currentUser.put("account_type", "g");
            currentUser.saveInBackground(e -> onGoogleUserSaved(user, e));
        } else {
            hideLoader();
            showAlertDialog(getResources().getString(R.string.alertDialogTitle),
                    getResources().getString(R.string.facebookUpdateError),
                    getResources().getString(R.string.ok_button));
        }
    }

    /**
     * When the save fails, only the loader is hidden and the activity stays open.
     */
    public final void onGoogleUserSaved(GoogleData user, ParseException e) {
        hideLoader();
        if (e == null) {
            navigateAfterGoogleLogin(user);
        }
    }

    /**
     * Works like finishToLanding, but restores the database of user.oldUser, or of the current
     * user when that is null. It does not reset the invalid-session flag, because handleReLogin
     * has already done so.
     */
    public final void navigateAfterGoogleLogin(GoogleData user) {
        Intent landingIntent = new Intent();
        landingIntent.putExtra(StringPreferencesKey.IS_FIRST_TIME.getKeyName(), "0");
        landingIntent.putExtra("deepLink", deepLink);
        landingIntent.setClassName(this, LandingScreenPhoneActivity.class.getName());
        landingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(landingIntent);
        dismissLoader();
        if (currentActivity instanceof PregnancyActivity) {
            queryUserDatabase(user.oldUser);
            for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                getSupportFragmentManager().popBackStack();
            }
            preferencesManager.putString(StringPreferencesKey.IS_FIRST_TIME, "0");
            LandingScreenPhoneActivity.setPendingRestore(true);
        }
        if (currentActivity != null) {
            currentActivity.finish();
        }
        finish();
    }

    /**
     * Removes six consent keys, but only when consentAccepted is true and the old CONST_IS_AGREED
     * key is present.
     */
    public final void clearAgreedConsentDb() {
        if (consentAccepted) {
            if (preferencesManager.containsKey(BooleanPreferencesKey.CONST_IS_AGREED)) {
                preferencesManager.removeKeys(BooleanPreferencesKey.CONST_IS_AGREED);
                preferencesManager.removeKeys(LongPreferencesKey.CONST_AGREED_DATE);
                preferencesManager.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT);
                preferencesManager.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT_DB);
                preferencesManager.removeKeys(BooleanPreferencesKey.CONST_IS_AGREED_DB);
                preferencesManager.removeKeys(LongPreferencesKey.CONST_AGREED_DATE_DB);
            }
        }
    }

    /**
     * Prefers the "duedate" Date, set to noon and saved with an empty source. Otherwise it falls
     * back to the "android_duedate" string, stored as-is. With neither, nothing is written, and
     * syncDueDateWithParse supplies the default.
     */
    public final void restoreDueDate(ParseUser currentUser) {
        if (currentUser.has("duedate") && currentUser.getDate("duedate") != null) {
            dueDateDataSource.saveDueDateWithSource(PregnancyAppUtilsDeprecating.withTimeAtNoon(currentUser.getDate("duedate").getTime()) + "", "");
        } else if (currentUser.has("android_duedate") && !TextUtils.isEmpty(currentUser.getString("android_duedate"))) {
            dueDateDataSource.saveDueDateSimple(currentUser.getString("android_duedate"));
        }
    }

    /**
     * With a local due date present, it marks IS_DUE_DATE yes and clears the local value.
     * Otherwise, when online, it stores the default due date. For users without "dob" it also
     * sends that date at noon as "duedate" and rewrites the local value once the save completes.
     * Offline with no local value, nothing changes.
     */
    public final void syncDueDateWithParse() {

        if (!dueDateDataSource.getDueDateMillis().isEmpty()) {
            preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, CommonConstants.YES.getCamelCase());
            dueDateDataSource.clearDueDate();
        } else if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            dueDateDataSource.saveDueDateSimple(dueDateDataSource.getDefaultDueDateCalendar().getTimeInMillis() + "");
            preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, "Yes");
            ParseUser saveUser = ParseUser.getCurrentUser();
            if (saveUser != null && saveUser.getDate("dob") == null) {
                saveUser.put("duedate", DateTimeExtensionsKt.getNoonDate(dueDateDataSource.getDefaultDueDateCalendar().getTimeInMillis()));
                // Read back from the user so the callback stores exactly the noon Date that was
                // saved.
                Date userDueDate = saveUser.getDate("duedate");
                saveUser.saveInBackground(e -> onDueDateSaveResult(userDueDate, e));
            }
        }
    }

    public final void onDueDateSaveResult(Date userDueDate, ParseException e) {
        // Writes the local value whether or not the save succeeded.
        dueDateDataSource.saveDueDateSimple(userDueDate.getTime() + "");
    }

    /**
     * Sends an event only when the SIGNIN screen name passes containsIgnoreCase. The event uses
     * the onboarding category, a SIGNIN action and account/failed/Google parameters plus the error
     * text. It is then flushed. Any exception from building or flushing goes to Crashlytics and
     * does not reach the sign-in flow.
     */
    public final void trackSignInFailure(String errorMessage) {
        if (AnalyticsHelpers.INSTANCE.containsIgnoreCase(getAnalyticsScreenName())) {
            try {
                new PPAnalyticsEventKmm("20")
                        .setCategory(new OnBoardingAnalyticsCategoryProvider(PreferencesManager.INSTANCE).resolveAnalyticsCategory())
                        .setAction(AnalyticsAction.SIGNIN)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT, -1)
                        .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED, -1)
                        .setParameter(AnalyticsParam.METHOD, AnalyticsValue.GOOGLE, -1)
                        .setParameter(AnalyticsParam.ERROR_REASON, errorMessage, -1)
                        .getEventId();
                DPAnalytics.getInstance().flush();
            } catch (Exception ex) {
                CrashlyticsHelper.recordException(ex);
            }
        }
    }

}
