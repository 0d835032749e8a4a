/*
 * Creates a UserWeeklyNotesDao by passing it the database manager provider itself, so no manager
 * is resolved when the DAO is built.
 */
package com.hp.pregnancy.dbops.dao;

import com.hp.pregnancy.dbops.PregnancyAppDBManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
    "unchecked",
    "rawtypes"
})
public final class UserWeeklyNotesDao_Factory implements Factory<UserWeeklyNotesDao> {
  public final Provider<PregnancyAppDBManager> pregnancyAppDBManagerProvider;

  public UserWeeklyNotesDao_Factory(Provider<PregnancyAppDBManager> pregnancyAppDBManagerProvider) {
    this.pregnancyAppDBManagerProvider = pregnancyAppDBManagerProvider;
  }

  @Override
  public UserWeeklyNotesDao get() {
    // No provider is resolved and no null check runs here, so each call only constructs a new DAO
    // around the stored provider.
    return newInstance(pregnancyAppDBManagerProvider);
  }

  // The DAO receives the provider itself, not a resolved manager.
  public static UserWeeklyNotesDao newInstance(Provider pregnancyAppDBManagerProvider) {
    return new UserWeeklyNotesDao(pregnancyAppDBManagerProvider);
  }
}
