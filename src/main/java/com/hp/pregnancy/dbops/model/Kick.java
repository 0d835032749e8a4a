/*
 * Mutable record of one kick session with an id, a timestamp string, a count and a duration, which
 * callers can read through the public fields or the getters.
 */
package com.hp.pregnancy.dbops.model;

public class Kick {
	public int kickCount, kickId, duration;
	public String timestamp;
    
	/**
	 * Leaves every int at 0 and timestamp null, which differs from what clear() sets.
	 */
	public Kick() {

	}

	public Kick(int kickId, String tStamp, int kickCount, int duration) {
		this.kickId = kickId;
		this.timestamp = tStamp;
		this.kickCount = kickCount;
		this.duration = duration;
	}

    public int getKickCount() {
		return kickCount;
	}

	public int getKickId() {
		return kickId;
	}

	public int getDuration() {
		return duration;
	}

	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * Resets to sentinel values: id -1, an empty timestamp, and zero count and duration.
	 */
	public void clear() {
		kickId = -1;
		timestamp = "";
		kickCount = 0;
		duration = 0;
	}

	public void setKickCount(int kickCount) {
		this.kickCount = kickCount;
	}

	public void setKickId(int kickId) {
		this.kickId = kickId;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}
    
    public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}
