/*
 * Plain mutable record of one kick-counting entry: a day number, a kick count, and start and end
 * times kept as strings.
 */
package com.hp.pregnancy.dbops.dao;

public class KickToday {
    public int day, kickCount;
    public String endTime, startTime;

    public KickToday(int day, int kickCount, String startTime, String endTime) {
        this.day = day;
        this.kickCount = kickCount;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    /**
     * Leaves day and kickCount at 0 and both times null. day has no setter, so after this
     * constructor it can only be set through its public field.
     */
    public KickToday() {

    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getKickCount() {
        return kickCount;
    }

    public int getDay() {
        return day;
    }

    public void setEndTime(String endTime) {

        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setKickCount(int kickCount) {
        this.kickCount = kickCount;
    }
}
