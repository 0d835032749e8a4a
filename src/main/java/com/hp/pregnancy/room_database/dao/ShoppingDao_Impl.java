/*
 * Implements ShoppingDao against a RoomDatabase by running each query directly and turning the
 * cursor rows into Shopping objects. All four methods follow the same path: acquire a pooled
 * one-argument statement, bind the argument or NULL, run it, read pk, category and detail by
 * column name, and copy every row into a list. The cursor is closed and the statement released in
 * a finally block, so both are freed even if reading throws.
 */
package com.hp.pregnancy.room_database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.hp.pregnancy.room_database.entity.Shopping;

import java.util.ArrayList;
import java.util.List;

public final class ShoppingDao_Impl implements ShoppingDao {
  /**
   * Database handle supplied at construction, and every query method runs through it.
   */
  public final RoomDatabase database;

  public ShoppingDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public List<Shopping> findByCategoryIgnoreCase(String category) {
    final String sql = "SELECT * FROM shopping WHERE category = ? COLLATE NOCASE";
    // acquire takes a statement from Room's pool sized for one bind argument. It must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // A null category is bound as SQL NULL. Since NULL = NULL is not true in SQL, the query then
    // matches no rows and returns an empty list.
    if (category == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, category);
    }
    final Cursor _cursor = database.query(statement);
    try {
      // Columns are looked up by name, and getColumnIndexOrThrow throws IllegalArgumentException
      // if one is missing. The finally block still closes the cursor when that happens.
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      // The list is presized to the row count, so zero matching rows yield an empty list and never
      // null.
      final List<Shopping> _result = new ArrayList<Shopping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Shopping _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        // Each row becomes a new Shopping built from pk, category and detail in that order.
        _item = new Shopping(_tmpPk,_tmpCategory,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public List<Shopping> findByCategory(String category) {
    final String sql = "SELECT * FROM shopping WHERE category = ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    if (category == null) {
      statement.bindNull(_argIndex);
    } else {
      // Unlike findByCategoryIgnoreCase, this comparison uses the column's default collation, so
      // it is case-sensitive unless the table defines otherwise.
      statement.bindString(_argIndex, category);
    }
    final Cursor _cursor = database.query(statement);
    try {
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final List<Shopping> _result = new ArrayList<Shopping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Shopping _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _item = new Shopping(_tmpPk,_tmpCategory,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public List<Shopping> findByPk(Integer pk) {
    final String sql = "SELECT * FROM shopping WHERE pk = ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // A non-null pk is unboxed and bound with bindLong. A null Integer is bound as NULL instead,
    // which avoids an unboxing NullPointerException and matches no rows.
    if (pk == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindLong(_argIndex, pk);
    }
    final Cursor _cursor = database.query(statement);
    try {
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final List<Shopping> _result = new ArrayList<Shopping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Shopping _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _item = new Shopping(_tmpPk,_tmpCategory,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public List<Shopping> findByDetail(String detail) {
    final String sql = "SELECT * FROM shopping WHERE detail = ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // A null detail binds NULL, so this lookup returns an empty list, as the other lookups do.
    if (detail == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, detail);
    }
    final Cursor _cursor = database.query(statement);
    try {
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      // This row mapping is repeated in all four methods, so a change to Shopping's columns must
      // be made in each copy.
      final List<Shopping> _result = new ArrayList<Shopping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Shopping _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _item = new Shopping(_tmpPk,_tmpCategory,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
