/*
 * Turns each incoming GCM message into a notification. Messages that the Facebook notifications
 * library can present as a card are passed to it, with an intent for the landing screen. Any other
 * message is built from its "title" and "body" extras, and tapping it opens the splash screen with
 * the whole payload.
 */
package com.hp.pregnancy.push_services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.facebook.notifications.NotificationsManager;
import com.google.android.gms.gcm.GcmListenerService;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity;

import unnamed.gk;

public class MyGcmListenerService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {
        if (NotificationsManager.canPresentCard(data)) {
            Intent fbPushIntent = new Intent(getApplicationContext(), LandingScreenPhoneActivity.class);
            NotificationsManager.presentNotification(this, data, fbPushIntent);
        } else {
            Context context =  this.getApplicationContext();
            // The full message bundle travels under the "push" extra, so the splash screen
            // receives every key the message carried.
            Intent intent = new Intent(context, SplashScreenActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtra("push", data);

            String title = data.getString("title");
            String message = data.getString("body");
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.pregnancy);
            // A message missing either the title or the body produces no notification.
            if (title != null && message != null) {
                gk.c builder = new gk.c(context)
                        .a(bm)
                        .a(R.drawable.preg)
                        .a(title == null ? "" : (CharSequence) title)
                        .b(message == null ? "" : message)
                        .a(true)
                        .a(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));

                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The fixed id 123 means each new message replaces the previous notification
                // rather than adding another. Request code 0 with FLAG_UPDATE_CURRENT likewise
                // reuses one PendingIntent, whose extras are updated to the latest message.
                manager.notify(123, builder.b());
            }
        }
    }
}
