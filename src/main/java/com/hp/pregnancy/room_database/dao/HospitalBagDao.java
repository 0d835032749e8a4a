/*
 * Declares three lookups on the hospitalbag table: one item's detail by key, the items of a
 * category, and the key of an item found by its detail text.
 */
package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.hp.pregnancy.room_database.entity.HospitalBag;

import java.util.List;

/**
 * The suggested hospital bag items (hospitalbag table: pk, category, detail).
 */
@Dao
public interface HospitalBagDao {

    @Query("SELECT detail FROM hospitalbag WHERE pk = :pk")
    String getDetailById(int pk);

    @Query("SELECT * FROM hospitalbag WHERE category = :category")
    List<HospitalBag> getByCategory(String category);

    @Query("SELECT pk FROM hospitalbag WHERE detail = :detail")
    int findHospitalBagPk(String detail);
}
