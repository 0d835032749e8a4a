/*
 * Formats and parses dates and times for display in the default locale, and does some calendar
 * arithmetic. Most formatters start from a locale DateFormat style and, when it is a
 * SimpleDateFormat, rewrite its pattern: they widen the year, drop the day or drop the year, then
 * strip leftover separators with trimSeparators. Parsers usually try a locale style first and then
 * a fixed or resource-defined pattern, and most return the current time instead of throwing when
 * nothing parses. The class declares no fields, every method is static, and each call builds its
 * own formatter or calendar, so no order of calls matters.
 */
package com.hp.pregnancy.util;

import android.content.Context;
import android.text.TextUtils;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Only static members, so callers use it without an instance.
 */
public class DateTimeUtils implements PregnancyAppConstants {
    public static String formatMediumDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }
    /**
     * Only the calendar's instant is used; the formatter applies the default time zone, not the
     * calendar's own zone.
     */
    public static String formatMediumDate(Calendar cal) {
        return formatMediumDate(cal.getTime());
    }

    public static String formatTime(Calendar cal) {
        return formatTime(cal.getTime());
    }

    /**
     * Uses the MEDIUM time style, while formatShortTime below uses the SHORT style.
     */
    public static String formatTime(Date date) {
        return DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    /**
     * Produces the FULL style that formatAppointmentDate, parseDateWithFallback and
     * parseDateTimeOrNow try first, so text made here can be parsed back by them.
     */
    public static String formatFullDate(Calendar cal) {
        return DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(cal.getTime());
    }

    public static String formatFullDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(date);
    }

    /**
     * Widens the year in the locale's SHORT pattern: the regex folds any run of y into exactly
     * four, so a pattern such as "M/d/yy" becomes "M/d/yyyy".
     */
    public static String formatDateWithYear(Calendar cal) {
        DateFormat dateFormat =
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        // Any other DateFormat subclass has no pattern to rewrite, so the short format is used as
        // is and the year may stay short.
        if (dateFormat instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = (SimpleDateFormat) dateFormat;
            String pattern = sdf.toPattern().replaceAll("y+", "yyyy");
            sdf.applyPattern(pattern);
            return sdf.format(cal.getTime());
        } else
            return dateFormat.format(cal.getTime());
    }

    /**
     * Same pattern rewrite as the Calendar overload, applied directly to the Date.
     */
    public static String formatDateWithYear(Date date) {
        DateFormat dateFormat =
            DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        if (dateFormat instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = (SimpleDateFormat) dateFormat;
            String pattern = sdf.toPattern().replaceAll("y+", "yyyy");
            sdf.applyPattern(pattern);
            return sdf.format(date);
        }
        return dateFormat.format(date);
    }

    /**
     * Builds "<medium date>, <short time>" from formatMediumDate and formatShortTime.
     */
    public static CharSequence formatDateTimeCommaSeparated(Calendar calendarObject, String dateFormatString, Context appContext) {
        String dateString = formatMediumDate(calendarObject);
        String timeString = formatShortTime(calendarObject);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dateString).append(", ").append(timeString);
        return stringBuilder.toString();
    }

    /**
     * An explicit pattern wins; with a null pattern, one of two resource patterns is chosen by the
     * device's 24-hour setting.
     */
    public static CharSequence formatCalendarWithPattern(Calendar calendar, String dateFormatString,
                                                   Context appContext) {
        try {
            CommonUtilsKt.getLocaleString(appContext);
        } catch (Exception e) {
            Locale.getDefault().toString();
        }
        SimpleDateFormat formatter = null;
        if (dateFormatString != null) {
            formatter = new SimpleDateFormat(dateFormatString, Locale.getDefault());

        } else {
            String patternString;
            // The 24-hour setting is read through PregnancyAppDelegate.getInstance(), while the
            // pattern strings come from appContext's resources.
            boolean is24HourFormat =
                    android.text.format.DateFormat.is24HourFormat(PregnancyAppDelegate.getInstance());
            if (is24HourFormat) {

                //if the system preference time format is 24 hours & NOT 12 hours
                patternString = appContext.getResources().getString(R.string.dd_mmm_hh_mm);
            } else {
                patternString = appContext.getResources().getString(R.string.dd_mmm_hh_mm_aa);
            }
            formatter = new SimpleDateFormat(patternString, Locale.getDefault());
        }
        return formatter.format(calendar.getTime());
    }

    /**
     * The "MMM dd" order is fixed whatever the locale; only the month abbreviation is localized,
     * and the day is zero-padded to two digits.
     */
    public static String formatMonthDay(Date date) {
        return new SimpleDateFormat("MMM dd", Locale.getDefault()).format(date);
    }

    /**
     * The MEDIUM instance is only checked for its type; when it is a SimpleDateFormat the result
     * is the full month name from "MMMM", otherwise the whole medium date is returned.
     */
    public static String formatMonthName(Date date) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        String dateString = "";
        if (dateFormat instanceof SimpleDateFormat) {
            dateString = new SimpleDateFormat("MMMM", Locale.getDefault())
                    .format(date);
            dateString = dateString.trim();
        } else {
            dateString = dateFormat.format(date);
        }
        return dateString;
    }

    /**
     * Removes day letters from the locale's MEDIUM pattern and cleans what is left, so a pattern
     * laid out as "dd-MMM-yyyy" yields "-<month>-<year>" and trimSeparators then drops the leading
     * dash.
     */
    public static String formatMonthAndYear(Date date) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        if (dateFormat instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = (SimpleDateFormat) dateFormat;
            String pattern = sdf.toPattern().replaceAll("d+", "");
            sdf.applyPattern(pattern);
            String dateString = sdf.format(date).trim();
            dateString = trimSeparators(dateString);
            // trimSeparators drops a trailing comma only when there is no leading one, so this
            // catches a comma it left behind and also trims the space in front of it.
            if (dateString.endsWith(","))
                dateString = dateString.substring(0, dateString.length() - 1).trim();
            return dateString;
        } else
            return dateFormat.format(date);
    }

    /**
     * Formats the current moment with the same 24-hour-dependent resource pattern as
     * formatCalendarWithPattern's null-pattern branch.
     */
    public static String formatCurrentTimestamp(Context appContext) {

        Date currentDate;
        currentDate = new Date();
        String timestamp = "";
        SimpleDateFormat formatter = null;
        try {
            CommonUtilsKt.getLocaleString(appContext);
        } catch (Exception e) {
            Locale.getDefault().toString();
        }
        boolean is24HourFormatt = android.text.format.DateFormat.is24HourFormat(PregnancyAppDelegate.getInstance());
        if (is24HourFormatt)
            formatter = new SimpleDateFormat(
                    appContext.getResources().getString(R.string.dd_mmm_hh_mm), Locale.getDefault());
        else
            formatter = new SimpleDateFormat(
                    appContext.getResources().getString(R.string.dd_mmm_hh_mm_aa), Locale.getDefault());
        // SimpleDateFormat.format(Object) accepts the long millisecond value as a Number, so
        // passing getTime() rather than the Date gives the same text.
        timestamp = formatter.format(currentDate.getTime());
        return timestamp;
    }

    /**
     * The result comes from the current clock, not from cal: one calendar day is subtracted, and
     * DAY_OF_MONTH arithmetic rolls over month and year ends, so the first of a month gives the
     * last day of the previous month.
     */
    public static String formatYesterdayTimestamp(Calendar cal, Context appContext) {
        try {
            CommonUtilsKt.getLocaleString(appContext);
        } catch (Exception e) {
            Locale.getDefault().toString();
        }
        SimpleDateFormat formatter = null;
        boolean is24HourFormatt = android.text.format.DateFormat.is24HourFormat(PregnancyAppDelegate.getInstance());
        if (is24HourFormatt)
            formatter = new SimpleDateFormat(
                    appContext.getResources().getString(R.string.dd_mmm_hh_mm), Locale.getDefault());
        else
            formatter = new SimpleDateFormat(
                    appContext.getResources().getString(R.string.dd_mmm_hh_mm_aa), Locale.getDefault());
        String yesterdayDate;
        try {
            Date currentDate = new Date();
            Calendar yesterdayCal = Calendar.getInstance();
            yesterdayCal.setTime(currentDate);
            yesterdayCal.add(Calendar.DAY_OF_MONTH, -1);
            yesterdayDate = formatter.format(yesterdayCal.getTime());
        } catch (Exception e) {
            // Any failure while formatting yields an empty string after logging.
            yesterdayDate = "";
            Logger.debug(DateTimeUtils.class.getSimpleName(), e.getMessage());
        }
        return yesterdayDate.toString();
    }

    /**
     * Joins the four-digit-year short date and the MEDIUM time with a single space.
     */
    public static String formatFullDateTime(Calendar cal) {
        return formatDateWithYear(cal) + " " + formatTime(cal);
    }

    /**
     * Expects the input in the locale's FULL style, such as formatFullDate produces, and
     * re-formats it with the resource pattern through DateTimeExtensionsKt.createDateFormat.
     */
    public static String formatAppointmentDate(Context context, String appointmentDate)  {
        DateFormat sdf = DateFormat.getDateInstance(DateFormat.FULL,
                Locale.getDefault());
        String result = appointmentDate;
        try {
            Date date = sdf.parse(appointmentDate);
            DateFormat dateFormat =
                    DateTimeExtensionsKt.createDateFormat(context.getString(R.string.today_appointment_date_format));
            if(null != date) {
                result = dateFormat.format(date);
            }
        } catch (ParseException e) {
            // When the text does not parse, the original string is returned unchanged.
            Logger.debug(DateTimeUtils.class.getName(),e.getLocalizedMessage());
        }
        return result;
    }

    /* Common format functions */

    public static String formatShortTime(Date date) {
        return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    public static String formatShortTime(Calendar cal) {
        return formatShortTime(cal.getTime());
    }

    /**
     * Returns true if date is more than two weeks ago
     */
    public static boolean isBeforeTwoWeeksAgo(String expectedDate) {
        // The stored date goes through PregnancyAppUtilsDeprecating.parseCalendar and is compared
        // with now minus 14 days, time of day included. Because before() is strict, an instant
        // exactly 14 days ago returns false.
        Calendar calendarExpected = PregnancyAppUtilsDeprecating.parseCalendar(expectedDate);
        Calendar twoWeeksAgo = calendarTwoWeeksAgo();
        return calendarExpected.getTime().before(twoWeeksAgo.getTime());
    }

    /**
     * The only side effect is writing "No" under IS_DUE_DATE, and only above 294: 295 returns true
     * and writes, 294 returns false and writes nothing. Nothing here ever writes another value.
     */
    public static boolean markDueDateIfOverdue(int overDueDays) {
        if (overDueDays > 294) {
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.IS_DUE_DATE, "No");
            return true;
        }
        return false;
    }

    /**
     * Compares calendar dates only, so any time on the same day matches. Today is taken from
     * LocalDate.now() in the default zone.
     */
    public static boolean isToday(DateTime dateTime) {
        boolean isToday = false;
        LocalDate localTodayDate = LocalDate.now();
        LocalDate localSelectedDate = new LocalDate(dateTime);
        isToday = localTodayDate.compareTo(localSelectedDate) == 0;
        return isToday;
    }

    public static boolean isTomorrow(DateTime dateTime) {
        boolean isTomorrow = false;
        LocalDate localTodayDate = LocalDate.now();
        // Tomorrow is today's LocalDate plus one day, so month and year ends roll over correctly.
        LocalDate localTomorrowDate = localTodayDate.plusDays(1);
        LocalDate localSelectedDate = new LocalDate(dateTime);
        isTomorrow = localTomorrowDate.compareTo(localSelectedDate) == 0;
        return isTomorrow;
    }

    public static boolean isYesterday(DateTime dateTime) {
        boolean isYesterday = false;
        LocalDate localTodayDate = LocalDate.now();
        // Yesterday is today's LocalDate minus one day; as in isToday, time of day is ignored.
        LocalDate localYesterdayDate = localTodayDate.minusDays(1);
        LocalDate localSelectedDate = new LocalDate(dateTime);
        isYesterday = localYesterdayDate.compareTo(localSelectedDate) == 0;
        return isYesterday;
    }

    /**
     * Calculates two weeks after given date
     */
    public static Calendar calendarPlusTwoWeeks(String millis) {
        // The argument is epoch milliseconds as text; if it cannot be parsed, calendarFromMillis
        // returns now, so the result becomes now plus 14 days. The calendar is changed in place
        // and returned.
        Calendar calendarExpected = calendarFromMillis(millis);
        try {
            calendarExpected.getTime();
            calendarExpected.add(Calendar.DAY_OF_MONTH, 14);
            return calendarExpected;
        } catch (Exception e) {
            Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
        }
        return calendarExpected;
    }

    public static Calendar calendarTwoWeeksAgo() {
        // Keeps the current time of day and moves back 14 calendar days; isBeforeTwoWeeksAgo
        // compares against this value.
        Calendar expectedCal = Calendar.getInstance();
        try {
            expectedCal.getTime();
            expectedCal.add(Calendar.DAY_OF_MONTH, -14);
            return expectedCal;
        } catch (Exception e) {
            Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
        }
        return expectedCal;
    }

    public static Calendar subtract280Days(String millis) {
        // Same fallback as calendarPlusTwoWeeks: text such as "abc" gives now minus 280 days.
        Calendar cal = calendarFromMillis(millis);
        try {
            cal.getTime();
            cal.add(Calendar.DAY_OF_MONTH, -280);
            return cal;
        } catch (Exception e) {
            Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
        }
        return cal;
    }

    /**
     * Checks "/", then "-", then ",". For each kind it removes one leading character or, only if
     * there is none, one trailing character, so "/x-" becomes "x-" and then "x". Whitespace is not
     * trimmed between the steps, and a null argument throws NullPointerException.
     */
    public static String trimSeparators(String dateString) {
        if (dateString.startsWith("/"))
            dateString = dateString.substring(1, dateString.length());
        else if (dateString.endsWith("/"))
            dateString = dateString.substring(0, dateString.length() - 1);
        if (dateString.startsWith("-"))
            dateString = dateString.substring(1, dateString.length());
        else if (dateString.endsWith("-"))
            dateString = dateString.substring(0, dateString.length() - 1);
        if (dateString.startsWith(","))
            dateString = dateString.substring(1, dateString.length());
        else if (dateString.endsWith(","))
            dateString = dateString.substring(0, dateString.length() - 1);
        return dateString;
    }

    /**
     * Tries the locale's SHORT style first and then "MMM dd, yyyy". A null input becomes "", which
     * fails both, so the calendar keeps the current time.
     */
    public static Calendar parseMediumDate(String dateString) {
        if (dateString == null)
            dateString = "";
        DateFormat dateFormat =
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        try {
            // DateFormat.parse(String) may stop before the end, so trailing text after a parsable
            // date is ignored.
            cal.setTime(dateFormat.parse(dateString));
        } catch (ParseException e) {
            dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            try {
                cal.setTime(dateFormat.parse(dateString));
            } catch (ParseException e1) {
                Logger.debug(DateTimeUtils.class.getSimpleName(), e1.getMessage());
            }
            Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
        }
        return cal;
    }

    /**
     * Tries the locale's MEDIUM style first and then "dd-MM-yyyy"; if both fail, the result is the
     * current time.
     */
    public static Calendar parseDateLenient(String dateString) {
        if (dateString == null)
            dateString = "";
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(dateFormat.parse(dateString));
        } catch (ParseException e) {
            dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            try {
                cal.setTime(dateFormat.parse(dateString));
            } catch (ParseException e1) {
                Logger.debug(DateTimeUtils.class.getSimpleName(), e1.getMessage());
            }
            Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
        }
        return cal;
    }

    /**
     * Tries the locale's FULL style and then the resource pattern add_weight_screen_dateFormat,
     * the same pair parseDateTimeOrNow uses, but returns a Calendar that holds now on failure.
     */
    public static Calendar parseDateWithFallback(String dateString,Context appContext) {
        if (dateString == null)
            dateString = "";
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(dateFormat.parse(dateString));
        } catch (ParseException e) {
            dateFormat = new SimpleDateFormat(appContext.getString(R.string.add_weight_screen_dateFormat),
                    Locale.getDefault());
            try {
                cal.setTime(dateFormat.parse(dateString));
            } catch (ParseException e1) {
                Logger.debug(DateTimeUtils.class.getSimpleName(), e1.getMessage());
            }
            Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
        }
        return cal;
    }

    /**
     * Parses with the medium pattern, a space, and the short time pattern, applied to the second format
     * object. When the locale's format is not a SimpleDateFormat, nothing is parsed and the
     * current time is returned.
     */
    public static Calendar parseDateTimeMedium(String dateString) {
        if (dateString == null)
            dateString = "";
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        DateFormat dateFormatTime =
                DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        if (dateFormat instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = (SimpleDateFormat) dateFormat;
            String pattern = sdf.toPattern();
            sdf = (SimpleDateFormat) dateFormatTime;
            // For a locale whose patterns are "MMM d, y" and "h:mm a", the combined pattern is
            // "MMM d, y h:mm a", so the input needs both date and time.
            pattern = pattern + " " + sdf.toPattern();
            sdf.applyPattern(pattern);
            try {
                // A parse failure is only logged, so the calendar keeps the current time.
                cal.setTime(sdf.parse(dateString));
            } catch (ParseException e) {
                Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
            }
        }
        return cal;
    }

    /**
     * A successful parse sets only time fields, so the date part is the parser's default epoch
     * day, not today. On failure the current time is returned.
     */
    public static Calendar parseTime(String dateString) {
        if (dateString == null)
            dateString = "";
        DateFormat dateFormat =
                DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(dateFormat.parse(dateString));
        } catch (ParseException e) {
            Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
        }
        return cal;
    }

    /**
     * Creates Calendar with day = day, month = month, year = year, time = 12:00:00
     */
    public static Calendar createNoonCalendar(int day, int month, int year) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, day);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.HOUR_OF_DAY, 12);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            return cal;
        } catch (Exception e) {
            Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
        }
        return null;
    }

    /**
     * Any failure, null or non-numeric text included, returns the current time rather than
     * throwing; calendarPlusTwoWeeks and subtract280Days rely on this.
     */
    private static Calendar calendarFromMillis(String millis) {
        Calendar cal = Calendar.getInstance();
        try {
            long longMillis = Long.parseLong(millis);
            cal.setTimeInMillis(longMillis);
            return cal;
        } catch (Exception e) {
            return cal;
        }
    }

    /**
     * Convert milliseconds to seconds
     */
    public static double millisToSeconds(long millis) {
        // Divides by 1000.0 so the fraction survives: 1500 gives 1.5.
        return (millis / 1000.0);
    }

    /**
     * The Calendar round trip leaves the values unchanged, so the result is endTime minus
     * startTime, and it is negative when endTime is earlier.
     */
    public static long millisBetween(long startTime, long endTime) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(startTime);
        cal2.setTimeInMillis(endTime);
        Date lastTrackedDate = cal1.getTime();
        Date currentDate = cal2.getTime();
        long difference = currentDate.getTime() - lastTrackedDate.getTime();
        return difference;
    }

    public static long currentMillis() {
        // Epoch milliseconds from Joda's clock, on the same scale as the other millisecond values
        // here.
        return DateTime.now().getMillis();
    }

    public static String formatCurrentDateTime() {
        // Current moment as a four-digit-year short date plus MEDIUM time.
        return formatFullDateTime(Calendar.getInstance());
    }

    /**
     * Returns the date with the given hour of day, or the start of that day if the hour is not
     * valid for it
     */
    public static DateTime withHourOfDaySafe(DateTime originalDate, int newHourOfDay) {
        try {
            // Joda throws IllegalArgumentException for hours outside 0-23 and for an hour that
            // does not exist on that day in the zone, such as a daylight-saving gap.
            return originalDate.withHourOfDay(newHourOfDay);
        } catch (IllegalArgumentException e) {
            LocalDateTime ldt = new LocalDateTime(originalDate);
            LocalDate localDate = ldt.toLocalDate();
            // The fallback keeps the calendar date and uses the start of that day.
            return localDate.toDateTimeAtStartOfDay();
        }
    }

    /**
     * Null or empty text returns now, since TextUtils.isEmpty covers both. Otherwise it tries the
     * FULL style and then the add_weight_screen_dateFormat resource pattern, keeping now if both
     * fail.
     */
    public static DateTime parseDateTimeOrNow(String dateString, Context appContext) {
        DateTime dateTime = DateTime.now();
        if (!TextUtils.isEmpty(dateString)) {
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
            try {
                dateTime = new DateTime(dateFormat.parse(dateString).getTime());
            } catch (ParseException e) {
                Logger.debug(DateTimeUtils.class.getSimpleName(), e.getMessage());
                dateFormat = new SimpleDateFormat(appContext.getResources().getString(R.string.add_weight_screen_dateFormat),
                        Locale.getDefault());
                try {
                    dateTime = new DateTime(dateFormat.parse(dateString).getTime());
                } catch (ParseException e1) {
                    Logger.debug(DateTimeUtils.class.getSimpleName(), e1.getMessage());
                }
            }
        }
        return dateTime;
    }

    /**
     * Only the locale's SHORT style is tried; empty, null or unparsable text gives now.
     */
    public static DateTime parseDateOrNow(String dateString) {
        DateTime dateTime = DateTime.now();
        if (!TextUtils.isEmpty(dateString)) {
            DateFormat dateFormat =
                    DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
            try {
                dateTime = new DateTime(dateFormat.parse(dateString).getTime());
            } catch (ParseException e) {
                Logger.debug(DateTimeUtils.class.getSimpleName(), e.getMessage());
            }
        }
        return dateTime;
    }

    public static String formatDayMonthWithTime(Calendar cal) {
        // Year-less medium date and SHORT time joined by one space; formatDayMonthWithClock builds
        // the same text.
        return formatDayMonth(cal) + " " + formatShortTime(cal);
    }

    /**
     * Removes year letters from the MEDIUM pattern: "MMM d, y" becomes "MMM d, ", which formats
     * and trims to "<month> <day>,", and trimSeparators then removes the trailing comma.
     */
    public static String formatDayMonth(Calendar cal) {
        DateFormat dateFormat =
                DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        if (dateFormat instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = (SimpleDateFormat) dateFormat;
            String pattern = sdf.toPattern().replaceAll("y+", "");
            sdf.applyPattern(pattern);
            String dateString = sdf.format(cal.getTime()).trim();
            dateString = trimSeparators(dateString);
            if (dateString.endsWith(","))
                dateString = dateString.substring(0, dateString.length() - 1).trim();
            return dateString;
        } else
            return dateFormat.format(cal.getTime());
    }


    public static String formatDayMonthWithClock(Calendar calendarObject) {
        String dateString = formatDayMonth(calendarObject);
        String timeString = formatShortTime(calendarObject);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dateString).append(" ").append(timeString);
        return stringBuilder.toString();
    }

    /**
     * Moves the instant to 12:00:00.000 of the same day in the default zone. A null argument
     * throws NullPointerException when it is unboxed.
     */
    public static Long toNoonMillis(Long millis) {
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(millis);
        currentDate.set(Calendar.HOUR_OF_DAY,12 );
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND,0);
        currentDate.set(Calendar.MILLISECOND, 0);
        millis = currentDate.getTimeInMillis();
        return millis;
    }

    /**
     * MEDIUM date with the year kept, followed by the SHORT time.
     */
    public static String formatMediumDateWithTime(Calendar cal) {
        return formatMediumDate(cal) + " " + formatShortTime(cal);
    }

    /**
     * Month is zero-based, and the time of day comes from now because only day, month and year are
     * set. A null format means "MMM dd, yyyy", and an invalid pattern throws inside the try, so
     * the method returns null.
     */
    public static String formatDate(int day, int month, int year, String dateFormat) {
        try {
            if(dateFormat == null) {
                dateFormat = "MMM dd, yyyy";
            }
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, day);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.YEAR, year);
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
            String dateString = sdf.format(selectedDate.getTime());
            return dateString;
        } catch (Exception e) {
            Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
        }
        return null;
    }

    /**
     * time is in seconds. Values whose decimal text has ten or more characters, the minus sign
     * included, are treated as 0. Tracing 3725 gives hour 1, minute 2, second 5, so "1h 2m 05s";
     * 65 gives "1m 05s"; 45 gives "45s"; 0 gives an empty string.
     */
    public static String formatDurationText(int time, Context appContext) {
        int second = 0;
        String secondsString = String.valueOf(time);

        if (secondsString.length() >= 10) {
            time = second;
        }

        // Minutes are taken modulo 60 because whole hours are counted separately, while hours are
        // not capped: 90000 gives 25 hours.
        second = time % 60;
        int minute = (time / 60) % 60;
        int hour = time / 3600;
        StringBuilder stringBuilder = new StringBuilder("");
        if (hour == 1) {
            if (minute == 1) {
                stringBuilder.append(hour).append("h ")
                        .append(minute).append("m ").append(String.format(Locale.getDefault(), "%02d", second)).append("s");
            } else {
                stringBuilder.append(hour).append("h ")
                        .append(minute).append("m ").append(String.format(Locale.getDefault(), "%02d", second)).append("s");
            }
        } else if (hour > 1) {
            if (minute == 1) {
                stringBuilder.append(hour).append("h ")
                        .append(minute).append("m ").append(String.format(Locale.getDefault(), "%02d", second)).append("s");
            } else {
                stringBuilder.append(hour).append("h ").append(minute).append("m ").append(String.format(Locale.getDefault(), "%02d", second)).append("s");
            }
        } else {
            if (minute == 1) {
                stringBuilder.append(minute).append("m ").append(String.format(Locale.getDefault(), "%02d", second)).append("s");
            } else if (minute > 1) {
                stringBuilder.append(minute).append("m ").append(String.format(Locale.getDefault(), "%02d", second)).append("s");
                String.format(Locale.getDefault(), "%02d", second);
            }
            // Under a minute, seconds are not zero-padded, which is why "%d" is used here rather
            // than "%02d".
            if (minute == 0 && second == 1) {
                stringBuilder.append(String.format(Locale.getDefault(), "%d", second)).append("s");
            } else if (minute == 0 && second > 1) {
                stringBuilder.append(String.format(Locale.getDefault(), "%d", second)).append("s");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Same seconds input and ten-character reset as formatDurationText. 3725 gives "01:02:05", and
     * 125 has no hour part, so it gives "02:05".
     */
    public static String formatClockTime(int time) {
        int second = 0;
        String secondsString = String.valueOf(time);

        if (secondsString.length() >= 10) {
            time = second;
        }
        second = time % 60;
        int minute = (time / 60) % 60;
        int hour = time / 3600;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
        }
    }

    /**
     * Parses "yyyy-MM-dd" text in the default zone and shows it in the MEDIUM style; if the text
     * does not parse, today's date is formatted instead.
     */
    public static String formatIsoDateAsMedium(String isoDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        try {
            date = sdf.parse(isoDate);
        } catch (ParseException e) {
            Logger.debug(PregnancyAppUtilsDeprecating.class.getSimpleName(), e.getMessage());
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return formatMediumDate(cal);
    }
}
