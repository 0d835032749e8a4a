/*
 * Activity that signs a returning user back in, using the sign-in method recorded earlier in
 * preferences. onCreate builds udiLauncher, runs injection and sets the layout, then initViews
 * reads LOGIN_TYPE to choose the caption and the binding state. onClick sends the login button to
 * attemptLogin. For stored type 6 that launches udiLauncher; otherwise it validates the email form
 * and signs in through Parse in the background, and onLoginResult handles the reply. Skipping
 * sign-in first asks for confirmation in a dialog, then opens the landing screen.
 */
package com.hp.pregnancy.lite.onboarding;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.ConnectionResult;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ReloginCautionAlerttBinding;
import com.hp.pregnancy.lite.databinding.ReloginSecondScreenBinding;
import com.hp.pregnancy.lite.onboarding.udi.AppUdiConfigKt;
import com.hp.pregnancy.lite.parse.AppAuthStateStoreImpl;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.philips.dpudicomponent.ParseUDIFlow;
import com.philips.dpudicomponent.UDILauncher;
import com.philips.dpudicomponent.UdiResponseHandler;

public class ReLoginSecondScreenActivity extends LoginBaseActivity{

    /**
     * Set in onCreate to the shared singleton, so this field and PreferencesManager.INSTANCE, used
     * elsewhere in the class, refer to the same object.
     */
    public PreferencesManager preferencesManager;
    public ReloginSecondScreenBinding binding;
    /**
     * Built in onCreate from the lifecycle and the activity result registry; only attemptLogin
     * uses it, and only for login type 6.
     */
    public UDILauncher udiLauncher;

    @Override
    public void inject(OtherActivitySubComponent otherActivitySubComponent) {
        otherActivitySubComponent.inject(this);
    }

    @Override
    public void onSaveConsent() {
        // On this screen the consent and credential callbacks from the base class only write a
        // debug log and store nothing.
        Logger.debug(ReLoginSecondScreenActivity.class.getSimpleName(),"saveConsent2");
    }

    @Override
    public void onSaveCredential(
            final Credential credential,
            final ParseUser parseUser,
            final String s
    ) {
        Logger.debug(ReLoginSecondScreenActivity.class.getSimpleName(),"saveCredential");
    }


    @Override
    public void trackSignInFailure(String screenName,
                                   String errorReason,
                                   String signType,
                                   String uuid) {
        // After the category the arguments alternate key and value, so Method carries signType,
        // Error Reason carries errorReason and uuid carries uuid.
        DPAnalytics.getInstance().getEventTracker().trackCategorizedEvent(getCategory(),
                "Signin",
                "Type",
                "Account",
                "Result",
                "Failed",
                "Method",
                signType,
                "Error Reason",
                errorReason,
                "uuid",
                uuid);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id and ignores ids not listed; initViews registers this activity
        // as the click listener, both through the binding and on the skip link.
        switch (v.getId()) {
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.tv_forgot_password:
                Intent intent = new Intent();
                intent.setClassName(ReLoginSecondScreenActivity.this, RecoverPasswordActivity.class.getName());
                // Forwards getCategory() under the extra key category, so the recovery screen
                // receives the same analytics category.
                intent.putExtra("category",getCategory());
                startActivity(intent);
                break;
            case R.id.tv_skip_signin:
                showCautionDialog();
                break;
            case R.id.btn_facebook:
                loginWithFacebook();
                break;
            case R.id.btn_gplus:
                loginWithGoogle();
                break;
        }
    }

