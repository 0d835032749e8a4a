/*
 * Reads every review from the hp_reviews table in key order and wraps each row as an IAPModel of
 * reviewer and comment.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.hp.pregnancy.model.IAPModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the reviews in key order as IAPModel(reviewer, comment); the cursor is always closed and
 * the statement released.
 */
public final class HP_ReviewDao_Impl implements HP_ReviewDao {
  public final RoomDatabase __db;

  public HP_ReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<IAPModel> getReviews() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT reviewer, comment FROM hp_reviews ORDER BY pk", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized from the row count, and an empty table gives an empty list.
      final List<IAPModel> _result = new ArrayList<IAPModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Columns are read by position, 0 for reviewer and 1 for comment, to match the order in
        // the SELECT. Reordering the SELECT would swap the two fields.
        _result.add(new IAPModel(_cursor.getString(0), _cursor.getString(1)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
