/*
 * Holds one question row for Room with its text, answer, hint, position and points. Room builds it
 * through the three-argument constructor, which leaves hint null and points 0; the @Ignore
 * constructor sets all five.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.hp.pregnancy.dbops.DBConstants;

@Entity
public
class Questions implements DBConstants, Comparable<Questions> {

    public int position;
    public String text;
    public String answer;
    public String hint;
    public int points;
    @Ignore
    public Questions(String text, String answer, String hint, Integer position, int points) {
        this.text = text;
        this.answer = answer;
        this.hint = hint;
        this.position = position;
        this.points = points;
    }

    public Questions(int position, String text, String answer) {
        this.position = position;
        this.text = text;
        this.answer = answer;
    }

    /**
     * Reports every pair as equal, so a stable sort keeps the given order.
     */
    @Override
    public int compareTo(Questions another) {
        return 0;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    public String getAnswer() {
        return answer;
    }
}
