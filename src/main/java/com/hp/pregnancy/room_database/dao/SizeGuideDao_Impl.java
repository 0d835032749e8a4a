/*
 * Reads the size-guide table, either as full Size rows or as their descriptions alone. Both
 * methods follow the same sequence on the shared RoomDatabase: acquire a pooled statement, open a
 * cursor, copy the rows into a presized ArrayList, then close the cursor and release the statement
 * in a finally block. getAllSizes reads every column and then builds each Size through its
 * constructor. getAllDescriptions reads a single column by position.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hp.pregnancy.room_database.entity.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type Size guide dao _ impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SizeGuideDao_Impl implements SizeGuideDao {
  // The database that every query in this class runs against; it is set once in the constructor.
  public final RoomDatabase __db;

  /**
   * Instantiates a new Size guide dao _ impl.
   *
   * @param __db the db
   */
  public SizeGuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<Size> getAllSizes() {
    // There is no WHERE or ORDER BY, so all rows come back in the order SQLite returns them.
    final String _sql = "SELECT * FROM sizeguide";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Before the query runs, Room checks that this blocking read is not being made inside a
    // suspending transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory, and null passes no
    // cancellation signal, so the live cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the table
      // lacks any of the twelve columns, so a schema change fails before any row is mapped.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfLengthUS = CursorUtil.getColumnIndexOrThrow(_cursor, "length_imperial");
      final int _cursorIndexOfWeightUS = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_imperial");
      final int _cursorIndexOfLengthMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "length_metric");
      final int _cursorIndexOfWeightMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_metric");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFruitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fruit_image");
      final int _cursorIndexOfFruitName = CursorUtil.getColumnIndexOrThrow(_cursor, "fruit_name");
      final int _cursorIndexOfShareText = CursorUtil.getColumnIndexOrThrow(_cursor, "share_text");
      final int _cursorIndexOfSweetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "sweets_name");
      final int _cursorIndexOfAnimalName = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_name");
      final List<Size> _result = new ArrayList<Size>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Size _item;
        final int _tmpPk;
        // pk is read straight into an int with no isNull check, unlike the eleven text columns
        // that follow.
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpWeek;
        // week is read as text here, and each text column becomes null when its stored value is
        // NULL.
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        }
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpFruitImage;
        if (_cursor.isNull(_cursorIndexOfFruitImage)) {
          _tmpFruitImage = null;
        } else {
          _tmpFruitImage = _cursor.getString(_cursorIndexOfFruitImage);
        }
        final String _tmpFruitName;
        if (_cursor.isNull(_cursorIndexOfFruitName)) {
          _tmpFruitName = null;
        } else {
          _tmpFruitName = _cursor.getString(_cursorIndexOfFruitName);
        }
        final String _tmpShareText;
        if (_cursor.isNull(_cursorIndexOfShareText)) {
          _tmpShareText = null;
        } else {
          _tmpShareText = _cursor.getString(_cursorIndexOfShareText);
        }
        final String _tmpSweetsName;
        if (_cursor.isNull(_cursorIndexOfSweetsName)) {
          _tmpSweetsName = null;
        } else {
          _tmpSweetsName = _cursor.getString(_cursorIndexOfSweetsName);
        }
        final String _tmpAnimalName;
        if (_cursor.isNull(_cursorIndexOfAnimalName)) {
          _tmpAnimalName = null;
        } else {
          _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
        }
        // All twelve values are passed by position, so adding or reordering a column means keeping
        // this argument list in step with the Size constructor.
        _item = new Size(_tmpPk,_tmpWeek,_tmpLengthUS,_tmpWeightUS,_tmpLengthMetric,_tmpWeightMetric,_tmpDescription,_tmpFruitImage,_tmpFruitName,_tmpShareText,_tmpSweetsName,_tmpAnimalName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllDescriptions() {
    // Only one column is selected, so the loop reads index 0 instead of looking up a column name.
    final String _sql = "SELECT description FROM sizeguide";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // There is one entry per row, with NULL descriptions kept as null: three rows, one of them
      // NULL, give a three-element list containing a null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
