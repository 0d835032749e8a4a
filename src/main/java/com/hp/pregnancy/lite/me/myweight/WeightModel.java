/*
 * Mutable record for one weight entry: note and date text, update and entry times, status and unit
 * codes, BMI and weight. Every field is public and also has a plain getter and setter, and the
 * no-arg constructor leaves the numbers at zero and the strings null.
 */
package com.hp.pregnancy.lite.me.myweight;

public class WeightModel {

    public String notes, date;
    public long updatedAt, timestamp;
    /**
     * status and unit are plain int codes; no values for them are defined or checked here.
     */
    public int status, unit;
    public double bmi, weight;

    public WeightModel() {
    }

    public String getNotes() {
        return notes;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public int getStatus() {
        return status;
    }

    public double getBmi() {
        return bmi;
    }

    public String getDate() {
        return date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUnit() {
        return unit;
    }

    public double getWeight() {
        return weight;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
