/*
 * Produces NavigationTodayHelper objects in two phases. newInstance() runs the no-argument
 * constructor, then get() fills three fields through the static setters of
 * NavigationTodayHelper_MembersInjector, taking each value from its own Provider. Because the
 * fields are set after construction, the helper's constructor cannot rely on
 * pregnancyWeekMonthUtils, userProfileUnitsRepository or databaseManager; they are present only
 * once get() returns.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationTodayHelper_Factory implements Factory<NavigationTodayHelper> {
  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider;

  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  public NavigationTodayHelper_Factory(
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider) {
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.userProfileUnitsRepositoryProvider = userProfileUnitsRepositoryProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
  }

  @Override
  public NavigationTodayHelper get() {
    // newInstance() on its own yields an object whose three injected fields are still unset; only
    // get() completes it.
    NavigationTodayHelper instance = newInstance();
    // Each provider is called once per get(), so a new helper receives whatever instance that
    // provider hands out at that moment.
    NavigationTodayHelper_MembersInjector.injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    NavigationTodayHelper_MembersInjector.injectUserProfileUnitsRepository(instance, userProfileUnitsRepositoryProvider.get());
    NavigationTodayHelper_MembersInjector.injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
    return instance;
  }

  public static NavigationTodayHelper newInstance() {
    return new NavigationTodayHelper();
  }
}
