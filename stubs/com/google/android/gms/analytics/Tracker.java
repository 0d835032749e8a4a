// Stand-in for Google Analytics for Android (play-services-analytics-impl, not served on Maven
// Central; the service is shut down): hits are built but sent nowhere.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Holds the values that go with every hit; there is no service to send a hit to. */
public class Tracker {
    private final Map<String, String> values = new HashMap<>();

    Tracker(String trackingId) {
        values.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Drops the hit: the analytics service is gone. */
    public void send(Map<String, String> hit) {
    }
}
