/*
 * Builds a UserTodoRepository for Dagger from providers of the preferences manager and a
 * UserTodoDao. Each get() resolves both, preferences first, and passes them to newInstance.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserTodoDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserTodoRepository_Factory implements Factory<UserTodoRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserTodoDao> userTodoDaoProvider;

  public UserTodoRepository_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserTodoDao> userTodoDaoProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userTodoDaoProvider = userTodoDaoProvider;
  }

  @Override
  public UserTodoRepository get() {
    // No value is cached in this factory, so each call returns a separate repository.
    return newInstance(preferencesManagerProvider.get(), userTodoDaoProvider.get());
  }

  /**
   * Static, so a caller with both dependencies in hand can construct the repository without a
   * factory. The argument order follows the constructor.
   */
  public static UserTodoRepository newInstance(PreferencesManager preferencesManager,
      UserTodoDao userTodoDao) {
    return new UserTodoRepository(preferencesManager, userTodoDao);
  }
}
