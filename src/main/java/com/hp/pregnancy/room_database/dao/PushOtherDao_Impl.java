package com.hp.pregnancy.room_database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The type Push other dao _ impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushOtherDao_Impl implements PushOtherDao {
  public final RoomDatabase __db;

  /**
   * Instantiates a new Push other dao _ impl.
   *
   * @param __db the db
   */
  public PushOtherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the shared immutable empty list, so adding to it throws UnsupportedOperationException.
  public static List getEmptyList() {
    return Collections.emptyList();
  }
}
