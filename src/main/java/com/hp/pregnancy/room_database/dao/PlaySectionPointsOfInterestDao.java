package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

import com.hp.pregnancy.room_database.entity.PlaySectionPointsOfInterest;

import java.util.List;

/**
 * The 3D play section's points of interest for the latest week at or before the given one.
 */
@Dao
public interface PlaySectionPointsOfInterestDao {

    List<PlaySectionPointsOfInterest> getPointsOfInterest(String week);
}
