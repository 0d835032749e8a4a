/*
 * Sends a daily user profile and the user ID to Facebook while the app runs, driven by a Handler
 * loop between start and stop. start schedules a first check after three seconds, and each check
 * uploads when more than a day has passed since the last upload, then schedules the next check an
 * hour later. stop only clears the running flag, so the pending check ends the loop by doing
 * nothing. A restart within a minute of stop keeps the last upload time, while a longer break
 * forces a fresh upload.
 */
package com.hp.pregnancy.analytics;

import android.content.Context;
import android.os.Handler;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.parse.ParseUser;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.LocaleUtils;

public class RegularAnalyticsUpdater implements PregnancyAppConstants{
    /**
     * Built without a Looper argument, so it binds to the thread constructing this object, which
     * must have a Looper; every check runs on that thread.
     */
    final Handler mHandler = new Handler();
    private boolean mRunning;
    /**
     * Starting at the epoch means the first check finds more than a day has passed and uploads.
     */
    private Date mLastUpload = new Date(0);
    private Date mStopTime = new Date(0);
    private final PregnancyAppSharedPrefs mAppPrefs;

    public RegularAnalyticsUpdater(Context applicationContext) {
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(applicationContext);
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;

            Date currentDate = new Date();
            // Compares whole seconds, so a gap of exactly 60 seconds keeps the previous upload
            // time; since mStopTime starts at the epoch, the first start always takes this branch.
            if ((currentDate.getTime() - mStopTime.getTime())/1000 > 60)
                mLastUpload = new Date(0);  // Forces a new upload, since this is a new session

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    update();
                }
            }, 3000);
        }
    }

    private void update() {
        if (mRunning) {
            Date currentDate = new Date();
            // Upload at most once a day (86400 seconds)
            if ((currentDate.getTime() - mLastUpload.getTime())/1000 > 86400L)
            {
                uploadData();
                // The check time becomes the new reference, so the next upload waits for more than
                // a day from this check.
                mLastUpload = currentDate;
            }

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    update();
                }
            }, 60 * 60 * 1000);
        }
    }

    private void uploadData() {
        sendUserInfo();
        sendUserID();
    }

    /**
     * Builds nine string parameters for one Facebook event; a missing language or country falls
     * back to "Unknown" and a missing relationship to empty text, so no key is left out.
     */
    private void sendUserInfo() {
        Map<String, String> params = new HashMap<String, String>();

        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        if (country == null || country.isEmpty())
            country = "Unknown";
        if (language == null || language.isEmpty())
            language = "Unknown";

        params.put(AnalyticEvents.Parameter_Country, country);
        params.put(AnalyticEvents.Parameter_Language, language);

        String dueDateString = mAppPrefs.getAppPrefs().getString("DueDate", null);
        // pastWeeks comes from the stored due date; when the "Show week" setting is "Current" the
        // reported week is one higher, so 20 becomes 21.
        int pastWeeks = PregnancyAppUtils.pastWeeks(dueDateString);
        String showWeekString = mAppPrefs.getAppPrefs().getString("Show week", "Completed");
        if (showWeekString.equals("Current"))
            pastWeeks++;
        String dueDateMonth = "";
        if (dueDateString != null) {
            Calendar cal = PregnancyAppUtils.getCalValue(dueDateString);
            // The en_GB locale keeps the month name in English whatever the device language;
            // without a stored due date the month stays empty.
            Locale locale = LocaleUtils.toLocale("en_GB");
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("MMMM yyyy", locale);
            dueDateMonth = formatter.format(cal.getTime());
        }

        params.put(AnalyticEvents.Parameter_WeekPregnant, "" + pastWeeks);
        params.put(AnalyticEvents.Parameter_ShowsWeek, showWeekString);
        params.put(AnalyticEvents.Parameter_DueMonth, dueDateMonth);

        // The user's relationship to the baby
        String relationship = mAppPrefs.getAppPrefs().getString("Relation with baby", "");
        params.put(AnalyticEvents.Parameter_Relationship, relationship);

        // Is the user logged in?
        ParseUser user = ParseUser.getCurrentUser();
        // Logged-in state is whether Parse has a current user, the same test sendUserID uses to
        // decide whether to send at all.
        String loggedIn = (user != null) ? "YES" : "NO";
        params.put(AnalyticEvents.Parameter_LoggedIn, loggedIn);

        // Is the user premium?
        String purchased = PregnancyAppUtils.isAppPurchased() ? "YES" : "NO";
        params.put(AnalyticEvents.Parameter_Purchased, purchased);

        // Are they part of the Femibion promotion
        String femibionPromotion = "None";
        if (PregnancyAppUtils.isFemibionPromotionActive())
            femibionPromotion = "Femibion";
        params.put(AnalyticEvents.Parameter_Sponsorship, femibionPromotion);

        // Log to Facebook
        AnalyticsManager.sendFacebookEvent(AnalyticEvents.Action_UserInfo, params);
    }

    private void sendUserID() {
        ParseUser user = ParseUser.getCurrentUser();
        // Without a current user no ID event is sent, while the profile event above is still sent
        // with LoggedIn set to NO.
        if (user != null) {
            Map<String, String> params = new HashMap<String, String>();
            params.put(AnalyticEvents.Parameter_UserID, user.getObjectId());

            AnalyticsManager.sendFacebookEvent(AnalyticEvents.Action_UserID, params);
        }
    }

    public void stop() {
        // A pending check still fires but sees mRunning false and does not reschedule; the stop
        // time lets the next start decide whether a new session began.
        mRunning = false;
        mStopTime = new Date();
    }
}
