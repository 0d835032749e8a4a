/*
 * On the IntentService worker thread, fetches a GCM registration token for the sender id held in
 * resources and subscribes it to each topic. The outcome is stored in the default shared
 * preferences under "sentTokenToServer", and any exception in these steps stores false instead of
 * true. On both paths an intent with action "registrationComplete" is then handed to nb.
 */
package com.hp.pregnancy.push_services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.hp.pregnancy.lite.R;

import unnamed.Logger;
import unnamed.nb;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    /**
     * Each entry becomes a subscription to "/topics/<name>", here only "/topics/global".
     */
    private static final String[] TOPICS = {"global"};

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    "GCM", null);

            Logger.debug(TAG, "GCM Registration Token received");

            sendRegistrationToServer(token);

            subscribeToTopics(token);

            // Reached only when the token fetch and every subscription succeed. A single failing
            // subscription skips this line, and the catch stores false.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }

        Intent registrationComplete = new Intent("registrationComplete");
        nb.a(this).a(registrationComplete);
    }

    private void sendRegistrationToServer(String token) {
    }

    private void subscribeToTopics(String token) {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
