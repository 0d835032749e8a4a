/*
 * Mutable holder for one kick-counting record: an id, a start time string, a kick count and a
 * duration, read and changed through getters and setters.
 */
package com.hp.pregnancy.dbops.dao;

public class KickDao {

    public int kickCount;
    public int id;
    public String startTime;
    public int duration;

    public KickDao(int id, String startTime, int kickCount, int duration) {
        this.id = id;
        this.startTime = startTime;
        this.kickCount = kickCount;
        this.duration = duration;
    }

    /**
     * Leaves Java defaults, id 0 and startTime null, which differ from the values reset() assigns.
     */
    public KickDao() {

    }

    public int getKickCount() {
        return kickCount;
    }

    public int getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Empties the holder for reuse, with id set to -1 rather than 0 and startTime to an empty
     * string rather than null.
     */
    public void reset() {
        this.kickCount = 0;
        this.id = -1;
        this.duration = 0;
        this.startTime = "";
    }

    public void setKickCount(int kickCount) {
        this.kickCount = kickCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
