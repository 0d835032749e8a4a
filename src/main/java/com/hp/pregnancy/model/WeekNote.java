/*
 * Mutable holder pairing a week number with note text and a byte array; the fields are public and
 * also exposed through getters and setters.
 */
package com.hp.pregnancy.model;

public class WeekNote {

    public String note;
    /**
     * Kept by reference: neither the constructor, getter nor setter copies the array.
     */
    public byte[] data;
    public int week;

    public WeekNote(int week, String note, byte[] data) {
        this.week = week;
        this.note = note;
        this.data = data;
    }


    public String getNote() {

        return note;
    }

    public byte[] getData() {

        return data;
    }

    public int getWeek() {

        return week;
    }


    public void setNote(String note) { this.note = note; }
    public void setData(byte[] data) { this.data = data; }
    public void setWeek(int week) {this.week = week;}
}
