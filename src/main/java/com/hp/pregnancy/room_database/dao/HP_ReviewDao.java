package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.hp.pregnancy.model.IAPModel;

import java.util.List;

/**
 * The user reviews shown on the upgrade screen (hp_reviews table: pk, reviewer, comment).
 */
@Dao
public interface HP_ReviewDao {

    @Query("SELECT reviewer, comment FROM hp_reviews ORDER BY pk")
    List<IAPModel> getReviews();
}
