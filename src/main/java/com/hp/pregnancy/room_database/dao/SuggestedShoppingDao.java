/*
 * Declares Room lookups of shopping suggestions by category (with or without regard to case), by
 * primary key and by detail text.
 */
package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

import com.hp.pregnancy.room_database.entity.Shopping;

import java.util.List;

/**
 *
 * To access shopping tips data from Room database.
 *
 */
@Dao
public interface SuggestedShoppingDao {

    List<Shopping> getByCategoryNoCase(final String catagory);

    List<Shopping> getByCategory(final String catagory);

    List<Shopping> getByPk(final Integer pk);

    List<Shopping> getByDetail(final String detail);

}
