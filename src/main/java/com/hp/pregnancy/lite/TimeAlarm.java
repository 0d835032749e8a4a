/*
 * Posts a pregnancy notification each time this receiver gets a broadcast. It first records
 * "NotificationPresent" in shared preferences. It then takes the user's name and relation to the
 * baby from local preferences or from the current Parse user, and works out the pregnancy week
 * from the stored due date. The data manager turns these three values into the message text. The
 * notification opens LandingScreenPhoneActivity and always uses id 1, so each new one replaces the
 * last.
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
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.parse.ParseUser;

public class TimeAlarm extends BroadcastReceiver implements PregnancyAppConstants {

    private Context context;
    private PregnancyAppDataManager mPregDataManager;
    private PregnancyAppSharedPrefs mAppPrefs;
    private static Long MILLISECS_PER_DAY = 1440L * 60L;  // 1440mins * 60secs
    private static Long MILLISECS_PER_MIN = 60L;

    private static long delay = (3 * MILLISECS_PER_MIN);

    @Override
    public void onReceive(Context context, Intent receivedIntent) {

        mPregDataManager = PregnancyAppDataManager.getSingleInstance(context);
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(context);
        mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 1).commit();

        String name = "", relation = context.getResources().getString(R.string.relMother);
        // A missing LoginType reads as 4, so without a stored login the name and relation come
        // from local preferences. Otherwise they come from the Parse user. With no Parse user, the
        // name stays empty and the relation stays the default mother string.
        if (mAppPrefs.getAppPrefs().getInt("LoginType", 4) == 4) {
            name = mAppPrefs.getAppPrefs().getString("First Name", "");
            relation = mAppPrefs.getAppPrefs().getString("Relation with baby", "");

        } else {
            if (ParseUser.getCurrentUser() != null) {
                relation = ParseUser.getCurrentUser().getString("relationship");
                if (ParseUser.getCurrentUser().getString("firstName") != null) {
                    name = ParseUser.getCurrentUser().getString("firstName");
                } else {
                    name = "";
                }
            }
        }

        // The current time in seconds as a string. It is used only as the fallback when isDueDate
        // is "Yes" but no DueDate is stored.
        String dDate = System.currentTimeMillis() / 1000 + "";
        int pWeek = 1;
        if (mAppPrefs.getAppPrefs().getString("isDueDate", "").equals("Yes")) {

            pWeek = PregnancyAppUtils.pastWeeks("" + mAppPrefs.getAppPrefs().getString("DueDate", dDate));
        }
        // Week 0 is shown as week 1, and week 1 is also used when no due date is set. Example: a
        // header of the week label followed by " 1".
        if (pWeek == 0)
            pWeek = 1;

        String notificationStr = mPregDataManager.getAllNotificationData(relation, name, pWeek);
        // An empty message from the data manager is replaced by "Set due date".
        if (notificationStr.length() == 0) {
            notificationStr = "Set due date";
        }

        String header = context.getString(R.string.weekC) + " " + pWeek;

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, LandingScreenPhoneActivity.class);

        // SINGLE_TOP reuses the landing activity if it is already at the top of its task, instead
        // of stacking a new copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT means every alarm reuses and updates the same
        // PendingIntent.
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(PregnancyAppDelegate.getInstance())
                .setSmallIcon(R.drawable.ic_launcher)
                .setTicker(header)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(header)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationStr))
                .setContentIntent(intent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setLargeIcon(BitmapFactory.decodeResource(PregnancyAppDelegate.getInstance().getResources(), R.drawable.ic_launcher))
                .setContentText(notificationStr);

        Notification notification = builder.build();
        // The fixed id 1 makes each new notification replace the one already shown.
        notificationManager.notify(1, notification);
    }

}
