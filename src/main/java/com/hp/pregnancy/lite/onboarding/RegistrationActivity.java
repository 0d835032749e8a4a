/*
 * Hosts the sign-up flow. It reads the user's details from intent extras into the static
 * registeredUser, then shows RegistrationFirstScreenFragment in the container under tag
 * "Registration". Back presses depend on the fragment under that tag. On the first screen, login
 * types 2 and 3 delete the current Parse user in the background; otherwise a shown
 * WhatDoesThisMeanFragment is handled with K0, or the activity finishes. Any other fragment leads
 * to K0 on the fragment manager. Error dialogs use AlertDialogFragment, and ads are set up on
 * every resume.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityRegistrationnBinding;
import com.hp.pregnancy.lite.personalisedConsent.WhatDoesThisMeanFragment;
import com.hp.pregnancy.model.User;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.parse.ParseUser;

public class RegistrationActivity extends PregnancyActivity  {
    /**
     * Static, so it is shared by all instances and outlives this activity; readIntentExtras
     * replaces it on each creation.
     */
    public static User registeredUser;
    /**
     * Taken from the LOGIN_TYPE extra; getInt gives 0 when that key is missing.
     */
    public int loginType;
    public ProgressDialog progressDialog;
    public AlertDialogFragment alertDialog = null;
    public ActivityRegistrationnBinding binding;

    public void dismissProgress() {
        // Safe to call when no dialog was created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void showRegistrationFirstScreen() {
        setSupportActionBar(binding.toolbar.toolbarView);
        setActionBarTitle(getString(R.string.my_setting));
        RegistrationFirstScreenFragment registrationFirstScreen = new RegistrationFirstScreenFragment();
        FragmentUtilsKt.replaceFragment(this, registrationFirstScreen, R.id.registration_fragment_container,null,"Registration");
    }


    @Override
    public void showErrorDialog(String title, String message, String btnTitle) {
        try {
		    // Both the button and the back key dismiss through the alertDialog field, which
		    // newInstance has assigned before any click or key can arrive.
		    alertDialog = AlertDialogFragment.newInstance(RegistrationActivity.this,title,message,btnTitle,
                    (dialog, which) -> alertDialog.dismiss(),
                    null,
                    null,
                    (dialog, keyCode, event) -> {
                        // Only the back key's UP event is consumed; returning false leaves other
                        // keys to the dialog.
                        if ((keyCode == KeyEvent.KEYCODE_BACK)
                                && (event.getAction() == KeyEvent.ACTION_UP)) {
                            alertDialog.dismiss();
                            return true;
                        }
                        return false;
                    });
            alertDialog.show(getSupportFragmentManager(),RegistrationActivity.class.getSimpleName());
        } catch (Exception e) {
            Logger.error(RegistrationActivity.class.getSimpleName(), e.getMessage());
        }
    }

    public final void readIntentExtras() {
        Intent receivedData = this.getIntent();
        if (receivedData != null && receivedData.getExtras() != null) {
            registeredUser = new User();
            registeredUser.setmEmail(receivedData.getExtras().getString("Email"));
            registeredUser.setmFirstName(receivedData.getExtras().getString("First"));
            // A missing "Last" extra becomes an empty string, while missing Email, First or Pass
            // values stay null.
            if (receivedData.getExtras().getString("Last") != null) {
                registeredUser.setmLastName(receivedData.getExtras().getString("Last"));
            } else {
                registeredUser.setmLastName("");
            }
            registeredUser.setmPassword(receivedData.getExtras().getString("Pass"));
            loginType = receivedData.getExtras().getInt(IntPreferencesKey.LOGIN_TYPE.getKeyName());
        } else {
            // Without extras an empty User is used and loginType keeps its default 0.
            registeredUser = new User();
        }
    }

    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.x(title);
    }

    @Override
    public void onBackPressed() {
        final Fragment registrationFragment = getSupportFragmentManager().findFragmentByTag("Registration");
        // Fragments are compared by simple class name, using the one added under the
        // "Registration" tag.
        if (registrationFragment.getClass().getSimpleName()
                .equals(RegistrationFirstScreenFragment.class.getSimpleName())) {
            // For login types 2 and 3 the back press only deletes the user; the activity is not
            // finished on this path.
            if (loginType == 2 || loginType == 3) {
                if (ParseUser.getCurrentUser() != null)
                    ParseUser.getCurrentUser().deleteInBackground();//removing user from db if user clicks backbutton on 1st screen of sign up
            }else if(getSupportFragmentManager().findFragmentByTag(WhatDoesThisMeanFragment.class.getSimpleName()) instanceof WhatDoesThisMeanFragment){
                getSupportFragmentManager().K0();
            }else if(getSupportFragmentManager().findFragmentByTag("Registration") instanceof RegistrationFirstScreenFragment){
                finish();
            }
        }else if (getSupportFragmentManager().findFragmentByTag("Registration") instanceof RegistrationSecondScreenFragment){
            getSupportFragmentManager().K0();
        }else{
            getSupportFragmentManager().K0();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registrationn);
        PregnancyAppUtils.setAppContext(getApplicationContext());
        // Runs before showRegistrationFirstScreen, so registeredUser is set before the first
        // fragment is added.
        readIntentExtras();
        showRegistrationFirstScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Ad setup failures are recorded and swallowed so resuming continues.
            setupAds(true,false,null);
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

}
