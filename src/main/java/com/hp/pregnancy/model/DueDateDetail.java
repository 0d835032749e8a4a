/*
 * Due-date card model. The constructor stores the remaining and elapsed weeks and days with the
 * due date, then builds a localized title and description once. The title passes the due date
 * through PregnancyAppUtils.G4 and then DateTimeUtils.E into the duedatetitle string. The
 * description picks among plural-aware templates depending on which counts are zero.
 */
package com.hp.pregnancy.model;

import android.annotation.SuppressLint;
import android.content.Context;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PregnancyAppUtils;

public class DueDateDetail {

    public Integer dayLeft;
    public Integer weekLeft;
    public Integer dayPast;
    public Integer weekPast;
    public Context context;
    public String dueDate;

    public String title;
    public String description;


    @SuppressLint("StringFormatInvalid")
    public DueDateDetail(final Context context, final Integer dayLeft, final Integer weekLeft, final Integer dayPast, final Integer weekPast, final String dueDate) {
        super();
        this.dayLeft = dayLeft;
        this.weekLeft = weekLeft;
        this.dayPast = dayPast;
        this.weekPast = weekPast;
        this.context = context;
        this.dueDate = dueDate;
        // The title needs dueDate to be assigned already. The description is built last because
        // buildDescription reads context, weekLeft and dayLeft.
        this.title = context.getString(R.string.duedatetitle, DateTimeUtils.E(PregnancyAppUtils.G4(this.dueDate)));
        this.description = buildDescription();
    }

    public Integer getDayLeft() {
        return dayLeft;
    }

    public String getDescription() {
        return description;
    }


    /**
     * Checks run in this order: weekLeft 0 gives days only, dayLeft 0 gives weeks only, both -1
     * gives an empty string, and anything else gives both. Example: weekLeft 3 and dayLeft 2 yield
     * today_due_date_card_2 with the plural forms for 3 weeks and 2 days. weekLeft 0 with dayLeft
     * 0 yields card_1 with the zero-day form, because the first test wins. The Integer fields are
     * unboxed, so a null one throws NullPointerException.
     */
    public final String buildDescription() {

        if (weekLeft == 0) {
            final String daysStr = context.getResources().getQuantityString(
                    R.plurals.innerMsgDayPlural, dayLeft, dayLeft);
            return context.getString(R.string.today_due_date_card_1, daysStr);
        } else if (dayLeft == 0) {
            final String weekStr = context.getResources().getQuantityString(
                    R.plurals.innerMsgWeekPlural, weekLeft, weekLeft);
            return context.getString(R.string.today_due_date_card_1, weekStr);

        } else if (weekLeft == -1 && dayLeft == -1) {
            return "";
        } else {
            final String daysStr = context.getResources().getQuantityString(
                    R.plurals.innerMsgDayPlural, dayLeft, dayLeft);
            final String weekStr = context.getResources().getQuantityString(
                    R.plurals.innerMsgWeekPlural, weekLeft, weekLeft);
            return context.getString(R.string.today_due_date_card_2, weekStr, daysStr);
        }
    }

    @SuppressLint("StringFormatInvalid")
    public String getTitle() {
        return title;
    }

    public Integer getWeekLeft() {
        return weekLeft;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "DueDateDetail{" +
                "dayLeft=" + dayLeft +
                ", weekLeft=" + weekLeft +
                ", dayPast=" + dayPast +
                ", weekPast=" + weekPast +
                ", dueDate='" + dueDate + '\'' +
                '}';
    }

    /**
     * Leaves every field null, context included, so buildDescription must not be called on an
     * instance made this way.
     */
    public DueDateDetail() {
    }
}
