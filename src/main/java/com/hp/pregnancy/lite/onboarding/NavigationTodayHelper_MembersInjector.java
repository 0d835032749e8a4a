/*
 * Writes dependencies into the fields of an already built NavigationTodayHelper. injectMembers
 * pulls one value from each of three providers and routes it through a static setter.
 * NavigationTodayHelper_Factory also calls those same static setters directly, so both paths end
 * in the same three field assignments. The setters accept whatever they are given, including null,
 * and overwrite any earlier value.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NavigationTodayHelper_MembersInjector implements MembersInjector<NavigationTodayHelper> {
  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider;

  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  public NavigationTodayHelper_MembersInjector(
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider) {
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.userProfileUnitsRepositoryProvider = userProfileUnitsRepositoryProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
  }

  @Override
  public void injectMembers(NavigationTodayHelper instance) {
    // The three calls run in the same order as in the factory's get(), so a provider that throws
    // leaves the later fields unset.
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectUserProfileUnitsRepository(instance, userProfileUnitsRepositoryProvider.get());
    injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
  }

  public static void injectPregnancyWeekMonthUtils(NavigationTodayHelper instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectUserProfileUnitsRepository(NavigationTodayHelper instance,
      UserProfileUnitsRepository userProfileUnitsRepository) {
    instance.userProfileUnitsRepository = userProfileUnitsRepository;
  }

  /**
   * The field name differs from the parameter: the manager lands in databaseManager, so code
   * reading the helper must use that name.
   */
  public static void injectMgmtDatabaseManager(NavigationTodayHelper instance,
      MgmtDatabaseManager mgmtDatabaseManager) {
    instance.databaseManager = mgmtDatabaseManager;
  }
}
