/*
 * Runs the main signed-in screen, which hosts a navigation graph with a toolbar and bottom
 * navigation. onCreate builds the view models, inflates the binding, injects dependencies,
 * registers the community WebView launchers, and picks either the mobile root or the
 * email-verification graph. Once navigation exists, setupMainNavHelper starts the user-data or
 * privacy flow. Later lifecycle callbacks keep the Parse user, OneSignal, due-date sessions, the
 * database sync and the bottom-navigation observer up to date. The static fields isPaused,
 * hasPendingRestore and currentInstance are shared across the process and are set through
 * synchronized static setters.
 */
package com.hp.pregnancy.lite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.hp.config.DPDatabaseConfig;
import com.hp.config.DPRemoteConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.dpanalytics.DPAnalyticsUserSessionChangedCallback;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.dbops.dao.CommunityDao;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.dbops.repository.UserMyWeightRepository;
import com.hp.pregnancy.fetus3d.Fetus3dHelper;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment;
import com.hp.pregnancy.lite.community.ui.webView.CommunityWebViewHelper;
import com.hp.pregnancy.lite.community.utils.CommunityWebViewController;
import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.coupon.AppCouponUtilsKt;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding;
import com.hp.pregnancy.lite.landingscreen.WeightDataHelper;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFlowType;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalIAMClickListener;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.onesignal.OneSignalNotificationHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalOnboardingTrigger;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsent;
import com.hp.pregnancy.lite.today.CardsFeedFragment;
import com.hp.pregnancy.lite.today.providers.ArticleV2DataProvider;
import com.hp.pregnancy.lite.today.providers.DynamicCarouselContentProvider;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.lite.videoad.VideoAdUtilsKt;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.model.User;
import com.hp.pregnancy.survey.SurveyManager;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DataCenterUtilsKt;
import com.hp.pregnancy.util.EmailVerificationUtilsKt;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.MainScreenNavHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.UserAccountHelper;
import com.hp.pregnancy.util.UserUtils;
import com.hp.pregnancy.util.daryl.DeprecatedGamViewModel;
import com.hp.pregnancy.util.navigation.DestinationChangedListenerImpl;
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil;
import com.hp.pregnancy.util.navigation.NavControllerProvider;
import com.hp.pregnancy.util.navigation.NavigationGraphType;
import com.hp.pregnancy.util.navigation.actionbar.ActionBarController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationRelationshipChangeObserver;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkCache;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler;
import com.hp.pregnancy.util.navigation.deeplinks.IFetchUserCallback;
import com.hp.pregnancy.util.notification.NotificationUtils;
import com.onesignal.OneSignal;
import com.parse.ParseAnalytics;
import com.parse.ParseUser;
import com.philips.dp.networkcomponent.dependency.NetworkDependencies;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import javax.inject.Inject;

public class LandingScreenPhoneActivity extends PregnancyActivity implements PregnancyAppConstants, View.OnClickListener, TabHost.OnTabChangeListener, DPAnalyticsUserSessionChangedCallback, IFetchUserCallback {
    /**
     * Set to true by onPause through setPaused. shouldSyncDatabase requires it, so a database sync
     * can only start once a pause has been recorded.
     */
    public static boolean isPaused;
    /**
     * Cleared by applyPendingRestore on every onResumeFragments, so a pending restore lasts only
     * until the next fragment resume.
     */
    public static boolean hasPendingRestore;
    /**
     * Points at the most recently created instance, because initTracking calls setCurrentInstance
     * during onCreate.
     */
    public static LandingScreenPhoneActivity currentInstance;
    /**
     * The explore tab's WebView outlives its fragment, so a return to the tab reuses the loaded
     * page; isExploreLoaded tells the fragment that the page has finished its first load.
     */
    public static boolean isExploreLoaded;
    public WebView exploreWebView;


    @Inject
    public Fetus3dHelper fetus3dHelper;
    /**
     * Created in onCreate by DataBindingUtil.setContentView. setupNavigation does nothing while it
     * is null, so navigation wiring depends on onCreate having set it.
     */
    public LandingScreenActivityWithNavHostBinding binding;

