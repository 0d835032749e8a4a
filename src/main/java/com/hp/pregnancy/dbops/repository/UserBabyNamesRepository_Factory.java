/*
 * Builds a UserBabyNamesRepository for Dagger. Each get() asks the stored UserBabyNamesDao
 * provider for a DAO and passes it to newInstance.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserBabyNamesRepository_Factory implements Factory<UserBabyNamesRepository> {
  public final Provider<UserBabyNamesDao> userBabyNamesDaoProvider;

  public UserBabyNamesRepository_Factory(
      Provider<UserBabyNamesDao> userBabyNamesDaoProvider) {
    this.userBabyNamesDaoProvider = userBabyNamesDaoProvider;
  }

  @Override
  public UserBabyNamesRepository get() {
    return newInstance(userBabyNamesDaoProvider.get());
  }

  /**
   * Static, so code holding a DAO can build a new repository directly. Every call returns a
   * distinct repository object.
   */
  public static UserBabyNamesRepository newInstance(UserBabyNamesDao userBabyNamesDao) {
    return new UserBabyNamesRepository(userBabyNamesDao);
  }
}
