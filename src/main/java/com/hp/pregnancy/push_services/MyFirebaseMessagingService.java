/*
 * Handles Firebase Cloud Messaging pushes: when the app's notifications are enabled it logs
 * receipt to analytics and builds an intent to SplashScreenActivity. It copies DeepLink, Push ID
 * and a community submenu from the data payload into that intent's extras. If the message carries
 * a notification part it shows it through NotificationFactory, with title, body and channel
 * defaulting as the helpers define. Any exception in this path goes to Crashlytics instead of
 * propagating. A new token only sets a preference flag.
 */
package com.hp.pregnancy.push_services;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.hp.pregnancy.util.notification.NotificationFactory;
import com.hp.pregnancy.util.notification.NotificationUtils;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;

import java.util.Locale;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Turns both null and the empty string into "", so callers never get null.
     */
    public final String emptyIfNull(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    public final String getNotificationTitle(RemoteMessage.Notification notification) {
        return emptyIfNull(notification.getTitle());
    }

    public final String getNotificationBody(RemoteMessage.Notification notification) {
        return emptyIfNull(notification.getBody());
    }

    /**
     * Falls back to the weekly notification channel when the message names none.
     */
    public final String getNotificationChannel(RemoteMessage.Notification notification) {
        String channelName = emptyIfNull(notification.getChannelId());

        if (!TextUtils.isEmpty(channelName)) {
            return channelName;
        }

        return "com.hp.pregnancy.lite.WEEKLY_NOTIFICATION";
    }

    /**
     * Fetch NextApi when received request from new push.
     *
     * @param remoteMessage - push message payload
     */
    public final void fetchNextIfRequested(final RemoteMessage remoteMessage) {
        String fetchNextKey = remoteMessage.getData().get("FetchNextApi");
        if (fetchNextKey != null) {
            // parseBoolean accepts only "true" in any case; any other value leaves the factory
            // untouched.
            final boolean fetchNextApi = Boolean.parseBoolean(fetchNextKey.toLowerCase(Locale.ROOT));
            if (fetchNextApi) {
                NotificationFactory notificationFactory = new NotificationFactory(this);
                notificationFactory.setJourneyEnabled(true);
            }
        }
    }

    public final void trackReceived(final RemoteMessage remoteMessage) {
        // Data-only fields are read only when the payload is non-empty; pushId and deepLink may
        // still be null if their keys are absent.
        if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
            String deepLink = remoteMessage.getData().get("DeepLink");
            String pushId = remoteMessage.getData().get("Push ID");
            AnalyticsHelpers.INSTANCE.trackPushNotification(AnalyticsAction.RECEIVED, pushId, deepLink, "589");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // With notifications disabled, the message is neither tracked nor shown.
            if (!NotificationUtils.INSTANCE.isNotificationsEnabled(this)) return;
            trackReceived(remoteMessage);
            Intent intent = new Intent(this, SplashScreenActivity.class);
            // CLEAR_TOP brings an existing splash screen to the top instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Bundle extras = new Bundle();
            if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
                fetchNextIfRequested(remoteMessage);
                String deepLink = remoteMessage.getData().get("DeepLink");
                String pushId = remoteMessage.getData().get("Push ID");
                extras.putString("DeepLink", deepLink);
                extras.putString("Push ID", pushId);

                if(remoteMessage.getData().containsKey("submenu") &&
                        remoteMessage.getData().get("submenu").equalsIgnoreCase(AnalyticsScreen.COMMUNITY.getRawValue())) {
                    extras.putString("submenu", StringExtensionsKt.lowercaseWithDefaultLocale(AnalyticsScreen.COMMUNITY.getRawValue()));
                }
            }
            intent.putExtras(extras);

            // Messages without a notification part are tracked and may trigger
            // fetchNextIfRequested, but show nothing.
            if (notification != null) {
                NotificationFactory notificationFactory = new NotificationFactory(this);
                notificationFactory.showNotification(getNotificationTitle(notification),
                        getNotificationBody(notification), intent, getNotificationChannel(notification));
            }
        } catch (Exception ex) {
            CrashlyticsHelper.recordException(ex);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Only a flag is stored; the token value itself is not kept here.
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_NEW_NOTIFICATION_TOKEN_RECEIVED, true);
    }
}