    @Override
    public void onConnected(Bundle arg0) {
        // The connection callbacks only write a debug log; none of them changes state.
        Logger.debug(ReLoginSecondScreenActivity.class.getSimpleName(),"onConnected");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Logger.debug(ReLoginSecondScreenActivity.class.getSimpleName(),"onConnectionFailed");
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        Logger.debug(ReLoginSecondScreenActivity.class.getSimpleName(),"onConnectionSuspended");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AppAuthStateStoreImpl authStateStore = new AppAuthStateStoreImpl();
        // A single store instance is handed to both the response handler and the launcher.
        final UdiResponseHandler responseHandler = new UdiResponseHandler(this, authStateStore);
        udiLauncher = new UDILauncher(
                getLifecycle(),
                this.getActivityResultRegistry(),
                authStateStore,
                ParseUDIFlow.LOGIN,
                responseHandler,
                AppUdiConfigKt.udiConfig
        );
        // Injection runs after udiLauncher is built. preferencesManager is then set explicitly,
        // because initViews reads LOGIN_TYPE through it straight after the layout is bound.
        PregnancyAppDelegate.getInstance().otherActivitySubComponent(this).inject(this);
        preferencesManager = PreferencesManager.INSTANCE;
        binding = DataBindingUtil.setContentView(this, R.layout.relogin_second_screen);
        initViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        DPAnalytics.getInstance().getEventTracker().trackScreen(getCategory(), "Signin");
        String systemLocale = CommonUtilsKt.getDeviceLocale(this);
        // The stored locale defaults to en-US when it is missing, and it is rewritten only when
        // the device locale differs ignoring case. For example, a stored en-US with a device value
        // of EN-us causes no write, while fr-FR replaces it.
        String previousLocale = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.DEVICE_LOCALE,"en-US");
        if(!previousLocale.equalsIgnoreCase(systemLocale)){
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.DEVICE_LOCALE,systemLocale);
        }

    }

    @Override
    public String getScreenName() {
        return "Signin";
    }

    /**
     * Dialog to show caution to user.
     */
    public void showCautionDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // Inflated with a null parent because the dialog window, not an existing view, will hold
        // the root.
        ReloginCautionAlerttBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.relogin_caution_alertt,
                null,
                false);
        dialogBuilder.setView(binding.getRoot());
        AlertDialog alertDialog = dialogBuilder.create();
        // Cancel only closes the dialog; Continue calls goToLanding, which starts the landing
        // screen and finishes this activity.
        binding.btnCancel.setOnClickListener(view -> {
            dismissDialog(alertDialog, view);
        });
        binding.btnContinue.setOnClickListener(this::goToLanding);
        alertDialog.show();
    }


    public static void dismissDialog(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    private void goToLanding(View v) {
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing landing instance in the
        // task instead of stacking a new one. This screen is then finished, so Back does not
        // return to sign-in.
        startActivity(new Intent(ReLoginSecondScreenActivity.this, LandingScreenPhoneActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        navigationUtils.onLandingOpened(ReLoginSecondScreenActivity.this);
        finish();
    }

    public final void attemptLogin() {
        // With no network the tap does nothing and shows no message.
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            // Stored type 6 signs in through udiLauncher with the saved email and no password;
            // every other stored type goes through the email and password fields.
            if(PreferencesManager.INSTANCE.getInt(IntPreferencesKey.LOGIN_TYPE)==6){
                udiLauncher.launch(
                        ParseUDIFlow.LOGIN,
                        null,
                        PreferencesManager.INSTANCE.getString(StringPreferencesKey.USER_EMAIL),
                        this
                );
            }else{
                validateAndLogin();
            }
        }
    }

    public final void validateAndLogin() {
        // Checks run in order and stop at the first failure, each showing a single alert: empty
        // email, badly formed email, empty password. Emptiness is tested on the raw text, so an
        // email of three spaces passes the first check, is trimmed to nothing and then fails the
        // pattern check.
        if (binding.etEmail.getText() == null || binding.etEmail.getText().toString().length() <= 0) {
            showAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.emailNotEmpty), getResources().getString(R.string.ok_button));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
            showAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.emailIdInvalid), getResources().getString(R.string.ok_button));
        } else if (binding.etPassword.getText() == null || binding.etPassword.getText().toString().length() <= 0) {
            showAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.passwordNotEmpty), getResources().getString(R.string.ok_button));
        } else {
            String email = StringExtensionsKt.a(binding.etEmail.getText().toString().trim());
            String password = binding.etPassword.getText().toString().trim();
            logInWithEmail(email, password);
        }
    }

    public final void initViews() {
        setSupportActionBar(binding.toolbar.firstButton);
        getSupportActionBar().setTitle(getString(R.string.login_text));
        binding.setClickListener(this);
        binding.tvSkipSignin.setOnClickListener(this);

        // -1 stands for no stored type and reaches the default case. The same value is given to
        // the binding as its state, which passes it to the layout.
        int loginType = preferencesManager.getIntOrDefault(IntPreferencesKey.LOGIN_TYPE,-1);
        binding.setState(loginType);

        // Types 2, 3, 5 and 6 put a provider name in the caption. Any other value, including the 1
        // that onLoginResult stores after an email login, uses the email caption.
        switch (loginType) {
            case 2:
                binding.tvAccountCreatedWith.setText(getString(R.string.account_created_with,"Facebook"));
                break;
            case 3:
                binding.tvAccountCreatedWith.setText(getString(R.string.account_created_with,"Twitter"));
                break;
            case 5:
                binding.tvAccountCreatedWith.setText(getString(R.string.account_created_with,"Google"));
                break;
            case 6:
                binding.tvAccountCreatedWith.setText(getString(R.string.account_created_with,"Acme"));
                break;
            default:
                binding.tvAccountCreatedWith.setText(getString(R.string.account_created_with_email));
                break;
        }
        // Button labels are set in code after the state is bound.
        binding.btnLogin.setText(R.string.continueText);
        binding.btnGplus.setText(getResources().getString(R.string.sign_in,"Google"));
        binding.btnFacebook.setText(getResources().getString(R.string.sign_in,"Facebook"));
        binding.btnTwitter.setText(getResources().getString(R.string.sign_in,"Twitter"));
        binding.tvSkipSignin.setOnClickListener(this);
    }

    /**
     * Login with email you provided while registering.
     *
     * @param email    your mail
     * @param password your password
     */
    public final void logInWithEmail(String email, String password) {
        // progressDialog is an inherited field; it stays assigned so onLoginResult can reach it
        // when the background call returns.
        progressDialog = ProgressDialog.showDialog(this, null, getResources().getString(R.string.loggingup));
        ParseUser.logInInBackground(email, password, (user, e) -> onLoginResult(user, e));
    }

    private void onLoginResult(ParseUser user, ParseException e) {
        if (e == null) {
            // A null exception means success. The type is recorded as 1, so the next relogin shows
            // the email caption and the email form.
            preferencesManager.setInt(IntPreferencesKey.LOGIN_TYPE,1);
            // If an agreement flag is stored, all six agreement entries, the plain ones and the DB
            // ones, are removed before login success is handled.
            if(preferencesManager.getBoolean(BooleanPreferencesKey.CONST_IS_AGREED)){
                preferencesManager.remove(BooleanPreferencesKey.CONST_IS_AGREED);
                preferencesManager.remove(LongPreferencesKey.CONST_AGREED_DATE);
                preferencesManager.remove(StringPreferencesKey.CONST_AGREED_TEXT);
                preferencesManager.remove(BooleanPreferencesKey.CONST_IS_AGREED_DB);
                preferencesManager.remove(LongPreferencesKey.CONST_AGREED_DATE_DB);
                preferencesManager.remove(StringPreferencesKey.CONST_AGREED_TEXT_DB);
            }
            onLoginSuccess(user, "Email");
        } else {
            // The progress dialog is dismissed here only on failure; on the success path this
            // class leaves it to onLoginSuccess.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            showAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.loginerror), getResources().getString(R.string.ok_button));
        }
    }
}
