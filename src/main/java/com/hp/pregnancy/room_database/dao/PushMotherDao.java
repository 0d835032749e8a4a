package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

/**
 * The interface Push mother dao.
 */
@Dao
public interface PushMotherDao {
}
