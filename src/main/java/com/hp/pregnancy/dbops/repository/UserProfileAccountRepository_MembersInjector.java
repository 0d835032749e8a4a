/*
 * Fills the preferencesManager and dao fields of an existing UserProfileAccountRepository.
 * injectMembers resolves both providers and assigns them through two static helpers.
 * UserProfileAccountRepository_Factory calls the same helpers directly after constructing an
 * instance, so both injection paths assign the fields in the same order.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserProfileAccountDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserProfileAccountRepository_MembersInjector implements MembersInjector<UserProfileAccountRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserProfileAccountDao> userProfileAccountDaoProvider;

  public UserProfileAccountRepository_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserProfileAccountDao> userProfileAccountDaoProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userProfileAccountDaoProvider = userProfileAccountDaoProvider;
  }

  @Override
  public void injectMembers(UserProfileAccountRepository instance) {
    // Preferences are set first, then the DAO. Each call queries both providers again and
    // overwrites any values already on the instance.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectDao(instance, userProfileAccountDaoProvider.get());
  }

  /**
   * Writes the field directly, so preferencesManager must stay non-private and visible to this
   * class in the same package.
   */
  public static void injectPreferencesManager(UserProfileAccountRepository instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Assigns the dao field the same way, and the same visibility rule applies to it.
   */
  public static void injectDao(UserProfileAccountRepository instance,
      UserProfileAccountDao dao) {
    instance.dao = dao;
  }
}
