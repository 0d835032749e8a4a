// Stand-in for Google Instance ID (play-services-iid, not served on Maven Central): the token
// service cannot be reached, so no token is issued and no refresh arrives.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {
    /** Called when the instance ID token changes. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
