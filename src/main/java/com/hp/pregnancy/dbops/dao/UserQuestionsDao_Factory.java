/*
 * Constructs UserQuestionsDao objects for Dagger, a new DAO per get() call. Each DAO holds this
 * factory's database-manager provider rather than a resolved manager.
 */
package com.hp.pregnancy.dbops.dao;

import com.hp.pregnancy.dbops.PregnancyAppDBManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserQuestionsDao_Factory implements Factory<UserQuestionsDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public UserQuestionsDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public UserQuestionsDao get() {
    return newInstance(dbManagerProvider);
  }

  // Direct construction path outside Dagger. The DAO receives the provider and chooses when to
  // call it.
  public static UserQuestionsDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new UserQuestionsDao(dbManagerProvider);
  }
}
