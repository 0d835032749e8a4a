/*
 * Reads the points-of-interest rows for a pregnancy week from the shared RoomDatabase, falling
 * back to the nearest earlier week that has rows. getPointsOfInterest binds the week and runs one
 * query. It maps each row into a PlaySectionPointsOfInterest and, in a finally block, closes the
 * cursor and releases the pooled statement.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hp.pregnancy.room_database.entity.PlaySectionPointsOfInterest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type Play section points of interest dao_ impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaySectionPointsOfInterestDao_Impl implements PlaySectionPointsOfInterestDao {
  public final RoomDatabase __db;

  /**
   * Instantiates a new Play section points of interest dao_ impl.
   *
   * @param __db the db
   */
  public PlaySectionPointsOfInterestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<PlaySectionPointsOfInterest> getPointsOfInterest(String week) {
    // Both sides are cast to INTEGER, so weeks compare as numbers rather than text, where "10"
    // sorts before "9". The subquery picks the largest stored week that is not above the argument.
    // With stored weeks 4, 8 and 12, an argument of "10" returns every row of week 8. An argument
    // below every stored week, or a null one, makes MAX yield NULL, so no row matches and the list
    // is empty.
    final String _sql = "SELECT * FROM playSectionPointsOfInterest WHERE CAST(Week AS INTEGER) = (SELECT MAX(CAST(Week AS INTEGER)) FROM playSectionPointsOfInterest WHERE CAST(Week AS INTEGER) <= CAST(? AS INTEGER))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (week == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, week);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      // The code below, not the index names, decides where each column goes: Week goes to
      // setPoints, Title to setSubtitle and BodyText to setTitle.
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "Week");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
      final List<PlaySectionPointsOfInterest> _result = new ArrayList<PlaySectionPointsOfInterest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaySectionPointsOfInterest _item;
        _item = new PlaySectionPointsOfInterest();
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        _item.sectionId = _tmpSectionId;
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        _item.setPoints(_tmpPoints);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
