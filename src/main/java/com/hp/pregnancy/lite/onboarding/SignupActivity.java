/*
 * Runs the sign-up part of onboarding, moving between two screens: a landing screen with sign-up
 * options and an email/password form. The current OnBoardingFlow value lives in
 * signUpLogInViewModel; each change runs onFlowChanged, which inflates a fresh binding and
 * replaces the content view, so viewBinding and onboardingBinding always belong to the screen last
 * shown. Intent extras set or force the starting flow in onCreate and again on each onResume.
 * Email sign-up goes from attemptSignUp through the email check and the password check to a Parse
 * sign-up, whose callback saves a Google credential when it can, navigates, and registers with
 * CRM.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.config.DPRemoteConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding;
import com.hp.pregnancy.lite.databinding.ActivityOnboardingNewEmailLoginSignupScreenBinding;
import com.hp.pregnancy.lite.onboarding.viewmodel.OnBoardingFlow;
import com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.model.LoggedEventDataArgs;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.LinkifyUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.hp.pregnancy.util.deviceroot.DeviceRootStatusHandler;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class SignupActivity extends LoginBaseActivity implements PregnancyAppConstants {

    /**
     * Binding of whichever screen is currently shown; each showLandingScreen or
     * showEmailSignUpScreen call replaces it, and getRootView reads its root.
     */
    public ViewDataBinding viewBinding;

    /**
     * Obtained in onCreate before the first screen is inflated; both screen builders inflate their
     * bindings with it.
     */
    public LayoutInflater layoutInflater;

    /**
     * Consent dialog built in showConsentDialog; the dismiss and back-key callbacks close this
     * instance.
     */
    public AlertDialogFragment mAlertDialogFragment = null;

    /**
     * Copy of the launch intent taken in onCreate; setupConsentText builds the consent text only
     * when it has extras.
     */
    public Intent launchIntent;

    /**
     * Its checkDeviceRoot call runs once per onCreate.
     */
    public DeviceRootStatusHandler deviceRootStatusHandler;

    /**
     * Used only by registerWithCrm, after a successful Parse sign-up.
     */
    public CRMAuthRepositoryInterface crmAuthRepository;

    /**
     * Used by onCredentialSaved, the path taken after the credential save callback; the path
     * without a connected client calls signedUpUserDbHelper instead.
     */
    public SignedUpUserDbHelper signedUpUserDbHelper2;

    private void onBackClicked(View view) {
        analyticsUtil.trackTypedClick(AnalyticsValue.BACK.getRawValue());
        handleBackNavigation();
    }

    /**
     * The extra is removed first so the applyLoginEmailFlow call in the next onResume no longer
     * forces the email screen. On the email form, back saves the typed email and returns to the
     * landing screen instead of leaving the activity; on any other flow the default back behaviour
     * runs.
     */
    private void handleBackNavigation() {
        getIntent().removeExtra("is_from_login_email");
        if (signUpLogInViewModel.getFlow().getValue() == OnBoardingFlow.REGISTER_EMAIL) {
            saveEnteredEmail();
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.REGISTER);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The observer is bound to this activity's lifecycle, so the current flow value is delivered
     * once the activity is started and then on every later setValue.
     */
    private void observeOnBoardingFlow() {
        signUpLogInViewModel.getFlow().observe(this, this::onFlowChanged);
    }

    /**
     * False when the intent has no extras or the flag is absent; getBooleanExtra defaults to
     * false.
     */
    private boolean isFromErrorMessage() {
        return getIntent().getExtras() != null && getIntent().getBooleanExtra("is_from_error_message", false);
    }

    /**
     * Only REGISTER and REGISTER_EMAIL change the screen; any other flow value leaves the current
     * screen in place.
     */
    private void onFlowChanged(OnBoardingFlow flow) {
        switch (flow) {
            case REGISTER:
                showLandingScreen();
                break;
            case REGISTER_EMAIL:
                showEmailSignUpScreen();
                break;
            default:
                break;
        }
    }

    /**
     * Passed to the email form's binding in showEmailSignUpScreen so its back control follows the
     * same path as the system back key.
     */
    public final View.OnClickListener backClickListener = this::onBackClicked;

    /**
     * Set as a binding variable in setupButtons; a new instance is created each time a screen is
     * built.
     */
    public class ButtonClickHandler {

        public void onSkipClick() {
            handleSkip();
        }

        // The landing layout's account line ("already have an account? log in"), as the footer link.
        public void onAccountClick() {
            LinkifyUtils.INSTANCE.navigateToSignInOrSignUp(false, SignupActivity.this);
        }

        /**
         * Each provider button uses the same branch: if the view model reports isLogin, it records
         * the click with the current screen and starts that provider; otherwise it shows the
         * consent dialog instead.
         */
        public void onGoogleClick() {
            if (signUpLogInViewModel.isLogin()) {
                AnalyticsHelpers.INSTANCE.trackScreenClick(getAnalyticsScreenPair().first, getAnalyticsCategory(), AnalyticsValue.CONTINUE_WITH_GOOGLE, "82");
                startGoogleLogin();
            } else {
                onConsentRequired(SignupActivity.this);
            }
        }

        /**
         * Unlike the other buttons, this one is not gated by isLogin; setting the flow triggers
         * onFlowChanged, which swaps in the email form.
         */
        public void onEmailClick() {
            AnalyticsHelpers.INSTANCE.trackScreenClick(getAnalyticsScreenPair().first, getAnalyticsCategory(), AnalyticsValue.CONTINUE_WITH_EMAIL, "82");
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.REGISTER_EMAIL);
        }

        public void onFacebookClick() {
            if (signUpLogInViewModel.isLogin()) {
                AnalyticsHelpers.INSTANCE.trackScreenClick(getAnalyticsScreenPair().first, getAnalyticsCategory(), AnalyticsValue.CONTINUE_WITH_FACEBOOK, "82");
                startFacebookLogin();
            } else {
                onConsentRequired(SignupActivity.this);
            }
        }

        public void onPhilipsClick() {
            if (signUpLogInViewModel.isLogin()) {
                AnalyticsHelpers.INSTANCE.trackScreenClick(getAnalyticsScreenPair().first, getAnalyticsCategory(), AnalyticsValue.CONTINUE_WITH_PHILIPS, "82");
                handlePhilipsLogin();
            } else {
                onConsentRequired(SignupActivity.this);
            }
        }

        /**
         * On the email form showEmailSignUpScreen sets isLogin to true, so this button goes
         * straight to attemptSignUp there.
         */
        public void onCreateAccountClick() {
            if (signUpLogInViewModel.isLogin()) {
                analyticsUtil.trackTypedClick(AnalyticsValue.CREATE_ACCOUNT.getRawValue());
                onCreateAccountClicked(SignupActivity.this);
            } else {
                onConsentRequired(SignupActivity.this);
            }
        }


    }

    /**
     * Static entry points that let the inner click handler reach this activity's instance methods.
     */
    public static void onCreateAccountClicked(SignupActivity signupActivity) {
        signupActivity.attemptSignUp();
    }

    public static void onConsentRequired(SignupActivity signupActivity) {
        signupActivity.showConsentDialog();
    }

    /**
     * The alert flag preference is written before the dialog is built, so it is set even if
     * showing fails.
     */
    public final void showConsentDialog() {
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.ALERT_FLAG, true);

        try {
            mAlertDialogFragment = AlertDialogFragment.newDialogWithCustomView(this, getResources().getString(R.string.please_consent),
                    getResources().getString(R.string.consent_create_account), getResources().getString(R.string.consent_user_okay), this::onConsentDismissed, null,
                    null, this::onConsentKeyBack, R.layout.alert_consent_popup);


            // Showing a fragment on a finishing or destroyed activity can fail, so the dialog is
            // shown only while the activity is alive.
            if (!isFinishing() && !isDestroyed() && mAlertDialogFragment != null) {
                mAlertDialogFragment.show(getSupportFragmentManager(), SignupActivity.class.getSimpleName());
            }
        } catch (WindowManager.BadTokenException e) {
            Logger.verbose(SignupActivity.class.getSimpleName(), e.getMessage());
        } catch (Exception e) {
            Logger.verbose(SignupActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Ignores the arguments and dismisses the stored fragment rather than the passed dialog.
     */
    public final void onConsentDismissed(DialogInterface dialog, int id) {
        mAlertDialogFragment.dismiss();
    }

    public final boolean onConsentKeyBack(DialogInterface dialog, int id, KeyEvent event) {
        // Back arrives as a down event and then an up event; only the up event dismisses, and
        // returning true consumes it. Returning false leaves every other key to default handling.
        if ((id == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            mAlertDialogFragment.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adjust-pan mode shifts the window instead of resizing it when the keyboard opens over
        // the form fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The landing screen is built before the flow extra is applied and before observation
        // starts, so viewBinding is non-null for setLifecycleOwner on the next line. If flow_type
        // selects REGISTER_EMAIL, the observer later replaces this screen with the email form.
        showLandingScreen();
        viewBinding.setLifecycleOwner(this);
        launchIntent = getIntent();
        applyFlowTypeExtra(launchIntent);
        // Started after applyFlowTypeExtra, so the first value delivered already reflects the
        // flow_type extra.
        observeOnBoardingFlow();
        deviceRootStatusHandler.checkDeviceRoot();
        markOnBoardedAsNewUser();
        // Registers for remote config updates; onConfigUpdated then re-applies the join-later
        // setting.
        DPRemoteConfig.getInstance().addCallback(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void injectOtherComponent(OtherActivitySubComponent otherActivitySubComponent) {
        // Injection fills fields such as crmAuthRepository and signedUpUserDbHelper; with a null
        // component they stay null.
        if (null != otherActivitySubComponent)
            otherActivitySubComponent.injectSignupActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        String eventId;
        // Picks the same event id that getAnalyticsScreenPair pairs with the current screen: 523
        // on the email form, 295 otherwise.
        if (getAnalyticsScreenPair().first == AnalyticsScreen.REGISTER_EMAIL) {
            eventId = "523";
        } else {
            eventId = "295";
        }
        new PPAnalyticsEventKmm(eventId).setScreen(getAnalyticsScreenPair().first).setCategory(getAnalyticsCategory()).getEventId();
        DPAnalytics.getInstance().flush();
        // Both intent checks run on every resume, so their extras keep steering the flow until
        // handleBackNavigation removes is_from_login_email.
        applyLoginEmailFlow();
        applyErrorMessageFlow();
        PregnancyAppDelegate.getInstance().isAnalyticsEnabled = true;
        // trackAppLoaded runs only while initialized is false, which is then set to true.
        if (!initialized) {
            AnalyticsHelpers.INSTANCE.trackAppLoaded();
            initialized = true;
        }
    }

    public final void applyErrorMessageFlow() {
        if (isFromErrorMessage()) {
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.REGISTER_EMAIL);
        }
    }

    /**
     * Called at the end of a successful sign-up in onSignUpResult; here it does nothing.
     */
    @Override
    public void prepareForLaunch() {
        //NO-OP
    }

    /**
     * The extra's presence alone enables this path. A true value forces the email form; a false
     * value goes through routeToRegisterFlow, which keeps the email form if it is already shown
     * and otherwise shows the landing screen.
     */
    public final void applyLoginEmailFlow() {
        if (isFromLoginEmail()) {
            if (getIntent().getBooleanExtra("is_from_login_email", false)) {
                signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.REGISTER_EMAIL);
            } else {
                routeToRegisterFlow();
            }
        }
    }

    /**
     * Unlike isFromErrorMessage, this checks only presence, so a false value still counts.
     */
    public final boolean isFromLoginEmail() {
        return getIntent().getExtras() != null && getIntent().hasExtra("is_from_login_email");
    }

    /**
     * With a connected Google API client the credential is saved first, and navigation happens in
     * onCredentialSaved whatever the save status is; without one, navigation happens at once. Any
     * exception is logged at verbose level and swallowed, so neither navigation call runs after a
     * throw.
     */
    @Override
    public void saveCredentialAndLogin(Credential credential, ParseUser currentUser, String authType) {
        try {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                Auth.CredentialsApi.save(googleApiClient, credential).setResultCallback(
                        this::onCredentialSaved);
            } else {
                signedUpUserDbHelper.saveCurrentUserAndNavigate(progressDialog, this);
            }
        } catch (Exception e) {
            Logger.verbose(SignupActivity.class.getSimpleName(), e.getMessage());
        }
    }


    /**
     * Cleared after a successful sign-up so an earlier invalid-session mark does not carry over to
     * the new account.
     */
    public final void clearInvalidSessionFlag() {
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, false);
    }

    public final void routeToRegisterFlow() {
        // Setting REGISTER_EMAIL again still notifies the observer, so onFlowChanged rebuilds the
        // email form rather than leaving the flow unchanged.
        if (signUpLogInViewModel.getFlow().getValue() == OnBoardingFlow.REGISTER_EMAIL) {
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.REGISTER_EMAIL);
        } else {
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.REGISTER);
        }
    }

    /**
     * The status is not checked; navigation continues whether or not the credential was stored.
     */
    public final void onCredentialSaved(Status status) {
        signedUpUserDbHelper2.saveCurrentUserAndNavigate(progressDialog, this);
    }

    /**
     * Returns the root of the screen currently shown, so the result changes after each flow
     * switch.
     */
    @Override
    public View getRootView() {
        return viewBinding.getRoot();
    }

    /**
     * Offers two actions: the login button opens LoginActivity flagged as coming from this error,
     * and OK only closes the dialog.
     */
    public final void showSignUpFailedDialog() {
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(this,
                getString(R.string.signup_failed),
                getString(R.string.signup_failed_error_message),
                getString(R.string.login_text),
                this::onErrorLoginClicked,
                getString(R.string.ok_button),
                this::onErrorDismissed);
    }

    /**
     * Valid only while the email form is shown, since onboardingBinding is set only in
     * showEmailSignUpScreen.
     */
    private TextInputLayout getPasswordLayout() {
        return onboardingBinding.passwordField.inputLayout;
    }

    private void bindPasswordField() {
        passwordInputLayout = onboardingBinding.passwordField.inputLayout;
        passwordEditText = onboardingBinding.passwordField.inputField;
        passwordInputLayout.setErrorIconDrawable(null);
        // The length filter caps what can be typed at the maximum_password_character_length
        // resource value; longer input is cut as it is entered.
        passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.maximum_password_character_length))});
        signUpLogInViewModel.disablePasswordClipBoard(passwordEditText);
    }

    /**
     * Assigns the email field references that setPrefilledEmail then fills.
     */
    private void bindEmailField() {
        emailInputLayout = onboardingBinding.emailField.inputLayout;
        emailEditText = onboardingBinding.emailField.inputField;

    }


    @Override
    public Pair<AnalyticsScreen, String> getAnalyticsScreenPair() {
        // Before the flow has any value (for example the first showLandingScreen call in onCreate)
        // the comparison is false, so the landing pair REGISTER/295 is returned.
        if (signUpLogInViewModel.getFlow().getValue() == OnBoardingFlow.REGISTER_EMAIL) {
            return new Pair<>(AnalyticsScreen.REGISTER_EMAIL, "523");
        } else {
            return new Pair<>(AnalyticsScreen.REGISTER, "295");
        }
    }

    /**
     * Called from onFlowChanged after the flow is already REGISTER_EMAIL, so the page-view event
     * uses the 523 email pair.
     */
    public final void showEmailSignUpScreen() {
        //page view
        new PPAnalyticsEventKmm(getAnalyticsScreenPair().second).setScreen(getAnalyticsScreenPair().first).setCategory(getAnalyticsCategory()).getEventId();
        // The binding is cast once into onboardingBinding before setupConsentText and the field
        // getters read it; calling them before this point would use the previous screen's binding.
        viewBinding = ActivityOnboardingNewEmailLoginSignupScreenBinding.inflate(layoutInflater);
        onboardingBinding = (ActivityOnboardingNewEmailLoginSignupScreenBinding) viewBinding;
        ((ActivityOnboardingNewEmailLoginSignupScreenBinding) viewBinding).footerBinding.primaryText.setOnClickListener(this::onEmailPrivacyClicked);
        // Replacing the content view discards the landing views; values typed there are not
        // carried over except through savedEmail.
        setContentView(viewBinding.getRoot());
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(onboardingBinding.getRoot(), true);

        // These view model values are set before the binding variables below, so the layout sees
        // them when it binds.
        signUpLogInViewModel.setConsentGiven(true);
        signUpLogInViewModel.accountText = getString(R.string.already_have_account_login);
        signUpLogInViewModel.consentText = getString(R.string.consent_onboarding_terms_privacy);
        signUpLogInViewModel.headerText = getString(R.string.sign_up_only);
        signUpLogInViewModel.setLogin(true);
        signUpLogInViewModel.setCloseButtonIcon(R.drawable.ic_back_icon_white);

        // 83: view model variable, 71: back click variable of the generated binding
        viewBinding.setVariable(83, signUpLogInViewModel);
        viewBinding.setVariable(71, backClickListener);
        // Consent text setup also binds the email and password fields, so it must follow the
        // binding assignment above.
        setupConsentText();
        setupButtons();
    }

    public final void onEmailPrivacyClicked(View view) {
        LinkifyUtils.INSTANCE.navigateToSignInOrSignUp(false, this);
    }

    /**
     * Mirrors the email screen but with the close icon and a header chosen by setWelcomeTitle, and
     * without the back listener or consent text setup.
     */
    public final void showLandingScreen() {
        //page view
        new PPAnalyticsEventKmm(getAnalyticsScreenPair().second).setScreen(getAnalyticsScreenPair().first).setCategory(getAnalyticsCategory()).getEventId();
        // onboardingBinding is left pointing at the last email form, so email and password getters
        // must not be relied on while this screen is shown.
        viewBinding = ActivityNewLandingScreenBinding.inflate(layoutInflater);
        setContentView(viewBinding.getRoot());
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(viewBinding.getRoot(), true);
        ((ActivityNewLandingScreenBinding) viewBinding).footerLayout.primaryText.setOnClickListener(this::onLandingPrivacyClicked);
        signUpLogInViewModel.accountText = getString(R.string.already_have_account_login);
        signUpLogInViewModel.consentText = getString(R.string.consent_onboarding_terms_privacy);
        signUpLogInViewModel.setConsentGiven(true);
        setWelcomeTitle();
        signUpLogInViewModel.setCloseButtonIcon(R.drawable.close_btn);

        viewBinding.setVariable(83, signUpLogInViewModel);
        setupButtons();
        ((ActivityNewLandingScreenBinding) viewBinding).setViewModel(signUpLogInViewModel);

        // Set again here because onCreate's call covers only the first binding and this method
        // also runs on later flow changes.
        viewBinding.setLifecycleOwner(this);
    }

    public final void onLandingPrivacyClicked(View view) {
        LinkifyUtils.INSTANCE.navigateToSignInOrSignUp(false, this);
    }


    /**
     * Runs for both screens; populateLoginType gets a weak reference so the view model does not
     * keep the activity alive.
     */
    private void setupButtons() {
        // 82: click handler variable, 68: login type variable of the generated binding
        viewBinding.setVariable(82, new ButtonClickHandler());
        LoginType loginType = signUpLogInViewModel.populateLoginType(new WeakReference<>(this), R.string.create_account, R.string.sign_up, false);
        viewBinding.setVariable(68, loginType);
        // setLoading receives the join-later decision computed from remote config.
        signUpLogInViewModel.setLoading(shouldShowJoinLater());
    }

    /**
     * Defaults to showing join later: with no JoinLaterRemoval value it returns true, and a remote
     * true turns it into false.
     */
    public final boolean shouldShowJoinLater() {
        return !DPRemoteConfig.getInstance().getBoolean("JoinLaterRemoval", false);
    }

    @Override
    public void onConfigUpdated(boolean status) {
        super.onConfigUpdated(status);
        Logger.debug(this.getClass().getName(), "" + shouldShowJoinLater());
        // Re-applied after each config update because setupButtons read the value before the fetch
        // finished.
        signUpLogInViewModel.setLoading(shouldShowJoinLater());
    }

    /**
     * For example, with neither profile nor community sign-up the header is the welcome string; if
     * either is set it is the sign-up-only string.
     */
    public final void setWelcomeTitle() {
        // Sign-up opened from inside the app (profile or community) is sign-up only; the onboarding
        // landing gets the welcome title.
        if (signUpLogInViewModel.isFromProfileSignUp() || signUpLogInViewModel.isFromCommunitySignUp()) {
            signUpLogInViewModel.headerText = getString(R.string.sign_up_only);
        } else {
            signUpLogInViewModel.headerText = getString(R.string.welcome_to_pregnancy_plus);

        }
    }

    public final void applyFlowTypeExtra(Intent launchIntent) {
        if (launchIntent != null && launchIntent.getExtras() != null && launchIntent.hasExtra("flow_type")) {
            // -1 marks a missing or non-int value. Ints that findFlowById does not map return null
            // and are ignored.
            int type = launchIntent.getIntExtra("flow_type", -1);
            if (type != -1) {
                OnBoardingFlow value = SignUpLogInViewModel.Companion.findFlowById(type);
                if (value != null) {
                    signUpLogInViewModel.getFlow().setValue(value);
                }
            }
        }
    }

    /**
     * Profile is checked before community, so if both report true the category is PROFILE; with
     * neither it falls back to ONBOARDING.
     */
    public final AnalyticsCategory getSignUpSourceAnalyticsCategory() {
        if (signUpLogInViewModel.isFromProfileSignUp()) {
            return AnalyticsCategory.PROFILE;
        } else if (signUpLogInViewModel.isFromCommunitySignUp()) {
            return AnalyticsCategory.COMMUNITY;
        } else {
            return AnalyticsCategory.ONBOARDING;
        }
    }

    /**
     * Routed through handleBackNavigation so the system back key and the on-screen back control
     * behave the same.
     */
    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }
    /**
     * The Google API connection callbacks only log; saveCredentialAndLogin checks isConnected
     * itself when it needs the client.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Logger.debug(SignupActivity.class.getSimpleName(), "onConnected");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Logger.debug(SignupActivity.class.getSimpleName(), "onConnectionFailed");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Logger.debug(SignupActivity.class.getSimpleName(), "onConnectionSuspended");
    }

    /**
     * The three info-event arguments are ignored; every login failure reported here is logged as a
     * sign-up failure with event name 20.
     */
    @Override
    public void logLoginFailure(String loginType, String cause, String infoEventName, String infoEventCategory, String infoEventAction) {
        logSignUpFailedEvent(loginType, cause, "20");
    }

    public final void setupConsentText() {
        // A link movement method is needed for the clickable spans from linkifyWebScreen to
        // respond to taps.
        onboardingBinding.footerBinding.secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
        StringBuilder sb = new StringBuilder();
        // With no launch intent extras the consent text is not rebuilt and keeps whatever the
        // layout provides; the later steps run either way.
        if (launchIntent != null && launchIntent.getExtras() != null) {
            if (PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE)) {
                sb.append(getResources().getString(R.string.japanse_consent2_heading_part1));
            } else {
                sb.append(getResources().getString(R.string.consent2_heading_part1));
            }
            // The heading variant chosen by IS_JP_IAP_FREE is joined to the second part with a
            // blank line, then the privacy string inside it becomes a colored link.
            sb.append("\n\n").append(getResources().getString(R.string.consent2_heading_part2));

            onboardingBinding.footerBinding.secondaryText.setText(LinkifyUtils.INSTANCE.linkifyWebScreen(this, sb.toString(),
                    R.string.privacy, R.string.privacy_link, R.color.new_colorPrimary, AnalyticsScreen.PRIVACY_POLICY.getRawValue()),
                    TextView.BufferType.SPANNABLE);
        }
        // Field binding and prefill happen here, after the binding exists, so every email form
        // rebuild restores the saved email.
        LinkifyUtils.INSTANCE.removeUnderline(onboardingBinding.footerBinding.secondaryText);
        bindEmailField();
        setPrefilledEmail();
        bindPasswordField();

    }


    /**
     * Null and empty savedEmail both give an empty field.
     */
    public final void setPrefilledEmail() {
        String recent = savedEmail != null && !savedEmail.isEmpty() ? savedEmail : "";
        emailEditText.setText(recent);
    }


    /**
     * A null network result counts as offline because only Boolean.TRUE passes.
     */
    public final void attemptSignUp() {

        if (Boolean.TRUE.equals(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable())) {
            validateEmailAndContinue(getEmailText(), getPasswordText(), getEmailLayout(), getPasswordLayout(), getEmailField());

        } else {
            // Offline, the network alert is shown and a failure event is logged with an empty
            // event name; no validation runs.
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(this, getSupportFragmentManager());
            logSignUpFailedEvent(CommonConstants.EMAIL.getCamelCase(), AnalyticsValue.NO_INTERNET_CONNECTION.getRawValue(), "");

        }
    }

    /**
     * Email errors come first: empty gives emailNotEmpty, a failed isValidEmail gives
     * emailIdInvalid, and a valid address clears the error and alert icon. The password is checked
     * only once the email passes, so its error display is not updated while the email is wrong.
     */
    public final void validateEmailAndContinue(String email, String password, TextInputLayout emailLayout,
                                               TextInputLayout passwordLayout, TextInputEditText emailView) {
        boolean cancel = false;

        if (!TextUtils.isEmpty(email)) {
            if (EmailPasswordValidatorKt.isValidEmail(email)) {
                emailLayout.setErrorEnabled(false);
                PregnancyAppUtilsDeprecating.setAlertDrawable(emailView, false);
            } else {
                cancel = true;
                PregnancyAppUtilsDeprecating.setAlertDrawable(emailView, true);
                emailLayout.setError(getResources().getString(R.string.emailIdInvalid));
            }
        } else {
            PregnancyAppUtilsDeprecating.setAlertDrawable(emailView, true);
            cancel = true;
            emailLayout.setError(getResources().getString(R.string.emailNotEmpty));
        }

        if (!cancel)
            validatePasswordAndSignUp(password, passwordLayout);
    }

    /**
     * Empty gives passwordNotEmpty, a failed isValidPassword gives weak_password_policy, and only
     * a passing password clears the error and starts the Parse sign-up.
     */
    public final void validatePasswordAndSignUp(String password, TextInputLayout passwordLayout) {
        boolean cancel = false;

        if (!TextUtils.isEmpty(password)) {
            if (!EmailPasswordValidatorKt.isValidPassword(password)) {
                cancel = true;
                passwordLayout.setError(getResources().getString(R.string.weak_password_policy));
            } else {
                passwordLayout.setErrorEnabled(false);
            }
        } else {
            cancel = true;
            passwordLayout.setError(getResources().getString(R.string.passwordNotEmpty));
        }
        if (!cancel)
            signUpWithParse();

    }

    public final void signUpWithParse() {
        ParseUser user = new ParseUser();
        String email = getEmailText();
        String password = getPasswordText();
        user.setUsername(StringExtensionsKt.lowercaseWithDefaultLocale(email.trim()));
        user.setPassword(password.trim());
        user.setEmail(StringExtensionsKt.lowercaseWithDefaultLocale(email.trim()));
        // Locale.toString gives a form such as "en_US".
        user.put("locale", Locale.getDefault().toString());
        showProgress(getString(R.string.signingup));

        // The raw email and password read here are passed along so the callback builds its
        // credential from the submitted values rather than rereading the fields.
        user.signUpInBackground(e -> onSignUpResult(email, password, user, e));
    }

    /**
     * Called after a successful Parse sign-up; a thrown exception is logged at info level and does
     * not stop the rest of the success path.
     */
    public final void registerWithCrm() {
        Logger.info(
                SignupActivity.class.getSimpleName(),
                "Calling CRMAuthRepository register from SignupActivity"
        );
        try {
            crmAuthRepository.callCRMRepositorySuspendFunctions(null, "register");
        } catch (Exception e) {
            Logger.info(
                    SignupActivity.class.getSimpleName(),
                    "Exception in CRMAuthRepository registration: " + e.getMessage()
            );
        }
    }

    /**
     * The codes are the Parse SDK's: 202 username taken and 203 email taken open the dialog
     * offering login, 125 invalid email address has its own message, and anything else gets the
     * generic message.
     */
    public final void showSignUpError(ParseException e) {
        if (e.getCode() == 202 || e.getCode() == 203) {
            showSignUpFailedDialog();
        } else if (e.getCode() == 125) {
            showAlertDialog(getResources().getString(R.string.alertDialogTitle),
                    getResources().getString(R.string.signuperrormsg125),
                    getResources().getString(R.string.ok_button));
        } else {
            showAlertDialog(getResources().getString(R.string.alertDialogTitle),
                    getResources().getString(R.string.signuperrormsg),
                    getResources().getString(R.string.ok_button));
        }
    }

    public final TextInputEditText getEmailField() {
        return onboardingBinding.emailField.inputField;
    }

    public final String getEmailText() {
        return onboardingBinding.emailField.inputField.getText().toString();
    }

    public final TextInputLayout getEmailLayout() {
        return onboardingBinding.emailField.inputLayout;
    }

    public final String getPasswordText() {
        return onboardingBinding.passwordField.inputField.getText().toString();
    }

    /**
     * The loader is dismissed first on both outcomes. On success the order is analytics, clearing
     * the invalid-session flag, saving the credential and navigating, CRM registration, then
     * prepareForLaunch; on failure the Parse message is logged as the failure reason before the
     * matching dialog is shown.
     */
    public final void onSignUpResult(String email, String password, ParseUser user, ParseException e) {
        dismissLoader();
        if (e == null) {
            logSignUpSucceeded();
            clearInvalidSessionFlag();
            Credential credential = new Credential.Builder(StringExtensionsKt.lowercaseWithDefaultLocale(email.trim()))
                    .setPassword(password.trim())
                    .build();
            saveCredentialAndLogin(credential, user, CommonConstants.EMAIL.getCamelCase());
            registerWithCrm();
            prepareForLaunch();
        } else {
            logSignUpFailedEvent(CommonConstants.EMAIL.getCamelCase(), e.getLocalizedMessage(), "");
            showSignUpError(e);
        }
    }

    /**
     * The dialog is dismissed only inside the lifecycle check, so nothing happens once the
     * activity is finishing or destroyed.
     */
    public final void onErrorLoginClicked(DialogInterface dialogInterface, int i) {
        if (!isFinishing() && !isDestroyed()) {
            Intent intent = new Intent(this, LoginActivity.class);
            // LoginActivity receives the same extra that isFromErrorMessage reads in this class.
            intent.putExtra("is_from_error_message", true);
            startActivity(intent);
            dialogInterface.dismiss();
        }
    }

    public final void onErrorDismissed(DialogInterface dialogInterface, int i) {
        if (!isFinishing() && !isDestroyed()) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Nothing is logged unless containsIgnoreCase accepts the current screen's raw value; the
     * event carries the source category, the REGISTER action, and type, result, method and reason
     * parameters.
     */
    public final void logSignUpFailedEvent(String signUpMode, String reason, String infoEventName) {
        if (!AnalyticsHelpers.INSTANCE.containsIgnoreCase(getAnalyticsScreenPair().first.getRawValue())) {
            return;
        }
        new PPAnalyticsEventKmm(infoEventName).setCategory(getSignUpSourceAnalyticsCategory()).setAction(AnalyticsAction.REGISTER).setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT,-1).setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED,-1).setParameter(AnalyticsParam.METHOD, signUpMode,-1).setParameter(AnalyticsParam.ERROR_REASON, reason,-1).getEventId();
    }

    /**
     * Uses the same screen check as logSignUpFailedEvent before recording an email registration
     * success under event name 20.
     */
    public final void logSignUpSucceeded() {
        if (!AnalyticsHelpers.INSTANCE.containsIgnoreCase(getAnalyticsScreenPair().first.getRawValue())) {
            return;
        }
        AnalyticsHelpers.INSTANCE.trackAccountEvent(AnalyticsAction.REGISTER, AnalyticsValue.SUCCEEDED, AnalyticsValue.EMAIL, getApplicationContext(), new LoggedEventDataArgs(userProfileAccountRepository, firebaseMessagingTokenHandler, singleConsentUtil, pregnancyAppUtils), "20");
    }
}
