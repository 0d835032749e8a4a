package com.hp.pregnancy.dao;

/**
 * The Kick Today Object
 * 
 */
public class KickTodayDao {

	/**
	 * Plain holder for one recorded kick.
	 */
	private int pk; // id of the recorded kick
	private int kickSessionId; // used to set the kick session id
	private String kickMoment; // used to set current kick moment time for a
	// particular kick
	private String elapsedTime; // used to set elapsed time for a particular kick

	/**
	 * <p>
	 * Constructor
	 * </p>
	 * 
	 * @param pk
	 * @param sessId
	 * @param moment
	 * @param elapsedTime
	 */
	public KickTodayDao(int pk, int sessId, String moment, String elapsedTime) {
		// Argument order is pk, session id, moment, elapsed time.
		this.pk = pk;
		this.kickSessionId = sessId;
		this.elapsedTime = elapsedTime;
		this.kickMoment = moment;
	}

	/**
	 * <p>
	 * Constructor
	 * </p>
	 */
	public KickTodayDao() {
	}

	public int getPk() {
		return pk;
	}

	public void setPk(int pk) {
		this.pk = pk;
	}

	public int getKickSessionId() {
		return kickSessionId;
	}

	public void setKickSessionId(int kickSessionId) {
		this.kickSessionId = kickSessionId;
	}

	public String getKickMoment() {
		return kickMoment;
	}

	public void setKickMoment(String kickMoment) {
		this.kickMoment = kickMoment;
	}

	public String getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(String elapsedTime) {
		this.elapsedTime = elapsedTime;
	}
}
