/*
 * Builds UserTodoDao objects for Dagger, one per get(), and passes on the database-manager
 * provider so the factory itself never fetches the manager.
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
public final class UserTodoDao_Factory implements Factory<UserTodoDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public UserTodoDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public UserTodoDao get() {
    return newInstance(dbManagerProvider);
  }

  // Static alternative to get() that needs only a provider.
  public static UserTodoDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new UserTodoDao(dbManagerProvider);
  }
}
