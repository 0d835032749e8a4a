/*
 * Lists the names of one language from the names table. The four public list methods differ only
 * in which column (boy or girl) they read and whether they sort by rank (seq) or by the name
 * itself, and all of them go through query. getLanguages lists the lang values present.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.hp.pregnancy.room_database.entity.BabyName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads one language's names from the names table. The language matches ignoring case (as the
 * older raw-SQLite BabyNamesDao did); empty and null names are skipped.
 */
public final class CountryBabyNamesDao_Impl implements CountryBabyNamesDao {
  public final RoomDatabase __db;

  public CountryBabyNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<BabyName> getRankedBoyNames(String country) {
    return query("boy", country, "seq ASC");
  }

  @Override
  public List<BabyName> getRankedGirlNames(String country) {
    return query("girl", country, "seq ASC");
  }

  @Override
  public List<BabyName> getAlphabeticalBoyNames(String country) {
    return query("boy", country, "boy ASC");
  }

  @Override
  public List<BabyName> getAlphabeticalGirlNames(String country) {
    return query("girl", country, "girl ASC");
  }

  @Override
  public List<String> getLanguages() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT(lang) AS language FROM names", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A row with a NULL lang is left out, so the list holds no null entries.
        if (!_cursor.isNull(0)) {
          _result.add(_cursor.getString(0));
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The language is compared in upper case on both sides, so "en" binds "EN" and matches rows
   * stored as "en" or "En". A null country binds NULL, which matches nothing and gives an empty
   * list. column and orderBy go into the SQL as text, so they must stay one of the fixed values
   * that the public methods pass.
   */
  private List<BabyName> query(String column, String country, String orderBy) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT pk, seq, " + column + " FROM names WHERE UPPER(lang) = ? AND " + column
            + " IS NOT NULL AND " + column + " != '' ORDER BY " + orderBy, 1);
    if (country == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, country.toUpperCase());
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BabyName> _result = new ArrayList<BabyName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BabyName _item = new BabyName();
        _item.nameId = _cursor.getInt(0);
        // A NULL seq stays null instead of turning into 0.
        _item.sortOrder = _cursor.isNull(1) ? null : _cursor.getInt(1);
        _item.name = _cursor.getString(2);
        _item.gender = column;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
