/*
 * Looks up single names in the names table. getBabyName matches a spelling in the boy or girl
 * column. findGirlName and findBoyName both go through findName, which maps a spelling to its rank
 * (seq) and returns the name with that rank in another language.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.hp.pregnancy.room_database.entity.BabyName;

import java.util.Collections;
import java.util.List;

/**
 * Reads the names table (pk, lang, seq, boy, girl). A row holds one boy and one girl name of a
 * language; the same seq in another language is the same name translated. The column is picked
 * from the gender, the values are bound.
 */
public final class BabyNamesDao_Impl implements BabyNamesDao {
  public final RoomDatabase __db;

  public BabyNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  /**
   * Any gender other than "girl" in any case, null included, reads the boy column, so only these
   * two column names ever reach the SQL text.
   */
  private static String nameColumn(String gender) {
    return "girl".equalsIgnoreCase(gender) ? "girl" : "boy";
  }

  @Override
  public BabyName getBabyName(String gender, String name) {
    final String column = nameColumn(gender);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT pk, seq, " + column + " FROM names WHERE " + column + " = ? LIMIT 1", 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final BabyName _item = new BabyName();
      _item.nameId = _cursor.getInt(0);
      _item.sortOrder = _cursor.isNull(1) ? null : _cursor.getInt(1);
      _item.name = _cursor.getString(2);
      // The caller's gender string is kept as given, so "GIRL" queries the girl column but stores
      // "GIRL" here.
      _item.gender = gender;
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String findGirlName(String englishName, String lang) {
    return findName("girl", englishName, lang);
  }

  @Override
  public String findBoyName(String englishName, String lang) {
    return findName("boy", englishName, lang);
  }

  /**
   * Example: englishName "Emma", lang "de". The subquery takes the seq of the first row whose girl
   * column is "Emma", say 12, and the outer query returns the girl name of the de row with seq 12.
   * A null or unknown name makes the subquery NULL, which no seq equals, so the result is null.
   */
  private String findName(String column, String englishName, String lang) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT " + column + " FROM names WHERE lang = ? AND seq = (SELECT seq FROM names WHERE " + column
            + " = ? LIMIT 1) LIMIT 1", 2);
    if (lang == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, lang);
    }
    if (englishName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, englishName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
