/*
 * Plain holder for a to-do entry: title, priority, a week range, category, description, sort order
 * and repeat count. Fields are public, and priority is the only one with a setter.
 */
package com.hp.pregnancy.model;

public class ToDo {

    public String title;
    public int priority;
    public int weekFrom;
    public int weekTo;
    public int category;
    public String description;
    public int sortOrder;
    public int repeatCount;

    public ToDo(String title, int priority, int weekFrom, int weekTo, int category, String description, int sortOrder,
                int repeatCount) {

        this.title = title;
        this.priority = priority;
        this.weekFrom = weekFrom;
        this.weekTo = weekTo;
        this.category = category;
        this.description = description;
        this.sortOrder = sortOrder;
        this.repeatCount = repeatCount;
    }

    public String getDescription() {
        return description;
    }

    public int getPriority() {
        return priority;
    }

    public int getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public int getWeekTo() {
        return weekTo;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getWeekFrom() {
        return weekFrom;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Title-only form: description becomes an empty string rather than null, and every int field
     * stays 0, including both ends of the week range.
     */
    public ToDo(String title) {
        this.description = "";
        this.title = title;
    }

}
