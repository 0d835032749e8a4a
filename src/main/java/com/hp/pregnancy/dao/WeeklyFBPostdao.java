/*
 * Holds a week number and its text as a plain mutable pair; the no-argument constructor leaves
 * weekNo at 0 and weekText null.
 */
package com.hp.pregnancy.dao;

public class WeeklyFBPostdao {
    int weekNo;

    String weekText;

    public WeeklyFBPostdao(){

    }

    public WeeklyFBPostdao(int weekNo, String weekText) {
        this.weekNo = weekNo;
        this.weekText = weekText;
    }

    public int getWeekNo() {
        return weekNo;
    }

    public void setWeekNo(int weekNo) {
        this.weekNo = weekNo;
    }

    public String getWeekText() {
        return weekText;
    }

    public void setWeekText(String weekText) {
        this.weekText = weekText;
    }

}
