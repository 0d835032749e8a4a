/*
 * Static helpers for a pregnancy app, hosted on a fragment subclass whose only instance behavior
 * is requesting injection in onCreate. They read profile values from the current Parse user,
 * falling back to local preferences or repositories. They format times and durations, and track
 * first-launch and visit-streak dates in key-value stores. They also handle small view chores such
 * as hiding the keyboard, dp conversion and alert icons. Some helpers share stored dates:
 * storeInitialDate should run before getStoredStartDate or isRecentInstall, and
 * updateKeyValueDates before getDaysSinceStart. Otherwise those readers fall back to the current
 * time or read an unset streak start.
 */
package com.hp.pregnancy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.hp.pregnancy.DBKeyValueStore.DBKeyValueStoreKeys;
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.util.export.UserWeightExportData;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.dbcomponent.model.KeyValue;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

@Deprecated(since = "Use PregnancyAppUtil instead")
public class PregnancyAppUtilsDeprecating extends BaseLayoutFragment implements PregnancyAppConstants {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs only after super.onCreate, so injected members are not set before this
        // line returns.
        PregnancyAppDelegate.getInstance().getAppComponent().injectPregnancyAppUtilsDeprecating(this);
    }

    /**
     * Tries three sources in turn: the Parse user's relationship, then the RELATION_WITH_BABY
     * preference, then the literal "Mother". Any exception is only logged, and the method returns
     * whatever value was set before it, possibly "".
     */
    public static String getRelationWithBaby() {
        String userMode = "";
        try {
            // Side effect: the shared PregnancyConfiguration user is overwritten with the current
            // Parse user, which may be null.
            PregnancyConfiguration.setUser(ParseUser.getCurrentUser());
            if (PregnancyConfiguration.user != null) {
                userMode = UserUtils.INSTANCE.getRelationship(PregnancyConfiguration.user);
            } else {
                userMode = "";
            }
            if (TextUtils.isEmpty(userMode)) {
                userMode = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.RELATION_WITH_BABY, "");
            }
            if (TextUtils.isEmpty(userMode))
                userMode = "Mother";
        } catch (Exception e) {
            Logger.debug(PregnancyAppUtils.class.getSimpleName(), e.getMessage());
        }
        return userMode;
    }

    public static String getDateStringFromMillis(long timemillis) {
        // A decimal string built from a long always parses, so parseCalendar's current-time
        // fallback is never taken here.
        Calendar cal = parseCalendar("" + timemillis);
        cal.getTime();
        cal.add(Calendar.DATE, 0);
        return DateTimeUtils.formatShortTime(cal);
    }

    /**
     * Only ancestors are checked, never the given view itself. Returns null when no ancestor is a
     * FrameLayout.
     */
    public static FrameLayout findParentFrameLayout(View linearLayoutFather) {
        ViewParent vp = linearLayoutFather.getParent();
        FrameLayout fl = null;
        // walks up to the root; the outermost FrameLayout wins
        while (null != vp) {
            if (vp instanceof FrameLayout) {
                fl = (FrameLayout) vp;
            }
            vp = vp.getParent();
        }
        return fl;
    }

    /**
     * Any failure to start the VIEW intent, such as no app handling the URI, falls back to the
     * in-app web view tagged as a CTA link. The exception is still recorded.
     */
    public static void openLink(Activity activity,String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }catch (Exception e){
            WebPageUtilsKt.launchWebViewScreen(activity,new WebLinkNavigationModel.Builder().setUrl(url).setUrlType(AnalyticsParam.CTA.getRawValue()).build());
            CrashlyticsHelper.recordException(e);
        }
    }

    /**
     * The query window runs from 280 days before the due date to two weeks after it, both sent as
     * yyyy-MM-dd strings. Any weight entry counted in that range makes the result true.
     */
    public static boolean hasUserWeightData(DueDateDataSource dueDateDataSource) {
        Date startDate = DateTimeUtils.subtract280Days(dueDateDataSource.getDueDateMillis()).getTime();
        Date endDate = DateTimeUtils.calendarPlusTwoWeeks(dueDateDataSource.getDueDateMillis()).getTime();

        // Convert dates to String querying.

        DateFormat dateFormat = DateTimeExtensionsKt.createDateFormat("yyyy-MM-dd");
        String queryStartDate = dateFormat.format(startDate);
        String queryEndDate = dateFormat.format(endDate);

        long count = new UserWeightExportData.UserWeightExportDataFactory().create().getUserWeightRepository().getWeightCount(queryStartDate, queryEndDate);
        return count > 0;
    }

    public static boolean isPregnancyLoss() {
        boolean pregnancyLoss = false;
        ParseObject user = ParseUser.getCurrentUser();
        // The Parse "pregloss" flag is checked first. The local profile repository is consulted
        // only when there is no Parse user or the flag is false.
        if (user != null && user.getBoolean("pregloss")) {
            pregnancyLoss = true;
        }
        else if (UserProfileAccountRepository.getInstance().isPregnancyLoss()) {
            pregnancyLoss = true;
        }
        return pregnancyLoss;
    }

    public static void resetBellyAndImageCounts() {

        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.BOTTOM_BELLY_COUNT, 0);
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.BOTTOM_IMAGE_COUNT, 0);
    }

    /**
     * Hours are not wrapped, so 3725 gives "01:02:05", 125 gives "02:05" and 90000 gives
     * "25:00:00".
     */
    public static String formatDuration(int seconds) {
        int secs = seconds % 60;
        int mins = (seconds / 60) % 60;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, mins, secs);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", mins, secs);
        }
    }

    public static void storeInitialDate() {
        DatabaseKeyValueStore prefs = DatabaseKeyValueStore.getInstance();
        // Write-once: later calls keep the first recorded launch date.
        if (!prefs.contains(DBKeyValueStoreKeys.firstLaunchDate)) {
            prefs.putDate(DBKeyValueStoreKeys.firstLaunchDate, new Date());
        }
    }

    /**
     * Example: 0 gives "00", 7 gives "07", and 12 or 123 are returned unchanged.
     */
    public static String padTwoDigits(int value) {
        if (value == 0)
            return "00";
        else if (value / 10 == 0)
            return "0" + value;
        else
            return String.valueOf(value);
    }

    public static void updateKeyValueDates() {
        DatabaseKeyValueStore prefs = DatabaseKeyValueStore.getInstance();
        // Nothing is recorded while the key-value store is closed, so neither streak date changes.
        if (!prefs.isOpen()) {
            return;
        }

        MgmtDatabaseManager dbManager = MgmtDatabaseManager.Companion.getInstance();
        Date prevDay = dbManager.getDate(DBKeyValueStoreKeys.lastAppUseForStreakCounter);
        Date currDay = new Date();
        long howManyMillisecondsStay = currDay.getTime() - prevDay.getTime();
        // 1.5 days is 129,600,000 ms. A return 30 hours after the last visit continues the streak,
        // while one 37 hours later restarts it at now.
        if (howManyMillisecondsStay > 1.5 * 24 * 60 * 60 * 1000) {
            // beginning of a new streak
            dbManager.saveKeyValue(new KeyValue(DBKeyValueStoreKeys.streakCounterStreakStart, currDay));
        }
        // Runs on every call, so the next gap is measured from this visit.
        dbManager.saveKeyValue(new KeyValue(DBKeyValueStoreKeys.lastAppUseForStreakCounter, currDay));
    }

    public static void setAlertDrawable(EditText edittext, boolean showAlert) {
        // Only the end-side drawable is set; passing 0 for every slot removes all compound
        // drawables.
        if (showAlert)
            edittext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.text_alert_icon, 0);
        else
            edittext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Returns milliSeconds2 minus milliSeconds1. It is positive when the second instant is later;
     * the Calendar round trip does not change the values.
     */
    public static long getTimeDifferenceMillis(long milliSeconds1, long milliSeconds2) {
        // Create Calendar object
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        // Get Calendar object set to the date and time in milliseconds
        calendar1.setTimeInMillis(milliSeconds1);
        calendar2.setTimeInMillis(milliSeconds2);

        // Get the represented date in milliseconds
        Date date1 = calendar1.getTime();
        Date date2 = calendar2.getTime();

        long diff = date2.getTime() - date1.getTime();

        return diff;
    }

    public static void hideKeyboard(Context mContext, IBinder windowToken) {
        // A null context makes this a no-op. Flag 0 hides the keyboard regardless of how it was
        // shown.
        if (mContext != null) {
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = PregnancyAppDelegate.getInstance().getResources().getDisplayMetrics();
        // Example: 16 dp at density 2.75 gives round(44.0) = 44 px.
        int px = Math.round(dp * displayMetrics.density);
        return px;
    }

    public static String getBabyGender2(UserProfileAccountRepository userProfileAccountRepository) {
        String mBabyGender;
        // Signed-out users read the GENDER_BABY preference, while signed-in users read the
        // repository's current profile. Only null becomes "Unknown"; an empty string is returned
        // as is.
        if (ParseUser.getCurrentUser() == null) {
            mBabyGender = PreferencesManager.INSTANCE.getString(StringPreferencesKey.GENDER_BABY);
        } else {
            mBabyGender = userProfileAccountRepository.getCurrentUser().getBabyGender();
        }
        if (mBabyGender == null) {
            mBabyGender = "Unknown";
        }
        return mBabyGender;
    }

    /**
     * Input that is null or not a base-10 long yields a calendar at the current time instead of
     * throwing.
     */
    public static Calendar parseCalendar(String timeMillis) {
        try {
            long timeMillisLong = Long.parseLong(timeMillis);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillisLong);
            return calendar;
        } catch (Exception e) {
            return Calendar.getInstance();
        }
    }

    public static Long withTimeAtNoon(Long dateToTransform) {
        // Keeps the calendar day in the default time zone and sets 12:00:00.000. A null input is
        // treated by Joda-Time as the current instant.
        return (new DateTime(dateToTransform)).withTime(12, 0, 0, 0).getMillis();
    }

    public static String getAppLanguage() {
        // Returns the data manager's unit-system string as it stands.
        return PregnancyAppDelegate.getInstance().getDataManager().getUnitSystem();
    }

    public static String formatElapsedTime(int elapsedSeconds, Context context) {
        int hours = elapsedSeconds / 3600;
        int minutes = (elapsedSeconds % 3600) / 60;
        int seconds = elapsedSeconds % 60;

        String strHours = PregnancyAppUtilsDeprecating.padTwoDigits(hours);
        String strMinutes = PregnancyAppUtilsDeprecating.padTwoDigits(minutes);
        String strSecs = PregnancyAppUtilsDeprecating.padTwoDigits(seconds);

        // Zero parts get an empty label, but the three labels are always joined with single
        // spaces. For 3605 the result is the hour label, an empty slot and the seconds label, with
        // two spaces between them.
        String strHoursLabel = strHours.equals("00") ? "" : context.getResources().getQuantityString(com.hp.cmsuilib.R.plurals.hour, hours == 0 ? 1 : hours, hours);
        String strMinutesLabel = strMinutes.equals("00") ? "" : context.getResources().getQuantityString(com.hp.cmsuilib.R.plurals.minute, minutes == 0 ? 1 : minutes, minutes);
        String strSecondsLabel = strSecs.equals("00") ? "" : context.getResources().getQuantityString(R.plurals.second, seconds == 0 ? 1 : seconds, seconds);

        return strHoursLabel + " " + strMinutesLabel + " " + strSecondsLabel;
    }

    public static Date getStoredStartDate() {
        DatabaseKeyValueStore prefs = DatabaseKeyValueStore.getInstance();
        Date startDate = prefs.getDate(DBKeyValueStoreKeys.firstLaunchDate, null);
        // The fallback date is not persisted, so every call without a stored launch date returns a
        // fresh current time.
        if (startDate == null) {
            startDate = new Date();
        }

        return startDate;
    }

    /**
     * Maps the localized labels to canonical values with a case-insensitive match. A null context
     * or a null age returns the input unchanged.
     */
    public static String normalizeAgeRange(Context context, String ageRange) {
        // Only the 16-20 label and the select placeholder are mapped; every other value passes
        // through unchanged.
        if (context != null && context.getResources().getString(R.string.age_16_20).equalsIgnoreCase(ageRange)) {
            ageRange = "16-20";
        } else if (context != null && context.getResources().getString(R.string.select).equalsIgnoreCase(ageRange)) {
            ageRange = "";
        }
        return ageRange;
    }

    public static String normalizeYesNo(Context context, String YesNo) {
        // Null or empty input returns "" without touching the context; otherwise the context must
        // be non-null.
        if (!TextUtils.isEmpty(YesNo)) {
            if (YesNo.equalsIgnoreCase(context.getString(R.string.yes))) {
                YesNo = CommonConstants.YES.getLowerCase();
            } else if (YesNo.equalsIgnoreCase(context.getString(R.string.no))) {
                YesNo = CommonConstants.NO.getLowerCase();
            } else if (YesNo.equalsIgnoreCase(context.getResources().getString(R.string.select))) {
                YesNo = "";
            }
            // Values other than the three labels are still lowercased with the default locale, so
            // "Maybe" becomes "maybe".
            return StringExtensionsKt.lowercaseWithDefaultLocale(YesNo);
        } else
            return "";
    }

    public static String getUnitsPreference(UserProfileUnitsRepository userProfileUnitsRepository) {
        String strUnitsPreference = "";
        // The initial "" is always replaced by the repository's length units.
        strUnitsPreference = (userProfileUnitsRepository.getLengthUnits());
        return strUnitsPreference;
    }

    public static String getBabyGenderLabel(final Context context, String babyGender) {
        String babyGenderLabel;
        // babyGender must be non-null. Matching is case-insensitive, and any value other than boy,
        // girl or Twin maps to the unknown label.
        if (babyGender.equalsIgnoreCase("boy")) {
            babyGenderLabel = context.getResources().getString(R.string.babygenderboy);
        } else if (babyGender.equalsIgnoreCase("girl")) {
            babyGenderLabel = context.getResources().getString(R.string.babygendergirl);
        } else if (babyGender.equalsIgnoreCase("Twin")) {
            babyGenderLabel = context.getResources().getString(R.string.babygendertwins);
        } else {
            babyGenderLabel = context.getResources().getString(R.string.babygenderunknown);
        }

        return babyGenderLabel;
    }

    public static boolean isRecentInstall() {
        long RECENT_INSTALL_DAYS_LIMIT = 7;
        // 7 days is 604,800,000 ms.
        long RECENT_INSTALL_DAYS_IN_MILLI_SECONDS = RECENT_INSTALL_DAYS_LIMIT * 24 * 60 * 60 * 1000;

        // Current Date
        long currentTime = System.currentTimeMillis();

        // With no stored launch date this is the current time, so the install counts as recent.
        Date startDate = getStoredStartDate();

        // Calculate the difference between the dates
        long diff = currentTime - startDate.getTime();

        boolean isRecentInstall = false;
        // If diff is less than RECENT_INSTALL_DAYS_LIMIT in days; it is a recent install
        if (diff < RECENT_INSTALL_DAYS_IN_MILLI_SECONDS) {
            isRecentInstall = true;
        }

        return isRecentInstall;
    }

    public static int getDaysSinceStart() {
        MgmtDatabaseManager dbManager = MgmtDatabaseManager.Companion.getInstance();
        Date firstUseDay = dbManager.getDate(DBKeyValueStoreKeys.streakCounterStreakStart);
        // returned days since started is an int
        long current = System.currentTimeMillis();
        // Fractional days since the streak start. Math.round then counts a half day as a full one:
        // 0.6 days gives 1 + 1 = 2, and 2.4 days gives 2 + 1 = 3.
        double days = (double) (current - firstUseDay.getTime()) / (1000 * 60 * 60 * 24);
        long daysPlusTodaysVisit = Math.round(days) + 1;
        // Never below 1, even if the clock is earlier than the stored streak start.
        return (int) Math.max(daysPlusTodaysVisit, 1);
    }
}
