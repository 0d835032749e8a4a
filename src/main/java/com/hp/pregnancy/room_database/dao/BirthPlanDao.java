package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.hp.pregnancy.room_database.entity.BirthPlan;

import java.util.List;

/**
 * The suggested birth plan items (birthplan table: pk, title, detail). The title column holds the
 * category name the items are grouped under.
 */
@Dao
public interface BirthPlanDao {

    @Query("SELECT * FROM birthplan WHERE pk = :pk")
    BirthPlan getBirthPlan(int pk);

    @Query("SELECT * FROM birthplan WHERE title = :title")
    List<BirthPlan> getBirthPlansByTitle(String title);

    @Query("SELECT pk FROM birthplan WHERE detail = :detail")
    int findBirthPlanPk(String detail);
}
