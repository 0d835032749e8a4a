/*
 * Article model with a title, a week number and a sort order, each with a getter and a setter.
 */
package com.hp.pregnancy.model;

import androidx.room.Ignore;

public class DailyArticle {

    public String title;

    @Ignore
    public int weekNumber;

    public int sortOrder;

    public String getTitle() {
        return title;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
