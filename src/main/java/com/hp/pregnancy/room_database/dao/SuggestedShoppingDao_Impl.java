/*
 * Looks up rows of the shopping table by category, primary key or detail text and returns them as
 * Shopping objects. Each of the four methods acquires a one-argument pooled statement, binds its
 * argument or NULL, and queries the shared RoomDatabase. Each maps pk, category and detail into
 * the Shopping constructor in that order. The methods differ only in the WHERE clause and in
 * binding pk as a long; every method closes its cursor and releases its statement in a finally
 * block.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hp.pregnancy.room_database.entity.Shopping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type Suggested shopping dao _ impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestedShoppingDao_Impl implements SuggestedShoppingDao {
  public final RoomDatabase __db;

  /**
   * Instantiates a new Suggested shopping dao _ impl.
   *
   * @param __db the db
   */
  public SuggestedShoppingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the shared immutable empty list; callers cannot add to it.
  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<Shopping> getByCategoryNoCase(String catagory) {
    // COLLATE NOCASE makes the match ignore case for ASCII letters only. "baby" finds rows stored
    // as "Baby" or "BABY", but non-ASCII letters must still match exactly.
    final String _sql = "SELECT * FROM shopping WHERE category = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category is bound as NULL, and because = NULL is never true, the method then returns
    // an empty list.
    if (catagory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catagory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      // The list is presized to the cursor's row count. With no matching rows, the loop never runs
      // and the empty list is returned.
      final List<Shopping> _result = new ArrayList<Shopping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Shopping _item;
        final int _tmpPk;
        // pk goes into an int without an isNull check; category and detail below are nullable and
        // are checked first.
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        // The constructor order is pk, category, detail, the same in all four methods, so a change
        // to Shopping's constructor has to be made in each of them.
        _item = new Shopping(_tmpPk,_tmpCategory,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Shopping> getByCategory(String catagory) {
    // Without a COLLATE clause, the comparison uses the column's declared collation. That is
    // SQLite's case-sensitive BINARY unless the schema says otherwise, so "baby" and "Baby" are
    // different categories here.
    final String _sql = "SELECT * FROM shopping WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final List<Shopping> _result = new ArrayList<Shopping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Shopping _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item = new Shopping(_tmpPk,_tmpCategory,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Shopping> getByPk(Integer pk) {
    final String _sql = "SELECT * FROM shopping WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boxed key is null-checked before bindLong unboxes it, which would otherwise throw a
    // NullPointerException. A null pk binds NULL and so matches no row.
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pk);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      // The result is a list even for a key lookup: zero rows give an empty list, and nothing here
      // limits it to one row.
      final List<Shopping> _result = new ArrayList<Shopping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Shopping _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item = new Shopping(_tmpPk,_tmpCategory,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Shopping> getByDetail(String detail) {
    // Matches the detail text exactly, under the column's collation; a null argument yields an
    // empty list.
    final String _sql = "SELECT * FROM shopping WHERE detail = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (detail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, detail);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This is the same three-column mapping as the other lookups; getColumnIndexOrThrow fails
      // fast if the shopping table lacks any of the columns.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final List<Shopping> _result = new ArrayList<Shopping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Shopping _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item = new Shopping(_tmpPk,_tmpCategory,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the statement back to Room's pool, so it must not be used after this point.
      _statement.release();
    }
  }
}
