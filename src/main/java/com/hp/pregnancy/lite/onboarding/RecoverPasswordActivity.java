/*
 * Lets the user request a password reset email. onCreate builds the binding in initBinding, which
 * sets the toolbar title, icon and back listener, and initViews then attaches a
 * ButtonClickHandler. onResetClicked validates the typed address, and a confirmation dialog leads
 * to resetPassword. resetPassword checks the network, shows a loader and asks Parse to send the
 * reset. onPasswordResetResult turns the callback into either a success dialog that opens
 * LoginActivity or an error dialog.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.ActivityNewResetPasswordBinding;
import com.hp.pregnancy.lite.loader.LoaderFragment;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

public class RecoverPasswordActivity extends PregnancyActivity {

    public ActivityNewResetPasswordBinding binding;
    public LoaderFragment loaderFragment;
    /**
     * Stays null until initViews runs, and onResetClicked calls it without a null check, so the
     * click handler must not be reachable before initViews.
     */
    public InputMethodManager inputMethodManager = null;
    /**
     * Same object as binding, held as a ViewDataBinding so setVariable can be called with numeric
     * variable ids.
     */
    public ViewDataBinding viewDataBinding;

    @Override
    public void injectOtherComponent(final OtherActivitySubComponent otherActivitySubComponent) {
        otherActivitySubComponent.injectRecoverPasswordActivity(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // initBinding must run first because it assigns binding and viewDataBinding, which
        // setContentView and initViews both read.
        initBinding(inflater);
        setContentView(viewDataBinding.getRoot());
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        final ActivityNewResetPasswordBinding binding = this.binding;
        final TextView resetPasswordButton = binding.submitButton;
        binding.emailLayout.setBoxStrokeColor(CommonUtilsKt.getColorSafe(this, R.color.new_colorPrimary));

        inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Binding variable 18 receives the click handler
        viewDataBinding.setVariable(18, new ButtonClickHandler());
        TextView openHelp = binding.emailInput;
        openHelp.setPaintFlags(openHelp.getPaintFlags() | 0x80);
        resetPasswordButton.setPaintFlags(resetPasswordButton.getPaintFlags() | 0x80);
    }

    /**
     * Initialised with the instance, before onCreate runs, so it is already non-null when
     * initBinding passes it to the layout.
     */
    public final View.OnClickListener backClickListener = this::onBackClicked;

    private void onBackClicked(final View view) {
        // Logs the event before leaving. super.onBackPressed bypasses this class's own
        // onBackPressed override, and the fade transition is applied afterwards in both paths.
        showResetPasswordTrackingEvent(AnalyticsValue.BACK);
        super.onBackPressed();
        overridePendingTransition(0, R.anim.activity_fade_out);
    }

    public class ButtonClickHandler {
        public void onResetClicked() {
            // When the text is null nothing happens, not even hiding the keyboard.
            if (binding.emailInput.getText() != null) {
                final String emailAddress = binding.emailInput.getText().toString();
                inputMethodManager.hideSoftInputFromWindow(
                        binding.emailInput.getWindowToken(), 0);

                // Empty input shows the "not empty" error and stops before the pattern check.
                if (emailAddress.isEmpty()) {
                    PregnancyAppUtilsDeprecating.setAlertDrawable(binding.emailInput, true);
                    binding.emailLayout.setError(getString(R.string.emailNotEmpty));
                    return;
                }


                // Uses the platform email pattern. Text with no @ sign, for example, fails and
                // falls through to the invalid-address error below. A match clears any earlier
                // error and asks for confirmation.
                if (Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                    binding.emailLayout.setErrorEnabled(false);
                    PregnancyAppUtilsDeprecating.setAlertDrawable(binding.emailInput, false);
                    showResetConfirmDialog(emailAddress);
                    return;
                }
                binding.emailLayout.setError(getString(R.string.signuperrormsg125));
                PregnancyAppUtilsDeprecating.setAlertDrawable(binding.emailInput, true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.activity_fade_out);
    }

    /**
     * Static so it can serve as the cancel listener through a method reference; it only closes the
     * dialog.
     */
    public static void dismissDialogAction(final DialogInterface dialog, final int id) {
        dialog.dismiss();
    }

    /**
     * The category comes from onBoardingAnalyticsCategoryProvider when the call is made, so the
     * same event can be reported under different categories.
     */
    public final void showResetPasswordTrackingEvent(final AnalyticsValue analyticsValueResetPassword) {
        new PPAnalyticsEventKmm("527")
                .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, analyticsValueResetPassword, -1)
                .getEventId();
    }

    public final void showResetConfirmDialog(String email) {

        // The reset-password event is logged when the confirmation dialog opens, before the user
        // confirms or cancels.
        showResetPasswordTrackingEvent(AnalyticsValue.RESET_PASSWORD);

        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(RecoverPasswordActivity.this,
                getResources().getString(R.string.label_registration_text),
                getResources().getString(R.string.confirmResetPassword),
                getResources().getString(R.string.resetPass),
                (dialog, which) -> {
                    // The confirmation dialog is dismissed before the reset starts, so it and the
                    // loader are not shown together.
                    dialog.dismiss();
                    resetPassword(email);
                },
                getResources().getString(R.string.cancel),
                RecoverPasswordActivity::dismissDialogAction);
    }

    public final void initBinding(final LayoutInflater layoutInflater) {
        binding = ActivityNewResetPasswordBinding.inflate(layoutInflater);
        viewDataBinding = binding;

        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);
        // Toolbar title, left icon and back action
        viewDataBinding.setVariable(45, getString(R.string.capsResetPassword));
        viewDataBinding.setVariable(7, R.drawable.ic_back_icon_white);
        viewDataBinding.setVariable(71, backClickListener);
    }

    public final void resetPassword(final String email) {
        // Without a network, no loader is shown and no request is sent; only the network alert
        // appears.
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            loaderFragment = new LoaderFragment(false, false, getString(R.string.resetting));
            loaderFragment.show(getSupportFragmentManager(), "reset_password_loader");
            // Mixed-case input is sent in lower case. The outcome arrives in
            // onPasswordResetResult.
            ParseUser.requestPasswordResetInBackground(StringExtensionsKt.lowercaseWithDefaultLocale(email), this::onPasswordResetResult);
        } else {
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(this, getSupportFragmentManager());
        }
    }

    public final void onPasswordResetResult(ParseException e) {
        // A null exception means success. The three listed codes all get the same "no user found"
        // message, and any other code shows the exception's own localized text.
        if (e == null) {
            showResetMailSent();
        } else if (e.getCode() == 205
                || e.getCode() == 400
                || e.getCode() == 401) {
            showResetError(getString(R.string.no_user_found_with_email));
        } else {
            showResetError(e.getLocalizedMessage());
        }
    }

    public final void showResetMailSent() {
        // Both result paths dismiss the loader before showing their alert.
        if (loaderFragment != null) {
            loaderFragment.dismiss();
        }

        // The dialog's callback opens LoginActivity. This activity is not finished, so it stays
        // below on the back stack.
        DialogUtils.SINGLE_INSTANCE.displayAlert(RecoverPasswordActivity.this,
                getResources().getString(R.string.label_registration_text),
                getString(R.string.resetPasswordSuccess), dialog -> navigateToLogin());
    }

    public final void navigateToLogin() {
        Intent intent = new Intent(RecoverPasswordActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    public final void showResetError(String message) {
        if (loaderFragment != null) {
            loaderFragment.dismiss();
        }
        // No callback is passed here, so unlike the success path this path never navigates to
        // LoginActivity.
        DialogUtils.SINGLE_INSTANCE.displayAlert(RecoverPasswordActivity.this,
                getString(R.string.error_reset_password_title), message);
    }

    @Override
    public void onResume() {
        super.onResume();
        //ANALYTICS CODE : START
        new PPAnalyticsEventKmm("291")
                .setScreen(AnalyticsScreen.RESET_PASSWORD)
                .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
                .getEventId();
        //ANALYTICS CODE : END
    }
}
