/*
 * Requests a GCM token through the Instance ID API whenever the Firebase instance ID token
 * refreshes. The returned token is not kept, and an IOException is only printed.
 */
package com.hp.pregnancy.push_services;

import com.google.android.gms.iid.InstanceID;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.io.IOException;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        try {
            synchronized(this) {
                InstanceID instanceID = InstanceID.getInstance(this);
                instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM", null);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
