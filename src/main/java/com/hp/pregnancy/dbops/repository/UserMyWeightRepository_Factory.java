/*
 * Builds a UserMyWeightRepository for Dagger from a UserMyWeightDao provider. It is created
 * through the constructor or through create, and each get() resolves the DAO and builds a new
 * repository through newInstance.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserMyWeightDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserMyWeightRepository_Factory implements Factory<UserMyWeightRepository> {
  public final Provider<UserMyWeightDao> userMyWeightDaoProvider;

  public UserMyWeightRepository_Factory(Provider<UserMyWeightDao> userMyWeightDaoProvider) {
    this.userMyWeightDaoProvider = userMyWeightDaoProvider;
  }

  @Override
  public UserMyWeightRepository get() {
    return newInstance(userMyWeightDaoProvider.get());
  }

  /**
   * Does the same as the constructor: it wraps the provider in a new factory without resolving it.
   */
  public static UserMyWeightRepository_Factory create(
      Provider<UserMyWeightDao> userMyWeightDaoProvider) {
    return new UserMyWeightRepository_Factory(userMyWeightDaoProvider);
  }

  /**
   * Calls the repository constructor directly, so each call gives a separate repository around the
   * supplied DAO.
   */
  public static UserMyWeightRepository newInstance(UserMyWeightDao userMyWeightDao) {
    return new UserMyWeightRepository(userMyWeightDao);
  }
}