    /**
     * Looked up again in onCreate, initNavController and refreshNavController, because the
     * provider may return a different controller after the graph changes. Code that dereferences
     * it directly, such as onBackPressed and navigateToMobileRoot, assumes the lookup succeeded.
     */
    public NavController navController;
    @Inject
    public DestinationChangedListenerImpl destinationChangedListener;
    @Inject
    public BottomNavigationViewController bottomNavigationViewController;
    @Inject
    public ActionBarController actionBarController;
    @Inject
    public MainScreenNavHelper mainScreenNavHelper;
    @Inject
    public NavControllerProvider navControllerProvider;
    @Inject
    public ArticleV2DataProvider articleV2DataProvider;
    @Inject
    public ParseDataSource parseDataSource;
    @Inject
    public NotificationPermissionHandler notificationPermissionHandler;
    @Inject
    public NetworkChangeCallBackHandler networkChangeCallBackHandler;
    @Inject
    public GamAdsRepository gamAdsRepository;
    @Inject
    public ActivityLifeCycleEventHandler activityLifeCycleEventHandler;
    @Inject
    public ErrorDialogUtil errorDialogUtil;
    @Inject
    public UserAccountHelper userAccountHelper;
    @Inject
    public KickRepository kickRepository;
    @Inject
    public DBUploadDownloadMonitor dbUploadDownloadMonitor;
    @Inject
    public OneSignalEventsHandler oneSignalEventsHandler;
    @Inject
    public DynamicCarouselContentProvider dynamicCarouselContentProvider;
    @Inject
    public PersonalisedAdsRepository personalisedAdsRepository;
    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public CommunityDao communityDao;
    @Inject
    public LandingScreenRemoteConfigHelper remoteConfigHelper;

    @Inject
    public OneSignalLoginHelper oneSignalLoginHelper;
    @Inject
    public UserMyWeightRepository userMyWeightRepository;
    @Inject
    public CouponDbManager couponDbManager;
    @Inject
    public ParseUserDataUpdateHandler parseUserDataUpdateHandler;
    @Inject
    public OneSignalNotificationHandler oneSignalNotificationHandler;

    @Inject
    public CommunityWebViewController communityWebViewController;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public ContractionDao contractionDao;
    @Inject
    public GeoLocationFetchHelper geoLocationFetchHelper;
    @Inject
    public PregnancyAppUtils pregnancyAppUtils;
    @Inject
    public DeeplinkNavigationHandler deeplinkNavigationHandler;
    /**
     * Holds the graph type from the last successful onFetchUserCompleted. onNewIntent uses it to
     * decide whether a verified user still has to be moved to MOBILE_NAVIGATION. It stays null
     * until the first fetch finishes.
     */
    public NavigationGraphType navigationGraphType;
    @Inject
    public EmailVerificationNavUtil emailVerificationNavUtil;
    public LandingScreenViewModel landingScreenViewModel;
    public CommunityViewModel communityViewModel;
    @Inject
    public BottomNavigationStateChangeObservable bottomNavigationStateObservable;
    @Inject
    public BottomNavigationRelationshipChangeObserver bottomNavigationRelationshipObserver;
    @Inject
    public OneSignalOnboardingTrigger oneSignalOnboardingTrigger;
    @Inject
    public CRMAudienceCoordinator crmAudienceCoordinator;


    public HashMap extraMap = new HashMap();

    /**
     * Reads the isTablet boolean resource through the application instance. Any exception is
     * swallowed and reported as false, so phone behaviour is the fallback.
     */
    public static boolean isTablet() {
        try {
            return PregnancyAppDelegate.getInstance().getResources().getBoolean(R.bool.isTablet);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Screens opened over a blurred snapshot of this one (BlurBehind) show as dialogs on tablets
     * only, as WebScreenActivity.applyDialogTheme and AboutUsWebScreenActivity do, so the snapshot
     * is worth taking only there.
     */
    public static boolean isBlurSupported() {
        return isTablet();
    }

    /**
     * Both static setters are synchronized on the class, so they share one lock with each other.
     */
    public synchronized static void setPaused(boolean isPause) {
        isPaused = isPause;
    }

    public synchronized static void setPendingRestore(boolean isInstance) {
        hasPendingRestore = isInstance;
    }

    /**
     * Dismisses progress dialog if displayed.
     */
    private void dismissProgress() {

        if (!isFinishing()) {
            DialogUtils.SINGLE_INSTANCE.dismissProgressDialog(progressDialog);
        }
    }

    /**
     * Copies the IS_FIRST_TIME extra into preferences and passes it to the onboarding trigger.
     * When extras exist but the key is missing, the default empty string overwrites any stored
     * value. When there are no extras at all, nothing changes.
     */
    private void handleIntentExtras() {
        if (getIntent().getExtras() != null) {
            String startDate = getIntent().getExtras().getString(StringPreferencesKey.IS_FIRST_TIME.getKeyName(), "");
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.IS_FIRST_TIME, startDate);
            oneSignalOnboardingTrigger.onLoginStateChanged(startDate);
        }
    }

    /**
     * All three conditions must hold: syncing not stopped by preference, a pause recorded, and a
     * verified email. checkAndSync calls this from onPause after setPaused(true), so in practice
     * the stop flag and verification decide the outcome.
     */
    public final boolean shouldSyncDatabase() {
        return !PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.STOP_DATABASE_SYNC)
                && isPaused
                && EmailVerificationUtilsKt.isEmailVerified();
    }

