/*
 * Clears the stored login state and lets the user either log in again or give up the account.
 * onCreate marks the user as not logged in and not signed up, resets the database flags and starts
 * clearing CRM data. The continue button opens LoginActivity with extras for a registered-user
 * login. The "don't want to sign in" link opens a caution dialog whose negative button resets the
 * local database, logs out the Parse user and returns to the landing screen. Deep-link navigation
 * is switched off in onStart and back on only in onDestroy.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.ActivityReloginScreenBinding;
import com.hp.pregnancy.lite.databinding.ReloginCautionAlerttBinding;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.philips.dpudicomponent.ParseUDIFlow;

import javax.inject.Inject;

public class ReLoginActivity extends PregnancyActivity implements PregnancyAppConstants, View.OnClickListener {

    /**
     * Not injected: it is taken from PreferencesManager.INSTANCE in onCreate, and onResume depends
     * on that having run first.
     */
    public PreferencesManager preferencesManager;

    @Inject
    public CRMLogoutManager crmLogoutManager;

    @Inject
    public PregnancyAppUtils pregnancyAppUtils;

    public ActivityReloginScreenBinding binding;

    @Override
    public void injectOtherComponent(OtherActivitySubComponent component) {
        component.injectReLoginActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the layout and returns the binding that initViews and the listener registration
        // below both read, so it must be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_relogin_screen);
        binding.primaryButton.setOnClickListener(this);
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopInsetPadding(binding.getRoot(),true);
        preferencesManager = PreferencesManager.INSTANCE;
        // These writes run on every creation, including recreation after a configuration change,
        // so the stored login state is cleared each time the screen is built.
        preferencesManager.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, false);
        preferencesManager.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, false);
        preferencesManager.setMgmtDbChanged(false);
        preferencesManager.putString(StringPreferencesKey.DB_LAST_UPDATED, "0");//resetting the "DB last update" key value

        // Uses the injected crmLogoutManager, so injection through injectOtherComponent must
        // already have happened by this point.
        crmLogoutManager.clearCRMDataAsync();

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns deep-link navigation back on after onStart disabled it. Because this happens here
        // rather than in onStop, it stays disabled while the activity is merely in the background.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        //ANALYTICS CODE : START
        new PPAnalyticsEventKmm("405")
                .setCategory(AnalyticsCategory.OTHER)
                .setScreen(AnalyticsScreen.RE_LOGIN)
                .getEventId();
        //ANALYTICS CODE : END

        String lastlocaleSaved = preferencesManager.getStringWithDefault(StringPreferencesKey.DEVICE_LOCALE, "en-US");
        // The comparison ignores case, so "en-us" and "en-US" count as equal. On a mismatch, the
        // key is written with the value that was just read.
        if (!lastlocaleSaved.equalsIgnoreCase(CommonUtilsKt.getLocaleString(this))) {
            preferencesManager.putString(StringPreferencesKey.DEVICE_LOCALE, lastlocaleSaved);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        disableDeepLinkNavigation.setDeepLinkNavDisabled(true);
    }

    public final void initViews() {
        TextView textView = binding.actionText;
        // ORs one extra bit into the text view's paint flags and keeps the flags already set.
        textView.setPaintFlags(textView.getPaintFlags() | 0x80);
        // Exposes the activity to the layout's data-binding expressions.
        binding.setActivity(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves several views and dispatches on the view id. A click from any other
        // id does nothing.
        if (view.getId() == R.id.btn_continue) {
            new PPAnalyticsEventKmm("465")
                    .setCategory(AnalyticsCategory.OTHER)
                    .setAction(AnalyticsAction.CLICKED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.LOGIN, 1)
                    .getEventId();
            // Stored before LoginActivity is started, so it is already in preferences when the
            // next activity begins.
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_FROM_RE_LOGIN, true);
            Intent intent = new Intent();
            intent.putExtra("deepLink", "");
            intent.putExtra("is_registered_user", true);
            intent.putExtra("is_from_profile_screen", true);
            intent.putExtra("login_sign_up_flow_id", ParseUDIFlow.LOGIN.getFlowId());
            intent.setClassName(this, LoginActivity.class.getName());
            intent.putExtra("show_philips_login_in_legacy_login_screen", true);
            // This activity is not finished, so backing out of the login screen returns here.
            startActivity(intent);
        } else if (view.getId() == R.id.tv_dont_want_sing_in) {
            showReLoginCautionDialog();
        } else if (view.getId() == R.id.img_back_button) {
            finish();
        }
    }

    public final void showReLoginCautionDialog() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.CustomAlertTheme);
        ReloginCautionAlerttBinding reloginCautionAlerttBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.relogin_caution_alertt, null, false);
        materialAlertDialogBuilder.setTitle(R.string.caution).setMessage(R.string.relogin_caution_message);
        materialAlertDialogBuilder.setView(reloginCautionAlerttBinding.getRoot());
        AlertDialog alertDialog = materialAlertDialogBuilder.create();
        // alertDialog is created before the listeners are attached, which lets this lambda capture
        // it. The positive button only closes the dialog and leaves the user on this screen.
        reloginCautionAlerttBinding.positiveButton.setOnClickListener(view -> alertDialog.dismiss());
        reloginCautionAlerttBinding.negativeButton.setOnClickListener(this::onDontUseAccountClicked);
        alertDialog.show();
    }

    public final void onDontUseAccountClicked(View view) {
        // Reset the session: the local database goes back to the bundled copy (reopened and synced)
        // and the Parse user is logged out, as LogoutUtils.resetAndLogout does without its dialog.
        com.hp.pregnancy.util.DataBaseAppUtils.INSTANCE.copyDatabaseFromAssets(this, pregnancyAppDataManager,
                userProfileAccountRepository, null, false);
        // The background logout is not awaited; the analytics event and navigation below go ahead
        // immediately.
        com.parse.ParseUser.logOutInBackground();
        new PPAnalyticsEventKmm("465")
                .setCategory(AnalyticsCategory.OTHER)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.DONT_USE_ACCOUNT, 1)
                .getEventId();
        // CLEAR_TOP removes any activities above an existing landing screen in the task, and
        // finish() then removes this one as well.
        startActivity(new Intent(ReLoginActivity.this, LandingScreenPhoneActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
