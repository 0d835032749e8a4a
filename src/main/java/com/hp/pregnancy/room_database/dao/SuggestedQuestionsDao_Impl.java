/*
 * Fetches the suggested questions of one category from the questions table and turns each row into
 * a Questions object. getQuestionsByCategory binds the category and queries the shared
 * RoomDatabase. It reads pk, category and question from each row. A finally block closes the
 * cursor and releases the pooled statement.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hp.pregnancy.room_database.entity.Questions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type Suggested questions dao _ impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestedQuestionsDao_Impl implements SuggestedQuestionsDao {
  public final RoomDatabase __db;

  /**
   * Instantiates a new Suggested questions dao _ impl.
   *
   * @param __db the db
   */
  public SuggestedQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<Questions> getQuestionsByCategory(String catagory) {
    // This is an exact = match with no COLLATE clause. A null category is bound as NULL, and
    // because = NULL is never true, the result is then an empty list.
    final String _sql = "SELECT * FROM questions WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Room's binding positions start at 1, matching the single ? in the query.
    int _argIndex = 1;
    if (catagory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catagory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      // getColumnIndexOrThrow makes a missing pk, category or question column fail before any row
      // is read.
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final List<Questions> _result = new ArrayList<Questions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Questions _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        // The constructor takes (position, text, answer): the question is the text; the table has
        // no answer column.
        _item = new Questions(_tmpPk,_tmpQuestion,null);
        // Rows are appended in cursor order; the query has no ORDER BY, so that order is not
        // fixed.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
