/*
 * Abstract base activity for the app's screens, tying each one into shared app-wide state and
 * startup work. onCreate injects fields through an app-level subcomponent, then wires the paywall,
 * push and deep-link intents, journey management and an optional UDI launcher. onStart refreshes
 * session state (locale, foreground count), onResume handles pending UDI account deletion and
 * notification or journey deep links, and onStop marks the app backgrounded. Static flags on
 * PregnancyAppDelegate are written through synchronized static setters. Window focus and
 * back-press handling together decide whether leaving a screen counts as backgrounding.
 */
package com.hp.pregnancy.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.aress.permission.handler.PermissionHandlerBaseAppCompatActivity;
import com.aress.permission.handler.PermissionHandlerConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.hp.config.testconfig.TestConfig;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.config.TestConfigAppConfiguration;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.journeyapi.JourneyUIHelper;
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onboarding.udi.AppUdiConfigKt;
import com.hp.pregnancy.lite.parse.AppAuthStateStoreImpl;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.room_database.Pregnancy_RoomDatabase;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.CRMManager;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.ProfileImagePopulator;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils;
import com.hp.pregnancy.util.notification.NotificationUtils;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.parse.ParseUser;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.dpudicomponent.ParseUDIFlow;
import com.philips.dpudicomponent.UDIInterface;
import com.philips.dpudicomponent.UDILauncher;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.openid.appauth.AuthorizationException;

import org.joda.time.LocalTime;

