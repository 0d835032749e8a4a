/*
 * Mutable holder for one kick entry: an id, a count, and a date and a time kept as strings; id has
 * no setter here.
 */
package com.hp.pregnancy.dbops.dao;

public class KickTodayDao {
    public int count;
    public int id;

    /**
     * Takes the date before the time, and pk becomes id.
     */
    public KickTodayDao(int pk, int Count, String Date, String Time) {
        this.id = pk;
        this.count = Count;
        this.time = Time;
        this.date = Date;
    }

    public KickTodayDao() {

    }

    public String getTime() {
        return this.time;
    }

    public String getDate() {
        return this.date;
    }

    public String time;

    public String date;

    public int getCount() {
        return this.count;
    }

    public int getId() {
        return this.id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
