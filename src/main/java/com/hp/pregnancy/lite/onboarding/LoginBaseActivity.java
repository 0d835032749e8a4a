package com.hp.pregnancy.lite.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.LoggingBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.config.DPRemoteConfig;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.UpgradeSource;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.crm.CRMMigrationManager;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityOnboardingNewEmailLoginSignupScreenBinding;
import com.hp.pregnancy.lite.databinding.ActivityUdiLoginSignupScreenBinding;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.loader.LoaderFragment;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFlowType;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFragment;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onboarding.udi.AppUdiConfigKt;
import com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.parse.AppAuthStateStoreImpl;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.parse.ParseUtils;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.model.LoggedEventDataArgs;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DataCenterUtilsKt;
import com.hp.pregnancy.util.DatabaseUtils;
import com.hp.pregnancy.util.DateTimeExtensionsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.DeprecatedShareUtils;
import com.hp.pregnancy.util.EmailVerificationUtilsKt;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.onesignal.OneSignal;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.facebook.ParseFacebookUtils;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import com.philips.dpudicomponent.ParseUDIError;
import com.philips.dpudicomponent.ParseUDIResult;
import com.philips.dpudicomponent.UDILauncher;
import com.philips.dpudicomponent.UDIUserInfo;
import com.philips.dpudicomponent.UdiResponseCallbacks;
import com.philips.dpudicomponent.UdiResponseHandler;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * BaseActivity for Login/Signup
 */
