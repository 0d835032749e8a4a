/*
 * Finds the weight and length figures for an exact day count in the weight_length table. getByDays
 * binds the day count and runs the query inside a database transaction. It builds a WeightLength
 * from the first matching row and returns null when there is none. The cursor and statement are
 * released before the transaction ends.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hp.pregnancy.room_database.entity.WeightLength;

import java.util.Collections;
import java.util.List;

/**
 * The type Weight length dao _ impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightLengthDao_Impl implements WeightLengthDao {
  public final RoomDatabase __db;

  /**
   * Instantiates a new Weight length dao _ impl.
   *
   * @param __db the db
   */
  public WeightLengthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public WeightLength getByDays(int days) {
    // This is an exact integer match: getByDays(100) returns the row whose days is 100, and no
    // nearest day is chosen when that value is absent.
    final String _sql = "SELECT * FROM weight_length WHERE days = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int widens to a long for binding; there is no null case because days is a primitive.
    _statement.bindLong(_argIndex, days);
    __db.assertNotSuspendingTransaction();
    // beginTransaction precedes the query, and endTransaction always runs in the outer finally, even when the
    // query or mapping throws.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
        final int _cursorIndexOfLengthUS = CursorUtil.getColumnIndexOrThrow(_cursor, "length_us");
        final int _cursorIndexOfWeightUS = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_us");
        final int _cursorIndexOfLengthMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "length_metric");
        final int _cursorIndexOfWeightMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_metric");
        final WeightLength _result;
        // Only the first row is read. If several rows share a days value, which one is returned is
        // not fixed, because the query has no ORDER BY.
        if(_cursor.moveToFirst()) {
          final int _tmpDays;
          _tmpDays = _cursor.getInt(_cursorIndexOfDays);
          final String _tmpLengthUS;
          if (_cursor.isNull(_cursorIndexOfLengthUS)) {
            _tmpLengthUS = null;
          } else {
            _tmpLengthUS = _cursor.getString(_cursorIndexOfLengthUS);
          }
          final String _tmpWeightUS;
          if (_cursor.isNull(_cursorIndexOfWeightUS)) {
            _tmpWeightUS = null;
          } else {
            _tmpWeightUS = _cursor.getString(_cursorIndexOfWeightUS);
          }
          final String _tmpLengthMetric;
          if (_cursor.isNull(_cursorIndexOfLengthMetric)) {
            _tmpLengthMetric = null;
          } else {
            _tmpLengthMetric = _cursor.getString(_cursorIndexOfLengthMetric);
          }
          final String _tmpWeightMetric;
          if (_cursor.isNull(_cursorIndexOfWeightMetric)) {
            _tmpWeightMetric = null;
          } else {
            _tmpWeightMetric = _cursor.getString(_cursorIndexOfWeightMetric);
          }
          _result = new WeightLength(_tmpDays,_tmpLengthUS,_tmpWeightUS,_tmpLengthMetric,_tmpWeightMetric);
        } else {
          // When no row matches, the result stays null, and callers must check for it.
          _result = null;
        }
        // The transaction is marked successful only after mapping finishes, so endTransaction
        // commits; an exception before this point makes endTransaction roll back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
