package com.hp.pregnancy.model;

/**
 * Model for Shopping items
 *
 * One row of the user's shopping list as the list screens build it: key is the row id, toBuy
 * marks an item still to buy, gotIt one already bought (the "selected"/"imported" flag of the
 * row) and customRecord an item the user added herself. The room_database.entity.Shopping row
 * carries the same data as pk/toBuy/selected/isCustom.
 */
public class Shopping {

    private int key;
    private String category;
    private String details;
    private int toBuy;
    private int gotIt;
    private int customRecord;

    public Shopping() {
    }

    public Shopping(int key, String category, String details, int toBuy, int gotIt, int customRecord) {
        this.key = key;
        this.category = category;
        this.details = details;
        this.toBuy = toBuy;
        this.gotIt = gotIt;
        this.customRecord = customRecord;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getToBuy() {
        return toBuy;
    }

    public void setToBuy(int toBuy) {
        this.toBuy = toBuy;
    }

    public int getGotIt() {
        return gotIt;
    }

    public void setGotIt(int gotIt) {
        this.gotIt = gotIt;
    }

    public int getCustomRecord() {
        return customRecord;
    }

    public void setCustomRecord(int customRecord) {
        this.customRecord = customRecord;
    }
}
