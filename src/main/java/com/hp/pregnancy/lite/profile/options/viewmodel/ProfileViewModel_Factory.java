/*
 * Builds ProfileViewModel objects for Dagger from eleven providers that cover context, profile,
 * due date, account, image, purchase, analytics and utility dependencies. The constructor is the
 * only way to build this factory, because it has no static create(). Each get() call resolves all
 * eleven providers in the constructor's parameter order and passes the results to newInstance,
 * which is the single place that calls the view model constructor. The factory holds nothing but
 * the final provider fields.
 */
package com.hp.pregnancy.lite.profile.options.viewmodel;

import android.content.Context;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository;
import com.hp.pregnancy.lite.profile.options.ProfileOptions;
import com.hp.pregnancy.lite.profile.options.repository.ProfileRepository;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // The Context comes first in both the constructor and newInstance. The view model receives
  // whichever Context this provider yields, so the provider's binding decides whether that is an
  // application or an activity context.
  public final Provider<Context> contextProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  // ProfileOptions is supplied through a provider like every other dependency, so each new view
  // model receives the value the provider returns at that moment.
  public final Provider<ProfileOptions> profileOptionsProvider;

  public final Provider<ProductPurchaseRepository> productPurchaseRepositoryProvider;

  // Because there is no create() helper, callers must use this constructor and pass all eleven
  // providers in this exact order. Several share no type, so a misordered call fails to compile
  // rather than silently swapping values.
  public ProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<ProfileOptions> profileOptionsProvider,
      Provider<ProductPurchaseRepository> productPurchaseRepositoryProvider) {
    // Each assignment copies a provider into its final field exactly once. After construction the
    // factory is immutable, and concurrent get() calls share no mutable state of their own.
    this.contextProvider = contextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.profileOptionsProvider = profileOptionsProvider;
    this.productPurchaseRepositoryProvider = productPurchaseRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The eleven get() calls run left to right before the constructor runs. An exception from any
    // provider stops the chain, and nothing is built or cached, so a retry resolves every
    // dependency again.
    return newInstance(contextProvider.get(), profileRepositoryProvider.get(), dueDateDataSourceProvider.get(), userProfileAccountRepositoryProvider.get(), userProfileImageRepositoryProvider.get(), pregnancyWeekMonthUtilsProvider.get(), pregnancyAppUtilsProvider.get(), analyticsUtilProvider.get(), pregnancyAppDataManagerProvider.get(), profileOptionsProvider.get(), productPurchaseRepositoryProvider.get());
  }

  // Static entry point that takes already-resolved objects. Tests or manual wiring can build a
  // ProfileViewModel here without providers, as long as the arguments follow the same order as
  // get().
  public static ProfileViewModel newInstance(Context context, ProfileRepository profileRepository,
      DueDateDataSource dueDateDataSource, UserProfileAccountRepository userProfileAccountRepository,
      UserProfileImageRepository userProfileImageRepository,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils, PregnancyAppUtils pregnancyAppUtils,
      AnalyticsUtil analyticsUtil, PregnancyAppDataManager pregnancyAppDataManager,
      ProfileOptions profileOptions, ProductPurchaseRepository productPurchaseRepository) {
    return new ProfileViewModel(context, profileRepository, dueDateDataSource, userProfileAccountRepository, userProfileImageRepository, pregnancyWeekMonthUtils, pregnancyAppUtils, analyticsUtil, pregnancyAppDataManager, profileOptions, productPurchaseRepository);
  }
}
