/*
 * Shows the purchase reward screen and records the purchase as soon as the activity is created.
 * onCreate binds the layout and sets this activity as the click handler. It then writes the
 * purchased state locally and, for login types other than 4, to the current Parse user, and fills
 * the greeting with a first name. Both the get-started and back buttons simply close the screen.
 */
package com.hp.pregnancy.lite.IAP;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.RewardScreenBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PurchaseComplete extends PregnancyActivity implements PregnancyAppConstants, View.OnClickListener {
    public RewardScreenBinding binding;
    public String firstName;
    public PreferencesManager preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.reward_screen);
        binding.setClickHandler(this);
        // The purchase is recorded before the greeting is filled; populateUserName needs the
        // binding set above.
        markAsPurchased();
        populateUserName();
    }

    public final void populateUserName() {
        // The current user is fetched even when Parse is disabled, though only the enabled branch
        // uses it.
        ParseUser currentParseUser = ParseUser.getCurrentUser();
        // With Parse disabled, the greeting always uses the stored FIRST_NAME, which defaults to
        // an empty string.
        if (CommonUtilsKt.isParseDisabled()) {
            firstName = PreferencesManager.INSTANCE.getString(StringPreferencesKey.FIRST_NAME, "");
            binding.tvUserName.setText(PregnancyAppDelegate.getInstance().getResources().getString(R.string.iap_user_name, firstName));
        } else if (currentParseUser != null) {
            //Getting firstName from preferences
            firstName = PreferencesManager.INSTANCE.getString(StringPreferencesKey.FIRST_NAME, "");
            // A non-empty Parse firstName wins; for example, a Parse firstName of "" falls back to
            // the stored FIRST_NAME. If Parse is enabled but there is no current user, the label
            // is left as the layout set it.
            if (currentParseUser.getString("firstName") != null &&
                    !currentParseUser.getString("firstName").isEmpty()) {
                binding.tvUserName.setText(
                        PregnancyAppDelegate.getInstance().getResources().getString(R.string.iap_user_name, currentParseUser.getString("firstName")));
            } else {
                binding.tvUserName.setText(
                        PregnancyAppDelegate.getInstance().getResources().getString(R.string.iap_user_name, firstName));
            }
        }
    }

    public final void markAsPurchased() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dfDate = new SimpleDateFormat("dd-MMM-yyyy");
        dfDate.format(c.getTime());

        preferences = PreferencesManager.INSTANCE;
        // The local flag is the string "true", while the Parse field under the same key name gets
        // a boolean true.
        preferences.setString(StringPreferencesKey.IS_APP_PURCHASED, "true");
        int loginType = preferences.getInt(IntPreferencesKey.LOGIN_TYPE, -1);
        // A login type of 4 keeps the purchase local only; a missing value reads as -1 and so
        // takes the Parse branch.
        if (loginType != 4) {
            ParseUser currentUser = ParseUser.getCurrentUser();
            if (currentUser != null) {
                currentUser.put(StringPreferencesKey.IS_APP_PURCHASED.getKeyName(), true);
                PregnancyAppUtils.updateParseUser(currentUser);
                // The save is asynchronous; a failure is only logged, so the local flag stays set
                // while the server value is not updated.
                currentUser.saveInBackground(
                        new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    // Hooray! The data saved successfully.
                                } else {
                                    Logger.error(PurchaseComplete.class.getSimpleName(), e.getMessage());
                                }
                            }
                        }
                );
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons close the activity; other view ids are ignored.
        switch (view.getId()) {
            case R.id.btn_let_get_started:
            case R.id.img_back_button:
                finish();
                break;

        }
    }
}
