/*
 * Trimester card model. The constructor stores the elapsed and remaining weeks and days plus the
 * due date, derives a description from the due date, and builds a personalized progress message.
 * buildMessage finds the user's name and relation to the baby, turns the relation into a localized
 * label, and fills a plural-aware template with elapsed weeks and leftover days. getDaysRemaining
 * works from the due date on each call, not from the stored counts.
 */
package com.hp.pregnancy.model;

import android.content.Context;

import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.UserUtils;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.parse.ParseUser;

import java.util.Locale;

/**
 * Model for Trimester details
 */
public class TrimesterDetail {

    public Integer dayLeft;
    public Integer weekLeft;
    public Integer dayPast;
    public Integer weekPast;
    public Context context;
    public String dueDate;
    public String description;
    public Integer progress;
    public String message;

    public TrimesterDetail() {
    }

    /**
     * The field assignments must come first because buildMessage reads context, dayPast and
     * weekPast. progress is set by neither constructor and stays null unless the public field is
     * written.
     */
    public TrimesterDetail(final Integer dayLeft, final Integer weekLeft, final Integer dayPast, final Integer weekPast,
                           final Context context, final String dueDate) {
        super();
        this.dayLeft = dayLeft;
        this.weekLeft = weekLeft;
        this.dayPast = dayPast;
        this.weekPast = weekPast;
        this.context = context;
        this.dueDate = dueDate;
        this.description = PregnancyAppUtils.F3(this.dueDate);
        this.message = buildMessage();
    }

    public Integer getDayLeft() {
        return dayLeft;
    }

    /**
     * Returns 280 minus DateTimeUtils.a0(dueDate), for example 180 when a0 returns 100. The stored
     * dayLeft is not used.
     */
    public Integer getDaysRemaining() {
        return 280 - DateTimeUtils
                .a0(dueDate);
    }


    /**
     * Lowercases the relation and maps five known values to string resources; "partner" and
     * "father" share relationMsg2. Any other value, including an empty string, goes to the default
     * branch. That branch returns an empty label when the device language is Italian and
     * relationMsg6 otherwise. relationType must not be null, since toLowerCase is called on it.
     */
    public final String getRelationLabel(final String relationType) {
        switch (relationType.toLowerCase()) {
            case "partner":
                return context.getString(R.string.relationMsg2);

            case "friend":
                return context.getString(R.string.relationMsg5);

            case "father":
                return context.getString(R.string.relationMsg2);

            case "grandparent":
                return context.getString(R.string.relationMsg3);

            case "sibling":
                return context.getString(R.string.relationMsg4);


            default:
                final Locale locale = Locale.getDefault();
                final String language = locale.getLanguage();
                if (language.equalsIgnoreCase("it")) {
                    return "";
                } else {
                    return context.getString(R.string.relationMsg6);
                }
        }
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public final String buildMessage() {

        final String name;
        String relation;
        final ParseUser parseUser = ParseUser.getCurrentUser();

        final PreferencesManager sharedPreferenceManager = PreferencesManager.INSTANCE;

        // Name and relation come from one of three sources: preferences for the default login
        // type, the Parse user when one is signed in, or empty strings when neither applies.
        if (CommonUtilsKt.isDefaultLoginType()) {
            name = sharedPreferenceManager.getStringWithDefault(StringPreferencesKey.FIRST_NAME, "");
            relation = sharedPreferenceManager.getStringWithDefault(StringPreferencesKey.RELATION_WITH_BABY, "");
        } else if (parseUser != null) {
            relation = UserUtils.INSTANCE.getRelationship(parseUser);
            // A Parse user with no relationship falls back to the relation saved in preferences.
            if ((relation == null)) {
                relation = sharedPreferenceManager.getStringWithDefault(StringPreferencesKey.RELATION_WITH_BABY, "");
            }
            name = parseUser.getString("firstName");
            final String gender = UserUtils.INSTANCE.getBabyGenderOrDefault(parseUser);
            // Side effect: a non-empty baby gender from the Parse user is written to preferences.
            if (gender != null && gender.length() > 0) {
                sharedPreferenceManager.putString(StringPreferencesKey.GENDER_BABY, gender);
            }
        } else {
            relation = "";
            name = "";
        }

        String relationLabel = getRelationLabel(relation);
        // Leftover days within the current week; dayPast 17 gives 3. A negative dayPast gives a
        // remainder that is zero or negative, because Java's % keeps the sign of the dividend.
        int dpts = dayPast % 7;
        if (name != null && name.trim().length() > 0 && Locale.getDefault().getLanguage().toLowerCase().startsWith("ru")) {
            String greetingName = name + "!";
        }
        // weekPast 0 shows days only, and dpts 0 shows weeks only. When both are 0 the first
        // branch wins and the zero-day form is used. Example: weekPast 2 and dayPast 17 reach the
        // last branch, filling today_trimester_card_2 with the plural forms for 2 weeks and 3
        // days.
        if (weekPast == 0) {
            final String daysStr = context.getResources().getQuantityString(
                    R.plurals.innerMsgDayPlural, dpts, dpts);
            return context.getString(R.string.today_trimester_card_1,
                    relationLabel, "" + daysStr);
        } else if (dpts == 0) {
            final String weekStr = context.getResources().getQuantityString(
                    R.plurals.innerMsgWeekPlural, weekPast, weekPast);
            return context.getString(R.string.today_trimester_card_1,
                    relationLabel, "" + weekStr);

        } else {
            final String daysStr = context.getResources().getQuantityString(
                    R.plurals.innerMsgDayPlural, dpts, dpts);
            final String weekStr = context.getResources().getQuantityString(
                    R.plurals.innerMsgWeekPlural, weekPast, weekPast);
            return context.getString(R.string.today_trimester_card_2,
                    relationLabel, weekStr, daysStr);
        }
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "TrimesterDetail{" +
                "dayLeft=" + dayLeft +
                ", weekLeft=" + weekLeft +
                ", dayPast=" + dayPast +
                ", weekPast=" + weekPast +
                ", dueDate='" + dueDate + '\'' +
                ", progress=" + progress +
                '}';
    }
}
