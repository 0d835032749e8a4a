/*
 * Fills four dependency fields of a WeeklyNotesViewHolder through Dagger's MembersInjector
 * contract. The constructor stores one Provider per dependency; injectMembers calls get() on each,
 * in the order of the constructor parameters, and passes the result to the matching static method,
 * which assigns the holder's field. The static methods can also be called directly to set one
 * field alone. The injector keeps no state besides the providers, so it can fill any number of
 * holders.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.WeeklyNotesRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WeeklyNotesViewHolder_MembersInjector implements MembersInjector<WeeklyNotesViewHolder> {
  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public final Provider<WeeklyNotesRepository> weeklyNotesRepositoryProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public WeeklyNotesViewHolder_MembersInjector(
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<WeeklyNotesRepository> weeklyNotesRepositoryProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider) {
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.weeklyNotesRepositoryProvider = weeklyNotesRepositoryProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
  }

  /**
   * Each call pulls a fresh value from every provider, so injecting the same holder twice
   * overwrites all four fields.
   */
  @Override
  public void injectMembers(WeeklyNotesViewHolder instance) {
    injectPregnancyAppDataManager(instance, pregnancyAppDataManagerProvider.get());
    injectWeeklyNotesRepository(instance, weeklyNotesRepositoryProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectWeekSettingsHandler(instance, weekSettingsHandlerProvider.get());
  }

  /**
   * The holder stores the data manager in a field named dataManager, not pregnancyAppDataManager.
   */
  public static void injectPregnancyAppDataManager(WeeklyNotesViewHolder instance,
      PregnancyAppDataManager pregnancyAppDataManager) {
    instance.dataManager = pregnancyAppDataManager;
  }

  public static void injectWeeklyNotesRepository(WeeklyNotesViewHolder instance,
      WeeklyNotesRepository weeklyNotesRepository) {
    instance.weeklyNotesRepository = weeklyNotesRepository;
  }

  /**
   * The holder field is weekMonthUtils, shorter than the parameter name.
   */
  public static void injectPregnancyWeekMonthUtils(WeeklyNotesViewHolder instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.weekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectWeekSettingsHandler(WeeklyNotesViewHolder instance,
      WeekSettingsHandler weekSettingsHandler) {
    instance.weekSettingsHandler = weekSettingsHandler;
  }
}
