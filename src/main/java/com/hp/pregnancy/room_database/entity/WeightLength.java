/*
 * Maps one row of the weight_length table, keyed by day number, to four size texts. The getters
 * return the stored texts with no unit conversion.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The baby's typical length and weight on a given day of pregnancy (weight_length table), as
 * display texts in US and metric units.
 */
@Entity(tableName = "weight_length")
public class WeightLength {

    /**
     * The day count is the primary key, so the table holds one row per day.
     */
    @PrimaryKey
    public int days;
    @ColumnInfo(name = "length_us")
    public String lengthUS;
    @ColumnInfo(name = "weight_us")
    public String weightUS;
    @ColumnInfo(name = "length_metric")
    public String lengthMetric;
    @ColumnInfo(name = "weight_metric")
    public String weightMetric;

    /**
     * Room builds rows through this constructor, matching parameters to fields by name.
     */
    public WeightLength(int days, String lengthUS, String weightUS, String lengthMetric, String weightMetric) {
        this.days = days;
        this.lengthUS = lengthUS;
        this.weightUS = weightUS;
        this.lengthMetric = lengthMetric;
        this.weightMetric = weightMetric;
    }

    /**
     * Returns the length_us text as stored.
     */
    public String getLengthInInches() {
        return lengthUS;
    }

    public String getLengthInCm() {
        return lengthMetric;
    }

    public String getWeightInLb() {
        return weightUS;
    }

    public String getWeightInKg() {
        return weightMetric;
    }
}
