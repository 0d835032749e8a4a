/*
 * Holds one appointment entry with its vital readings (low and high blood pressure, heart rate,
 * weight), a note, a sync flag, a reminder value and a bell flag. Values are set through the
 * constructor or the setters and read back through the getters. It is Serializable, and getDate is
 * the only accessor that changes state.
 */
package com.hp.pregnancy.model;

import java.io.Serializable;

public class MyAppointment implements Serializable {
    /**
     * Kept fixed so serialized objects stay readable across builds as long as the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private int key;
    private String name;
    private String profession;
    private int bloodLow;
    private int bloodHigh;
    private int heartRate;
    /**
     * Boxed, so unlike the int vitals, which default to 0, it can hold null.
     */
    private Double weightKg;
    private String note;
    private boolean sync;
    private double reminder;
    private int showBell;
    private String date;

    /**
     * Arguments do not follow field order: date comes fourth, right after profession, and showBell
     * comes before reminder, so positional calls must match this list exactly.
     */
    public MyAppointment(int key, String name, String profession, String date, int bloodLow, int bloodHigh,
                         int heartRate, Double weightKg, String note, boolean sync,int showBell, double reminder) {
        this.key = key;
        this.name = name;
        this.profession = profession;
        this.date = date;
        this.bloodLow = bloodLow;
        this.bloodHigh = bloodHigh;
        this.heartRate = heartRate;
        this.weightKg = weightKg;
        this.note = note;
        this.sync = sync;
        this.reminder = reminder;
        this.showBell=showBell;
    }

    public int getBloodHigh() {
        return bloodHigh;
    }

    public int getBloodLow() {
        return bloodLow;
    }

    /**
     * Cuts the date at its first dot and writes the cut value back into the field, so "A.B" is
     * returned and from then on stored and serialized as "A"; a value with no dot, or null, comes
     * back unchanged.
     */
    public String getDate() {
        if (date != null && date.contains(".")) {
            date = date.substring(0, date.indexOf("."));
        }
        return date;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getProfession() {
        return profession;
    }

    public double getReminder() {
        return reminder;
    }
    public int getShowBell() {
        return showBell;
    }

    public boolean getSync() {
        return sync;
    }

    public Double getWeightKg() {
        return weightKg;
    }

    public void setBloodHigh(int bloodHigh) {
        this.bloodHigh = bloodHigh;
    }

    public void setBloodLow(int bloodLow) {
        this.bloodLow = bloodLow;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setReminder(double reminder) {
        this.reminder = reminder;
    }

    public void setShowBell(int showBell) {
        this.showBell = showBell;
    }
    public void setSync(boolean sync) {this.sync = sync;}

    public void setWeightKg(Double weightKg) {
        this.weightKg = weightKg;
    }
}
