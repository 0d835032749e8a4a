package com.hp.pregnancy.lite.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hp.config.testconfig.TestConfig;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.CommonUtilsKt;

/**
 * Manager class for initializing Firebase and related functionalities
 * Abstracts the Firebase information that we need to have
 * This class enables to have separate keys for debug and release build of the App
 */
public class FirebaseManager {
    /**
     * Private so the class is used only through its static methods.
     */
    private FirebaseManager() {
        Logger.debug("FirebaseManager", "Default constructor");
    }

    /**
     * Method Controls the access of Firebase configuration for debug or release builds
     *
     * @return True if the test Firebase account is to be used
     */
    public static boolean isTestFirebaseEnabled() {
        // Defaults to the build type when TestConfig has no "TestFirebaseAccount" value: debug
        // builds use the test project, release builds do not.
        return TestConfig.getInstance().getBoolean("TestFirebaseAccount", CommonUtilsKt.isDebugBuild());
    }

    /**
     * Method to read the API keys and other related information required to get access to Firebase services
     *
     * @param context Context used to register the Firebase Instance
     */
    public static void initializeFirebase(Context context) {
        // Same flag and default as isTestFirebaseEnabled, so both must change together to stay
        // consistent.
        if (TestConfig.getInstance().getBoolean("TestFirebaseAccount", CommonUtilsKt.isDebugBuild())) {
            Logger.debug("TestConfig", "Is test firebase enabled");
            // Test project: every option is read from encrypted config, and analytics collection
            // is not explicitly enabled on this path.
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId(PregnancyAppDelegate.decryptConfig("firebaseTestApplicationId"))
                    .setGcmSenderId(PregnancyAppDelegate.decryptConfig("firebaseTestGcmSenderId"))
                    .setApiKey(PregnancyAppDelegate.decryptConfig("firebaseTestKey"))
                    .setProjectId(PregnancyAppDelegate.decryptConfig("firebaseTestProjectId"))
                    .setStorageBucket(PregnancyAppDelegate.decryptConfig("firebaseTestStorageBucketId"))
                    .setDatabaseUrl(PregnancyAppDelegate.decryptConfig("firebaseTestDatabaseUrlId"))
                    .build());
        } else {
            // Debug builds with the test flag turned off still point at the live project, using
            // explicitly supplied options.
            if (CommonUtilsKt.isDebugBuild()) {
                FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                        .setApplicationId(PregnancyAppDelegate.decryptConfig("firebaseLiveApplicationId"))
                        .setGcmSenderId(PregnancyAppDelegate.decryptConfig("firebaseLiveGcmSenderId"))
                        .setApiKey(PregnancyAppDelegate.decryptConfig("firebaseLiveKey"))
                        .setProjectId(PregnancyAppDelegate.decryptConfig("firebaseLiveProjectId"))
                        .setStorageBucket(PregnancyAppDelegate.decryptConfig("firebaseLiveStorageBucketId"))
                        .setDatabaseUrl(PregnancyAppDelegate.decryptConfig("firebaseLiveDatabaseUrlId"))
                        .build());
            } else {
                // Release builds use the default options that FirebaseApp reads from the app's
                // resources.
                FirebaseApp.initializeApp(context);
            }
            // Runs only after a successful non-test initialisation, because FirebaseAnalytics
            // needs the default FirebaseApp to exist.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        }
    }
}
