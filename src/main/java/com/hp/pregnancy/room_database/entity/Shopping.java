package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A shopping item. Room reads the suggested items (shopping table: pk, category, detail); the
 * user's state comes from the user database: toBuy and selected as stored, isCustom 1 and
 * addedByUser true for the items the user typed in (my shopping table).
 */
@Entity(tableName = "shopping")
public class Shopping {

    @PrimaryKey
    public int pk;
    public String category;
    public String detail;
    @Ignore
    public int toBuy;
    @Ignore
    public int selected;
    @Ignore
    public int isCustom;
    @Ignore
    public boolean addedByUser;

    public Shopping(int pk, String category, String detail) {
        this.pk = pk;
        this.category = category;
        this.detail = detail;
    }

    @Ignore
    public Shopping(int pk, String category, String detail, int toBuy, int selected, int isCustom, boolean addedByUser) {
        this(pk, category, detail);
        this.toBuy = toBuy;
        this.selected = selected;
        this.isCustom = isCustom;
        this.addedByUser = addedByUser;
    }

    public int getPk() {
        return pk;
    }

    public String getCategory() {
        return category;
    }

    public String getDetail() {
        return detail;
    }

    public int getToBuy() {
        return toBuy;
    }

    public int getSelected() {
        return selected;
    }

    public int getIsCustom() {
        return isCustom;
    }

    public boolean isAddedByUser() {
        return addedByUser;
    }
}