    /**
     * The monitor is field-injected, so a null value means injection has not happened. syncDb
     * checks this before using the monitor.
     */
    public boolean isDbMonitorReady() {
        return dbUploadDownloadMonitor != null;
    }

    /**
     * Result of the launcher that may have taken a camera photo. The image URI comes from the
     * controller's stored camera URI rather than from the result intent, because a capture is
     * written to the URI prepared before launch.
     */
    public final void onWebViewResult(ActivityResult result) {
        communityWebViewController.onFileChooserResult(result, communityWebViewController.getCameraImageUri());
    }

    /**
     * Result of the file-only chooser, where the picked URI is in the returned intent. A cancelled
     * or empty result gives no data, so a null URI is passed on and the controller handles that
     * case.
     */
    public final void onWebViewIntentResult(ActivityResult result) {
        Intent data = result.getData();
        Uri uri = null;
        if (data != null) uri = data.getData();
        communityWebViewController.onFileChooserResult(result, uri);
    }

    /**
     * Forwards the camera permission answer to the controller, which asked for it through
     * cameraPermissionLauncher.
     */
    public final void onPermissionResult(Boolean isGranted) {
        communityWebViewController.onCameraPermissionResult(isGranted);
    }

    /**
     * Handles the toolbar navigation icon. On the community profile screen the CommunityFragment
     * handles its own back step. On the consent screen the press goes through the back dispatcher
     * so registered callbacks run. Anywhere else the keyboard is hidden and the controller
     * navigates up one level.
     */
    public final void onNavigationClick(View v) {
        if (commonNavUtils.isCurrentDestination(LandingScreenPhoneActivity.this, R.id.navigation_community_profile)) {
            Fragment fragment = commonNavUtils.getCurrentNavFragment(this);
            if (fragment instanceof CommunityFragment) {
                ((CommunityFragment) fragment).handleBackNavigation(false);
            }
        } else if (commonNavUtils.isCurrentDestination(LandingScreenPhoneActivity.this, R.id.personalisedConsentFragment)) {
            ((LandingScreenPhoneActivity) getWeakActivityRef().get()).getOnBackPressedDispatcher().onBackPressed();
        } else {
            hideKeyboard();
            navController.navigateUp();
        }
    }

    /**
     * Finishes the activity when no login type is stored. Otherwise the three email graph types go
     * to the email screen, and every other type, including MOBILE_NAVIGATION, resets to the mobile
     * root with the navigate action.
     */
    public final void navigateToGraph(NavigationGraphType navigationGraphType) {
        if (onBoardingStatusUtils.isLoginTypeUnset()) {
            finish();
        } else {
            if (navigationGraphType == NavigationGraphType.EMAIL_WITH_SUCCESS_SCREEN
                    || navigationGraphType == NavigationGraphType.EMAIL_WITH_FAILURE_SCREEN
                    || navigationGraphType == NavigationGraphType.FORCED_EMAIL_SCREEN) {
                navigateToEmailScreen(navigationGraphType);
            } else {
                navigateToMobileRoot(true);
            }
        }
    }

    /**
     * Both account helpers are guarded because userAccountHelper is replaced only inside
     * setupMainNavHelper. Calls made before that run do nothing.
     */
    public void refreshAccount() {
        if (userAccountHelper != null)
            userAccountHelper.checkActiveSessions(contractionDao);
    }

    public void processIntentForAccount() {
        if (userAccountHelper != null)
            userAccountHelper.handleParseIntent(getIntent());
    }

    /**
     * Order matters here. The stored user is refreshed first, so the notification check and the
     * due-date notifications see current data. After that come the intent extras and the profile
     * row for the login type, and finally the privacy pop-up.
     */
    public void onPrivacyAccepted() {
        userProfileAccountRepository.updateUser(parseUser);
        if (NotificationUtils.INSTANCE.isNotificationsOn(userProfileAccountRepository, this)) {
            linkNavigationController.updateDueDateNotifications(userProfileAccountRepository, dueDateDataSource);
        }
        handleIntentExtras();
        createProfileRowByLoginType();
        DialogUtils.SINGLE_INSTANCE.showPrivacyPopUp(this, null);
    }

