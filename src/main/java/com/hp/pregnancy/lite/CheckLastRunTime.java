/*
 * On each broadcast, posts a reminder notification counting down the trial period. The days left
 * are 14 minus PregnancyAppUtils.getTrailDayCount(), and the notification is posted only when that
 * is from 1 to 14. The text begins with the current user's name. It is chosen by the stored
 * "LOCALE" preference and the day count, and tapping it opens LandingScreenPhoneActivity.
 */
package com.hp.pregnancy.lite;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;

public class CheckLastRunTime extends BroadcastReceiver implements PregnancyAppConstants {

    @Override
    public void onReceive(Context context, Intent receivedIntent) {
        String headingString = PregnancyAppDelegate.getInstance().getResources().getString(R.string.pregnancyHeading);
        PregnancyAppSharedPrefs mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, LandingScreenPhoneActivity.class);
        // SINGLE_TOP reuses the landing activity when it is already at the top of its task instead
        // of starting another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // With request code 0 and FLAG_UPDATE_CURRENT, every broadcast updates the same
        // PendingIntent instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Example: a count of 11 gives 3 days and a notification, while a count of 14 gives 0 and
        // nothing is posted. A negative count gives more than 14 and is skipped too.
        Long trailPeriodDays =  (14L - PregnancyAppUtils.getTrailDayCount());
        if (trailPeriodDays > 0L && trailPeriodDays <= 14L) {
            String setContent;
            // A missing "LOCALE" value defaults to "en_US"; any value starting with "ru" takes the
            // Russian wording.
            if(mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru")){
                setContent = getRussianNotificationContent(trailPeriodDays);
            } else {
                // Only exactly one day left gets the one-day text; any count from 2 to 14 uses the
                // other text.
                if( trailPeriodDays == 1L ) {
                    setContent = PregnancyAppDelegate.getInstance().getResources().getString(R.string.app_user_name, PregnancyAppUtils.getCurrentUserName())
                            + PregnancyAppDelegate.getInstance().getResources().getString(R.string.notification_text, trailPeriodDays,
                            PregnancyAppDelegate.getInstance().getResources().getString(R.string.trail_period_one_day_left_text));
                } else {
                    setContent = PregnancyAppDelegate.getInstance().getResources().getString(R.string.app_user_name, PregnancyAppUtils.getCurrentUserName())
                            + PregnancyAppDelegate.getInstance().getResources().getString(R.string.notification_text, trailPeriodDays,
                            PregnancyAppDelegate.getInstance().getResources().getString(R.string.trail_period_three_day_left_text));
                }
            }
            Notification notification = new NotificationCompat.Builder(PregnancyAppDelegate.getInstance())
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setTicker(headingString)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentTitle(headingString)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setLargeIcon(BitmapFactory.decodeResource(PregnancyAppDelegate.getInstance().getResources(), R.drawable.ic_launcher))
                    .setContentText(setContent)
                    .build();
            // The fixed id 1 makes each new reminder replace the previous one instead of adding
            // another.
            notificationManager.notify(1, notification);
        }

    }

    /**
     * Counts below 5 use one Russian string and 5 or more use the other; for example 3 takes the
     * first and 7 the second. Both are formatted with the count and follow the user-name prefix.
     */
    public String getRussianNotificationContent(Long trailPeriodDayCount) {
        String content;
        if( trailPeriodDayCount < 5L ) {
            content = PregnancyAppDelegate.getInstance().getResources().getString(R.string.app_user_name, PregnancyAppUtils.getCurrentUserName())
                    + PregnancyAppDelegate.getInstance().getResources().getString(R.string.notification_russian_text_two_day_left, trailPeriodDayCount);
        } else {
            content = PregnancyAppDelegate.getInstance().getResources().getString(R.string.app_user_name, PregnancyAppUtils.getCurrentUserName())
                    + PregnancyAppDelegate.getInstance().getResources().getString(R.string.notification_russian_text_other_day_left, trailPeriodDayCount);
        }
        return content;
    }
}
