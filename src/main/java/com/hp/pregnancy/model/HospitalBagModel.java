package com.hp.pregnancy.model;

/**
 * One hospital bag on the bag overview (mother's, baby's, birth partner's): its title and how
 * many of its items are packed.
 */
public class HospitalBagModel {
    private final String title;
    private final int count;

    public HospitalBagModel(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
