// Stand-in for Firebase Remote Config (not served on Maven Central): only the app's defaults
// apply; a fetch brings nothing new and activation reports no change.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class FirebaseRemoteConfig {
    /** What a string parameter reads as when neither the server nor the defaults set it. */
    private static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The active values: the app sets no defaults and no server answers, so it stays empty. */
    private final Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Completes at once: there is no server to fetch from, so nothing new arrives. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** Completes with false: nothing was fetched, so the active values do not change. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** Older form of {@link #activate()}: false, as no fetched values are waiting. */
    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        String value = active.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : active.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }
}
