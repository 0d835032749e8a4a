/*
 * Assembles PremiumScreenRepository from a Context plus four collaborators: the unlimited-access
 * card and premium tools section data sources from this package, a MediaCardDataSource and a
 * UserProfileImageRepository. The five providers are kept as fields in the same order as the
 * repository constructor's parameters. get() resolves them in that order and passes the results to
 * newInstance, the one place in this class that calls the repository constructor. No instance is
 * cached here, so every get() yields a new repository.
 */
package com.hp.pregnancy.lite.premium.repository;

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
public final class PremiumScreenRepository_Factory implements Factory<PremiumScreenRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<UnlimitedAccessCardDataSource> unlimitedAccessCardDataSourceProvider;

  public final Provider<PremiumToolsSectionDataSource> premiumToolsSectionDataSourceProvider;

  public final Provider<MediaCardDataSource> mediaCardDataSourceProvider;

  public final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  /**
   * The five parameter types all differ. A reordering that does not match the repository
   * constructor therefore fails to compile rather than wiring the wrong object.
   */
  public PremiumScreenRepository_Factory(Provider<Context> contextProvider,
      Provider<UnlimitedAccessCardDataSource> unlimitedAccessCardDataSourceProvider,
      Provider<PremiumToolsSectionDataSource> premiumToolsSectionDataSourceProvider,
      Provider<MediaCardDataSource> mediaCardDataSourceProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.unlimitedAccessCardDataSourceProvider = unlimitedAccessCardDataSourceProvider;
    this.premiumToolsSectionDataSourceProvider = premiumToolsSectionDataSourceProvider;
    this.mediaCardDataSourceProvider = mediaCardDataSourceProvider;
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
  }

  @Override
  public PremiumScreenRepository get() {
    // Resolves all five providers, starting with the context and ending with the user profile
    // image repository, before the constructor runs. If any provider fails, no repository is
    // built.
    return newInstance(contextProvider.get(), unlimitedAccessCardDataSourceProvider.get(), premiumToolsSectionDataSourceProvider.get(), mediaCardDataSourceProvider.get(), userProfileImageRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no state beyond the five providers
   * passed in.
   */
  public static PremiumScreenRepository_Factory create(Provider<Context> contextProvider,
      Provider<UnlimitedAccessCardDataSource> unlimitedAccessCardDataSourceProvider,
      Provider<PremiumToolsSectionDataSource> premiumToolsSectionDataSourceProvider,
      Provider<MediaCardDataSource> mediaCardDataSourceProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider) {
    return new PremiumScreenRepository_Factory(contextProvider, unlimitedAccessCardDataSourceProvider, premiumToolsSectionDataSourceProvider, mediaCardDataSourceProvider, userProfileImageRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers, for when all five collaborators are already
   * available.
   */
  public static PremiumScreenRepository newInstance(Context context,
      UnlimitedAccessCardDataSource unlimitedAccessCardDataSource,
      PremiumToolsSectionDataSource premiumToolsSectionDataSource,
      MediaCardDataSource mediaCardDataSource,
      UserProfileImageRepository userProfileImageRepository) {
    return new PremiumScreenRepository(context, unlimitedAccessCardDataSource, premiumToolsSectionDataSource, mediaCardDataSource, userProfileImageRepository);
  }
}
