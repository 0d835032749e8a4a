package com.hp.pregnancy.lite.more.contraction;

/**
 * One recorded contraction: its row id, start time (epoch seconds, as text), duration and the
 * interval since the previous one, both in seconds.
 */
public class ContractionModel {
    private final int id;
    private final String startTime;
    private final int duration;
    private final int interval;

    public ContractionModel(int id, String startTime, int duration, int interval) {
        this.id = id;
        this.startTime = startTime;
        this.duration = duration;
        this.interval = interval;
    }

    public int getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getDuration() {
        return duration;
    }

    public int getInterval() {
        return interval;
    }
}
