package com.hp.pregnancy.room_database.dao;

import androidx.room.Dao;

import com.hp.pregnancy.room_database.entity.BabyName;

import java.util.List;

/**
 * A country's (language's) names from the static text database (names table: pk, lang, seq, boy,
 * girl). The rows come back raw (nameId = pk, sortOrder = seq, name = the gender's column);
 * DaoHelper.prepareBabyNames turns them into the list rows the screen shows.
 */
@Dao
public interface CountryBabyNamesDao {

    /** Boy names of the language, in rank (seq) order. */
    List<BabyName> getRankedBoyNames(String country);

    /** Girl names of the language, in rank (seq) order. */
    List<BabyName> getRankedGirlNames(String country);

    /** Boy names of the language, sorted by name. */
    List<BabyName> getAlphabeticalBoyNames(String country);

    /** Girl names of the language, sorted by name. */
    List<BabyName> getAlphabeticalGirlNames(String country);

    /** The distinct languages (lang) of the names table, in table order. */
    List<String> getLanguages();
}
