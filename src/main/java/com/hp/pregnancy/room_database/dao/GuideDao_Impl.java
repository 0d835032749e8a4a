/*
 * Room implementation of GuideDao that only keeps the RoomDatabase passed in, because the
 * interface has no methods to implement.
 */
package com.hp.pregnancy.room_database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuideDao_Impl implements GuideDao {
  public final RoomDatabase __db;

  public GuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
