// Stand-in for Google Cloud Messaging (play-services-gcm, not served on Maven Central; the service
// is shut down): no registration token is issued and no message arrives.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

public final class GcmPubSub {
    private static GcmPubSub instance;

    private GcmPubSub() {
    }

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub();
        }
        return instance;
    }

    /** Topics need a registration token, which this stand-in never issues. */
    public void subscribe(String registrationToken, String topic, Bundle extras) {
        throw new IllegalArgumentException("Invalid registration token: " + registrationToken);
    }
}
