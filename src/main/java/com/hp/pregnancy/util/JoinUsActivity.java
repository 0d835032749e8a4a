/*
 * Join-us prompt that greets the user by first name and offers sign-up. onCreate binds the layout,
 * fills the greeting through updateWelcomeMessage, then registers the activity as the click
 * listener. onClick either starts SignupActivity with sign-up extras and closes the prompt, or
 * just closes it.
 */
package com.hp.pregnancy.util;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.JoinUsDialogBinding;
import com.hp.pregnancy.lite.onboarding.SignupActivity;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.philips.dpudicomponent.ParseUDIFlow;

public class JoinUsActivity extends PregnancyActivity{

	public PreferencesManager preferencesManager;
	public String firstName ;
	public JoinUsDialogBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferencesManager = PreferencesManager.INSTANCE;
		binding = DataBindingUtil.setContentView(this,R.layout.join_us_dialog);
		updateWelcomeMessage();
		binding.setClickListener(this);
	}

	/**
	 * The name shown always comes from preferences, with "" as the default, and never from the
	 * Parse user. If isParseUserLoggedIn is false but a current Parse user exists, the greeting is
	 * set only when that user's firstName field is non-empty. With no current user the text is
	 * left unchanged.
	 */
	public final void updateWelcomeMessage() {
		ParseObject loggedInUser= ParseUser.getCurrentUser();
		if(CommonUtilsKt.isParseUserLoggedIn()){
			firstName = PreferencesManager.INSTANCE.getStringWithDefault( StringPreferencesKey.FIRST_NAME,"");
			binding.secondText.setText(
					PregnancyAppDelegate.getInstance().getResources().getString(R.string.label_message_join_us, firstName));
		}else if (loggedInUser != null) {
			firstName = PreferencesManager.INSTANCE.getStringWithDefault( StringPreferencesKey.FIRST_NAME,"");
			if(loggedInUser.getString("firstName")!=null &&!loggedInUser.getString("firstName").isEmpty()){
				binding.secondText.setText(PregnancyAppDelegate.getInstance().getResources().getString(R.string.label_message_join_us, firstName));
			}
		}
	}

	public final void launchActivity(String activityClassName){
		Intent activityIntent = new Intent();
		// The target is chosen by class name. The extras carry an empty deepLink,
		// is_registered_user set to false, and the SIGN_UP flow id.
		activityIntent.setClassName(this, activityClassName);
		activityIntent.putExtra("deepLink","");
		activityIntent.putExtra("is_registered_user",false);
		activityIntent.putExtra("login_sign_up_flow_id", ParseUDIFlow.SIGN_UP.getFlowId());
		startActivity(activityIntent);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btn_join_now:
				launchActivity(SignupActivity.class.getName());
				// Finishing after the launch removes this prompt from the back stack, so returning
				// from sign-up does not show it again.
				finish();
				break;
			// The close icon and tv_baby_plus_remind both dismiss the prompt without launching
			// anything. Any other view id is ignored.
			case R.id.img_close_join_us:
			case R.id.tv_baby_plus_remind:
				finish();
				break;
		}
	}
}
