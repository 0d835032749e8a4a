/*
 * Activity that only shows the welcome_screen layout and inherits everything else from
 * PregnancyActivity.
 */
package com.hp.pregnancy.lite;

import android.os.Bundle;

import com.hp.pregnancy.base.PregnancyActivity;

public class WelcomeScreen extends PregnancyActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.welcome_screen);
	}

}
