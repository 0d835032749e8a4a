package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

/**
 * The hp_reviews table (pk, reviewer, comment). Nothing in the app reads it; the database
 * implementation still hands out this DAO.
 */
@Dao
public interface HP_ReviewDao {
}
