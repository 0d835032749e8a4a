/*
 * Runs the app launch: it installs the platform splash screen, injects dependencies, starts a
 * Branch deeplink session and then decides where to send the user. Navigation always passes
 * through proceedWithDelay into navigateAfterSplash. That happens either at once, or after a
 * 3-second delayed post while the view model's loading LiveData shows a loader dialog. onResume
 * starts the launch check, and Branch results arriving through deliverBundle navigate at once.
 * When the activity is not the task root, it mostly finishes straight away, only forwarding
 * push-notification opens.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.repository.UserBabyNamesRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.loader.DeeplinkLoaderDialogFragment;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DeprecatedShareUtils;
import com.hp.pregnancy.util.EmailVerificationUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.UserUtils;
import com.hp.pregnancy.util.navigation.deeplinks.BranchDeeplinkHandler;
import com.hp.pregnancy.util.navigation.deeplinks.BranchDeeplinkHandlerListener;

import java.lang.ref.WeakReference;

public class SplashScreenActivity extends PregnancyActivity
        implements BranchDeeplinkHandlerListener {

    /**
     * Used as the splash keep-on-screen condition; because it always returns true, the system
     * splash stays up for as long as this activity is shown.
     */
    public static boolean isSplashReady() {
        return true;
    }

    public SignedUpUserDbHelper signedUpUserDbHelper;

    public UserBabyNamesRepository userBabyNamesRepository;

    public PregnancyAppUtils pregnancyAppUtils;

    public OnBoardingController onBoardingController;
    /**
     * Non-null exactly while a loader dialog shown by showLoader is up, so repeated true values
     * from the LiveData never stack a second dialog.
     */
    public DeeplinkLoaderDialogFragment loaderFragment = null;

    private void showLoader() {
        if (loaderFragment == null) {
            loaderFragment = new DeeplinkLoaderDialogFragment();
            loaderFragment.show(getSupportFragmentManager(), "loader");
        }
    }

    private void dismissLoader() {
        if (loaderFragment != null) {
            // Allowing state loss lets this run from onDestroy or after the state has been saved
            // without throwing.
            loaderFragment.dismissAllowingStateLoss();
            loaderFragment = null;
        }
    }


    public SplashScreenViewModel splashScreenViewModel;
    public BranchDeeplinkHandler branchDeeplinkHandler;

    @Override
    public void injectOtherComponent(OtherActivitySubComponent otherActivitySubComponent) {
        otherActivitySubComponent.injectSplashScreenActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The androidx splash screen must be installed before super.onCreate.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);

        // Fills the injected fields used below, such as dueDateDataSource and
        // userBabyNamesRepository, before anything reads them.
        PregnancyAppDelegate.getInstance().otherActivityComponent(this).injectSplashScreenActivity(this);
        splashScreenViewModel = ViewModelProviders.of(this).get(SplashScreenViewModel.class);

        WindowInsetsUtilsKt.enableEdgeToEdge(this);

        super.onCreate(savedInstanceState);

        // Observing the loading state here means a later setLoading(true) in proceedWithDelay
        // shows the loader dialog.
        observeLoaderState();

        // The handler holds the activity only weakly, so a pending Branch callback does not keep a
        // finished splash alive.
        branchDeeplinkHandler = new BranchDeeplinkHandler(new WeakReference<>(this), this);
        branchDeeplinkHandler.startBranchSession(getIntent());

        splashScreenViewModel.setNeedsUserFetch(branchDeeplinkHandler.isBranchIntent());

        // Not being task root means the app is already running: a push-launched intent navigates
        // immediately unless it is a Branch link, which waits 3 seconds; afterwards the instance
        // finishes unless it is a Branch intent with no forced update pending.
        if (!isTaskRoot()) {
            if (getIntent() != null && getIntent().getStringExtra("Push ID") != null && !disableDeepLinkNavigation.isDeepLinkNavDisabled()) {
                //Intent will be launched from Push Notification
                proceedWithDelay(null, !branchDeeplinkHandler.isBranchIntent());
            }
            /**
             This impacts for Deeplinks, we are finishing the current instance of splash activity after making branch call.
             */
            if (!branchDeeplinkHandler.isBranchIntent() || forceUpdateHelper.isUpdateRequired())
                finish();

        } else {
            /**
             Finish the activity if it has intent action com.hp.pregnancy.lite.QUICKSTART
             and has extra key value pair SharePregnancy. So when user click on share pregnancy option, then it
             directly go away from user screen and avoid the splash screen.
             */
            if (getIntent().getAction() != null && "com.hp.pregnancy.lite.QUICKSTART".equals(getIntent().getAction()) && getIntent().getStringExtra("action").equals("SharePregnancy")) {
                //function call to share pregnancy
                DeprecatedShareUtils.shareViaEmailChooser(getString(R.string.tell_friend_app_desc), this);
                // Finishes right after opening the share chooser so the splash is never shown for
                // this shortcut.
                finish();
            }else {
                // These one-time launch tasks run only on a normal task-root start, not for the
                // share shortcut or a second instance.
                splashScreenViewModel.saveLastSplashTime();
                splashScreenViewModel.logAppSignatures(this);
                splashScreenViewModel.syncDueDate(dueDateDataSource);

                splashScreenViewModel.trackPushNotificationOpen(this);

                splashScreenViewModel.storeScreenMetrics(this);

                userProfileAccountRepository.syncUserProfile();
                // Makes sure the stored favourite baby names have their rank column and ranks.
                userBabyNamesRepository.clearAll();
                splashScreen.setKeepOnScreenCondition(SplashScreenActivity::isSplashReady); // keeps the splash screen shown
            }
        }
    }


    /**
     * Picks one of three routes: the due-date flow if one must be asked, else signup/login, else
     * normal routing. Example: with shouldAskDueDate false, a fresh install reads false, false, -1
     * and false from preferences, so it goes to signup or login.
     */
    public final void navigateAfterSplash(Intent deepLinkIntent) {
        if (UserUtils.INSTANCE.shouldAskDueDate(dueDateDataSource, pregnancyAppUtils)) {
            signedUpUserDbHelper.saveCurrentUserAndNavigate(progressDialog, this);
        } else if (!PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.IS_LOGGED_IN, false) && !PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.IS_SIGNED_UP, false) && PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1) != 4 && !PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.UPGRADE_OLD_TO_NEW_DB, false)) {
            // The extras from a Branch link travel inside deepLinkIntent so the next screen can
            // act on them.
            splashScreenViewModel.startSignupOrLogin(this, deepLinkIntent);
            overridePendingTransition(0, R.anim.fade_out);
        } else {
            splashScreenViewModel.routeOnLaunch(this, deepLinkIntent, onBoardingController, analyticsUtil);
        }
    }


    /**
     * Determines if splash can launch immediately, skipping Branch deeplink wait.
     */
    public final boolean canSkipDeeplinkWait() {
        // Without a Branch link there is nothing to wait for; with one, the wait is only needed
        // when a user exists whose email is still unverified.
        if (!branchDeeplinkHandler.isBranchIntent()) {
            return true; // No deeplink — proceed immediately
        }
        // Even with a Branch intent, skip if there is no current user or the email is already verified
        return branchDeeplinkHandler.isBranchIntent() && (EmailVerificationUtilsKt.isCurrentUserNull() || EmailVerificationUtilsKt.isEmailVerified());
    }

    /**
     * Guards the delayed callback, which may fire after the user has backed out of the splash.
     */
    public final void navigateIfNotFinishing(Intent intent) {
        if (!isFinishing()) {
            navigateAfterSplash(intent);
        }
    }

    public final void handleLoaderState(Boolean showLoader) {
        if (showLoader) {
            showLoader();
        } else {
            dismissLoader();
        }
    }

    /**
     * Wraps the extras in a fresh Intent (left empty when extras is null) that serves as the
     * deep-link intent for navigation.
     */
    public final void proceedWithDelay(android.os.Bundle extras, boolean launchImmediately) {
        android.content.Intent intent = new android.content.Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }

        if (launchImmediately) {
            navigateAfterSplash(intent);
        } else {
            splashScreenViewModel.setLoading(true);
            // Runs on the main looper after 3000 ms; the loader shown by setLoading(true) covers
            // the wait.
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> navigateIfNotFinishing(intent), 3000);
        }
    }

    public final void observeLoaderState() {
        splashScreenViewModel.getLoadingState().observe(this, this::handleLoaderState);
    }

    @Override
    public void deliverBundle(android.os.Bundle extras) {
        // Branch has already resolved the link here, so navigation proceeds without the delay.
        proceedWithDelay(extras, true);
    }

    public final void launchAfterEmailCheck() {
        boolean launchImmediately = canSkipDeeplinkWait();
        proceedWithDelay(null, launchImmediately);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the stored locale and the splash-launch flag on every resume, not just the
        // first.
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.DEVICE_LOCALE, CommonUtilsKt.getLocaleString(this));
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_SPLASH_LAUNCH, true);

        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(getApplicationContext());
        }
        // The app id is read through decryptConfig rather than stored plainly in code.
        AppEventsLogger.activateApp(getApplication(), PregnancyAppDelegate.decryptConfig("facebookAppId"));

        weekSettingsHandler.saveShowWeek();

        // Navigation is skipped only when deeplink navigation is disabled and the launch is not a
        // Branch intent.
        if (!disableDeepLinkNavigation.isDeepLinkNavDisabled() || branchDeeplinkHandler.isBranchIntent()) {
            launchAfterEmailCheck();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup failures are only logged, so teardown continues either way.
        try {
            dismissLoader();

            splashScreenViewModel.runCacheCleanup();
        } catch (Exception e) {
            Logger.debug(SplashScreenActivity.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs the Branch session on the activity's intent each time a new intent is delivered.
        branchDeeplinkHandler.startBranchSession(getIntent());
    }
}
