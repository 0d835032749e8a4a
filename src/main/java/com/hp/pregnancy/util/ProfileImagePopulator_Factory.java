/*
 * Dagger factory for ProfileImagePopulator that holds three providers. Each get() resolves them
 * and hands the values to newInstance, which builds a new populator, so nothing is cached at this
 * level.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileImagePopulator_Factory implements Factory<ProfileImagePopulator> {
  public final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public ProfileImagePopulator_Factory(
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider) {
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
  }

  @Override
  public ProfileImagePopulator get() {
    // The order is image repository, due date source, week settings, matching newInstance and the
    // constructor.
    return newInstance(userProfileImageRepositoryProvider.get(), dueDateDataSourceProvider.get(), weekSettingsHandlerProvider.get());
  }

  /**
   * Static constructor path that skips the providers and takes the three dependencies directly.
   */
  public static ProfileImagePopulator newInstance(
      UserProfileImageRepository userProfileImageRepository, DueDateDataSource dueDateDataSource,
      WeekSettingsHandler weekSettingsHandler) {
    return new ProfileImagePopulator(userProfileImageRepository, dueDateDataSource, weekSettingsHandler);
  }
}
