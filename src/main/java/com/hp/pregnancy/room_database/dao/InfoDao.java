/*
 * Room DAO interface for info entries that declares no query methods.
 */
package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

@Dao
public interface InfoDao {
}
