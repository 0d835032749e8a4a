/*
 * Starts the default Firebase app, choosing its options by a test-config flag. With
 * TestFirebaseAccount set, the app id, API key and project id are each passed through Credentials
 * decode and built into explicit options. Otherwise Firebase reads its options from the app's
 * resources.
 */
package com.hp.pregnancy.lite;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.hp.config.TestConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.constants.Credentials;

/**
 * Initialise Firebase Account & Credentials Here
 * TestFirebaseAccount defines if live or test account
 */
public class FirebaseManager {
    public static void initialize(Context context) {
        FirebaseApp firebaseApp;

        // The flag defaults to false, so a missing entry selects the resource-based setup.
        boolean test = TestConfig.getInstance().getBoolean("TestFirebaseAccount", false);

        if (test) {
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId(Credentials.Companion.decode(Credentials.Companion.getFirebaseApplicationId()))
                    .setApiKey(Credentials.Companion.decode(Credentials.Companion.getFirebaseApiKey()))
                    .setProjectId(Credentials.Companion.decode(Credentials.Companion.getFirebaseProjectId()))
                    .build();
            firebaseApp = FirebaseApp.initializeApp(context, options);
        } else {
            firebaseApp = FirebaseApp.initializeApp(context);
        }

        // initializeApp(context) returns null when no default options can be found, so a failure
        // shows up only as this analytics event and is never thrown.
        if (firebaseApp == null) {
            DPAnalytics.getInstance().logEvent("Error", "Firebase Initialize Failed");
        }
    }
}
