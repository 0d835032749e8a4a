/*
 * Maps one row of the sizeguide table to a Size. It holds the week, the baby's length and weight
 * as display texts in imperial and metric units, the fruit image and name, the share text, and the
 * sweet and animal names. The getters hand back these stored texts unchanged.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One week of the size guide (sizeguide table): the baby's length and weight in both unit systems
 * and the fruit, sweet and animal it compares to.
 */
@Entity(tableName = "sizeguide")
public class Size {

    @PrimaryKey
    public int pk;
    public String week;
    @ColumnInfo(name = "length_imperial")
    public String lengthUS;
    @ColumnInfo(name = "weight_imperial")
    public String weightUS;
    @ColumnInfo(name = "length_metric")
    public String lengthMetric;
    @ColumnInfo(name = "weight_metric")
    public String weightMetric;
    public String description;
    @ColumnInfo(name = "fruit_image")
    public String fruitImage;
    @ColumnInfo(name = "fruit_name")
    public String fruitName;
    @ColumnInfo(name = "share_text")
    public String shareText;
    @ColumnInfo(name = "sweets_name")
    public String sweetsName;
    @ColumnInfo(name = "animal_name")
    public String animalName;

    /**
     * Room fills rows through this constructor, matching each parameter to a field by name, so
     * parameter names must keep matching the fields.
     */
    public Size(int pk, String week, String lengthUS, String weightUS, String lengthMetric, String weightMetric,
                String description, String fruitImage, String fruitName, String shareText, String sweetsName,
                String animalName) {
        this.pk = pk;
        this.week = week;
        this.lengthUS = lengthUS;
        this.weightUS = weightUS;
        this.lengthMetric = lengthMetric;
        this.weightMetric = weightMetric;
        this.description = description;
        this.fruitImage = fruitImage;
        this.fruitName = fruitName;
        this.shareText = shareText;
        this.sweetsName = sweetsName;
        this.animalName = animalName;
    }

    public String getWeekText() {
        return week;
    }

    public String getImageNameText() {
        return fruitImage;
    }

    public String getFruitNameText() {
        return fruitName;
    }

    public String getSweetNameText() {
        return sweetsName;
    }

    public String getAnimalNameText() {
        return animalName;
    }
}
