package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

import com.hp.pregnancy.room_database.entity.BabyName;

/**
 * Baby names of the static text database (names table: pk, lang, seq, boy, girl).
 */
@Dao
public interface BabyNamesDao {

    /**
     * The stored name of that gender and spelling, or null.
     */
    BabyName getBabyName(String gender, String name);

    /**
     * The girl name of the row whose girl column holds englishName, in the given language table.
     */
    String findGirlName(String englishName, String lang);

    /**
     * The boy name of the row whose boy column holds englishName, in the given language table.
     */
    String findBoyName(String englishName, String lang);
}