public abstract class PregnancyActivity extends PermissionHandlerBaseAppCompatActivity
        implements PregnancyAppConstants, View.OnClickListener, PermissionHandlerConstants {
    static {
        // Runs once at class load and turns on AppCompat vector drawables from resources for the
        // whole process; onCreate sets the same flag again for each new activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static boolean appStateFlag;
    /**
     * Static, so it is shared by every activity: when true, the next onResume starts the UDI
     * deletion check, and onUdiDeleteResult sets it back to false.
     */
    public static boolean udiDeletionPending;

    public ParseUser parseUser;
    /**
     * Reset to 0 on every onResume that gets past the early return for a pending profile redirect.
     */
    public long resumeTimestamp = 0L;
    /**
     * Holds callbacks queued by runAfterDialogs when a subclass defers them through
     * shouldDeferCallbacks.
     */
    public final List<WaitForDialogDoneCallback> waitForDialogCallbacks = new ArrayList<>();
    /**
     * Bound to the looper of the thread that constructs the activity; it only posts
     * showDialogRunnable, and onDestroy removes that runnable.
     */
    public final Handler mainHandler = new Handler(Looper.myLooper());
    /**
     * A single runnable instance, so removeCallbacks in onDestroy can cancel exactly what was
     * posted.
     */
    public final Runnable showDialogRunnable = this::showPendingDialog;
    public Dialog dialog;
    /**
     * Read only by the today-start guard in onCreate, where a false value allows the start-of-day
     * time to be stored.
     */
    public boolean initialized = false;
    public AlertDialogFragment alertDialogFragment = null;
    public ProgressDialog progressDialog;
    public WeekSettingsHandler weekSettingsHandler;
    public UDIInterface udiInterface;
    public UDILauncher udiLauncher;
    public final AppInitializerHelper appInitializerHelper = new AppInitializerHelper();
    @Inject
    public LinkNavigationController linkNavigationController;
    @Inject
    public ForceUpgradeNavUtils forceUpgradeNavUtils;
    @Inject
    public DisableDeepLinkNavigation disableDeepLinkNavigation;
    @Inject
    public ProfileImagePopulator profileImagePopulator;
    @Inject
    public DeeplinkErrorHandler deeplinkErrorHandler;
    @Inject
    public PregnancyAppDataManager pregnancyAppDataManager;
    @Inject
    public UserProfileAccountRepository userProfileAccountRepository;
    @Inject
    public UserProfileUnitsRepository userProfileUnitsRepository;
    @Inject
    public UserProfileImageRepository userProfileImageRepository;
    @Inject
    public PregnancyWeekMonthUtils pregnancyWeekMonthUtils;
    @Inject
    public MasterConfigMatchHelper masterConfigMatchHelper;
    @Inject
    public DpAdsDataProvider dpAdsDataProvider;
    @Inject
    public CommonNavUtils commonNavUtils;
    @Inject
    public OnBoardingStatusUtils onBoardingStatusUtils;
    @Inject
    public SubscriptionManager subscriptionManager;
    @Inject
    public JourneyManagementInitializer journeyManagementInitializer;

    @Inject
    public CachedContentWrapper cachedContentWrapper;

    public ToolbarLayoutBinding toolbarLayoutBinding;

    @Inject
    public LogoutUtils logoutUtils;

    @Inject
    public RemoteContentFetchRepository remoteContentFetchRepository;

    @Inject
    public ForceUpdateHelper forceUpdateHelper;

    @Inject
    public OnBoardingAnalyticsCategoryProvider onBoardingAnalyticsCategoryProvider;

    @Inject
    public TodayFeedArticleFetcher todayFeedArticleFetcher;

    @Inject
    public MgmtDatabaseManager mgmtDatabaseManager;

    @Inject
    public ProfileNavUtils profileNavUtils;

    @Inject
    public ParseHelper parseHelper;

    @Inject
    public AnalyticsUtil analyticsUtil;

    @Inject
    public DueDateDataSource dueDateDataSource;

    @Inject
    public FirebaseMessagingTokenHandler firebaseMessagingTokenHandler;

    @Inject
    public PaywallCoordinator paywallCoordinator;

    @Inject
    public SingleConsentUtil singleConsentUtil;
    /**
     * Added to 1 by recordAppForeground only when the stored foreground count is still 0.
     */
    public int foregroundCount;

    public PregnancyActivity() {
    }

    /**
     * All four setters are static synchronized, so they lock the class object and serialize writes
     * coming from any activity instance.
     */
    public static synchronized void setBackgrounded(boolean backgrounded) {
        PregnancyAppDelegate.isBackgroundFlag = backgrounded;
    }

    /**
     * Sets PregnancyAppDelegate.isDatabaseUpgradePending. onBackPressed sets it, and
     * onWindowFocusChanged reads and clears it.
     */
    public static synchronized void setExitingApp(boolean exitingApp) {
        PregnancyAppDelegate.isDatabaseUpgradePending = exitingApp;
    }

    /**
     * Stores the argument directly, so passing false means no deletion check is pending.
     */
    public static synchronized void clearUdiDeletion(boolean isClear) {
        udiDeletionPending = isClear;
    }

    public static synchronized void setWindowFocused(boolean windowFocused) {
        PregnancyAppDelegate.isAppActive = windowFocused;
    }

    /**
     * LandingScreenPhoneActivity gets the main subcomponent and every other subclass gets the
     * other one. Both cast the application context, so the application must be a
     * PregnancyAppDelegate.
     */
    private void injectComponent() {
        if (this instanceof LandingScreenPhoneActivity) {
            injectMainComponent(((PregnancyAppDelegate) getApplicationContext()).createMainActivitySubComponent(this));
        } else {
            injectOtherComponent(((PregnancyAppDelegate) getApplicationContext()).createOtherActivitySubComponent(this));
        }
    }

    /**
     * True only while the activity is neither finishing nor destroyed; used to gate UI work.
     */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The base class never defers, so runAfterDialogs runs callbacks immediately unless a subclass
     * overrides this.
     */
    public boolean shouldDeferCallbacks() {
        return false;
    }

    /**
     * Used as the positive-button listener by showAlertDialog and dismisses whichever fragment
     * that method stored last.
     */
    public final void onAlertPositiveClick(DialogInterface dialog, int which) {
        alertDialogFragment.dismiss();
    }

    public final boolean onAlertKeyDown(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of the back key is consumed. Other keys and the key-down event return
        // false so the dialog keeps its default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        alertDialogFragment.dismiss();
        return true;
    }

    public final void hideKeyboard() {
        // Skips the window lookup once the activity is going away. This matters because
        // scheduleKeyboardHide can fire 500 ms after the activity closes.
        if (!isFinishing() && !isDestroyed()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = findViewById(android.R.id.content);
            // The token of the root content view is enough to hide the keyboard whichever child
            // has focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Run through showDialogRunnable. It shows the dialog field only if it is not already visible
     * and the activity is alive, and the dialog field must be assigned before this runs.
     */
    public final void showPendingDialog() {
        if (!isDialogShowing() && isAlive()) {
            dialog.show();
        }
    }

    /**
     * Callback for the fresh-token request made in registerUdiCallback. The customer identity is
     * registered with CRM only when there is no error, the launcher has an interface and an access
     * token was returned; otherwise nothing happens.
     */
    public final void onUdiAuthResult(String accessToken, String idToken, AuthorizationException ex) {
        UDIInterface activeUdiInterface = udiLauncher.getUdiInterface();
        if (ex == null && activeUdiInterface != null && accessToken != null) {
            CRMManager.INSTANCE.registerCustomerIdentity(udiLauncher.getUdiInterface(), accessToken);
            Logger.debug("UDI_PARSE_INTEGRATION", "RegistrationFirstScreen Inside execute AuthState.AuthStateAction()");
        }
    }

    /**
     * Does not send the value anywhere. A null or empty value is logged as a non-fatal exception
     * that names the key, and any failure while logging is swallowed.
     */
    public final void reportCrmInfo(String crmKey, String crmValue) {
        try {
            if (TextUtils.isEmpty(crmValue)) {
                final Exception exception = new Exception("CRM  crmKey " + crmKey + " crmValue" + crmValue + " while setCRMInfo");
                CommonUtilsKt.logException(exception);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the same flag that handleNotificationDeeplink checks in its last branch, so
     * onboarding is treated as navigation being suspended.
     */
    public final boolean isOnboarding() {
        return disableDeepLinkNavigation.isNavigationSuspended();
    }

    public final void navigateDeeplinkError(Bundle pendingBundle, String deepLinkSource, DeeplinkErrorHandler.DeeplinkError deeplinkError) {
        try {
            String deepLinkAction = DeeplinkUtils.INSTANCE.getDeeplinkAction(pendingBundle, deepLinkSource, this);
            if (!TextUtils.isEmpty(deepLinkAction) && deepLinkAction.startsWith("action://")) {
                deeplinkErrorHandler.showError(this, deeplinkError.getDialogMessage(), deeplinkError, deepLinkAction, deepLinkSource);
            }
        } catch (Exception exception) {
            CommonUtilsKt.logException(exception);
        }
    }

    /**
     * Does nothing unless onCreate built a udiLauncher, which happens only under the login-type
     * and CRM conditions checked there.
     */
    public final void registerUdiCallback() {
        try {
            if (null != udiLauncher) {
                udiLauncher.performActionOnFreshToken((accessToken, idToken, ex) -> {
                    onUdiAuthResult(accessToken, idToken, ex);
                });
            }
        } catch (Exception exception) {
            CommonUtilsKt.logException(exception);
        }
    }

    /**
     * Reminder tracking runs before the launch-state tracking, using the same account repository.
     */
    public void setupAnalytics(IapAndSubscriptionUtils mIapAndSubscriptionUtils, UserProfileAccountRepository userProfileAccountRepository,
                               FirebaseMessagingTokenHandler firebaseMessagingTokenHandler, PregnancyAppUtils mPregnancyAppUtils) {
        AnalyticsStateVariables.Companion.trackReminders(userProfileAccountRepository);
        AnalyticsStateVariables.Companion.trackLaunchStates(this, mIapAndSubscriptionUtils, userProfileAccountRepository,
                firebaseMessagingTokenHandler, mPregnancyAppUtils);
    }

    /**
     * A null date is logged and the sync still goes ahead, leaving out only optInDateMK.
     */
    public void syncCrmToParse(Date mgmtDate) {
        if (mgmtDate == null) {
            final Exception exception = new Exception("Unable to set date for CRM in parse");
            CommonUtilsKt.logException(exception);
        }
        // The Parse user fields are written only when CRMManager.isOptedOut() returns true;
        // otherwise a non-fatal "Crm not recieved" exception is logged.
        if (CRMManager.isOptedOut()) {
            parseUser.put("optInMK", true);
            if (mgmtDate != null) {
                parseUser.put("optInDateMK", mgmtDate);
            }
            // Country and relationship go through reportCrmInfo before being stored, so an empty
            // value is logged but still written to the user.
            final String country = CRMManager.getCountry();
            reportCrmInfo("country", country);
            parseUser.put("countryMK", country);
            final String parental = PregnancyAppUtilsDeprecating.getRelationWithBaby();
            reportCrmInfo("relationship", parental);
            parseUser.put("relationship", parental);
            parseUser.put("optInTextMK", this.getResources().getString(R.string.consent_crm));
            parseUser.put("locale", CommonUtilsKt.getLocaleString(this));
            // Registers for a fresh UDI token before the asynchronous save; neither step waits for
            // the other.
            registerUdiCallback();
            parseUser.saveInBackground();
        } else {
            final Exception exception = new Exception("Crm not recieved ");
            CommonUtilsKt.logException(exception);
        }
    }

    /**
     * Any exception from the orientation request is recorded, so onCreate carries on.
     */
    public final void lockPortrait() {
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception exception) {
            CrashlyticsHelper.recordException(exception);
        }
    }

    /**
     * Skips binding if the image populator was never injected, for example when injection received
     * a null subcomponent.
     */
    public void bindProfileMenuItem(MenuItem menuItem) {
        if (PregnancyActivity.this.profileImagePopulator != null) {
            PregnancyActivity.this.profileImagePopulator.setProfileImageToOptionsMenu(menuItem, PregnancyActivity.this);
        }
    }

    public interface WaitForDialogDoneCallback {
        void onDone();
    }

    /**
     * Runs only while udiDeletionPending is set. The progress dialog is assigned before the
     * asynchronous token request, so onUdiDeleteResult can dismiss it.
     */
    public final void startUdiFlow() {
        try {
            if (udiDeletionPending) {
                progressDialog = ProgressDialog.showProgressDialog(this, null, getString(R.string.pleaseWait));
                udiInterface = UDIInterface.Companion.create(this, AppUdiConfigKt.getRedirectUri(), new AppAuthStateStoreImpl(), null);
                udiInterface.performActionWithFreshTokensAsync((accessToken, idToken, ex) -> {
                    onUdiDeleteResult(accessToken, idToken, ex);
                });
            }
        } catch (Exception exception) {
            CommonUtilsKt.logException(exception);
        }
    }

    public final void handleNotificationDeeplink() {
        // Returns early when there are no pending push extras. Otherwise the source, action and
        // HTTPS URL are resolved once and shared by every branch.
        Bundle pendingBundle = NotificationUtils.INSTANCE.getPendingPushExtras();
        if (pendingBundle != null) {
            final String deepLinkSource = DeeplinkUtils.INSTANCE.getDeepLinkSource(pendingBundle);
            final String deepLinkAction = DeeplinkUtils.INSTANCE.getDeeplinkAction(pendingBundle, deepLinkSource, this);
            final String httpsUrl = DeeplinkUtils.INSTANCE.getDeeplinkHttpsUrl(pendingBundle, this);
            // The branches are checked in order and at most one runs. Each needs the
            // push-received-in-background flag and clears it, so a push is handled once. For
            // example, with navigation suspended and no Parse user the third branch reports
            // User_Not_Registered; with a user it falls to the fourth and reports
            // User_Is_Onboarding.
            if (deepLinkAction.contains(getString(R.string.do_nothing_deeplink)) && NotificationUtils.INSTANCE.getPushReceivedInBackground()) {
                // A do-nothing action counts as a successful deep link and is tracked as a click
                // and a success without navigating.
                AnalyticsHelpers.INSTANCE.trackBranchLinkClick(deepLinkAction, deepLinkSource, httpsUrl);
                AnalyticsHelpers.INSTANCE.trackDeepLinkSuccess(deepLinkAction, deepLinkSource);
                NotificationUtils.INSTANCE.setPushReceivedInBackground(false);
            } else if (disableDeepLinkNavigation.isDeepLinkNavDisabled() && NotificationUtils.INSTANCE.getPushReceivedInBackground()) {
                AnalyticsHelpers.INSTANCE.trackBranchLinkClick(deepLinkAction, deepLinkSource, httpsUrl);
                // The dialog shows the Cannot_Navigate message while the error type passed is
                // User_Is_Onboarding.
                deeplinkErrorHandler.showError(this, DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate.getDialogMessage(),
                        DeeplinkErrorHandler.DeeplinkError.User_Is_Onboarding, deepLinkAction, deepLinkSource);
                NotificationUtils.INSTANCE.setPushReceivedInBackground(false);
            } else if (isOnboarding() && ParseUser.getCurrentUser() == null && NotificationUtils.INSTANCE.getPushReceivedInBackground()) {
                AnalyticsHelpers.INSTANCE.trackBranchLinkClick(deepLinkAction, deepLinkSource, httpsUrl);
                navigateDeeplinkError(pendingBundle, deepLinkSource, DeeplinkErrorHandler.DeeplinkError.User_Not_Registered);
                NotificationUtils.INSTANCE.setPushReceivedInBackground(false);
            } else if (disableDeepLinkNavigation.isNavigationSuspended() && NotificationUtils.INSTANCE.getPushReceivedInBackground()) {
                AnalyticsHelpers.INSTANCE.trackBranchLinkClick(deepLinkAction, deepLinkSource, httpsUrl);
                navigateDeeplinkError(pendingBundle, deepLinkSource, DeeplinkErrorHandler.DeeplinkError.User_Is_Onboarding);
                NotificationUtils.INSTANCE.setPushReceivedInBackground(false);
            }
        }
    }

    /**
     * Returns quietly when the activity is closing or the fragment is null. Any exception from the
     * fragment transaction is logged rather than thrown.
     */
    public void showFragment(Fragment fragment, int layoutId) {
        try {
            if (isFinishing() || isDestroyed()) return;
            if (fragment == null) return;
            // The back stack is cleared before the top-fragment check, so the check compares
            // against whatever remains after clearing.
            FragmentUtilsKt.clearBackStack(this);
            // A fragment of the same simple class name already on top is not added again; that
            // name is also used as the transaction tag below.
            if (FragmentUtilsKt.isTopFragment(PregnancyActivity.this, fragment.getClass().getSimpleName())) {
                return;
            }
            // Adding is skipped when the container view is missing from the current layout.
            if (findViewById(layoutId) != null)
                FragmentUtilsKt.addFragmentToContainer(PregnancyActivity.this,
                        fragment,
                        layoutId,
                        null,
                        fragment.getClass().getSimpleName());
        } catch (Exception exception) {
            CommonUtilsKt.logException(exception);
        }
    }

    public final void handlePlayServicesError(Activity activity, GoogleApiAvailability apiAvailability, int resultCode) {
        // A resolvable error shows Play Services' own dialog with request code 101, and the user
        // cannot cancel it by touching outside or pressing back.
        if (apiAvailability.isUserResolvableError(resultCode)) {
            Dialog dialog = apiAvailability.getErrorDialog(activity, resultCode, 101);
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                // Clearing the flag after the dialog is shown means checkPlayServices will not
                // check again on later launches.
                PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_BILLING_LIBRARY_NOT_SUPPORTED, false);
            }
        } else {
            Logger.info("checkPlayServicesAvailable", "This device is not supported.");
            // An unresolvable error finishes the activity passed in, not necessarily this one.
            activity.finish();
        }
    }

    public final void checkPlayServices(Activity activity) {
        // The check only runs when this preference was set to true; with no stored value it
        // defaults to false and is skipped.
        boolean isBillingLibraryNotSupported = PreferencesManager.INSTANCE.
                getBooleanWithDefault(BooleanPreferencesKey.IS_BILLING_LIBRARY_NOT_SUPPORTED, false);

        if (isBillingLibraryNotSupported) {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
            if (resultCode != ConnectionResult.SUCCESS) {
                handlePlayServicesError(activity, apiAvailability, resultCode);
            }
        }
    }

    /**
     * Called from onStart before super.onStart, so the background flag is cleared and the locale
     * is checked before the activity becomes visible.
     */
    public final void refreshSessionState() {
        setBackgrounded(false);
        if (isLocaleChanged()) {
            // The new locale is stored before the CMS reload, so the next start does not reload
            // again for the same locale.
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.DEVICE_LOCALE, CommonUtilsKt.getLocaleString(this));
            appInitializerHelper.reloadCMSContent(cachedContentWrapper, remoteContentFetchRepository, masterConfigMatchHelper, todayFeedArticleFetcher);
        }
        if (this instanceof LandingScreenPhoneActivity) {
            ((LandingScreenPhoneActivity) this).processIntentForAccount();
        }
        // Counts this start as one more foreground entry.
        recordAppForeground();
    }

    /**
     * Closes the force-update screen shown over this activity once a soft update is dismissed.
     */
    public void dismissForceUpdate() {
        // Pops only the top back-stack entry, and the pop runs asynchronously.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        try {
            // Only non-landing screens mark exiting. onWindowFocusChanged then clears that mark
            // and forces the window to count as focused, so the onStop that follows does not mark
            // the app backgrounded.
            if (!LandingScreenPhoneActivity.class.isAssignableFrom(this.getClass())) {
                setExitingApp(true);
            }
            super.onBackPressed();
        } catch (Exception exception) {
            // If back navigation throws, the error is recorded and the activity finishes anyway.
            CrashlyticsHelper.recordException(exception);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run right after super.onCreate: every @Inject field used below, starting with
        // onBoardingStatusUtils, is null until this runs.
        injectComponent();
        if (!onBoardingStatusUtils.isLoginTypeUnset()) {
            // The paywall coordinator gets a weak reference, so it does not keep a destroyed
            // activity alive; nothing is attached while the login type is unset.
            paywallCoordinator.attachActivity(new WeakReference<>(this));
        }
        // Store the start of today once, unless it has already been stored
        if ((PregnancyAppDelegate.isPaused || !onBoardingStatusUtils.hasEverOnboarded()) && !initialized
                && PregnancyAppDelegate.todayStartMillis == null) {
            // Stores today's midnight in epoch millis on the delegate, only while the app is
            // paused or never onboarded, this activity is not initialized, and no value exists
            // yet.
            PregnancyAppDelegate.setTodayStartMillis(new LocalTime().toDateTimeToday().getMillis());
        }
        lockPortrait();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Intent intent = getIntent();
        Bundle ppBundle = intent.getBundleExtra("push");
        if (ppBundle != null) {
            // Logs push-notification opens to the Facebook app-events logger only when the intent
            // carries a "push" bundle.
            AppEventsLogger.newLogger(this).logPushNotificationOpen(ppBundle, intent.getAction());
        }
        // Cached here and refreshed on each resume, since the current Parse user can change while
        // the activity is stopped.
        parseUser = ParseUser.getCurrentUser();
        NotificationUtils.INSTANCE.handlePushOrDeepLinkIntent(this, getIntent(), disableDeepLinkNavigation);
        journeyManagementInitializer.initJourneyManagement(this);
        // The launcher is built only for login type 6 with CRM opted out and not opted in. It is
        // built during onCreate because it takes the lifecycle and activity result registry.
        if (PreferencesManager.INSTANCE.getInt(IntPreferencesKey.LOGIN_TYPE) == 6 &&
                CRMManager.isOptedOut() &&
                !CRMManager.isOptedIn()) {
            udiLauncher = new UDILauncher(
                    getLifecycle(), getActivityResultRegistry(), new AppAuthStateStoreImpl(),
                    ParseUDIFlow.SIGN_UP, null, AppUdiConfigKt.getRedirectUri());
        }
        checkPlayServices(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only activities that isSpecialFlowActivity accepts inflate the toolbar menu, showing the
        // profile item and hiding share.
        if (CommonUtilsKt.isSpecialFlowActivity(this)) {
            getMenuInflater().inflate(R.menu.toolbar_menu, menu);
            menu.findItem(R.id.tv_toolbar_profile).setVisible(true);
            menu.findItem(R.id.tv_toolbar_share).setVisible(false);
            bindProfileMenuItem(menu.findItem(R.id.tv_toolbar_profile));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog reference is dropped after super.onDestroy, and the pending show runnable is
        // removed, so nothing shows a dialog on a destroyed window.
        dialog = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        mainHandler.removeCallbacks(showDialogRunnable);
        // Undoes the profile-redirect flag that onStart sets for excluded activities.
        if (DeeplinkUtils.INSTANCE.isExcludedActivity(this)) {
            disableDeepLinkNavigation.setProfileRedirectPending(false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the new one for this handling and any
        // later reads.
        setIntent(intent);
        NotificationUtils.INSTANCE.handlePushOrDeepLinkIntent(this, getIntent(), disableDeepLinkNavigation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (CommonUtilsKt.isSpecialFlowActivity(this)) {
            if (item.getItemId() == R.id.tv_toolbar_profile) {
                // Opens the profile with 0 as the second argument.
                CommonUtilsKt.navigateToProfile(this, 0, profileNavUtils);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Room database singleton is reset on every pause, so the next access builds a new
        // instance.
        Pregnancy_RoomDatabase.resetInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        journeyManagementInitializer.resetJourneyInit();
        try {
            // A pending push combined with a pending profile redirect shows the data-loss dialog
            // and returns early, skipping all resume work below.
            if (NotificationUtils.INSTANCE.getPendingPushExtras() != null && disableDeepLinkNavigation.isProfileRedirectPending()) {
                DialogUtils.SINGLE_INSTANCE.showDataLossDialog(this, disableDeepLinkNavigation);
                return;
            }
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
        resumeTimestamp = 0;
        // Hides the keyboard 500 ms after resume.
        scheduleKeyboardHide();
        parseUser = ParseUser.getCurrentUser();
        CommonUtilsKt.disableBranchTracking();
        // The UDI deletion check runs before notification deep-link handling on each resume.
        startUdiFlow();
        handleNotificationDeeplink();
        TestConfig.getInstance().sync();
        TestConfigAppConfiguration.showTestModeToast(this);
        // The landing activity navigates to the pending journey link and clears it. Any other
        // activity finishes and leaves the link set, so the landing activity's own onResume
        // handles it.
        if (JourneyUIHelper.Companion.getPendingDeepLink() != null) {
            if (this instanceof LandingScreenPhoneActivity) {
                linkNavigationController.navigateToLink(JourneyUIHelper.Companion.getPendingDeepLink(),
                        this, DeeplinkSource.Popup.getSource(), null, null, null);
                JourneyUIHelper.Companion.setPendingDeepLink(null);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onStart() {
        // Runs before super.onStart so foreground state is current before fragments start.
        refreshSessionState();
        super.onStart();
        if (this instanceof LandingScreenPhoneActivity) {
            ((LandingScreenPhoneActivity) this).refreshAccount();
        }
        if (DeeplinkUtils.INSTANCE.isExcludedActivity(this)) {
            // Excluded activities mark a profile redirect as pending, which onResume reads when a
            // push is waiting and onDestroy clears.
            disableDeepLinkNavigation.setProfileRedirectPending(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Whether this counts as backgrounding depends on the focus flag recorded by
        // onWindowFocusChanged.
        markBackgrounded();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        setWindowFocused(hasFocus);
        // After a back press has set the exiting flag, losing focus clears that flag and records
        // focus as true, so markBackgrounded does nothing. Example: back on a detail screen sets
        // the flag, focus is lost and the flag is cleared, then onStop leaves the app marked
        // foreground.
        if (PregnancyAppDelegate.isDatabaseUpgradePending) {
            if (!hasFocus) {
                setExitingApp(false);
                setWindowFocused(true);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    public void markBackgrounded() {
        // Only marks the app backgrounded when no window of the app has reported focus.
        if (!PregnancyAppDelegate.isAppActive) {
            setBackgrounded(true);
        }
    }

    public void runAfterDialogs(WaitForDialogDoneCallback wfddc) {
        // Runs the callback at once unless shouldDeferCallbacks returns true, in which case it is
        // queued in waitForDialogCallbacks.
        if (!shouldDeferCallbacks()) {
            wfddc.onDone();
        } else {
            waitForDialogCallbacks.add(wfddc);
        }
    }

    public void showAlertDialog(String title, String message, String buttonText) {
        // The new fragment replaces the field, so the positive-button and back-key handlers
        // dismiss the latest alert.
        alertDialogFragment = AlertDialogFragment.newDialog(this, title, message, buttonText,
                (dialog, which) -> PregnancyActivity.this.onAlertPositiveClick(dialog, which), null, null,
                (dialog, keyCode, event) -> PregnancyActivity.this.onAlertKeyDown(dialog, keyCode, event)
        );
        alertDialogFragment.show(getSupportFragmentManager(), PregnancyActivity.class.getSimpleName());
    }

    public final void onUdiDeleteResult(String accessToken, String idToken, AuthorizationException ex) {
        // Returns without dismissing the progress dialog if the activity is closing or no UDI
        // interface was created.
        if (isFinishing() ||
                isDestroyed() ||
                null == udiInterface)
            return;
        // The tokens and error are not used; only the interface's delete-requested state decides
        // what happens next.
        boolean deletedAccountAtClaimAvailable = udiInterface.isAccountDeleteRequested();
        // Clears the pending flag so later resumes do not start the deletion check again.
        clearUdiDeletion(false);
        Logger.debug("DeleteAccAt", "deletedAccountAtClaimAvailable " + deletedAccountAtClaimAvailable);
        progressDialog.dismiss();
        if (deletedAccountAtClaimAvailable) {
            if (this instanceof LandingScreenPhoneActivity) {
                // The landing activity navigates to the data center; other activities add
                // DataCenterStatusFragment into realtabcontent, which showFragment skips when that
                // container is missing.
                commonNavUtils.navigateToDataCenter(this, false, true, false, true, true);
            } else {
                showFragment(DataCenterStatusFragment.Companion.newInstance(true, false, false), R.id.realtabcontent);
            }
        }
    }

    /**
     * Delegates to the injected onboarding category provider.
     */
    public AnalyticsCategory getAnalyticsCategory3() {
        return onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory();
    }

    public final void recordAppForeground() {
        int appForegrounded = PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.APP_FOREGROUNDED, 0);
        // When the stored count is 0 or absent, foregroundCount + 1 is written (1 while the field
        // keeps its default 0); otherwise the stored count goes up by one, e.g. 4 becomes 5.
        if (appForegrounded == 0) {
            PreferencesManager.INSTANCE.putInt(IntPreferencesKey.APP_FOREGROUNDED, foregroundCount + 1);
        } else {
            PreferencesManager.INSTANCE.putInt(IntPreferencesKey.APP_FOREGROUNDED,
                    PreferencesManager.INSTANCE.getInt(IntPreferencesKey.APP_FOREGROUNDED) + 1);
        }
    }

    public final boolean isLocaleChanged() {
        // With nothing stored the default "en_US" is compared, so a first start on an en_US device
        // does not count as a change, while "de_DE" does and triggers the CMS reload.
        return !PreferencesManager.INSTANCE.
                getStringWithDefault(StringPreferencesKey.DEVICE_LOCALE, "en_US").
                equals(CommonUtilsKt.getLocaleString(this));
    }

    public void scheduleKeyboardHide() {
        // Uses a fresh handler that onDestroy never cancels; hideKeyboard's own finishing and
        // destroyed check covers a late run.
        new Handler(Looper.myLooper()).postDelayed(() -> PregnancyActivity.this.hideKeyboard(), 500L);
    }

    public void injectMainComponent(MainActivitySubComponent subComponent) {
        // A null subcomponent leaves every @Inject field null.
        if (subComponent != null)
            subComponent.injectPregnancyActivity(PregnancyActivity.this);
    }

    public void injectOtherComponent(OtherActivitySubComponent subComponent) {
        if (subComponent != null)
            subComponent.injectPregnancyActivity(PregnancyActivity.this);
    }
}
