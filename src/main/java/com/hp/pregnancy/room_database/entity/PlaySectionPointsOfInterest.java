/*
 * Holds a section id, a points value, a title and a subtitle for Room; with no declared
 * constructor, Room uses the default one and fills the public fields.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;

@Entity
public class PlaySectionPointsOfInterest {
    public int sectionId;
    public int points;
    public String title;
    public String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
