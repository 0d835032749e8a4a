/*
 * Turns incoming cloud push messages into something the user sees. If the Facebook notifications
 * library can present the payload as a card, it hands the payload off with an intent to
 * LandingScreenPhoneActivity. Otherwise it builds a system notification from the bundle's "title"
 * and "body" strings. Tapping that notification opens SplashScreenActivity with the whole bundle
 * attached as the "push" extra.
 */
package com.hp.pregnancy.lite;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.facebook.notifications.NotificationsManager;
import com.google.android.gms.gcm.GcmListenerService;

public class MyGcmListenerService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {

        if (NotificationsManager.canPresentCard(data)) {
            Intent facebookIntent = new Intent(getApplicationContext(), LandingScreenPhoneActivity.class);
            NotificationsManager.presentNotification(this, data, facebookIntent);
        } else {

            Context mContext = getApplicationContext();
            // The full push bundle travels with the intent, so the splash screen can read any
            // field from it.
            Intent intent = new Intent(mContext, SplashScreenActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtra("push", data);

            Log.d("gcm from", from);

            // The "title" entry becomes the notification's content title and the "body" entry
            // becomes its text.
            String message = data.getString("title");
            String title = data.getString("body");

            Bitmap mLargeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pregnancy);
            // If either entry is missing, nothing is shown for this message.
            if (message != null && title != null) {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(mContext)
                                .setLargeIcon(mLargeIcon).setSmallIcon(R.drawable.preg)
                                .setContentTitle(message != null ? message : "")
                                .setContentText(title != null ? title : "").setAutoCancel(true)
                                .setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                                        PendingIntent.FLAG_UPDATE_CURRENT));
                NotificationManager mNotificationManager = (NotificationManager) this
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                // The id is fixed, so each new message replaces the previous notification instead
                // of adding another.
                mNotificationManager.notify(123, mBuilder.build());
            }

        }

    }
}
