/*
 * Supplies WeekByWeekScreenRepository instances to Dagger. The factory keeps one Provider for each
 * of the three constructor dependencies, and each get call asks every provider for a value
 * (context, profile image repository, media card data source) and passes them to newInstance.
 * create builds the factory from providers, while newInstance builds a repository directly from
 * values already in hand. Nothing is cached here, so every get call constructs a separate
 * repository.
 */
package com.hp.pregnancy.lite.discover;

import android.content.Context;

import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeekByWeekScreenRepository_Factory implements Factory<WeekByWeekScreenRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  public final Provider<MediaCardDataSource> mediaCardDataSourceProvider;

  public WeekByWeekScreenRepository_Factory(Provider<Context> contextProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<MediaCardDataSource> mediaCardDataSourceProvider) {
    // Only stores the providers; no dependency is requested until get runs.
    this.contextProvider = contextProvider;
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
    this.mediaCardDataSourceProvider = mediaCardDataSourceProvider;
  }

  @Override
  public WeekByWeekScreenRepository get() {
    // Provider order matches the repository constructor's parameter order; if one provider throws,
    // the later ones are not asked.
    return newInstance(contextProvider.get(), userProfileImageRepositoryProvider.get(), mediaCardDataSourceProvider.get());
  }

  public static WeekByWeekScreenRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<MediaCardDataSource> mediaCardDataSourceProvider) {
    // Static alternative to the constructor with the same argument order.
    return new WeekByWeekScreenRepository_Factory(contextProvider, userProfileImageRepositoryProvider, mediaCardDataSourceProvider);
  }

  /**
   * Skips the providers entirely; get goes through this method, and it can be called wherever the
   * three dependencies are already built.
   */
  public static WeekByWeekScreenRepository newInstance(Context context,
      UserProfileImageRepository userProfileImageRepository,
      MediaCardDataSource mediaCardDataSource) {
    return new WeekByWeekScreenRepository(context, userProfileImageRepository, mediaCardDataSource);
  }
}
