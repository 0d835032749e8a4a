/*
 * Runs the three hospitalbag lookups with bound values. getDetailById turns a key into its text,
 * getByCategory lists a category's items, and findHospitalBagPk goes back from text to key. Each
 * method closes its cursor and releases its statement in a finally block, even when reading fails.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.hp.pregnancy.room_database.entity.HospitalBag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the suggested hospital bag items. Rows map to HospitalBag(pk, category, detail); the
 * cursor is always closed and the statement released.
 */
public final class HospitalBagDao_Impl implements HospitalBagDao {
  public final RoomDatabase __db;

  public HospitalBagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public String getDetailById(int pk) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT detail FROM hospitalbag WHERE pk = ?", 1);
    _statement.bindLong(1, pk);
    final Cursor _cursor = __db.query(_statement);
    try {
      // No row for the key gives null; otherwise the result is the first row's detail.
      return _cursor.moveToFirst() ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HospitalBag> getByCategory(String category) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM hospitalbag WHERE category = ?", 1);
    // A null category binds SQL NULL, which equals nothing, so the list comes back empty.
    if (category == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name because of SELECT *, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final List<HospitalBag> _result = new ArrayList<HospitalBag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new HospitalBag(_cursor.getInt(_cursorIndexOfPk), _cursor.getString(_cursorIndexOfCategory),
            _cursor.getString(_cursorIndexOfDetail)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int findHospitalBagPk(String detail) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT pk FROM hospitalbag WHERE detail = ?", 1);
    if (detail == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, detail);
    }
    // With duplicate detail texts, the first row the cursor yields decides the key, and a null
    // detail matches no row.
    final Cursor _cursor = __db.query(_statement);
    try {
      // 0 when no row matches.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
