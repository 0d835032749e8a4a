package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

import com.hp.pregnancy.room_database.entity.Size;

import java.util.List;

/**
 *
 * To access local size guide data Room database.
 *
 */
@Dao
public interface SizeGuideDao {
    /**
     * Returns every sizeguide row, and an empty table yields an empty list.
     */
    List<Size> getAllSizes();

    List<String> getAllDescriptions();
}
