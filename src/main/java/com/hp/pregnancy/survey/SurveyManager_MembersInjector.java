/*
 * Fills the five injected fields of a SurveyManager from providers. The constructor keeps one
 * provider per dependency; injectMembers calls get on each in a fixed order and passes the result
 * to a static setter that assigns the public field directly. The static setters can also be called
 * alone to set a single field.
 */
package com.hp.pregnancy.survey;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.version.VersionCheckUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SurveyManager_MembersInjector implements MembersInjector<SurveyManager> {
  /**
   * Providers are held instead of values, so each injectMembers call gets its dependencies when it
   * runs.
   */
  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<UserProfileAccountRepository> userProfileRepositoryProvider;

  public final Provider<VersionCheckUtils> versionCheckUtilsProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public SurveyManager_MembersInjector(Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<UserProfileAccountRepository> userProfileRepositoryProvider,
      Provider<VersionCheckUtils> versionCheckUtilsProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.versionCheckUtilsProvider = versionCheckUtilsProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Each call asks every provider again, so whether the same object or a new one comes back
   * depends on the provider. SurveyManager's constructor reads preferencesManager and
   * versionCheckUtils right after this, so all five assignments must finish first.
   */
  @Override
  public void injectMembers(SurveyManager instance) {
    injectDueDateDataSource(instance, dueDateDataSourceProvider.get());
    injectWeekMonthUtils(instance, weekMonthUtilsProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectVersionCheckUtils(instance, versionCheckUtilsProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Assigns straight to the public field with no null check, so a null value is stored as it is.
   */
  public static void injectDueDateDataSource(SurveyManager instance,
      DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  public static void injectWeekMonthUtils(SurveyManager instance,
      PregnancyWeekMonthUtils weekMonthUtils) {
    instance.weekMonthUtils = weekMonthUtils;
  }

  public static void injectUserProfileRepository(SurveyManager instance,
      UserProfileAccountRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectVersionCheckUtils(SurveyManager instance,
      VersionCheckUtils versionCheckUtils) {
    instance.versionCheckUtils = versionCheckUtils;
  }

  public static void injectPreferencesManager(SurveyManager instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
