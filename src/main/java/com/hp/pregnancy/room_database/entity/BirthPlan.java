/*
 * Holds one birth plan entry for Room: a title and description filed under a numeric category,
 * with sequence and position for ordering, a checked flag and a status. Room builds it through the
 * three-argument constructor; the five-argument one is marked @Ignore and is for code that also
 * sets sequence and position.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

@Entity
public class BirthPlan {
    public int category;
    public int sequence;
    public int position;
    public String title;
    public String description;
    public boolean checked;
    public int status;

    /**
     * Sets only category, title and description, so sequence, position and status start at 0 and
     * checked at false.
     */
    public BirthPlan(int category, String title, String description) {
        this.category = category;
        this.title = title;
        this.description = description;
    }

    @Ignore
    public BirthPlan(String title, String description, int category, int sequence, int position) {
        this.title = title;
        this.description = description;
        this.category = category;
        this.sequence = sequence;
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public int getPosition() {
        return position;
    }


    public String getDescription() {
        return description;
    }


    public int getCategory() {
        return category;
    }


    public int getSequence() {
        return sequence;
    }


    public String getTitle() {
        return title;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    public void setSequence(int sequence) {
        this.sequence = sequence;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
