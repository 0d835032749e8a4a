package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

/**
 *
 * To access local push other data Room database.
 *
 */
@Dao
public interface PushOtherDao {

}