    /**
     * After a pregnancy loss every OneSignal subscription is opted out. Otherwise the handler
     * resets and subscribes again, so the push state follows the current profile on each create
     * and resume.
     */
    public final void updateOneSignalState() {
        if (pregnancyAppUtils.isPregnancyLoss()) {
            oneSignalEventsHandler.optOutAll();
        } else {
            oneSignalEventsHandler.resetAndResubscribe();
        }
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why
     * onCreate calls this. When the community feature is unavailable, no launchers are registered
     * and the shared WebView is not configured. The community home is loaded only when the network
     * is up and the user is onboarded. The notification flag is set before the page loads, and the
     * login token is checked afterwards.
     */
    public final void registerLaunchers() {
        if (!communityViewModel.isFeatureAvailable()) return;

        ActivityResultLauncher<Intent> fileCamLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onWebViewResult
        );

        ActivityResultLauncher<Intent> fileOnlyLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onWebViewIntentResult
        );

        ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onPermissionResult
        );

        // The WebView is created on the application context and kept by the helper singleton, so
        // it can outlive this activity until onDestroy calls destroyWebView.
        CommunityWebViewHelper webViewHelper = CommunityWebViewHelper.INSTANCE;
        WebView webView = webViewHelper.getOrCreateWebView(getApplicationContext(),
                communityViewModel
        );
        communityWebViewController.configWebView(
                webView,
                fileCamLauncher, fileOnlyLauncher,
                cameraPermissionLauncher
        );
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()
                && communityViewModel.isUserOnboarded()) {
            communityViewModel.setNotificationEnabled(notificationPermissionHandler.hasNotificationPermission());
            webViewHelper.loadCommunityHome();
            communityViewModel.checkLoginToken();
        }
    }

    /**
     * Re-fetches the controller on resume and refreshes the bottom menu only when one is found, so
     * a missing nav host leaves the menu as it is.
     */
    public final void refreshNavController() {
        navController = navControllerProvider.findNavController(this);
        if (navController != null) {
            bottomNavigationViewController.refreshMenuOnRelationChange(binding);
        }
    }

    /**
     * Tracks the app-loaded event only for a user who has onboarded, is logged in and is not
     * coming back from the delete-data screen. The inherited initialized flag then stops repeats.
     * The delete-data flag is cleared on every call, so it suppresses tracking for one launch
     * only.
     */
    public final void checkDeleteDataFlag() {
        boolean isFromDeleteDataScreen =
                PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.IS_FROM_DELETE_DATA_SCREEN, false);
        if (onBoardingStatusUtils.hasEverOnboarded() &&
                PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.IS_LOGGED_IN, false) &&
                !initialized && !isFromDeleteDataScreen) {
            AnalyticsHelpers.INSTANCE.trackAppLoaded();
            initialized = true;
        }
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_FROM_DELETE_DATA_SCREEN, false);
    }

    synchronized public void setCurrentInstance() {
        currentInstance = this;
    }

    /**
     * The destination listener is removed before navigating and added back by setupNavigation.
     * Without the removal the listener would be registered twice and fire twice per change. Only
     * FORCED_EMAIL_SCREEN passes a "type" argument naming the OnBoardingUser flow.
     */
    public final void navigateToEmailScreen(NavigationGraphType navigationGraphType) {
        navController.removeOnDestinationChangedListener(destinationChangedListener);
        Bundle bundle = new Bundle();
        if (navigationGraphType == NavigationGraphType.FORCED_EMAIL_SCREEN) {
            bundle.putString("type", EmailVerificationFlowType.OnBoardingUser.name());
        }
        navController.navigate(R.id.action_set_email_as_root_navigation, bundle);
        setupNavigation();

    }

    /**
     * When isNavigationGraphSet is false, as after a restore from saved state, the root action is
     * skipped and only the listeners and the bottom menu are set up again. The listener is removed
     * first for the same reason as in navigateToEmailScreen.
     */
    public final void navigateToMobileRoot(boolean isNavigationGraphSet) {
        navController.removeOnDestinationChangedListener(destinationChangedListener);
        if (isNavigationGraphSet)
            navController.navigate(R.id.action_set_mobile_navigation_as_root_navigation);
        setupNavigation();
        bottomNavigationViewController.refreshMenuOnRelationChange(binding);
    }


    /**
     * Clears the static restore flag through the synchronized setter.
     */
    public final void applyPendingRestore() {
        if (hasPendingRestore) {
            setPendingRestore(false);
        }
    }

    /**
     * Writes the locally known relationship to the Parse user when the field is missing or empty,
     * then saves in the background without waiting. Any exception, including one from the save
     * call, is logged and does not interrupt onResume.
     */
    public final void updateRelationship() {
        try {
            ParseUser user = ParseUser.getCurrentUser();
            if ((user != null && !user.has("relationship"))
                    || (user != null && TextUtils.isEmpty(user.getString("relationship")))) {
                user.put("relationship", PregnancyAppUtilsDeprecating.getRelationWithBaby());
                user.saveInBackground();
            }
        } catch (Exception e) {
            CommonUtilsKt.logExceptionWithMessage(e, "Error while updating relationship while onResume");
        }
    }

    /**
     * Binds the bottom bar and action bar, adds the destination listener and routes the toolbar
     * icon to onNavigationClick. Callers remove the listener first, so each call leaves exactly
     * one registration.
     */
    public final void setupNavigation() {
        if (binding != null) {
            bottomNavigationViewController.bindNavigation(binding, navController);
            actionBarController.attach(this, binding);
            navController.addOnDestinationChangedListener(destinationChangedListener);
            binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    /**
     * Always sets the source graph before choosing a root. With no current user, or with a
     * verified email, it moves straight to the mobile root. Otherwise the user is fetched first
     * and onFetchUserCompleted picks the graph. setupMainNavHelper runs in every case, even when
     * no controller was found.
     */
    public void initNavController(boolean isNavigationGraphSet) {
        navController = navControllerProvider.findNavController(this);
        if (navController != null) {
            navController.setGraph(R.navigation.pplus_source_navigation);

            if (EmailVerificationUtilsKt.isCurrentUserNull() || EmailVerificationUtilsKt.isEmailVerified()) {
                navigateToMobileRoot(isNavigationGraphSet);
            } else {
                // This fetch completes asynchronously through the IFetchUserCallback implemented
                // by this activity.
                emailVerificationNavUtil.fetchUserAndNavigate(((LandingScreenPhoneActivity) getWeakActivityRef().get()), this);
            }
        }
        setupMainNavHelper();
    }

    /**
     * Opens the data center screen. The delete-account argument comes from the current Parse
     * user's request state, and the other flags are fixed for this entry point.
     */
    public final void loadUserData() {
        commonNavUtils.navigateToDataCenter(this, true, DataCenterUtilsKt.isDeleteAccountRequested(ParseUser.getCurrentUser(), this), true, false, true);
    }

    /**
     * Stops every contraction session after a pregnancy loss, or when the stored due date is the
     * "no" constant, compared case-insensitively. With no stored due date the default empty string
     * matches neither case and the sessions keep running.
     */
    public final void syncDueDate() {
        if (userAccountHelper != null) {
            String date = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, "");
            if (userProfileAccountRepository.isPregnancyLoss() || PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, date).equalsIgnoreCase(CommonConstants.NO.getLowerCase())) {
                userAccountHelper.stopAllSessions(contractionDao);
            }
        }
    }

    /**
     * Fetch callbacks can arrive off the main thread, so graph changes are posted to the UI
     * thread.
     */
    public final void navigateOnUiThread(NavigationGraphType navigationGraphType) {
        ((LandingScreenPhoneActivity) getWeakActivityRef().get()).runOnUiThread(() -> navigateToGraph(navigationGraphType));
    }

    /**
     * Needs network, an activity that is not finishing, and shouldSyncDatabase. Otherwise the
     * backup is skipped until the next pause.
     */
    public final void checkAndSync() {
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            if (!isFinishing() && shouldSyncDatabase()) {
                syncDb();
            }
        }
    }

    /**
     * The monitor itself checks verification before it starts the backup.
     */
    public void syncDb() {
        if (isDbMonitorReady()) {
            dbUploadDownloadMonitor.startDbBackupIfVerified();
        }
    }

    public void releaseAds() {
        if (dpAdsDataProvider != null) {
            dpAdsDataProvider.clearAdState();
        }
    }

    /**
     * Errors and finishing activities are ignored, so the current graph stays in place. On success
     * the type is stored for onNewIntent before navigation is posted.
     */
    @Override
    public void onFetchUserCompleted(Exception exception, NavigationGraphType navigationGraphType) {
        if (exception == null && !((LandingScreenPhoneActivity) getWeakActivityRef().get()).isFinishing()) {
            this.navigationGraphType = navigationGraphType;
            navigateOnUiThread(navigationGraphType);
        }
    }

    /**
     * Clears the carousel CMS data, the article caches and the feed impression tags together, so a
     * new session does not show stale content or count old impressions.
     */
    public final void clearFeedCaches() {
        dynamicCarouselContentProvider.clearCMSData();
        articleV2DataProvider.clearCaches();
        CardsFeedFragment.Companion.clearImpressionTags();
    }

    /**
     * Adds the pregloss column before inserting, so the insert can write that field even in a
     * table created without it. A null profile leaves the table unchanged.
     */
    public final void saveProfileUser() {
        userProfileAccountRepository.addColumn("profile", "pregloss", "BOOL");
        User profile = UserUtils.INSTANCE.createUser(LandingScreenPhoneActivity.this, weekSettingsHandler, dueDateDataSource);
        if (profile != null) {
            userProfileAccountRepository.insertUser(profile);
        }
    }

    /**
     * Builds a new MainScreenNavHelper around the current binding, replacing the injected one. It
     * must exist before the notification handler and the view model receive it. userAccountHelper
     * is also replaced here, so its guarded callers only act after this point. Users in the data
     * center load their data; everyone else gets a remote consent check and then the privacy flow.
     */
    public final void setupMainNavHelper() {
        mainScreenNavHelper = new MainScreenNavHelper(this, binding, disableDeepLinkNavigation, linkNavigationController);
        linkNavigationController.initNotificationHandler(LandingScreenPhoneActivity.this, mainScreenNavHelper, pregnancyWeekMonthUtils);
        landingScreenViewModel.initNavigation(mainScreenNavHelper, linkNavigationController);
        getLifecycle().addObserver(networkChangeCallBackHandler);
        activityLifeCycleEventHandler.refreshUserData();
        userAccountHelper = new UserAccountHelper(pregnancyAppDataManager, getWeakActivityRef(), kickRepository, userProfileAccountRepository);
        if (CommonUtilsKt.isUserInDataCenter(this)) {
            loadUserData();
        } else {
            personalisedAdsRepository.checkConsentRemotely(null);
            tryPrivacyFlow();
        }


    }

    /**
     * Adds the four profile columns that later profile writes expect.
     */
    public final void createProfileColumns() {
        userProfileAccountRepository.addColumn("profile", "pregloss", "BOOL");
        userProfileAccountRepository.addColumn("profile", "userage", "VARCHAR");
        userProfileAccountRepository.addColumn("profile", "isfirstchild", "VARCHAR");
        userProfileAccountRepository.addColumn("profile", "birthdate", "DOUBLE");
    }

    /**
     * Login type defaults to -1 when unset. Types 1, 2, 3 and 5 only ensure the columns exist.
     * Type 4 builds and inserts a full profile row. For example, type 4 runs saveProfileUser,
     * while -1 or any other value only logs.
     */
    public final void createProfileRowByLoginType() {
        int setLoginType = PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1);

        switch (setLoginType) {
            case 1:
            case 2:
            case 3:
            case 5:
                createProfileColumns();
                break;
            case 4:
                saveProfileUser();
                break;
            default:
                Logger.debug("LandingScreenPhoneActivity", "Create Profile Row default");
                break;
        }
    }

    /**
     * Despite the name, it asks the view model to open the ad debug menu on each resume, when the
     * view model exists.
     */
    public final void notifyViewModelLifecycle() {
        if (landingScreenViewModel != null) {
            landingScreenViewModel.openAdDebugMenu(getWeakActivityRef());
        }
    }

    /**
     * Ad caches are cleared on every session change. The rest runs only while the activity is
     * alive, the network-ready flag is false and a destination fragment exists. In that case ad
     * state and feed caches are dropped, the Today feed restarts if it is showing, and a database
     * sync is requested. Any exception is logged instead of escaping the analytics callback.
     */
    @Override
    public void onUserSessionChanged(int resultCode) {
        Logger.debug("DPAnalytics", "Session Callback" + resultCode);
        Logger.debug("LandingScreenPhoneActivity", "Session changed: " + resultCode);
        try {
            gamAdsRepository.clearCache();
            ViewModelProviders.of(this).get(DeprecatedGamViewModel.class).clearCache();
            if (isFinishing() || PregnancyAppDelegate.isNetworkReady)
                return;

            Fragment currentFragment = getCurrentFragment();
            if (currentFragment == null) {
                return;
            }

            dpAdsDataProvider.clearAdState();
            clearFeedCaches();
            if (isTodayTab() && currentFragment instanceof CardsFeedFragment) {
                ((CardsFeedFragment) currentFragment).resetFeed();
            }
            if (dbUploadDownloadMonitor != null) {
                dbUploadDownloadMonitor.startDatabaseSyncIfAllowed();
            }
        } catch (Exception e) {
            Logger.debug(PregnancyAppDelegate.class.getSimpleName(), e.getMessage());
            CommonUtilsKt.logException(e);
        }
    }

    /**
     * The activity's primary navigation fragment is the NavHostFragment, and that fragment's own
     * primary child is the destination on screen. Returns null when there is no host or when the
     * cast or lookup throws.
     */
    public final Fragment getCurrentFragment() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            Fragment f = (NavHostFragment) fm.getPrimaryNavigationFragment();
            if (f != null) {
                return f.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
        return null;
    }

    /**
     * Weight results are handled before the generic dispatch to the attached fragments. A failure
     * in either step is recorded and not rethrown, so one bad handler cannot crash the result
     * delivery.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            WeightDataHelper.INSTANCE.handleWeightResult(resultCode, data);
            MainScreenActivityResultHelper.INSTANCE.dispatchActivityResultSafely(requestCode, resultCode, data, getSupportFragmentManager().getFragments());
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    /**
     * On a top-level destination an exit confirmation dialog replaces the default back behaviour.
     * Deeper destinations pop normally.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        NavDestination currentDestination = navController.getCurrentDestination();

        if (destinationChangedListener != null
                && destinationChangedListener.isTopLevelDestination(currentDestination)) {
            DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Edge-to-edge is enabled before super.onCreate so it applies from the first layout. The view
     * models are created with viewModelFactory, so it must already be set at that point. Launchers
     * are registered here because that is allowed only before the activity starts.
     * initNavController gets true only on a fresh start, which makes the mobile root action run
     * just once. Deep links are handled after navigation is set up, and checkDeleteDataFlag runs
     * last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        landingScreenViewModel = new ViewModelProvider(this, viewModelFactory).get(LandingScreenViewModel.class);
        communityViewModel = new ViewModelProvider(this, viewModelFactory).get(CommunityViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.landing_screen_activity_with_nav_host);
        PregnancyAppDelegate.getInstance()
                .mainActivityComponent((AppCompatActivity) getWeakActivityRef().get()).injectLandingScreenPhoneActivity(this);

        registerLaunchers();

        navController = navControllerProvider.findNavController(this);
        updateOneSignalState();
        oneSignalNotificationHandler.registerForegroundListener();
        // The listener is given a weak reference, so it does not keep this activity alive.
        new OneSignalIAMClickListener(new WeakReference<>(this));
        if (notificationPermissionHandler.shouldAskForPermission()) {
            notificationPermissionHandler.registerPermissionListener(new WeakReference<>(this));
        }

        destinationChangedListener.setActivityReference(new WeakReference<>(this));

        DPAnalytics.getInstance().addSessionCallback(this);

        fetus3dHelper.startFetus3dSetup();

        initTracking();
        Logger.debug("Firebase ::", DPRemoteConfig.Companion.getInstance().getStringOrDefault("RetargetingConsent", ""));
        Logger.debug("Survey message ::", DPRemoteConfig.Companion.getInstance().getStringOrDefault("Survey1", ""));
        initNavController(savedInstanceState == null);

        NetworkDependencies.INSTANCE.init(getApplicationContext());

        PersonalisedConsent.INSTANCE.syncConsentLabel(this);

        if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            AppCouponUtilsKt.setEnabled(true);
        }
        bottomNavigationRelationshipObserver.setBinding(binding);
        oneSignalNotificationHandler.attachPendingDeepLink(this);
        deeplinkNavigationHandler.handleDeepLinkIntent();
        checkDeleteDataFlag();
    }

    /**
     * Removes the observer that onResume adds, so the pair stays balanced across each visible
     * period.
     */
    @Override
    public void onStop() {
        super.onStop();
        bottomNavigationStateObservable.removeObserver(bottomNavigationRelationshipObserver);
    }

    /**
     * Undoes what create and resume registered: the config callback, the analytics session
     * callback and the pending database work. The shared community WebView is destroyed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteConfigHelper.unregisterConfigCallback();
        activityLifeCycleEventHandler.clearLandingScreenReference();
        networkChangeCallBackHandler.registerLifecycleObserver(getWeakActivityRef());
        DPAnalytics.getInstance().removeSessionCallback(this);
        dismissProgress();
        notificationPermissionHandler.resetDenialCount();
        dbUploadDownloadMonitor.cancelPendingWork();
        CommunityWebViewHelper.INSTANCE.destroyWebView();
    }

    /**
     * setIntent runs first, so code reading getIntent sees the new intent. A verified user still
     * on an email graph is moved to MOBILE_NAVIGATION. If that user opted in with optInDB,
     * OneSignal consent and login happen first, and the CRM audience profile is created only after
     * a successful login.
     */
    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
        super.onNewIntent(intent);
        if (EmailVerificationUtilsKt.isEmailVerified()) {
            if (navigationGraphType != null && navigationGraphType != NavigationGraphType.MOBILE_NAVIGATION) {
                if (parseUser != null && oneSignalLoginHelper != null && parseUser.getBoolean("optInDB")) {
                    OneSignal.setConsentGiven(true);
                    oneSignalLoginHelper.loginWithCallback(new OneSignalLoginHelper.OnLoginCompleteListener() {
                        @Override
                        public void onComplete(boolean success) {
                            if (success) {
                                crmAudienceCoordinator.createAudienceProfileInBackground();
                            }
                        }
                    });
                }
                navigateOnUiThread(NavigationGraphType.MOBILE_NAVIGATION);
            }
        }
        if (landingScreenViewModel != null) {
            landingScreenViewModel.handleIntent(intent, getWeakActivityRef());
        }
        // A deep link cached earlier is consumed once and merged into the current intent, so
        // handleDeepLinkIntent sees its extras.
        Bundle cachedBundle = DeepLinkCache.INSTANCE.consumeBundle();
        if (cachedBundle != null) {
             // Restore the cached deep link into this activity's intent
             Intent updatedIntent = getIntent();
             updatedIntent.putExtras(cachedBundle);
            setIntent(updatedIntent);
         }
        deeplinkNavigationHandler.handleDeepLinkIntent();
    }

    /**
     * The pause is recorded before checkAndSync because shouldSyncDatabase requires isPaused. The
     * keep-screen-on flag left by video ads is cleared, and the database is refreshed last.
     */
    @Override
    public void onPause() {
        super.onPause();
        remoteConfigHelper.resetMonitoring();
        setPaused(true);
        checkAndSync();
        dismissProgress();
        SurveyManager.getInstance(getApplicationContext()).recordPause();
        VideoAdUtilsKt.clearKeepScreenOnFlag(getWindow());
        closeDatabaseOnPause();
    }

    /**
     * Finishes at once when no login type is stored. When deep-link navigation is not disabled, a
     * user who does not need verification is fetched and routed again, and push notifications are
     * handled unless navigation is suspended. The Parse user is read again before the stored user,
     * the due date and the relationship are updated. The bottom-navigation observer added here is
     * removed in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (onBoardingStatusUtils.isLoginTypeUnset()) {
            finish();
        } else {
            notifyViewModelLifecycle();
            updateOneSignalState();

            if (!disableDeepLinkNavigation.isDeepLinkNavDisabled()) {
                if (!EmailVerificationUtilsKt.isEmailVerificationNeeded()) {
                    emailVerificationNavUtil.fetchUserAndNavigate(((LandingScreenPhoneActivity) getWeakActivityRef().get()), this);
                }
                if (!disableDeepLinkNavigation.isNavigationSuspended()) {
                    linkNavigationController.handlePushNotification(this);
                }
            }
            if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                AppCouponUtilsKt.setEnabled(true);
            }
            parseUser = ParseUser.getCurrentUser();
            userProfileAccountRepository.updateUser(parseUser);
            couponDbManager.deleteExpiredCoupons(); // deleting the expired coupons.


            SurveyManager.getInstance(getApplicationContext()).recordResume();

            PregnancyAppUtilsDeprecating.updateKeyValueDates();
            syncDueDate();
            refreshNavController();
            updateRelationship();
            bottomNavigationStateObservable.addObserver(bottomNavigationRelationshipObserver);
            closeDatabaseOnResume();
        }
    }

    /**
     * Registers the remote config callback that onDestroy unregisters, then starts UDI setup,
     * reads the Parse user again, clears a pending restore and resets the due date.
     */
    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        remoteConfigHelper.registerConfigCallback();
        activityLifeCycleEventHandler.startUdiSetup();
        parseUser = ParseUser.getCurrentUser();
        applyPendingRestore();
        pregnancyAppUtils.resetDueDate();
    }

    @Override
    public void onTabChanged(String tabId) {
    }

    public LandingScreenActivityWithNavHostBinding getBinding() {
        return binding != null ? binding : null;
    }

    /**
     * Reads the title from the toolbar layout's text view, not from the toolbar's tv_toolbar_title
     * view.
     */
    public String getTitleText() {
        return (String) binding.toolbarLayout.titleText.getText();
    }

    public TextView getToolbarTextView() {
        return binding.toolbar.findViewById(R.id.tv_toolbar_title);
    }


    /**
     * Each call wraps this activity in a new weak reference. Callers cast get() back to this class
     * and use it right away.
     */
    public WeakReference getWeakActivityRef() {
        return new WeakReference<>(this);
    }


    /**
     * Stores this as currentInstance and reports the app open with the launching intent. When a
     * user is signed in, the email is saved under the current login type, defaulting to -1.
     */
    public final void initTracking() {
        setCurrentInstance();
        parseUser = ParseUser.getCurrentUser();
        ParseAnalytics.trackAppOpenedInBackground(getIntent());
        if (parseUser != null) {
            PreferencesManager.INSTANCE.saveUserEmail(PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1), parseUser);
        }
    }

    /**
     * Runs the privacy steps only once parseUserDataUpdateHandler has been injected.
     */
    public void tryPrivacyFlow() {
        if (parseUserDataUpdateHandler != null) {
            onPrivacyAccepted();
        }
    }

    /**
     * Pause and resume both call the same database refresh, so the connection is renewed on each
     * change in visibility.
     */
    public final void closeDatabaseOnPause() {
        DPDatabaseConfig.Companion.refreshDatabase();
    }

    public final void closeDatabaseOnResume() {
        DPDatabaseConfig.Companion.refreshDatabase();
    }

    /**
     * A null component is ignored and leaves the fields as they are.
     */
    @Override
    public void injectMainComponent(MainActivitySubComponent mainActivitySubComponent) {
        if (mainActivitySubComponent != null)
            mainActivitySubComponent.injectLandingScreenPhoneActivity(this);
    }

    /**
     * Both tab checks compare the bottom bar's selected item id. isTodayTab lets
     * onUserSessionChanged decide whether to reset the feed.
     */
    public boolean isDiscoverTab() {
        return bottomNavigationViewController.getSelectedTabId() == R.id.navigation_discover;
    }

    public boolean isTodayTab() {
        return bottomNavigationViewController.getSelectedTabId() == R.id.navigation_today;
    }

}
