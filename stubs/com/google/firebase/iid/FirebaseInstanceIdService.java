// Stand-in for the Firebase Instance ID service class (removed from firebase-iid): no instance ID
// server exists here, so the token never refreshes and onTokenRefresh is never called.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    /** Called when the instance ID token changes. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
