/*
 * Loads every row of the today_tips table as QuickTips objects. getTodayTips acquires a pooled
 * statement with no arguments and queries the shared RoomDatabase. It copies each column into a
 * new QuickTips through its setters. A finally block closes the cursor and releases the statement
 * whether or not the mapping succeeded.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hp.pregnancy.room_database.entity.QuickTips;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type Quick tips dao _ impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickTipsDao_Impl implements QuickTipsDao {
  public final RoomDatabase __db;

  /**
   * Instantiates a new Quick tips dao _ impl.
   *
   * @param __db the db
   */
  public QuickTipsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<QuickTips> getTodayTips() {
    // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite yields
    // them.
    final String _sql = "SELECT * FROM today_tips";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The code below, not the index names, decides which setter gets each column. week goes to
      // setTipId, activity_tips to setTitle, nutrition_tips to setSource, your_baby to setSummary
      // and your_body to setUrl. health_tips goes to setImageUrl, did_you_know to setDetail and
      // time_to_think to setTag. getColumnIndexOrThrow throws before any row is read if a column
      // is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_tips");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition_tips");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "your_baby");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "your_body");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "health_tips");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "did_you_know");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to_think");
      // The list is presized to the row count, so an empty table yields an empty, mutable
      // ArrayList rather than null.
      final List<QuickTips> _result = new ArrayList<QuickTips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickTips _item;
        _item = new QuickTips();
        // The week is held as an Integer, so a NULL week gives a null tip id rather than a number.
        final Integer _tmpTipId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpTipId = null;
        } else {
          _tmpTipId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setTipId(_tmpTipId);
        // Each text column is tested with isNull before getString, so a NULL column leaves the
        // field null.
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _item.setSummary(_tmpSummary);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // release hands the statement back to Room's pool for reuse, so it must not be touched after
      // this point.
      _cursor.close();
      _statement.release();
    }
  }
}