public abstract class LoginBaseActivity extends PregnancyActivity implements PregnancyAppConstants,
        View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, UdiResponseCallbacks, DPRemoteConfig.Callback {
    /**
     * Static, so the last non-empty email typed into the form, stored by saveEnteredEmail on every
     * pause, outlives this activity instance.
     */
    public static String savedEmail;
    /**
     * Built in onCreate with the credentials API and enableAutoManage, which ties its connection
     * to this activity's lifecycle; this activity receives its connection and failure callbacks.
     */
    public GoogleApiClient googleApiClient;
    /**
     * Created in onCreate, so loginWithFacebook and onActivityResult need onCreate to have run;
     * every activity result is forwarded to it, and onDestroy unregisters it from LoginManager.
     */
    public CallbackManager callbackManager;
    /**
     * Set true by startFacebookLogin; while true, onActivityResult also forwards results to the
     * superclass and to ParseFacebookUtils and dismisses the loader.
     */
    public boolean awaitingFacebookResult = false;
    /**
     * Forwarded as the "deepLink" extra both to the Google sign-in activity and to the landing
     * screen.
     */
    public String deepLink;
    /**
     * The injected fields are filled by injectOtherComponent; when no subcomponent is passed they
     * stay null.
     */
    @Inject
    public KickRepository kickRepository;
    @Inject
    public PregnancyAppUtils pregnancyAppUtils;
    @Inject
    public IapAndSubscriptionUtils iapAndSubscriptionUtils;
    @Inject
    public OnBoardingController onBoardingController;
    @Inject
    public DBUploadDownloadMonitor dbUploadDownloadMonitor;
    @Inject
    public OneSignalLoginHelper oneSignalLoginHelper;
    @Inject
    public OneSignalEventsHandler oneSignalEventsHandler;
    /**
     * Obtained in onCreate; handleSkip asks it whether the flow was opened from the profile or the
     * community.
     */
    public SignUpLogInViewModel signUpLogInViewModel;
    /**
     * Holds the most recent loader created by showProgress; dismissLoader closes it and onDestroy
     * clears the reference.
     */
    public LoaderFragment loaderFragment;
    /**
     * Set by resolveResult once a resolution has started and cleared on every onActivityResult, so
     * a second resolveResult call is ignored until some activity result arrives.
     */
    public boolean isResolvingStatus;
    /**
     * Created by showAlertDialog; its button and back-key handlers dismiss this same instance, so
     * it is assigned before the dialog is shown.
     */
    public AlertDialogFragment loginAlertDialogFragment = null;
    /**
     * Defaults to EMAIL and is overwritten by manageSignupUserData from the method string, so the
     * success event sent in completeLogin reports the method of the current login.
     */
    public AnalyticsValue loginMethod = AnalyticsValue.EMAIL;
    public boolean isDbSyncInProgress;
    public byte[] downloadedDbBytes;

    // Common Data Fields
    public TextInputLayout emailInputLayout;
    public TextInputLayout passwordInputLayout;
    public TextInputEditText emailEditText;
    public TextInputEditText passwordEditText;
    /**
     * Either binding may be null; every use in this class checks for null first, so a subclass
     * only needs to set the binding of its own layout.
     */
    public ActivityOnboardingNewEmailLoginSignupScreenBinding onboardingBinding;
    public ActivityUdiLoginSignupScreenBinding udiBinding;
    /**
     * Copied from the intent extra in onCreate and passed to the view model's initLoginType; false
     * when the extra is absent.
     */
    public boolean showPhilipsLogin = false;
    @Inject
    public SignedUpUserDbHelper signedUpUserDbHelper;
    @Inject
    public DeeplinkNavigationHandler deeplinkNavigationHandler;
    @Inject
    public CRMMigrationManager crmMigrationManager;

    /**
     * Copies LOGIN_TYPE and IS_SIGNED_UP from the intent's extras into preferences before
     * launching it; an intent without the LOGIN_TYPE extra stores -1 and one without IS_SIGNED_UP
     * stores false. prepareForLaunch runs before startActivity so the subclass hook sees the new
     * preferences.
     */
    private void saveLoginAndStart(final Intent intent) {
        PreferencesManager.INSTANCE.putInt(
                IntPreferencesKey.LOGIN_TYPE, intent.getIntExtra(IntPreferencesKey.LOGIN_TYPE.getKeyName(), -1));
        // Each successful continuation clears the invalid-session marker so the next screen starts
        // without it.
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, false);
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, intent.getBooleanExtra(BooleanPreferencesKey.IS_SIGNED_UP.getKeyName(), false));
        prepareForLaunch();
        startActivity(intent);
    }

    @Override
    public void injectOtherComponent(OtherActivitySubComponent otherActivitySubComponent) {
        // With a null subcomponent nothing is injected and every @Inject field in this class stays
        // null.
        if (otherActivitySubComponent != null)
            otherActivitySubComponent.injectLoginBaseActivity(this);
    }

    // Login Section
    /**
     * Fills in a retrieved Smart Lock credential and logs in with it.
     */
    public void onCredentialRetrieved(Credential credential) {
        // A credential with no account type is a plain email and password pair; credentials that
        // carry an account type are ignored here.
        if (credential.getAccountType() == null) {
                // Email Sign in (Not Facebook or Google auth).
            if (onboardingBinding != null) {
                onboardingBinding.emailField.inputField.setText(credential.getId());
                onboardingBinding.passwordField.inputField.setText(credential.getPassword());
                // Passing true for isUserNew makes handleEmailLogin continue through
                // manageSignupUserData instead of saveCredentialAndLogin, so a retrieved
                // credential is not saved again.
                loginWithEmail(credential.getId(), credential.getPassword(), true);
            }
        }
    }

    /**
     * Entry point shared by the email, Facebook, UDI and activity-result paths. A null user
     * returns at once; otherwise the user is stored in PregnancyConfiguration and the
     * required-upgrade check runs before any other step.
     */
    public void manageSignupUserData(final ParseUser currentUser, String loginMethodStr) {
        if (currentUser == null) {
            Logger.debug("UDI_PARSE_INTEGRATION", "inside manageSignupUserData returning user null");
            return;
        }
        PregnancyConfiguration.setUser(currentUser);
        // The raw method string is mapped back to an AnalyticsValue, so completeLogin's success
        // event names the method that this path passed in.
        loginMethod = AnalyticsValue.Companion.fromRawValue(loginMethodStr);

        // A required upgrade stops the login at the force update screen, even though the Parse
        // user has already been stored above.
        if (forceUpdateHelper.isUpdateRequired()) {
            navigateToForceUpgrade();
        } else {
            // While the account's data purge is in progress, the login is marked as logged in but
            // completeLogin and the database download are not run; the status fragment is shown
            // instead.
            if (DataCenterUtilsKt.isDataPurgeInProgress(currentUser, this)) {
                hideProgress();
                PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, true);
                boolean isDeactivate = DataCenterUtilsKt.isDeleteAccountRequested(currentUser, this);
                boolean isPurgeWarning = false;

                // Opened from login with the delete-request flag taken from the account; the
                // purge-warning flag is always false on this path.
                DataCenterStatusFragment dataCenterInProgressFragment = DataCenterStatusFragment.Companion.newInstance(true, isDeactivate, isPurgeWarning);
                // The login views are hidden first so they do not show through the status
                // fragment.
                if (this.onboardingBinding != null) {
                    DataCenterUtilsKt.toggleBindingViewVisibility(this.onboardingBinding);
                }
                if (this.udiBinding != null) {
                    DataCenterUtilsKt.toggleUdiLoginViews(this.udiBinding);
                }
                // The replace runs only when the current layout contains the realtabcontent
                // container; otherwise the views are hidden and nothing replaces them.
                if (findViewById(R.id.realtabcontent) != null) {
                    FragmentUtilsKt.replaceFragmentWithTag(this, dataCenterInProgressFragment,
                        R.id.realtabcontent, "is_from_login_screen", false);
                }
            } else {
                Logger.debug("UDI_PARSE_INTEGRATION", "inside manageSignupUserData moving to todayscreen");
                completeLogin(currentUser);
            }
        }
    }

    /**
     * Copies the account's due date into local storage, marks the session as logged in, resets
     * per-session flags, sends the success event and starts downloadUserDb, which ends the flow by
     * opening the landing screen.
     */
    public void completeLogin(final ParseUser currentUser) {
        Logger.debug("LoginBaseActivity", "inside manageSignupUserData moving to todayscreen1");
        // ForceUpdateHelper keeps no state (each check is recomputed); what a login resets is the
        // once-only optional-upgrade flag, so the new user's first screens can show it again.
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_UPGRADE_DIALOG_SHOWN, false);
        // A string android_duedate takes precedence; the Date duedate is used only when
        // android_duedate is missing or null and the account has no dob. For example, an account
        // with duedate set and dob also set leaves the local due date untouched here.
        if (currentUser.has("android_duedate") && currentUser.getString("android_duedate") != null) {
            saveDueDateFromUser(currentUser);
        } else if (currentUser.has("duedate") && currentUser.getDate("duedate") != null && currentUser.getDate("dob") == null) {
            if (this instanceof LoginActivity) {
                PreferencesManager.INSTANCE.putString(
                        StringPreferencesKey.IS_DUE_DATE,
                        CommonConstants.YES.getCamelCase());
            }
            // The account's Date is converted to noon of its day in milliseconds and stored as a
            // decimal string.
            dueDateDataSource.saveDueDateSimple("" + DateTimeUtils.toNoonMillis(currentUser.getDate("duedate").getTime()));
        }
        // Syncs the purchased flag from the account before the analytics and database steps that
        // follow.
        onBoardingStatusUtils.syncAppPurchasedFlag(currentUser);
        // Push consent and the push login happen only for a verified email whose account has
        // optInDB set to true.
        if (EmailVerificationUtilsKt.isEmailVerified() && currentUser.getBoolean("optInDB")) {
            OneSignal.setConsentGiven(true);
            oneSignalLoginHelper.login();
        }

        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, true);
        PreferencesManager.INSTANCE.putInt(
                IntPreferencesKey.NOTIFICATION_PRESENT, 0);
        // Whatever due date is now held marks IS_DUE_DATE as yes.
        if (!dueDateDataSource.getDueDateMillis().isEmpty()) {
            PreferencesManager.INSTANCE.putString(
                    StringPreferencesKey.IS_DUE_DATE,
                    CommonConstants.YES.getCamelCase());
        }
        // Clears any contraction or kick counter running state left over from before this login.
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);
        prepareForLaunch();
        // The success event is sent only when AnalyticsHelpers.containsIgnoreCase accepts the raw
        // value of the screen the subclass reports in getAnalyticsScreenPair.
        if(AnalyticsHelpers.INSTANCE.containsIgnoreCase(((AnalyticsScreen) getAnalyticsScreenPair().first).getRawValue())) {
            AnalyticsHelpers.INSTANCE.trackAccountEvent(ParseUtils.INSTANCE.getSignupAction(), AnalyticsValue.SUCCEEDED, loginMethod, this.getApplicationContext(), new LoggedEventDataArgs(
                     userProfileAccountRepository, firebaseMessagingTokenHandler, singleConsentUtil, pregnancyAppUtils
            ), "20");
        }
        // Runs last; its callbacks decide whether the landing screen opens or the loader is only
        // hidden.
        downloadUserDb();

    }

    public abstract void prepareForLaunch();

    /**
     * Stores the account's android_duedate string locally, then fills in the Date duedate on the
     * account when it has none. If the local value is still empty and android_duedate is
     * non-empty, android_duedate is parsed; otherwise the stored local millis string is parsed.
     * The account is then saved in the background and onUserDueDateSaved runs when the save
     * finishes.
     */
    public final void saveDueDateFromUser(ParseUser currentUser) {
        if (this instanceof LoginActivity) {
            PreferencesManager.INSTANCE.putString(
                    StringPreferencesKey.IS_DUE_DATE,
                    CommonConstants.YES.getCamelCase());
        }
        dueDateDataSource.saveDueDateSimple(currentUser.getString("android_duedate"));

        if (!currentUser.has("duedate")) {
            if (dueDateDataSource.getDueDateMillis().isEmpty() &&
                    currentUser.getString("android_duedate") != null && !currentUser.getString("android_duedate").isEmpty()) {
                currentUser.put("duedate", DateTimeExtensionsKt.parseIsoDate(currentUser.getString("android_duedate")));
            } else {
                currentUser.put("duedate", DateTimeExtensionsKt.parseIsoDate(dueDateDataSource.getDueDateMillis()));
            }
            currentUser.saveInBackground(e -> onUserDueDateSaved(e));
        }
    }

    /**
     * Runs whatever the save result was and only replaces the loader with the "please wait" one
     * through onCancelled.
     */
    public final void onUserDueDateSaved(ParseException e) {
        onCancelled();
    }

    /**
     * Handles a successful Parse email login: LOGIN_TYPE becomes 1 and any stored agreement, both
     * for the app and for database upload, is cleared.
     */
    public final void handleEmailLogin(final ParseUser currentUser, final boolean isUserNew, String email, String password) {
        PreferencesManager.INSTANCE.putInt(
                IntPreferencesKey.LOGIN_TYPE, 1);

        // The six agreement keys are removed only when CONST_IS_AGREED exists; if it is absent the
        // other five keys are left as they are.
        if (PreferencesManager.INSTANCE.containsKey(BooleanPreferencesKey.CONST_IS_AGREED)) {
            PreferencesManager.INSTANCE.removeKeys(
                    BooleanPreferencesKey.CONST_IS_AGREED);
            PreferencesManager.INSTANCE.removeKeys(LongPreferencesKey.CONST_AGREED_DATE);
            PreferencesManager.INSTANCE.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT);

            //Reset agreement details of DB upload
            PreferencesManager.INSTANCE.removeKeys(BooleanPreferencesKey.CONST_IS_AGREED_DB);
            PreferencesManager.INSTANCE.removeKeys(LongPreferencesKey.CONST_AGREED_DATE_DB);
            PreferencesManager.INSTANCE.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT_DB);

        }

        // Existing users continue only on LoginActivity, through the subclass's saveCredentialAndLogin.
        // Other subclasses do nothing further here.
        if (isUserNew == false) {
            if (this instanceof LoginActivity) {
                // The credential is rebuilt from the email and password that were typed, not from
                // the user object.
                Credential credential = new Credential.Builder(email)
                        .setPassword(password).build();

                saveCredentialAndLogin(
                    credential, currentUser, AnalyticsValue.EMAIL.getRawValue());
            }
        } else {
            manageSignupUserData(currentUser,
                    AnalyticsValue.EMAIL.getRawValue());
        }
    }

    /**
     * In this class it is called only from handleEmailLogin, for an existing user on
     * LoginActivity, with the EMAIL method string.
     */
    public abstract void saveCredentialAndLogin(Credential credential, ParseUser currentUser, String actionLabel);

    /**
     * parse login for facebook user
     *
     * @param user
     * @param e
     */

    public final void handleFacebookParseLogin(final ParseUser user, ParseException e) {
        // The branches are checked in order: neither user nor error is logged as cancelled; a null
        // user with an error, or a user with an error, logs the error message; a new user is
        // logged as a success and the Facebook profile is requested; an existing user gets
        // LOGIN_TYPE 2, the same agreement reset as email login and manageSignupUserData.
        if (user == null && e == null) {
            Logger.debug("FBLoginSignup", "inside loginToParseWithFaceBookCredentials failed1");
            logLoginFailure(
                AnalyticsValue.FACEBOOK.getRawValue(),
                AnalyticsValue.CANCELLED.getRawValue(),
                AnalyticsValue.FACEBOOK.getRawValue(), "",
                "20"
            );

        } else if (user == null) {
            /** Login 2 failed case */
            Logger.debug("FBLoginSignup", "inside loginToParseWithFaceBookCredentials failed2");
            // The first branch has ruled out both being null, so e is non-null here.
            logLoginFailure(
                AnalyticsValue.FACEBOOK.getRawValue(),
                e.getMessage(),
                AnalyticsValue.FACEBOOK.getRawValue(), "",
                "20"
            );

        } else if (e != null) {
            /** Login 3 failed case */
            Logger.debug("FBLoginSignup", "inside loginToParseWithFaceBookCredentials failed3");
            logLoginFailure(
                AnalyticsValue.FACEBOOK.getRawValue(),
                e.getMessage(),
                AnalyticsValue.FACEBOOK.getRawValue(), "",
                "20"
            );

        } else if (user.isNew()) {
            /**New User*/
            Logger.debug("FBLoginSignup", "inside loginToParseWithFaceBookCredentials isUSerNew");
            trackLoginSuccess(
                "20", AnalyticsValue.FACEBOOK);
            // The profile request needs a current access token; without one, the new-user branch
            // ends after the success event.
            if (AccessToken.getCurrentAccessToken() != null) {
                requestFacebookProfile();
            }
        } else {
            PreferencesManager.INSTANCE.putInt(
                    IntPreferencesKey.LOGIN_TYPE,
                    2);

            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, false);

            if (PreferencesManager.INSTANCE.containsKey(BooleanPreferencesKey.CONST_IS_AGREED)) {
                PreferencesManager.INSTANCE.removeKeys(
                        BooleanPreferencesKey.CONST_IS_AGREED);
                PreferencesManager.INSTANCE.removeKeys(LongPreferencesKey.CONST_AGREED_DATE);
                PreferencesManager.INSTANCE.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT);

                //Reset agreement details of DB upload
                PreferencesManager.INSTANCE.removeKeys(BooleanPreferencesKey.CONST_IS_AGREED_DB);
                PreferencesManager.INSTANCE.removeKeys(LongPreferencesKey.CONST_AGREED_DATE_DB);
                PreferencesManager.INSTANCE.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT_DB);
            }

            Logger.debug("FBLoginSignup", "inside loginToParseWithFaceBookCredentials else part");
            manageSignupUserData(user, AnalyticsValue.FACEBOOK.getRawValue());
        }
    }

    /**
     * Requests the "me" Graph object with id, name, email, gender, location and an 800 by 800
     * picture. The callback holds only a WeakReference to this activity, so the pending request
     * does not keep a closed activity alive.
     */
    public void requestFacebookProfile() {
        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequestJsonObjectCallback(new WeakReference<>(LoginBaseActivity.this)));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,gender,picture.width(800).height(800),location");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * @param status      handle the error code for google authentication
     * @param requestCode
     */
    public void resolveResult(Status status, int requestCode) {
        // Starts a Google Play services resolution at most once at a time; a status with no
        // resolution does nothing.
        if (isResolvingStatus) {
            Logger.warn("LoginBaseActivity", "resolveResult: already resolving.");
            return;
        }
        //need to resolve the result and set the flag
        if (status.getResolution() != null) {
            try {
                status.startResolutionForResult(this, requestCode);
                // The flag is set only after the resolution has started; if sending fails it stays
                // false, so a later call can try again.
                isResolvingStatus = true;
            } catch (IntentSender.SendIntentException e) {
                Logger.debug("STATUS: Failed to send resolution. ", e.getMessage());
            }
        }
    }

    /**
     * Online, the static setCurrentActivity hands this activity to GooglePlusSignIn before that
     * activity is launched with the deep link. Offline, a no-connection failure is logged and the
     * network alert is shown.
     */
    public void startGoogleLogin() {
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            //have Google Sign In Activity on UI
            GooglePlusSignIn.setCurrentActivity(this);
            Intent googlePlusSignIn = new Intent(this, GooglePlusSignIn.class);
            googlePlusSignIn.putExtra("deepLink", deepLink);
            startActivity(googlePlusSignIn);
        } else {
            logLoginFailure(
                AnalyticsValue.GOOGLE.getRawValue(),
                AnalyticsValue.NO_INTERNET_CONNECTION.getRawValue(),
                AnalyticsValue.GOOGLE.getRawValue(), "",
                "20"
            );
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(LoginBaseActivity.this,
                    getSupportFragmentManager());
        }
    }

    /**
     * Requests only the email read permission. Offline it logs the failure, shows the network
     * alert and, unlike the Google path, also dismisses the loader.
     */
    public void startFacebookLogin() {
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            awaitingFacebookResult = true;
            List<String> permissions = new ArrayList<>();
            permissions.add(CommonConstants.EMAIL.getLowerCase());
            loginWithFacebook(permissions);
        } else {
            logLoginFailure(
                AnalyticsValue.FACEBOOK.getRawValue(),
                AnalyticsValue.NO_INTERNET_CONNECTION.getRawValue(),
                AnalyticsValue.FACEBOOK.getRawValue(), "",
                "20"
            );
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(LoginBaseActivity.this,
                    getSupportFragmentManager());
            dismissLoader();
        }
    }

    /**
     * The calls in this class pass the login method, a reason or error message, the method again,
     * an extra reason (empty or the app's UDI reason) and a request code string of "20" or "428".
     */
    public abstract void logLoginFailure(String str, String musePlusCode, String value, String id, String errorReason);

    /**
     * Dispatches every activity result. While a Facebook result is awaited, the superclass and
     * ParseFacebookUtils get it first. Request code 3 carries a retrieved credential, 1 continues
     * with the current Parse user, 5 hands off to signedUpUserDbHelper, and any other code goes to
     * the superclass. Whatever the branch, the result is then passed to callbackManager and
     * isResolvingStatus is cleared.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (awaitingFacebookResult) {
            super.onActivityResult(requestCode, resultCode, data);
            dismissLoader();
            ParseFacebookUtils.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // Only an OK result is read, and a result without a credential in
                // Credential.EXTRA_KEY is ignored.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                if (credential != null) {
                    onCredentialRetrieved(credential);
                }
            }
        } else if (requestCode == 1) {
            // An empty method string is passed, so the login method here comes from
            // AnalyticsValue.fromRawValue("").
            manageSignupUserData(ParseUser.getCurrentUser(), "");
        } else if (requestCode == 5) {
            signedUpUserDbHelper.saveCurrentUserAndNavigate(progressDialog, this);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
            // Runs for every request code, not only Facebook ones.
            callbackManager.onActivityResult(requestCode, resultCode, data);
            isResolvingStatus = false;

    }

    /**
     * Facebook login with the given read permissions
     */
    public final void loginWithFacebook(List<String> permissions) {
        // The callback is registered on the shared LoginManager on every call; onDestroy
        // unregisters it through callbackManager. On success, the token becomes the current one,
        // and the Parse login runs only if the activity is still alive.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken newAccessToken = loginResult.getAccessToken();
                AccessToken.setCurrentAccessToken(newAccessToken);
                if (LoginBaseActivity.this.isAlive()) {
                    loginToParseWithFacebook(newAccessToken);
                } else {
                    Logger.debug("LoginBaseActivity", "Failed to login/signup using Facebook credentials due to Activity being null");
                }
            }

            @Override
            public void onCancel() {
                logLoginFailure(
                    AnalyticsValue.FACEBOOK.getRawValue(),
                    AnalyticsValue.CANCELLED.getRawValue(),
                    AnalyticsValue.FACEBOOK.getRawValue(), "",
                    "20"
                );
            }

            @Override
            public void onError(FacebookException e) {
                logLoginFailure(
                    AnalyticsValue.FACEBOOK.getRawValue(),
                    e.getMessage(),
                    AnalyticsValue.FACEBOOK.getRawValue(), "",
                    "20"
                );
            }
        });

        // The login result returns through onActivityResult, which forwards it to callbackManager
        // and so to the callback registered above.
        LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, permissions);
    }

    public final void loginToParseWithFacebook(AccessToken token) {
        // The Parse result arrives in onFacebookParseLogin, which shows the "please wait" loader
        // when needed and then runs handleFacebookParseLogin.
        ParseFacebookUtils.logInInBackground(token, (user, err) -> onFacebookParseLogin(user, err));

    }

    /**
     * Logs in to Parse with the given email and password.
     */
    public void loginWithEmail(String email, String password, final boolean isUserNew) {
        // The loader is shown before the background login; the lambda carries isUserNew, email and
        // password through to handleEmailLogin.
        showProgress(getString(R.string.loggingup));
        ParseUser.logInInBackground(email, password, (user, e) -> onEmailLoginResult(isUserNew, email, password, user, e));
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragment = getSupportFragmentManager();
        // isDataCenterStatusShown returns true when the data center status screen consumed the press. The upgrade flag is
        // reset only when the activity itself goes back.
        if (!(onBoardingStatusUtils.isDataCenterStatusShown(fragment))) {
            super.onBackPressed();
            // These run only after the superclass has handled the back press, so they are skipped
            // while the status screen consumes it.
            PregnancyAppDelegate.setPausedFlag(true);
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_UPGRADE_DIALOG_SHOWN, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the UDI launcher with this activity's lifecycle and result registry; its response
        // handler is given this activity, which implements the UDI response callbacks.
        super.onCreate(savedInstanceState);
        AppAuthStateStoreImpl appAuthStateStore = new AppAuthStateStoreImpl();
        UdiResponseHandler udiResponseHandler = new UdiResponseHandler(this, appAuthStateStore);
        udiLauncher = new UDILauncher(getLifecycle(), getActivityResultRegistry(), appAuthStateStore, onBoardingStatusUtils.getParseUdiFlow(this), udiResponseHandler, AppUdiConfigKt.getRedirectUri());
        signUpLogInViewModel = new ViewModelProvider(this).get(SignUpLogInViewModel.class);
        /* Set up the Google API client */
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, 0, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        // The extra is read with a false default, so the flag stays false when the intent lacks
        // it.
        if(getIntent()!=null && getIntent().getBooleanExtra("show_philips_login_in_legacy_login_screen",false)) {
            showPhilipsLogin = getIntent().getBooleanExtra("show_philips_login_in_legacy_login_screen", false);
        }

        // Called after the flag has been read so the view model sees its final value.
        signUpLogInViewModel.initLoginType(this, showPhilipsLogin);
        callbackManager = CallbackManager.Factory.create();
        // Deep links are handled here and again in onNewIntent, so both a fresh launch and a
        // reused activity are covered.
        deeplinkNavigationHandler.handleDeepLinkIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Saves the current locale string whenever it differs, ignoring case, from the stored one;
        // with nothing stored yet, "en_US" is used for the comparison.
        String savedLocale = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.DEVICE_LOCALE, "en_US");
        if (!savedLocale.equalsIgnoreCase(CommonUtilsKt.getLocaleString(this))) {
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.DEVICE_LOCALE, CommonUtilsKt.getLocaleString(this));
        }
    }

    @Override
    public void onConfigUpdated(boolean isSuccess) {
        // The upgrade, when one is required, shows at most once until IS_UPGRADE_DIALOG_SHOWN is
        // reset, for example by a back press.
        if (!PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_UPGRADE_DIALOG_SHOWN)) {
            // UpgradeSource.NONE is passed because this check comes from a config update rather
            // than from a specific screen.
            forceUpgradeNavUtils.checkAndShowForceUpdate(UpgradeSource.NONE);
        }
    }

    /**
     * Dismiss the progress dialog
     */
    public void hideProgress() {
        // Same effect as dismissLoader; onHideProgress also routes here.
        dismissLoader();
    }

    public void navigateToForceUpgrade() {
        // The loader is dismissed before the force update screen is shown so it does not stay open
        // over it.
        hideProgress();
        forceUpgradeNavUtils.showForceUpdateScreen(UpgradeSource.NONE);
    }

    /**
     * Called after the email was cleared on the user; records the save error, if any, and continues.
     *
     * @param user
     * @param exception
     */
    public final void onEmailReset(Intent intent, ParseUser user, ParseException exception) {
        // A failed save is only logged; the flow continues to storeUserAndStart either way.
        if (exception != null) {
            ParseHelper.logParseException(exception);
        }
        storeUserAndStart(intent, user);

    }


    /**
     * Called after the user's email was saved.
     *
     * @param user
     * @param exception
     */
    public final void onEmailSaved(ParseUser user, Intent intent, ParseException exception) {
        // Only the argument order changes here; handleEmailSaveResult decides the next step.
        handleEmailSaveResult(exception, user, intent);
    }

    /**
     * Called with the result of the Parse login using the Facebook token.
     *
     * @param user
     * @param err
     */
    public final void onFacebookParseLogin(
        ParseUser user, ParseException err) {
        // Runs before the login result is handled, so the "please wait" loader is up while
        // manageSignupUserData or the profile request continues.
        showProgressIfFacebookMissing();
        handleFacebookParseLogin(user, err);
    }

    public final void storeUserAndStart(Intent intent, ParseUser user) {
        // The loader is dismissed before the user is stored in the repository and the next screen
        // is started.
        dismissLoader();
        // Store user's info
        userProfileAccountRepository.updateUser(user);
        saveLoginAndStart(intent);
    }

    public final void handleEmailSaveResult(ParseException exception, ParseUser user, Intent intent) {
        // Only EMAIL_TAKEN is treated specially: the email is set to an empty string and the user
        // is saved again, continuing in onEmailReset. Any other result, failed or not, goes
        // straight to storeUserAndStart.
        if (exception != null && exception.getCode() == ParseException.EMAIL_TAKEN) {
            // for duplicate email case.
            ParseHelper.logParseException(exception);
            user.setEmail("");

            user.saveInBackground(e -> onEmailReset(intent, user, e));

        } else {
            storeUserAndStart(intent, user);
        }
    }

    /**
     * Online, the current due date is saved again with its source and the email is then saved on
     * the current user; offline, both are skipped and the intent is started directly. A
     * BadTokenException, which the window manager throws when a window cannot be added, is logged
     * and stops the flow.
     */
    public void updateDueDateAndEmail(Intent intent, String email) {
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            try {
                dueDateDataSource.saveDueDateWithSource(
                        String.valueOf(dueDateDataSource.getDueDateCalendar().getTimeInMillis()),
                        dueDateDataSource.getDueDateSource());
                saveUserEmail(intent, email, ParseUser.getCurrentUser());
            } catch (WindowManager.BadTokenException e) {
                Logger.verbose(LoginBaseActivity.class.getSimpleName(), e.getMessage());
            }
        } else {
            saveLoginAndStart(intent);
        }
    }

    /**
     * With a user, the "please wait" loader is shown and the user is saved even when the email is
     * unchanged; the result continues in onEmailSaved. A non-blank email is trimmed and lowercased
     * first, so " Name " becomes "name". With no user, the intent is started at once.
     */
    public final void saveUserEmail(Intent intent, String email, ParseUser user) {
        if (user != null) {
            onCancelled();
            if (email != null && !TextUtils.isEmpty(email.trim())) {
                user.setEmail(StringExtensionsKt.lowercaseWithDefaultLocale(email.trim()));
            }
            user.saveInBackground(e -> onEmailSaved(user, intent, e));
        } else {
            saveLoginAndStart(intent);
        }
    }

    @Override
    public void onSuccess(ParseUDIResult error, UDIUserInfo udiUserInfo, boolean isCheckForDataCenterFlow) {
        // UDI results can arrive after the activity has closed, so nothing runs once it is
        // destroyed or finishing.
        if(!LoginBaseActivity.this.isDestroyed() && !LoginBaseActivity.this.isFinishing()){
            String requestCode = "428"; // For UDI platform, giving request code as 428
            trackLoginSuccess(
                requestCode,
                AnalyticsValue.UDI
            );
            // When the data center check is flagged, the status fragment is shown and
            // manageSignupUserData is not called.
            if (isCheckForDataCenterFlow) {
                DataCenterUtilsKt.showDataCenterStatusFragment(this, R.id.realtabcontent);
            } else {
                Logger.debug("UDI_PARSE_INTEGRATION", "inside loginToPhilipsUdi resumeWith1  last else");
                // The same agreement reset as the email and Facebook paths, then the current Parse
                // user continues with the UDI method.
                if (PreferencesManager.INSTANCE.containsKey(BooleanPreferencesKey.CONST_IS_AGREED)) {
                    PreferencesManager.INSTANCE.removeKeys(
                        BooleanPreferencesKey.CONST_IS_AGREED);
                    PreferencesManager.INSTANCE.removeKeys(LongPreferencesKey.CONST_AGREED_DATE);
                    PreferencesManager.INSTANCE.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT);

                    //Reset agreement details of DB upload
                    PreferencesManager.INSTANCE.removeKeys(BooleanPreferencesKey.CONST_IS_AGREED_DB);
                    PreferencesManager.INSTANCE.removeKeys(LongPreferencesKey.CONST_AGREED_DATE_DB);
                    PreferencesManager.INSTANCE.removeKeys(StringPreferencesKey.CONST_AGREED_TEXT_DB);

                }
                manageSignupUserData(ParseUser.getCurrentUser(), AnalyticsValue.UDI.getRawValue());
            }
        }

    }

    /**
     * The UDI and sign-up screens report a REGISTER action, LoginActivity reports the sign-up
     * action from ParseUtils, and any other subclass reports nothing. Both cases also require the
     * screen's raw value to pass containsIgnoreCase; the early return keeps a sign-up event from
     * being followed by a second one.
     */
    public final void trackLoginSuccess(String responseCode, AnalyticsValue method) {
        if (((this instanceof UDILoginSignUpActivity) || (this instanceof SignupActivity)) &&
                AnalyticsHelpers.INSTANCE.containsIgnoreCase(((AnalyticsScreen) getAnalyticsScreenPair().first).getRawValue())) {
            AnalyticsHelpers.INSTANCE.trackAccountEvent(
                 AnalyticsAction.REGISTER, AnalyticsValue.SUCCEEDED, method, this.getApplicationContext(), new LoggedEventDataArgs(
                    userProfileAccountRepository,firebaseMessagingTokenHandler,singleConsentUtil,pregnancyAppUtils), responseCode
            );
            return;
        }
        if (this instanceof LoginActivity &&
                AnalyticsHelpers.INSTANCE.containsIgnoreCase(((AnalyticsScreen) getAnalyticsScreenPair().first).getRawValue())) {
            AnalyticsHelpers.INSTANCE.trackAccountEvent(
                 ParseUtils.INSTANCE.getSignupAction(), AnalyticsValue.SUCCEEDED, method, this.getApplicationContext(), new LoggedEventDataArgs(
                    userProfileAccountRepository, firebaseMessagingTokenHandler, singleConsentUtil, pregnancyAppUtils), responseCode
            );
        }
    }

    @Override
    public void onFailure(ParseUDIResult error, String extraDetails) {
        if(!LoginBaseActivity.this.isDestroyed() && !LoginBaseActivity.this.isFinishing()){
            // A result without a UDI error is ignored: nothing is logged and no dialog is shown.
            ParseUDIError udiError = error.getError();
            if (udiError != null) {
                // ParseUDIError.resolveMessage is internal to the UDI library: a free-text
                // description (descriptionInt -1) is used as is, otherwise the display message.
                String developerLog = udiError.getErrorDescription().getDescriptionInt() == -1
                        ? udiError.getErrorDescription().getDescriptionString()
                        : udiError.getDisplayMessage(this);
                String requestCode = "428";
                // The analytics event always gets the display message, while the dialog may show
                // the free-text description.
                String friendlyMessage = udiError.getDisplayMessage(this);
                // The app's own reason for this result is logged as the extra reason, and "428" as
                // the request code.
                String appUdiErrorReason = onBoardingStatusUtils.getUdiErrorMessage(error);
                logLoginFailure(
                        AnalyticsValue.UDI.getRawValue(),
                        friendlyMessage,
                        AnalyticsValue.UDI.getRawValue(),
                        appUdiErrorReason,
                        requestCode
                );
                onBoardingStatusUtils.showErrorDialog(this, developerLog);
            }
        }

    }

    @Override
    public void onSilentError(ParseUDIResult result, String extraDetails) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The remote config callback is removed and the Facebook callback unregistered so neither
        // points at this destroyed activity.
        DPRemoteConfig.getInstance().removeCallback(this);
        dismissLoader();
        loaderFragment = null;
        // Undoes the disabling done in onStart.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(false);
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    public abstract View getRootView();

    /**
     * Callers in this class cast the pair's first element to AnalyticsScreen, so a subclass must
     * put one there or those casts throw ClassCastException.
     */
    public abstract Pair getAnalyticsScreenPair();

    /**
     * PROFILE when the flow was opened from the profile, COMMUNITY from the community, otherwise
     * ONBOARDING.
     */
    public AnalyticsCategory getAnalyticsCategory() {
        // A new provider is created on each call, so the category reflects the preferences as they
        // are at that moment.
        return new OnBoardingAnalyticsCategoryProvider(PreferencesManager.INSTANCE).resolveAnalyticsCategory();
    }

    public void showEmailVerification() {
        WindowInsetsUtilsKt.applyOptionalInsetPadding(getRootView(), false, false);
        // The login views are hidden before the verification fragment is added, as in the data
        // center path.
        if (this.onboardingBinding != null) {
            DataCenterUtilsKt.toggleBindingViewVisibility(this.onboardingBinding);
        }
        if (this.udiBinding != null) {
            DataCenterUtilsKt.toggleUdiLoginViews(this.udiBinding);
        }

        // The fragment is added to realtabcontent with the same tag the data center fragment uses.
        FragmentUtilsKt.addFragmentToContainer(this, EmailVerificationFragment.Companion.newInstance(EmailVerificationFlowType.OnBoardingUser), R.id.realtabcontent, null, "is_from_login_screen");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns the new intent for the deep link
        // handling that follows.
        setIntent(intent);
        deeplinkNavigationHandler.handleDeepLinkIntent();
    }

    @Override
    public void onCancelled() {
        // Replaces any open loader with a new "please wait" loader rather than just closing it.
        dismissLoader();
        showProgress(getString(R.string.pleaseWait));
    }

    public final void showProgressIfFacebookMissing() {
        if (!isFinishing()) {
            // The loader is shown only while the activity is not finishing and the Facebook app is
            // not installed.
            if (!new DeprecatedShareUtils(this).isFacebookInstalled()) {
                onCancelled();
            }
        }
    }

    @Override
    public void showAlertDialog(String title, String message, String btnName){

        // The button dismisses the dialog; the back key dismisses it only on key-up and consumes
        // that event, and key-down returns false.
        loginAlertDialogFragment = AlertDialogFragment.newDialog(this, title,
                message, btnName, (dialog, which)-> {
                    loginAlertDialogFragment.dismiss();
                }, null, null, (dialog, keyCode, event)->{
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        loginAlertDialogFragment.dismiss();
                        return true;
                    }
                    return false;
                });
        // The dialog is created even while finishing, but shown only when the activity is not
        // finishing.
        if(!isFinishing()){
            loginAlertDialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Deep link navigation stays disabled while this screen is started; onDestroy and
        // openLandingScreen enable it again.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The typed email is saved on every pause, so it survives leaving this screen.
        saveEnteredEmail();
    }

    /**
     * Remembers the email typed into the login form.
     */
    public void saveEnteredEmail() {
        // Empty text does not overwrite an email saved earlier.
        if (onboardingBinding != null && onboardingBinding.emailField.inputField.getText() != null) {
                final String emailText = onboardingBinding.emailField.inputField.getText().toString();
                if (!emailText.isEmpty()) {
                    LoginBaseActivity.setSavedEmail(emailText);
                }
        }
    }

    /**
     * Synchronized on the class, so writes from different threads do not interleave.
     */
    public static synchronized void setSavedEmail(String email) {
        savedEmail = email;
        }

    public void showProgress(String message) {
        // Each call creates a new loader and overwrites the field, so dismissLoader reaches only
        // the latest one.
        loaderFragment = new LoaderFragment(false, false, message);
        loaderFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Dismiss the progress dialog
     */
    public void dismissLoader() {
        // The null check covers calls before the first showProgress and after onDestroy has
        // cleared the field.
        if (loaderFragment != null) {
            loaderFragment.dismiss();
        }
    }

    /**
     * Opens the landing screen, or the email verification screen while the email isn't verified.
     */
    public final void openLandingScreen() {
        // With an unverified email, the verification fragment is shown on this screen, the loader
        // is hidden and nothing is launched. Otherwise the landing screen is started with the deep
        // link and IS_FIRST_TIME "0", and this activity finishes.
        Intent intent = new Intent();
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, false);

        if (!EmailVerificationUtilsKt.isEmailVerified()) {
            showEmailVerification();
            hideProgress();
            return;
        }
        intent.setClassName(
                this, LandingScreenPhoneActivity.class.getName());
        intent.putExtra("deepLink", deepLink);
        // NEW_TASK with CLEAR_TASK removes the login screens from the back stack, so back from the
        // landing screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringPreferencesKey.IS_FIRST_TIME.getKeyName(), "0");
        // APP_INSTALL_DATE, which continueAsGuest writes, is removed once a logged-in user reaches
        // the landing screen.
        if (PreferencesManager.INSTANCE.containsKey(StringPreferencesKey.APP_INSTALL_DATE)) {
            PreferencesManager.INSTANCE.getString(StringPreferencesKey.APP_INSTALL_DATE);
            PreferencesManager.INSTANCE.removeKeys(
                    StringPreferencesKey.APP_INSTALL_DATE);
        }

        // Deep link navigation is enabled again before the landing screen starts.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(false);
        startActivity(intent);
        this.finish();
    }

    public void downloadUserDb() {
        // Marks the database download as started in analytics before the query runs.
        analyticsUtil.trackDbOperationStarted(AnalyticsValue.DOWNLOAD_USER_DB.getRawValue());
        // Queries the newest UserDB row of the current user: sorted by createdAt descending with a
        // limit of 1, so at most one row comes back to onUserDbQueryResult.
        ParseQuery<ParseObject> parseQuery = new ParseQuery<>("UserDB");
        parseQuery.orderByDescending("createdAt");
        parseQuery.whereEqualTo("user", ParseUser.getCurrentUser());
        parseQuery.setLimit(1);
        parseQuery.findInBackground((parseObjects, e) -> onUserDbQueryResult(parseObjects, e));
    }

    public final void onUserDbQueryResult(List<ParseObject> parseObjects, ParseException e) {
        // No error and no rows goes to handleMissingUserDb; a row goes to handleUserDbResult; a
        // connection failure opens the home screen with the local data; any other error only hides
        // the loader and leaves the user on this screen.
        if (e == null) {
            if (parseObjects == null || parseObjects.isEmpty()) {
                handleMissingUserDb(e);
            } else {
                handleUserDbResult(parseObjects);
            }
        } else if (e.getCode() == ParseException.CONNECTION_FAILED) {
            openHomeScreen();
        } else {
            hideProgress();
        }
    }

    /**
     * Downloads the backup only when it was updated after the time stored in DB_LAST_UPDATED;
     * otherwise the home screen opens with the local data.
     */
    public final void handleUserDbResult(List<ParseObject> parseObjects) {
        ParseObject dataBaseParseObject = parseObjects.get(0);
        long currentParseFileUpdatedTime = dataBaseParseObject.getUpdatedAt().getTime();
        // A missing or empty stored value counts as 0, so any backup with a positive update time
        // is downloaded. For example, a backup updated at 5000 with 3000 stored gives 2000, which
        // is above 0, so the file is fetched; with 5000 stored the difference is 0 and the home
        // screen opens.
        long updatedLastTime = Long.parseLong(
                !PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.DB_LAST_UPDATED, "0").isEmpty()
                        ? PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.DB_LAST_UPDATED, "0")
                        : "0");
        if (currentParseFileUpdatedTime - updatedLastTime > 0) {
            ParseFile parseFile = dataBaseParseObject.getParseFile("database");
            if (parseFile != null) {
                downloadDatabaseFile(currentParseFileUpdatedTime, parseFile);
            }
        } else {
            openHomeScreen();
        }
    }

    public final void handleMissingUserDb(ParseException e) {
        // An account that has a due date opens the home screen directly. Online without one, a
        // default due date is stored locally and on the account; offline, a connection failure
        // opens the home screen and anything else only hides the loader.
        if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getDate("duedate") != null) {
            // No backup exists, but her account gives her due date (read at login): it stays.
            openHomeScreen();
        } else if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            // The default due date is stored locally as a millis string before the account is
            // updated.
            dueDateDataSource.saveDueDateSimple("" + dueDateDataSource.getDefaultDueDateCalendar().getTimeInMillis());
            saveDefaultDueDate(ParseUser.getCurrentUser());
        } else {
            if (e != null && e.getCode() == ParseException.CONNECTION_FAILED) {
                openHomeScreen();
            } else {
                hideProgress();
            }
        }
    }

    public final void downloadDatabaseFile(long currentParseFileUpdatedTime, ParseFile parseFile) {
        // The file's update time is carried through the callbacks so it is recorded only after the
        // downloaded database passes its check.
        parseFile.getDataInBackground((parseFileBytes, getFileException) -> onDatabaseFileData(currentParseFileUpdatedTime, parseFileBytes, getFileException));
    }

    public final void onDatabaseFileData(long currentParseFileUpdatedTime, byte[] parseFileBytes, ParseException getFileException) {
        // A connection failure while fetching the file still opens the home screen; any other
        // error only dismisses the loader.
        if (getFileException == null) {
            writeDatabaseFile(currentParseFileUpdatedTime, parseFileBytes);
        } else {
            if (getFileException.getCode() == ParseException.CONNECTION_FAILED) {
                openHomeScreen();
            } else {
                dismissLoader();
            }
        }
    }

    public final void saveDefaultDueDate(ParseUser currentUser) {
        try {
            // Only an account without dob gets the default due date at noon of its day; any other
            // account, or a null user, goes straight to the home screen. An exception is recorded
            // to Crashlytics and nothing further runs.
            if (currentUser != null && currentUser.getDate("dob") == null) {
                currentUser.put("duedate", DateTimeExtensionsKt.getNoonDate(dueDateDataSource.getDefaultDueDateCalendar().getTimeInMillis()));
                currentUser.saveInBackground(e -> onDefaultDueDateSaved(currentUser, e));
            } else {
                openHomeScreen();
            }
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    public final void onDefaultDueDateSaved(final ParseUser currentUser, ParseException err) {
        // Reads back the date that saveDefaultDueDate put on the object, so the local value
        // matches it whatever the save result was.
        Date dueDate = currentUser.getDate("duedate");
        dueDateDataSource.saveDueDateSimple(String.valueOf(dueDate.getTime()));
        openHomeScreen();
    }

    public final void openHomeScreen() {
        // Every home-screen path goes through openLandingScreen, including its email verification
        // check.
        openLandingScreen();
    }

    public final void writeDatabaseFile(long currentParseFileUpdatedTime, byte[] parseFileBytes) {
        // Writes the bytes to note/hppregnancy_v3.0.db.gz under the app's storage directory;
        // try-with-resources closes the stream.
        try (FileOutputStream fileOutputStream = new FileOutputStream(PregnancyAppDelegate.getInstance()
                .getStorageDirectory() + "//note/" + "hppregnancy_v3.0.db.gz")) {
            fileOutputStream.write(parseFileBytes);
            // The check runs inside the same try, so an exception from it is also logged and only
            // dismisses the loader.
            checkDownloadedDatabase(currentParseFileUpdatedTime);
        } catch (Exception e) {
            Logger.verbose(
                    LoginBaseActivity.class.getSimpleName(),
                    e.getMessage());
            dismissLoader();
        }
    }

    public final void checkDownloadedDatabase(long parseFileUpdatedTime) {
        // Healthy records the backup time, restores local state and then downloads the management
        // database; Undefined finishes this activity; ParseIdMismatch shows the mismatch dialog;
        // any other result does nothing.
        switch (DatabaseUtils.checkDefaultDatabase()) {
            case Healthy:
                onDatabaseRestored(parseFileUpdatedTime);
                // The home screen opens only from this callback, after the management database
                // download has finished.
                dbUploadDownloadMonitor.downloadMgmtDatabase(() -> onDatabaseDownloaded());
                break;
            case Undefined:
                finish();
                break;
            case ParseIdMismatch:
                DialogUtils.SINGLE_INSTANCE.displayParseIDMisMatchDialog(this, logoutUtils);
                break;
            default:
                break;
        }
    }

    public final void onDatabaseRestored(long parseFileUpdatedTime) {
        // DB_LAST_UPDATED is written first, so the next login compares against this backup and
        // skips downloading it again.
        PreferencesManager.INSTANCE.putString(
                StringPreferencesKey.DB_LAST_UPDATED,
                String.valueOf(parseFileUpdatedTime));
        // Reopen the restored database file, then load the profile into preferences.
        pregnancyAppDataManager.resetDatabase();
        pregnancyAppDataManager.syncUserProfile();
        // Kick details, analytics setup and the Firebase token follow the profile sync so they
        // read the restored data.
        kickRepository.restoreLatestKickDetails();
        analyticsUtil.trackDbOperationSucceeded(AnalyticsValue.DOWNLOAD_USER_DB);
        setupAnalytics( iapAndSubscriptionUtils, userProfileAccountRepository, firebaseMessagingTokenHandler, pregnancyAppUtils);
        firebaseMessagingTokenHandler.setUpFirebaseToken(null);
    }

    /**
     * Returns Unit because it is passed as a Kotlin callback to downloadMgmtDatabase.
     */
    public final Unit onDatabaseDownloaded() {
        openHomeScreen();
        return Unit.INSTANCE;
    }

    /**
     * parse login result for email user
     *
     * @param user     Parse user
     * @param e        Parse exception
     */
    public final void onEmailLoginResult(boolean isUserNew, String email, String password, ParseUser user, ParseException e) {
        // On success the login continues and the CRM migration is started if needed. Failures pick
        // their message in order: a connection failure shows the exception's own localized
        // message, a message containing "locked" shows the locked-user text, and anything else
        // shows the generic failure text.
        if (e == null) {
            handleEmailLogin(user, isUserNew, email, password);
            crmMigrationManager.startMigrationIfNeeded();
        } else {
            if (e.getCode() == ParseException.CONNECTION_FAILED) {
                onLoginFailed(getString(R.string.alertDialogTitle),
                    e.getLocalizedMessage());
            } else if (e.getMessage() != null && e.getMessage().contains("locked")) {
                onLoginFailed(getString(R.string.alertDialogTitle), getString(R.string.login_failed_error_message_for_locked_user));
            } else {
                onLoginFailed(getString(R.string.login_failed), getString(R.string.login_failed_error_message));
            }

        }
    }

    public final void onLoginFailed(String alertDialogTitle, String message) {
        // Always tagged as an email failure; Facebook, Google and UDI failures go through
        // logLoginFailure instead.
        new PPAnalyticsEventKmm("20")
                .setCategory(getAnalyticsCategory())
                .setAction(ParseUtils.INSTANCE.getSignupAction())
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT, -1)
                .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED, -1)
                .setParameter(AnalyticsParam.METHOD, AnalyticsValue.EMAIL, -1)
                .setParameter(AnalyticsParam.ERROR_REASON, message, -1).getEventId();
        // The loader is hidden before the alert so the alert is not covered.
        hideProgress();
        showAlertDialog(alertDialogTitle,
                message,
                this.getResources().getString(R.string.ok_button));
    }
    @Override
    public void onHideProgress() {
        // Routes the callback to hideProgress.
        hideProgress();
    }

    public void openSupportArticle() {
        try {
            // CLEAR_TOP with SINGLE_TOP reuses an open viewer activity instead of stacking a new
            // one.
            Intent urlIntent = new Intent(Intent.ACTION_VIEW);
            urlIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            urlIntent.setData(Uri.parse(getString(R.string.reset_password_support_article_url)));
            // A URL that no app can open shows the no-app toast; the catch shows the same toast if
            // launching still fails.
            if (urlIntent.resolveActivity(getPackageManager()) != null)
                startActivity(urlIntent);
            else {
                CommonUtilsKt.showNoAppFoundToast(this);
            }
        } catch (ActivityNotFoundException e) {
            CommonUtilsKt.showNoAppFoundToast(this);
        }
    }

    public final void joinLater() {
        // The join-later click is tracked against the subclass's screen and the current category
        // before the guest flow starts.
        AnalyticsHelpers.INSTANCE.trackScreenClick((AnalyticsScreen) getAnalyticsScreenPair().first, getAnalyticsCategory(), AnalyticsValue.JOIN_LATER, "82");
        continueAsGuest();
    }

    public final void continueAsGuest() {
        // The Parse logout runs in the background while the guest state is written and onboarding
        // starts; this activity is not finished.
        ParseUser.logOutInBackground();
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, false);
        Intent intent = onBoardingController.createIntent(this);
        // The guest flow passes LOGIN_TYPE 4 as an extra instead of writing it to preferences as
        // saveLoginAndStart does.
        intent.putExtra(IntPreferencesKey.LOGIN_TYPE.getKeyName(), 4);
        Date installDate = DateTime.now().toDate();
        // The install moment is stored twice: as Date.toString in APP_INSTALL_DATE and as "dd MMM
        // yy" in the device's default locale in USER_DATE_OF_INSTALL.
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.APP_INSTALL_DATE, installDate.toString());
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.USER_DATE_OF_INSTALL,
                new SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(installDate));
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.USER_COUNT_TO_JOIN_US, 0);
        startActivity(intent);
    }

    public void handleSkip() {
        // The pending onboarding state is set to None before either branch below runs.
        onBoardingStatusUtils.setOnboardPending(OnBoardedFrom.None);
        // Only a standalone onboarding skip joins as guest. When opened from the profile or the
        // community, the skip is reported back as a cancelled result and this screen closes.
        if (!signUpLogInViewModel.isFromProfileSignUp() && !signUpLogInViewModel.isFromCommunitySignUp()) {
            joinLater();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    public void markOnBoardedAsNewUser() {
        // Only a pending onboarding that is not from the profile is changed to NewUserOrReset;
        // otherwise the state is kept.
        if (onBoardingStatusUtils.isPendingNonProfileOnboarding()) {
            onBoardingStatusUtils.setOnboardPending(OnBoardedFrom.NewUserOrReset);
        }
    }


    public void handlePhilipsLogin() {
        Logger.debug("UDI_PARSE_INTEGRATION", "handlePhilpsLogin loginbaseactivity");
        // Online, the "please wait" loader is shown, the support article is opened and the loader
        // is hidden again. Offline, a UDI no-connection failure is logged with code "428" and the
        // network alert is shown.
        if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
            onCancelled();
            openSupportArticle();
            hideProgress();
        }else{
            logLoginFailure(AnalyticsValue.UDI.getRawValue(), AnalyticsValue.NO_INTERNET_CONNECTION.getRawValue(), AnalyticsValue.UDI.getRawValue(), "", "428");
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(this, getSupportFragmentManager());
            hideProgress();
        }
    }

}
