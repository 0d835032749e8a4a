/*
 * Builds a UserProfileUnitsRepository for Dagger from providers of the preferences manager and a
 * UserProfileUnitsDao. A factory comes from the constructor or from create, and neither touches
 * the providers. Each get() resolves preferences and then the DAO and hands both to newInstance.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserProfileUnitsDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileUnitsRepository_Factory implements Factory<UserProfileUnitsRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserProfileUnitsDao> userProfileUnitsDaoProvider;

  public UserProfileUnitsRepository_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserProfileUnitsDao> userProfileUnitsDaoProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userProfileUnitsDaoProvider = userProfileUnitsDaoProvider;
  }

  @Override
  public UserProfileUnitsRepository get() {
    // Arguments are evaluated left to right, so the DAO provider is not asked if the preferences
    // provider throws.
    return newInstance(preferencesManagerProvider.get(), userProfileUnitsDaoProvider.get());
  }

  /**
   * Does the same as the constructor: it wraps the two providers in a new factory.
   */
  public static UserProfileUnitsRepository_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserProfileUnitsDao> userProfileUnitsDaoProvider) {
    return new UserProfileUnitsRepository_Factory(preferencesManagerProvider, userProfileUnitsDaoProvider);
  }

  /**
   * Every call builds a new repository. The parameter order matches the UserProfileUnitsRepository
   * constructor.
   */
  public static UserProfileUnitsRepository newInstance(PreferencesManager preferencesManager,
      UserProfileUnitsDao userProfileUnitsDao) {
    return new UserProfileUnitsRepository(preferencesManager, userProfileUnitsDao);
  }
}
