/*
 * Builds DynamicContentUiDataSource objects from five dependencies: data sources for the
 * unlimited-access card and the premium tools section, IapAndSubscriptionUtils, a
 * WeekByWeekFilterUseCase and a UserProfileImageRepository. The constructor or the static create
 * method stores one provider per dependency. get() resolves all five and calls newInstance, which
 * forwards them to the DynamicContentUiDataSource constructor. The product is one of the inputs
 * DiscoverScreenUiDataSource_Factory needs, so this factory can run underneath a discover screen
 * data source request.
 */
package com.hp.pregnancy.lite.dynamiccontent.datasources;

import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.lite.discover.domain.WeekByWeekFilterUseCase;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.repository.PremiumToolsSectionDataSource;
import com.hp.pregnancy.lite.premium.repository.UnlimitedAccessCardDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicContentUiDataSource_Factory implements Factory<DynamicContentUiDataSource> {
  public final Provider<UnlimitedAccessCardDataSource> unlimitedAccessCardDataSourceProvider;

  public final Provider<PremiumToolsSectionDataSource> premiumToolsSectionDataSourceProvider;

  /**
   * MediaCardDataSource also depends on IapAndSubscriptionUtils. Neither factory caches, so
   * whether both receive the same object depends on the binding behind each provider.
   */
  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<WeekByWeekFilterUseCase> weekByWeekFilterUseCaseProvider;

  public final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  public DynamicContentUiDataSource_Factory(
      Provider<UnlimitedAccessCardDataSource> unlimitedAccessCardDataSourceProvider,
      Provider<PremiumToolsSectionDataSource> premiumToolsSectionDataSourceProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<WeekByWeekFilterUseCase> weekByWeekFilterUseCaseProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider) {
    this.unlimitedAccessCardDataSourceProvider = unlimitedAccessCardDataSourceProvider;
    this.premiumToolsSectionDataSourceProvider = premiumToolsSectionDataSourceProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.weekByWeekFilterUseCaseProvider = weekByWeekFilterUseCaseProvider;
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
  }

  @Override
  public DynamicContentUiDataSource get() {
    // Providers are queried in declaration order, and a new data source is made on every call. A
    // provider that throws aborts the call before anything is constructed.
    return newInstance(unlimitedAccessCardDataSourceProvider.get(), premiumToolsSectionDataSourceProvider.get(), iapAndSubscriptionUtilsProvider.get(), weekByWeekFilterUseCaseProvider.get(), userProfileImageRepositoryProvider.get());
  }

  public static DynamicContentUiDataSource_Factory create(
      Provider<UnlimitedAccessCardDataSource> unlimitedAccessCardDataSourceProvider,
      Provider<PremiumToolsSectionDataSource> premiumToolsSectionDataSourceProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<WeekByWeekFilterUseCase> weekByWeekFilterUseCaseProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider) {
    // Returns a new factory each time. The providers are stored as given and are not resolved
    // until get().
    return new DynamicContentUiDataSource_Factory(unlimitedAccessCardDataSourceProvider, premiumToolsSectionDataSourceProvider, iapAndSubscriptionUtilsProvider, weekByWeekFilterUseCaseProvider, userProfileImageRepositoryProvider);
  }

  public static DynamicContentUiDataSource newInstance(
      UnlimitedAccessCardDataSource unlimitedAccessCardDataSource,
      PremiumToolsSectionDataSource premiumToolsSectionDataSource,
      IapAndSubscriptionUtils iapAndSubscriptionUtils, WeekByWeekFilterUseCase weekByWeekFilterUseCase,
      UserProfileImageRepository userProfileImageRepository) {
    // Direct construction path for callers that already hold all five dependencies, bypassing the
    // providers entirely.
    return new DynamicContentUiDataSource(unlimitedAccessCardDataSource, premiumToolsSectionDataSource, iapAndSubscriptionUtils, weekByWeekFilterUseCase, userProfileImageRepository);
  }
}
