/*
 * Day header model holding a title, a subtitle and a Config3DPlaySectionIcon, set in the
 * constructor and read through getters.
 */
package com.hp.pregnancy.model;

/**
 * Model for the day header
 *
 */
public class TodayDayHeader {

    /**
     * All three fields are public, so they can still be changed after construction even though
     * there are no setters.
     */
    public Config3DPlaySectionIcon icon;
    public String title, subtitle;

    public TodayDayHeader(final String title, final String subtitle,
                          final Config3DPlaySectionIcon icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public Config3DPlaySectionIcon getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
