/*
 * Room data-access interface for the shopping table, with lookups by category, primary key or
 * detail, each returning every matching row.
 */
package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.hp.pregnancy.room_database.entity.Shopping;

import java.util.List;

@Dao
public interface ShoppingDao {
    /**
     * COLLATE NOCASE ignores ASCII letter case, so "Baby" matches rows stored as "baby".
     */
    @Query("SELECT * FROM shopping WHERE category = :category COLLATE NOCASE")
    public List<Shopping> findByCategoryIgnoreCase(String category);

    @Query("SELECT * FROM shopping WHERE category = :category")
    public List<Shopping> findByCategory(String category);

    @Query("SELECT * FROM shopping WHERE pk = :pk")
    public List<Shopping> findByPk(Integer pk);

    @Query("SELECT * FROM shopping WHERE detail = :detail")
    public List<Shopping> findByDetail(String detail);
}
