/*
 * Shows the first screen offering sign up, log in or skip. onCreate loads the shared-preferences
 * singleton, sets the layout and wires the buttons. It then checks the stored "LoginType" and,
 * when it is 4, opens LandingScreenPhoneActivity. Sign up and log in both open LoginScreenActivity
 * and differ only in the "is_registered_user" extra. Skip opens FirstTimeDueDateScreenActivity
 * with LoginType 4. Each of the three click paths finishes this activity after starting the next
 * one.
 */
package com.hp.pregnancy.lite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class LandingScreenActivity extends PregnancyActivity implements PregnancyAppConstants, OnClickListener
{
	private Button mSignUp, mLogin;

	private TextView mTvSubscribe, mSkipBtn, mScreenTitle;

	private ImageView mBackImage;

	PregnancyAppSharedPrefs mAppPrefs ;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LayoutInflater mInflater = (LayoutInflater) getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This must be assigned before upgradeOldToNewDB runs, because that method reads
        // preferences through this field.
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);
	    setContentView(R.layout.sign_up_activity_common);


		initUI();
		// Runs after initUI, so the views are already wired when the redirect starts. This
		// activity is not finished here, so it stays on the back stack below the phone landing
		// screen.
		upgradeOldToNewDB();
	}

	private void upgradeOldToNewDB()
	{
		// The default of -1 covers a missing key, so only a stored value of 4 redirects. Skipping
		// puts that same value, 4, in the intent extra.
		if(mAppPrefs.getAppPrefs().getInt("LoginType", -1) == 4)
		{
			// commit writes synchronously, so the reset flag is stored before the next activity
			// starts reading preferences.
			mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 0).commit();
			Intent intent = new Intent();
			intent.setClassName(this, LandingScreenPhoneActivity.class.getName());
			startActivity(intent);

		}
	}

	private void initUI()
	{
		final Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
		DisplayMetrics dpMetrics = getResources().getDisplayMetrics();
		int width = dpMetrics.widthPixels;

		mBackImage = (ImageView) findViewById(R.id.backImage);

		mSignUp = (Button) findViewById(R.id.signUpBtn);
		mSignUp.setTypeface(tfLight);
        // OR-ing keeps the button's existing paint flags and adds only subpixel text positioning.
        mSignUp.setPaintFlags(mSignUp.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSignUp.setOnClickListener(this);

		mLogin = (Button) findViewById(R.id.loginBtn);
		mLogin.setTypeface(tfLight);
        mLogin.setPaintFlags(mLogin.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mLogin.setOnClickListener(this);
		
		mTvSubscribe = (TextView) findViewById(R.id.subscribePolicy);
		mTvSubscribe.setTypeface(tfLight, Typeface.ITALIC);
        mTvSubscribe.setPaintFlags(mTvSubscribe.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSkipBtn = (TextView) findViewById(R.id.joinLater);
		mSkipBtn.setOnClickListener(this);


	}

	@Override
	public void onClick(View v)
	{
		Intent loginScreenIntent = null;

		// Views are matched by identity against the fields set in initUI. A click from any other
		// view does nothing.
		if (v == mSignUp)
		{
			AnalyticsManager.sendEvent("Landing", "Signup Pressed");
			loginScreenIntent = new Intent();
			loginScreenIntent.setClassName(LandingScreenActivity.this, LoginScreenActivity.class.getName());
			// false marks a new user, so the shared login screen runs as sign-up. The login branch
			// below passes true.
			loginScreenIntent.putExtra("is_registered_user", false);
			startActivity(loginScreenIntent);
			// Finishing removes the landing screen, so Back from the next screen does not return
			// here.
			finish();
		}
		else if (v == mLogin)
		{
			AnalyticsManager.sendEvent("Landing", "Login Pressed");
			loginScreenIntent = new Intent();
			loginScreenIntent.setClassName(LandingScreenActivity.this, LoginScreenActivity.class.getName());
			loginScreenIntent.putExtra("is_registered_user", true);
			startActivity(loginScreenIntent);
			finish();
		}
		else if(v == mSkipBtn)
		{
			AnalyticsManager.sendEvent("Landing", "Skip Pressed");
			Intent loginIntent = new Intent();
			loginIntent.setClassName(LandingScreenActivity.this, FirstTimeDueDateScreenActivity.class.getName());
			// This is the same LoginType value 4 that upgradeOldToNewDB checks on a later launch.
			loginIntent.putExtra("LoginType", 4);
			startActivity(loginIntent);
			finish();
		}

	}

	@Override
	public void onPause()
	{
		super.onPause();

	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Reports the screen name on every resume, not just on first creation.
		AnalyticsManager.setScreen("Landing");
	}


	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}
}
