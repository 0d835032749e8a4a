/*
 * Wraps Firebase Remote Config behind a static flag: until Inialize sets it, fetchConfig does
 * nothing and getStringParam returns the caller's default. After that, fetchConfig starts an
 * asynchronous fetch and activates the values only when the fetch succeeds. getStringParam reads
 * the active value and falls back to the default when it is null or empty.
 */
package com.hp.pregnancy.RemoteConfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfig {

    /**
     * Gates every Firebase call in this class; false means defaults only.
     */
    private static boolean mInitalized = false;

    public static void fetchConfig() {
        if (mInitalized) {
            final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // An expiration of zero treats any cached values as stale, so each call requests a
            // fresh fetch.
            long cacheExpiration = 0;
            Task<Void> task = mFirebaseRemoteConfig.fetch(cacheExpiration);
            task.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        // Fetched values stay hidden from getString until activated, so
                        // getStringParam returns the older values until this runs.
                        mFirebaseRemoteConfig.activateFetched();
                    }
                }
            });
        }
    }

    public static String getStringParam(String key, String defaultValue) {
        if (mInitalized) {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String value = mFirebaseRemoteConfig.getString(key);
            // An empty string counts as missing, so a key with no remote value yields the caller's
            // default.
            if (value != null && !value.isEmpty()) {
                return value;
            }
            return defaultValue;
        }
        return defaultValue;

    }

    /**
     * Nothing here clears the flag, so once called, every later fetch and read goes to Firebase.
     */
    public static void Inialize() {
        mInitalized = true;

    }

}
