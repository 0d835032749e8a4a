/*
 * Runs the login screen, switching between a landing screen of sign-in choices and an email and
 * password form according to the view model's flow value. onCreate shows the landing screen and
 * then observes the flow, so each later flow change rebuilds the whole content view through
 * onFlowChanged. Email login goes from submitLogin through validateEmail and validatePassword to
 * loginWithEmail. Saved Google credentials are requested once the Google client connects while the
 * email form is showing. Back presses, the close button and the back icon all go through
 * handleBack, and onResume decides whether to route into the login flow or show email verification
 * first.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.config.DPRemoteConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding;
import com.hp.pregnancy.lite.databinding.ActivityOnboardingNewEmailLoginSignupScreenBinding;
import com.hp.pregnancy.lite.databinding.LayoutTextInputFieldBinding;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFragment;
import com.hp.pregnancy.lite.onboarding.viewmodel.OnBoardingFlow;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DataCenterUtilsKt;
import com.hp.pregnancy.util.EmailVerificationUtilsKt;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.LinkifyUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.parse.ParseUser;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.lang.ref.WeakReference;

public class LoginActivity extends LoginBaseActivity implements PregnancyAppConstants {
    /**
     * Holds the text typed in the email field for the current submit, or the prefill chosen by
     * loadSavedEmail.
     */
    public String email;
    public LayoutInflater layoutInflater;
    /**
     * The intent captured in onCreate; readDeepLink reads it, so it must be assigned before that
     * call.
     */
    public Intent launchIntent;
    
    /**
     * The listeners are built here because the fields are final; they forward to the instance
     * methods so data binding and the fragment manager can hold them.
     */
    public LoginActivity() {
        backClickListener = view -> onBackClicked(view);
        backStackListener = () -> onBackStackChanged();
    }

    /**
     * Static entry point used by ButtonClickHandler's continue click to start the email submit.
     */
    public static void triggerContinue(LoginActivity activity) {
        activity.submitLogin();
    }

    public static void triggerForgotPassword(LoginActivity activity) {
        activity.openRecoverPassword();
    }
    
    /**
     * With the email verification fragment on top, back restarts signup through that fragment.
     * Otherwise the "is_from_signup_email" extra is dropped so later routing (isFromSignupEmail,
     * routeSignupEmail) no longer treats this launch as coming from signup. From the email form,
     * back returns the flow to LOGIN (the landing screen) and keeps the typed email. From any
     * other flow it falls back to the default back action.
     */
    private void handleBack() {
        if (FragmentUtilsKt.isTopFragment(this, EmailVerificationFragment.class.getSimpleName())) {
            EmailVerificationFragment fragment = (EmailVerificationFragment) FragmentUtilsKt.getTopFragment(this);
            if (fragment != null) {
                fragment.restartSignupIfOnboarding();
            }
        } else {
            getIntent().removeExtra("is_from_signup_email");
            if (signUpLogInViewModel.getFlow().getValue() == OnBoardingFlow.LOGIN_EMAIL) {
                signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.LOGIN);
                saveEnteredEmail();
            } else {
                super.onBackPressed();
            }
        }
    }
    public final View.OnClickListener backClickListener;
    public final FragmentManager.OnBackStackChangedListener backStackListener;
    /**
     * Points at whichever layout binding was inflated last, either the landing layout or the email
     * form; showLandingScreen and showEmailLoginScreen replace it.
     */
    public ViewDataBinding binding;
    /**
     * Every new flow value reaches onFlowChanged while this activity is at least started, and that
     * call rebuilds the screen.
     */
    private void observeOnBoardingFlow() {
        signUpLogInViewModel.getFlow().observe(this, this::onFlowChanged);
    }
    
    /**
     * Runs only when the user is in the data center. It builds the status fragment with the
     * delete-account-requested state of the current user, toggles view visibility on the current
     * binding, and places the fragment only if the current layout has the realtabcontent
     * container.
     */
    public final void showDataCenterStatus() {
        if (CommonUtilsKt.isUserInDataCenter(this)) {
            DataCenterStatusFragment fragment = DataCenterStatusFragment.Companion.newInstance(
                    true, DataCenterUtilsKt.isDeleteAccountRequested(ParseUser.getCurrentUser(), this), true);
            DataCenterUtilsKt.toggleBindingViewVisibility(binding);
            if (findViewById(R.id.realtabcontent) != null) {
                FragmentUtilsKt.replaceFragmentWithTag(this, fragment, R.id.realtabcontent, "is_from_login_screen", false);
            }
        }
    }
    /**
     * Copies the "deepLink" extra, in its toString form, into deepLink; when there are no extras
     * or no such key, deepLink keeps its previous value.
     */
    public final void readDeepLink() {
        if(launchIntent.getExtras() != null && launchIntent.getExtras().get("deepLink") != null) {
            deepLink = launchIntent.getExtras().get("deepLink").toString();
        }
    }
    /**
     * These four getters read onboardingBinding, so they are only usable after
     * showEmailLoginScreen has inflated the email form.
     */
    public final TextInputEditText getPasswordEditText() {
        return onboardingBinding.passwordField.inputField;
    }
    public final TextInputLayout getPasswordLayout() {
        return onboardingBinding.passwordField.inputLayout;
    }
    public final TextInputEditText getEmailEditText() {
        return onboardingBinding.emailField.inputField;
    }
    public final TextInputLayout getEmailLayout() {
        return onboardingBinding.emailField.inputLayout;
    }
    /**
     * Needs the email form to be showing, since it reads onboardingBinding. With a network
     * connection, an empty email marks the field at once; otherwise validation continues through
     * validateEmail. Offline, no validation runs: a failed email sign-in event with reason
     * NO_INTERNET_CONNECTION is logged under event id "20", and the network alert dialog is shown.
     */
    public final void submitLogin() {
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            email = onboardingBinding.emailField.inputField.getText().toString();
            final String password = onboardingBinding.passwordField.inputField.getText().toString();
            final TextInputLayout emailInputLayout = getEmailLayout();
            final TextInputEditText emailEditText = getEmailEditText();
            final TextInputLayout passwordInputLayout = getPasswordLayout();
            final TextInputEditText passwordEditText = getPasswordEditText();
            
            if (!email.isEmpty()) {
                validateEmail(password, emailInputLayout, emailEditText, passwordInputLayout, passwordEditText);
            } else {
                PregnancyAppUtilsDeprecating.setAlertDrawable(emailEditText, true);
                emailInputLayout.setError(getResources().getString(R.string.emailNotEmpty));
            }
        } else {
            PPAnalyticsEventKmm AnalyticsHandlerLogIn = new PPAnalyticsEventKmm("20");
            AnalyticsHandlerLogIn.setCategory(getAnalyticsCategory())
                    .setAction(AnalyticsAction.SIGNIN)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT, -1)
                    .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED, -1)
                    .setParameter(AnalyticsParam.METHOD, AnalyticsValue.EMAIL, -1)
                    .setParameter(AnalyticsParam.ERROR_REASON, AnalyticsValue.NO_INTERNET_CONNECTION, -1)
                    .getEventId();
            
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(this, getSupportFragmentManager());
            
        }
    }
    /**
     * Opened from an error message, the screen goes straight to the email form; otherwise
     * navigateToLoginFlow keeps the current step.
     */
    public final void proceedToEmailStep() {
        if (isFromErrorMessage()) {
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.LOGIN_EMAIL);
        } else {
            navigateToLoginFlow();
        }
    }
    /**
     * Called from onResume: a signup-email launch is routed by routeSignupEmail, any other launch
     * by proceedToEmailStep.
     */
    public final void routeFromSignup() {
        if (isFromSignupEmail()) {
            routeSignupEmail();
        } else {
            proceedToEmailStep();
        }
    }
    /**
     * The saved email is used only when it is non-empty and the saved email id type preference
     * equals 1; in every other case the field starts empty. The field bindings are refreshed
     * afterwards so the email view shows the value chosen here.
     */
    public final void loadSavedEmail() {
        PreferencesManager preferencesManager = PreferencesManager.INSTANCE;
        if (!TextUtils.isEmpty(preferencesManager.getString(StringPreferencesKey.PARSE_USER_EMAIL)) && (preferencesManager.getInt(IntPreferencesKey.SAVED_EMAIL_ID_TYPE) == 1)) {
            email = preferencesManager.getString(StringPreferencesKey.PARSE_USER_EMAIL);
        } else {
            email = ""; // Default value when the conditions are not met
        }
        
        bindEmailField();
        bindPasswordField();
    }
    /**
     * A null intent counts as not coming from email verification.
     */
    public final boolean isFromEmailVerification() {
        return getIntent() != null && getIntent().getBooleanExtra("IS_FROM_EMAIL_VERIFICATION", false);
    }
    public final boolean isFromErrorMessage() {
        return getIntent().getExtras() != null && getIntent().getBooleanExtra("is_from_error_message", false);
    }
    public final boolean isFromLogout() {
        return getIntent() != null && getIntent().getBooleanExtra("IS_FROM_LOGOUT", false);
    }
    /**
     * This checks only that the extra is present, whatever its value; routeSignupEmail then reads
     * the boolean itself.
     */
    public final boolean isFromSignupEmail() {
        return getIntent().getExtras() != null && getIntent().hasExtra("is_from_signup_email");
    }
    /**
     * Only LOGIN and LOGIN_EMAIL change the screen; any other flow value leaves the current
     * content as it is.
     */
    public final void onFlowChanged(OnBoardingFlow state) {
        switch (state) {
            case LOGIN:
                showLandingScreen();
                break;
            case LOGIN_EMAIL:
                showEmailLoginScreen();
                break;
        }
    }
    /**
     * Records the back click in analytics before handling it like a system back press.
     */
    public final void onBackClicked(View v) {
        analyticsUtil.trackTypedClick(AnalyticsValue.BACK.getRawValue());
        handleBack();
    }
    /**
     * When the data center status fragment becomes the top fragment, "is_cancel_flow" is set to
     * true in its existing arguments bundle. Nothing is set when the fragment has no arguments.
     */
    public final void onBackStackChanged() {
        if (FragmentUtilsKt.isTopFragment(this, DataCenterStatusFragment.class.getSimpleName())) {
            // DataCenterStatusFragment reads the cancel flow from its "is_cancel_flow" argument.
            Fragment fragment = FragmentUtilsKt.getTopFragment(this);
            if (fragment != null && fragment.getArguments() != null) {
                fragment.getArguments().putBoolean("is_cancel_flow", true);
            }
        }
    }
    /**
     * A successful request passes the credential to onCredentialRetrieved. RESOLUTION_REQUIRED
     * goes to resolveResult with request code 3. SIGN_IN_REQUIRED and any other code (the other
     * codes are also logged) re-enable the action button so the user can continue by hand.
     */
    public final void onCredentialResult(@NonNull CredentialRequestResult credentialRequestResult) {
        Status status = credentialRequestResult.getStatus();
        
        if (credentialRequestResult.getStatus().isSuccess()) {
            onCredentialRetrieved(credentialRequestResult.getCredential());
        } else {
            if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                resolveResult(status, 3);
            } else if (status.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED) {
                onboardingBinding.actionButton.setEnabled(true);
            } else {
                Logger.warn("LoginActivity", "Unrecognized status code: " + status.getStatusCode());
                onboardingBinding.actionButton.setEnabled(true);
            }
        }
    }
    /**
     * The save status is not checked: the user data is handled as a Google signup whether or not
     * the credential was saved.
     */
    public final void onCredentialSaved(ParseUser _user, Status status) {
        AnalyticsValue analyticsValue = AnalyticsValue.GOOGLE;
        manageSignupUserData(_user, analyticsValue.getRawValue());
    }
    public final void onTermsClicked(View view) {
        LinkifyUtils.INSTANCE.navigateToSignInOrSignUp(true, this);
    }
    public final void onLandingTermsClicked(View view) {
        LinkifyUtils.INSTANCE.navigateToSignInOrSignUp(true, this);
    }
    /**
     * Opens password recovery and replaces the default transition with a fade-out of this screen.
     */
    public final void openRecoverPassword() {
        this.startActivity(new Intent(this, RecoverPasswordActivity.class));
        overridePendingTransition(0, R.anim.activity_fade_out);
    }
    /**
     * An extra that is present but false (isFromSignupEmail is still true) falls through to
     * navigateToLoginFlow instead of opening the email form.
     */
    public final void routeSignupEmail() {
        boolean isFromSignupWithEmail = getIntent().getBooleanExtra("is_from_signup_email", false);
        if (isFromSignupWithEmail) {
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.LOGIN_EMAIL);
        } else {
            navigateToLoginFlow();
        }
    }
    /**
     * Asks for saved password credentials plus the listed identity-provider account types; the
     * result goes to onCredentialResult. Needs a built googleApiClient.
     */
    public final void requestCredentials() {
        CredentialRequest credentialRequest = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .setAccountTypes("https://accounts.google.com", "https://twitter.com", "https://www.facebook.com")
                .build();

        Auth.CredentialsApi.request(googleApiClient, credentialRequest)
                .setResultCallback(this::onCredentialResult);
    }
    /**
     * Keeps the user on the email form if it is already the flow, otherwise shows the landing
     * screen. The value is written back in both cases, so the observer runs again and the screen
     * is rebuilt.
     */
    public final void navigateToLoginFlow() {
        if(signUpLogInViewModel.getFlow().getValue() == OnBoardingFlow.LOGIN_EMAIL) {
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.LOGIN_EMAIL);
        } else {
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.LOGIN);
        }
        
    }
    public final void setupLoginButtons() {
        ButtonClickHandler buttonClickHandler = new ButtonClickHandler();
        // Binding variable ids of the layout: click handlers and login info
        binding.setVariable(67, buttonClickHandler);
        // The view model builds the LoginType shown by the layout from the login text and sign-in
        // strings; the activity is passed weakly.
        LoginType model = signUpLogInViewModel.populateLoginType(new WeakReference<>(this),R.string.login_text,R.string.sign_in,true);
        binding.setVariable(68,model);
    }
    /**
     * Stores the email field's views in the shared emailInputLayout and emailEditText fields and
     * puts the current email into the view.
     */
    public final void bindEmailField() {
        LayoutTextInputFieldBinding emailFieldBinding = onboardingBinding.emailField;
        emailInputLayout = emailFieldBinding.inputLayout;
        emailEditText = emailFieldBinding.inputField;
        emailEditText.setText(email);
    }
    /**
     * Caps password input at the maximum_password_character_length resource value and has the view
     * model block clipboard use on the field.
     */
    public final void bindPasswordField() {
        LayoutTextInputFieldBinding passwordFieldBinding = onboardingBinding.passwordField;
        passwordInputLayout = passwordFieldBinding.inputLayout;
        passwordEditText = passwordFieldBinding.inputField;
        
        passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.maximum_password_character_length))});
        signUpLogInViewModel.disablePasswordClipBoard(passwordEditText);
    }
    
    @Override
    public void prepareForLaunch() {
        Logger.debug(LoginActivity.class.getSimpleName(), "saveConsent2");
        
    }
    /**
     * Only reached through onFlowChanged with LOGIN_EMAIL, so the analytics pair here is the email
     * sign-in screen. The new binding is stored both as binding and as onboardingBinding, and the
     * field getters and submitLogin depend on the second.
     */
    public final void showEmailLoginScreen() {
        PPAnalyticsEventKmm AnalyticsHandlerMobileNo = new PPAnalyticsEventKmm(getAnalyticsScreenPair().second);
        AnalyticsHandlerMobileNo.setScreen(getAnalyticsScreenPair().first)
                .setCategory(getAnalyticsCategory())
                .getEventId();
        binding = ActivityOnboardingNewEmailLoginSignupScreenBinding.inflate(layoutInflater);
        onboardingBinding = (ActivityOnboardingNewEmailLoginSignupScreenBinding) binding;
        
        
        onboardingBinding.footerBinding.primaryText.setOnClickListener(this::onTermsClicked);
        setContentView(binding.getRoot());
        
        // Apply window insets to root view
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);
        
        // Initialize ViewModel strings
        signUpLogInViewModel.accountText = getString(R.string.dont_have_account_signup);
        signUpLogInViewModel.consentText = getString(R.string.consent_onboarding_terms_privacy);
        signUpLogInViewModel.headerText = getString(R.string.login_cta_text);
        // The back icon below is always bound by the layout (closeButtonIcon); the view model has
        // no separate show-back flag.
        signUpLogInViewModel.setCloseButtonIcon(R.drawable.ic_back_icon_white);
        // Bind data to layout
        binding.setVariable(71, backClickListener);
        binding.setVariable(83, signUpLogInViewModel);
        
        // A user in the data center sees the status fragment, and the saved email and login
        // buttons are not loaded.
        if (CommonUtilsKt.isUserInDataCenter(this)) {
            showDataCenterStatus();
        } else {
            loadSavedEmail();
            setupLoginButtons();
        }
    }
    @Override
    public void saveCredentialAndLogin(final Credential credential, ParseUser _user, String serviceType) {
        if (googleApiClient != null && googleApiClient.isConnected() && serviceType.equalsIgnoreCase(AnalyticsValue.GOOGLE.getRawValue())) {
            Auth.CredentialsApi.save(googleApiClient, credential).setResultCallback(status -> onCredentialSaved(_user, status));
        } else {
            if (serviceType.equalsIgnoreCase(AnalyticsValue.EMAIL.getRawValue())) {
                manageSignupUserData(_user, AnalyticsValue.EMAIL.getRawValue());
            } else {
                manageSignupUserData(_user, serviceType);
            }
        }
    }
    /**
     * Rebuilds the landing layout and logs the screen under the pair chosen by the current flow
     * value. The header asks the user to log in while non-profile onboarding is pending and the
     * user did not just log out; otherwise it welcomes the user back. The login buttons are set up
     * before any data center status is shown.
     */
    public final void showLandingScreen() {
        PPAnalyticsEventKmm AnalyticsHandlerMobileNo = new PPAnalyticsEventKmm(getAnalyticsScreenPair().second);
        AnalyticsHandlerMobileNo.setScreen(getAnalyticsScreenPair().first)
                .setCategory(getAnalyticsCategory())
                .getEventId();
        binding = ActivityNewLandingScreenBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);
        
        signUpLogInViewModel.accountText = getString(R.string.dont_have_account_signup);
        ((ActivityNewLandingScreenBinding) binding).footerLayout.primaryText.setOnClickListener(this::onLandingTermsClicked);
        signUpLogInViewModel.consentText = getString(R.string.consent_onboarding_terms_privacy);
        if( onBoardingStatusUtils.isPendingNonProfileOnboarding() &&!isFromLogout()){
            signUpLogInViewModel.headerText = getString(R.string.login_cta_text);
        }else{
            signUpLogInViewModel.headerText = getString(R.string.welcome_back);
        }
        signUpLogInViewModel.setCloseButtonIcon(R.drawable.close_btn);
        binding.setVariable(83, signUpLogInViewModel);
        setupLoginButtons();
        if (CommonUtilsKt.isUserInDataCenter(this)) {
            showDataCenterStatus();
        }
    }
    public final void validateEmail(String password, TextInputLayout emailInputLayout, TextInputEditText emailEditText, TextInputLayout passwordInputLayout, TextInputEditText passwordEditText) {
        if (Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            emailInputLayout.setErrorEnabled(false);
            PregnancyAppUtilsDeprecating.setAlertDrawable(emailEditText, false);
            validatePassword(password, passwordInputLayout, passwordEditText);
        } else {
            PregnancyAppUtilsDeprecating.setAlertDrawable(emailEditText, true);
            emailInputLayout.setError(getResources().getString(R.string.emailIdInvalid));
        }
    }
    @Override
    public void logLoginFailure(String eventNumber, String errorReason, String Method,String enableButton, String errorFlag) {
        PPAnalyticsEventKmm AnalyticsHandlerLogIn = new PPAnalyticsEventKmm("20");
        AnalyticsHandlerLogIn.setCategory(getAnalyticsCategory())
                .setAction(AnalyticsAction.SIGNIN)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT, -1)
                .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED, -1)
                .setParameter(AnalyticsParam.METHOD, Method, -1)
                .setParameter(AnalyticsParam.ERROR_REASON, errorReason, -1)
                .getEventId();
        
    }
    /**
     * On a non-empty password the error is cleared and loginWithEmail gets the trimmed email run
     * through lowercaseWithDefaultLocale, together with the trimmed password; for example, " pw "
     * is sent as "pw".
     */
    public final void validatePassword(String password, TextInputLayout passwordInputLayout, TextInputEditText passwordEditText) {
        if (!password.isEmpty()) {
            passwordInputLayout.setErrorEnabled(false);
            PregnancyAppUtilsDeprecating.setAlertDrawable(passwordEditText, false);
            loginWithEmail(StringExtensionsKt.lowercaseWithDefaultLocale((email.trim())), password.trim(), false);
        } else {
            PregnancyAppUtilsDeprecating.setAlertDrawable(passwordEditText, true);
            passwordInputLayout.setError(getResources().getString(R.string.passwordNotEmpty));
        }
    }
    @Override
    public void onBackPressed() {
        handleBack();
    }
    @Override
    public void onConnected(final Bundle bundle) {
        if (googleApiClient != null && googleApiClient.isConnected() && !awaitingFacebookResult && signUpLogInViewModel.getFlow().getValue() == OnBoardingFlow.LOGIN_EMAIL) {
            requestCredentials();
        }
    }
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger.debug(LoginActivity.class.getSimpleName(),"onConnectionFailed");
    }
    @Override
    public void onConnectionSuspended(int cause) {
        Logger.debug(LoginActivity.class.getSimpleName(),"onConnectionSuspended");
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan the window so the focused input field stays visible above the keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        PregnancyAppDelegate.getInstance().otherActivityComponent(this).injectLoginActivity(this);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        showLandingScreen();
        binding.setLifecycleOwner(this);
        observeOnBoardingFlow();
        launchIntent = getIntent();
        // googleApiClient is built in LoginBaseActivity.onCreate (super above).
        readDeepLink();
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
        DPRemoteConfig.getInstance().addCallback(this, true);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                googleApiClient.stopAutoManage(this);
                googleApiClient.disconnect();
            }
        }
    }
    
    @Override
    public void onResume() {
        PPAnalyticsEventKmm AnalyticsHandlerMobileNo = new PPAnalyticsEventKmm(getAnalyticsScreenPair().second);
        AnalyticsHandlerMobileNo.setScreen(getAnalyticsScreenPair().first)
                .setCategory(getAnalyticsCategory())
                .getEventId();
        super.onResume();
        if (EmailVerificationUtilsKt.isCurrentUserNull() || EmailVerificationUtilsKt.isEmailVerified()) {
            routeFromSignup();
        } else if (!isFromEmailVerification()) {
            showEmailVerification();
            return;
        } else {
            ParseUser.logOutInBackground();
            WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(),true);
            routeFromSignup();
        }
        // Outside the data center, pending analytics are flushed and analytics are turned off for
        // the app.
        if (!CommonUtilsKt.isUserInDataCenter(this)) {
            DPAnalytics.getInstance().flush();
            PregnancyAppDelegate.getInstance().isAnalyticsEnabled = false;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        PreferencesManager preferencesManager = PreferencesManager.INSTANCE;
        if (preferencesManager.getBoolean(BooleanPreferencesKey.IS_FROM_SIGN_UP)) {
            preferencesManager.putBoolean(BooleanPreferencesKey.IS_FROM_SIGN_UP, false);
            this.finish();
        }
    }
    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public Pair<com.multiplatform.pplusanalyticslib.AnalyticsScreen, String> getAnalyticsScreenPair() {
        if (signUpLogInViewModel.getFlow().getValue() == OnBoardingFlow.LOGIN_EMAIL) {
            return new Pair<>(AnalyticsScreen.SIGNIN_EMAIL, "524");
        } else {
            return new Pair<>(AnalyticsScreen.SIGNIN, "273");
        }
    }

    @Override
    public void injectOtherComponent(OtherActivitySubComponent component) {
        if (component != null) {
            component.injectLoginActivity(this);
        }
    }

    /**
     * Handler object the login layouts call for their buttons. Each sign-in choice first records a
     * screen click under event id "82", tagged with the current screen and category, and then
     * starts its login. The email choice switches the flow to LOGIN_EMAIL, which rebuilds the
     * screen as the email form.
     */
    public class ButtonClickHandler {
        public void onFacebookClicked() {
            AnalyticsHelpers.INSTANCE.trackScreenClick(getAnalyticsScreenPair().first, getAnalyticsCategory(),AnalyticsValue.CONTINUE_WITH_FACEBOOK,"82");
            startFacebookLogin();
        }
        public void onGoogleClicked() {
            AnalyticsHelpers.INSTANCE.trackScreenClick(getAnalyticsScreenPair().first, getAnalyticsCategory(), AnalyticsValue.CONTINUE_WITH_GOOGLE, "82");
            startGoogleLogin();
        }
        public void onEmailClicked() {
            AnalyticsHelpers.INSTANCE.trackScreenClick(getAnalyticsScreenPair().first, getAnalyticsCategory(),AnalyticsValue.CONTINUE_WITH_EMAIL,"82");
            signUpLogInViewModel.getFlow().setValue(OnBoardingFlow.LOGIN_EMAIL);
        }
        public void onPhilipsClicked() {
            AnalyticsHelpers.INSTANCE.trackScreenClick(getAnalyticsScreenPair().first, getAnalyticsCategory(),AnalyticsValue.CONTINUE_WITH_PHILIPS,"82");
            handlePhilipsLogin();
        }
        /**
         * The close button behaves exactly like a back press.
         */
        public void onCloseClicked() {
            handleBack();
        }
        // The landing layout's account line ("don't have an account? sign up"), as the footer link.
        public void onAccountClicked() {
            LinkifyUtils.INSTANCE.navigateToSignInOrSignUp(true, LoginActivity.this);
        }
        public void onForgotPasswordClicked() {
            analyticsUtil.trackTypedClick(AnalyticsValue.FORGOT_PASSWORD.getRawValue());
            triggerForgotPassword(LoginActivity.this);
        }
        public void onContinueClicked() {
            analyticsUtil.trackTypedClick(AnalyticsValue.CONTINUE_VALUE.getRawValue());
            triggerContinue(LoginActivity.this);
        }
    }

}
