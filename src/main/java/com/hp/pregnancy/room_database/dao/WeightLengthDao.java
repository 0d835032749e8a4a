package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

import com.hp.pregnancy.room_database.entity.WeightLength;

/**
 *
 * To access weight and length data from  Room Database.
 *
 */
@Dao
public interface WeightLengthDao {

    /**
     * Returns the first row for that day count, or null.
     */
    WeightLength getByDays(final int days);


}
