// Stand-in for Google Instance ID (play-services-iid, not served on Maven Central): the token
// service cannot be reached, so no token is issued and no refresh arrives.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public final class InstanceID {
    private static InstanceID instance;

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    /** Fails as a token request does when the service cannot be reached. */
    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
