/*
 * Creates UserWeightDao objects for Dagger. The database-manager provider is passed through
 * unresolved, and a UserProfileAccountDao is fetched from its provider on every get(). When that
 * provider is UserProfileAccountDao_Factory, each call also resolves a Context and a
 * UserProfileImageRepository.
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
public final class UserWeightDao_Factory implements Factory<UserWeightDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public final Provider<UserProfileAccountDao> userProfileAccountDaoProvider;

  public UserWeightDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider,
      Provider<UserProfileAccountDao> userProfileAccountDaoProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.userProfileAccountDaoProvider = userProfileAccountDaoProvider;
  }

  @Override
  public UserWeightDao get() {
    // userProfileAccountDaoProvider.get() is called here, so any failure building the account DAO
    // surfaces when the weight DAO is requested, not later.
    return newInstance(dbManagerProvider, userProfileAccountDaoProvider.get());
  }

  // Builds the factory from both providers without calling either one.
  public static UserWeightDao_Factory create(Provider<PregnancyAppDBManager> dbManagerProvider,
      Provider<UserProfileAccountDao> userProfileAccountDaoProvider) {
    return new UserWeightDao_Factory(dbManagerProvider, userProfileAccountDaoProvider);
  }

  public static UserWeightDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider,
      UserProfileAccountDao userProfileAccountDao) {
    return new UserWeightDao(dbManagerProvider, userProfileAccountDao);
  }
}
