/*
 * Builds a UserProfileAccountRepository for Dagger by field injection rather than constructor
 * arguments. get() first creates the repository with its no-argument constructor, then sets its
 * preferencesManager and dao fields through the static helpers of
 * UserProfileAccountRepository_MembersInjector. The two providers are resolved only during get(),
 * once each per call.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserProfileAccountDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileAccountRepository_Factory implements Factory<UserProfileAccountRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserProfileAccountDao> userProfileAccountDaoProvider;

  public UserProfileAccountRepository_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserProfileAccountDao> userProfileAccountDaoProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userProfileAccountDaoProvider = userProfileAccountDaoProvider;
  }

  @Override
  public UserProfileAccountRepository get() {
    // The constructor runs before either field is assigned, so code inside it cannot rely on
    // preferencesManager or dao.
    UserProfileAccountRepository instance = newInstance();
    // Preferences are injected before the DAO. If the DAO provider throws, the half-set instance
    // is dropped and never returned.
    UserProfileAccountRepository_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    UserProfileAccountRepository_MembersInjector.injectDao(instance, userProfileAccountDaoProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor: it stores both providers without querying them.
   */
  public static UserProfileAccountRepository_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserProfileAccountDao> userProfileAccountDaoProvider) {
    return new UserProfileAccountRepository_Factory(preferencesManagerProvider, userProfileAccountDaoProvider);
  }

  /**
   * Returns a repository with neither injected field set. A caller using it directly must also
   * call both MembersInjector helpers before use.
   */
  public static UserProfileAccountRepository newInstance() {
    return new UserProfileAccountRepository();
  }
}
