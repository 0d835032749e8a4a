/*
 * Holds one baby name row for Room: the name with its meaning, gender, origin and pronunciation, a
 * numeric id, a favourite flag and a sort order, all read and written through plain accessors.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;

import com.hp.pregnancy.dbops.DBConstants;

@Entity
public class BabyName implements DBConstants, Comparable<BabyName> {

    /**
     * A primitive int, while getNameId and setNameId use Integer, so passing null to setNameId
     * throws a NullPointerException on unboxing.
     */
    public int nameId;
    public boolean isFavourite;
    /**
     * Can hold null; it has a setter but no getter in this class.
     */
    public Integer sortOrder;
    public String name;
    public String meaning;
    public String gender;
    public String origin;
    public String pronunciation;

    //empty constructor
    public BabyName() {
    }

    /**
     * Reports every pair of names as equal, so a stable sort such as Collections.sort leaves a
     * list of names in its existing order.
     */
    @Override
    public int compareTo(BabyName another) {
        return 0;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getGender() {
        return gender;
    }

    public String getOrigin() {
        return origin;
    }

    public String getName() {
        return name;
    }

    public Integer getNameId() {
        return nameId;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameId(Integer nameId) {
        this.nameId = nameId;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }
}
