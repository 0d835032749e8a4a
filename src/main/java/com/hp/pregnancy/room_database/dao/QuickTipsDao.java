package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

import com.hp.pregnancy.room_database.entity.QuickTips;

import java.util.List;

/**
 *
 * To access local Quick tips data Room database.
 *
 */
@Dao
public interface QuickTipsDao {

	/**
	 * Returns every row of today_tips, with nothing filtering by date.
	 */
	List<QuickTips> getTodayTips();
}
