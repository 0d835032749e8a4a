/*
 * When the Instance ID token is refreshed, starts RegistrationIntentService so that a new token is
 * fetched and the topic subscriptions are renewed.
 */
package com.hp.pregnancy.push_services;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
