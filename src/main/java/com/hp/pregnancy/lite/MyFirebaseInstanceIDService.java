package com.hp.pregnancy.lite;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.iid.InstanceID;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.io.IOException;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

	private static final String TAG = "MyFirebaseIIDService";

	/**
	 * Fetches a fresh token whenever the instance ID changes and hands it to AppEventsLogger.
	 */
	@Override
	public void onTokenRefresh() {

		try {
			// Locking on the service keeps overlapping refresh calls from fetching at the same
			// time.
			synchronized (this) {
				// request token that will be used by the server to send push notifications
				InstanceID instanceID = InstanceID.getInstance(this);
				String token = instanceID.getToken("YOUR_GCM_SENDER_ID",
						"GCM", null);
				// hand the registration token to the Facebook app events logger
				AppEventsLogger.setPushNotificationsRegistrationId(token);
			}
		} catch (IOException e) {
			// On failure the logger keeps its previous token.
			e.printStackTrace();
		}
	}

	private void sendRegistrationToServer(String token) {

	}

}
