/*
 * Runs three fixed statements on the birthplan table with bound values: by key, by title and, for
 * the reverse lookup, by detail text. The two row-returning queries share readPlans, which owns
 * the statement from then on.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.hp.pregnancy.room_database.entity.BirthPlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the suggested birth plan items. Rows map to BirthPlan(pk, title, detail); the cursor is
 * always closed and the statement released.
 */
public final class BirthPlanDao_Impl implements BirthPlanDao {
  public final RoomDatabase __db;

  public BirthPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public BirthPlan getBirthPlan(int pk) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM birthplan WHERE pk = ?", 1);
    _statement.bindLong(1, pk);
    final List<BirthPlan> _result = readPlans(_statement);
    // Only the first matching row is returned, and no match gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<BirthPlan> getBirthPlansByTitle(String title) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM birthplan WHERE title = ?", 1);
    // A null title binds SQL NULL, which equals nothing, so the result is an empty list rather
    // than an error.
    if (title == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, title);
    }
    return readPlans(_statement);
  }

  @Override
  public int findBirthPlanPk(String detail) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT pk FROM birthplan WHERE detail = ?", 1);
    if (detail == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, detail);
    }
    // If several rows share the detail text, the first row the cursor yields decides the key, and
    // a null detail matches no row.
    final Cursor _cursor = __db.query(_statement);
    try {
      // 0 when no row matches.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads columns by name because the statements use SELECT *, so a missing column throws instead
   * of shifting values. The cursor is closed and the statement released here, so callers must not
   * use the statement afterwards.
   */
  private List<BirthPlan> readPlans(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final List<BirthPlan> _result = new ArrayList<BirthPlan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BirthPlan(_cursor.getInt(_cursorIndexOfPk), _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfDetail)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
