/*
 * Dagger-generated injector for the five dependency fields of PregnancyAppDataManager. Each
 * provider is asked once per injectMembers call, and its result is written straight into the
 * matching public field. The static helpers each set a single field and can be called on their
 * own.
 */
package com.hp.pregnancy.dbops;

import com.hp.pregnancy.dbops.dao.UserProfileAccountDao;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.util.WeekSettingsHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PregnancyAppDataManager_MembersInjector implements MembersInjector<PregnancyAppDataManager> {
  // The constructor stores the five providers in their declared order; each feeds exactly one
  // field.
  public final Provider<DueDateDataSource> dueDateSourceProvider;

  public final Provider<UserProfileAccountRepository> userProfileRepositoryProvider;

  public final Provider<UserProfileAccountDao> userProfileDaoProvider;

  public final Provider<UserProfileUnitsRepository> userProfileUnitsProvider;

  public final Provider<WeekSettingsHandler> weekSettingsProvider;

  public PregnancyAppDataManager_MembersInjector(
      Provider<DueDateDataSource> dueDateSourceProvider,
      Provider<UserProfileAccountRepository> userProfileRepositoryProvider,
      Provider<UserProfileAccountDao> userProfileDaoProvider,
      Provider<UserProfileUnitsRepository> userProfileUnitsProvider,
      Provider<WeekSettingsHandler> weekSettingsProvider) {
    this.dueDateSourceProvider = dueDateSourceProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.userProfileUnitsProvider = userProfileUnitsProvider;
    this.weekSettingsProvider = weekSettingsProvider;
  }

  @Override
  public void injectMembers(PregnancyAppDataManager instance) {
    // Injection order is due-date source, DAO, account repository, units repository, then week
    // settings, which differs from the constructor's parameter order. None of the setters reads
    // another field, so the order has no effect on the result.
    injectDueDateDataSource(instance, dueDateSourceProvider.get());
    injectUserProfileAccountDao(instance, userProfileDaoProvider.get());
    injectUserProfileAccountRepository(instance, userProfileRepositoryProvider.get());
    injectUserProfileUnitsRepository(instance, userProfileUnitsProvider.get());
    injectWeekSettingsHandler(instance, weekSettingsProvider.get());
  }

  public static void injectDueDateDataSource(PregnancyAppDataManager instance,
      DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  public static void injectUserProfileAccountDao(PregnancyAppDataManager instance,
      UserProfileAccountDao userProfileAccountDao) {
    // syncUserProfile reads its profile cursor from this DAO.
    instance.userProfileAccountDao = userProfileAccountDao;
  }

  public static void injectUserProfileAccountRepository(PregnancyAppDataManager instance,
      UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  public static void injectUserProfileUnitsRepository(PregnancyAppDataManager instance,
      UserProfileUnitsRepository userProfileUnitsRepository) {
    // getUnitSystem reads its length units from this repository.
    instance.userProfileUnitsRepository = userProfileUnitsRepository;
  }

  public static void injectWeekSettingsHandler(PregnancyAppDataManager instance,
      WeekSettingsHandler weekSettingsHandler) {
    // refreshWeekSettings uses this handler at the end of syncUserProfile.
    instance.weekSettingsHandler = weekSettingsHandler;
  }
}
