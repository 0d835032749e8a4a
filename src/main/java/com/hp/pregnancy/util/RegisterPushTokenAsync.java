/*
 * Obtains a GCM registration id on a background thread and returns it as the task result. It
 * reuses the id stored in shared preferences when one exists and the stored app version matches.
 * Otherwise it registers, stores the new id, and passes it to the Facebook app events logger. An
 * empty string means Play services are unavailable or registration failed.
 */
package com.hp.pregnancy.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.R;

import java.io.IOException;

public class RegisterPushTokenAsync extends AsyncTask<Void, Void, String> implements PregnancyAppConstants {


	private GoogleCloudMessaging gcm;
	public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	private String regId;
	public SharedPreferences appPreferences = null;
	Context mContext;

	public RegisterPushTokenAsync(Context context) {
		mContext = context;
	}

	@Override
	protected void onPreExecute() {
		// Loaded on the UI thread before doInBackground, which reads and writes these prefs.
		appPreferences = PregnancyAppSharedPrefs.getSingleInstance(mContext).getAppPrefs();
		super.onPreExecute();
	}

	/**
	 * The code to be executed in a background thread.
	 */
	@Override
	protected String doInBackground(Void... params) {
		try {
			if (checkPlayServices()) {
				regId = getRegistrationId();
				// An empty id means either nothing is stored or the version changed, and both
				// force a new registration.
				if (regId.isEmpty()) {
					if (gcm == null) {
						gcm = GoogleCloudMessaging.getInstance(mContext);
					}
					regId = gcm.register("YOUR_GCM_SENDER_ID");
					// commit writes synchronously, and this code already runs off the UI thread.
					appPreferences.edit().putString("regId", regId).commit();
					AppEventsLogger.setPushNotificationsRegistrationId(regId);
				} else {
					return regId;
				}
			} else {					return "";}
		} catch (IOException ex) {
			ex.printStackTrace();
			return "";
		}
		return regId;
	}

	private String getRegistrationId() {
		String registrationId = appPreferences.getString("regId", "");
		if (TextUtils.isEmpty(registrationId)) {
			System.out.println("GCM Registration Registration not found.");
			return "";
		}

		// When no app_version is stored, the default is the current version, so the check passes.
		// A stored value that differs forces re-registration.
		String registeredVersion = appPreferences.getString("app_version",mContext.getString(R.string.app_version));
		String currentVersion =mContext.getString(R.string.app_version);
		if (!registeredVersion.equals(currentVersion)) {
			System.out.println("GCM Registration App version changed.");
			return "";
		}
		return registrationId;
	}

	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContext);
		// Any status other than SUCCESS, including ones the user could resolve, counts as
		// unavailable.
		return resultCode == ConnectionResult.SUCCESS;
	}

}
