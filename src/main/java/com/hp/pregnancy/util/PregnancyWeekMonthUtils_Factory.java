/*
 * Dagger factory for PregnancyWeekMonthUtils that stores three providers. Each get() resolves all
 * three and calls newInstance, so every call builds a new object. create returns a factory over
 * the given providers without resolving any of them.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PregnancyWeekMonthUtils_Factory implements Factory<PregnancyWeekMonthUtils> {
  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public PregnancyWeekMonthUtils_Factory(
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
  }

  @Override
  public PregnancyWeekMonthUtils get() {
    // The resolved values go in constructor order: week settings, purchase utils, due date source.
    return newInstance(weekSettingsHandlerProvider.get(), iapAndSubscriptionUtilsProvider.get(), dueDateDataSourceProvider.get());
  }

  public static PregnancyWeekMonthUtils_Factory create(
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    return new PregnancyWeekMonthUtils_Factory(weekSettingsHandlerProvider, iapAndSubscriptionUtilsProvider, dueDateDataSourceProvider);
  }

  /**
   * Takes already resolved dependencies and forwards them unchanged to the constructor.
   */
  public static PregnancyWeekMonthUtils newInstance(WeekSettingsHandler weekSettingsHandler,
      IapAndSubscriptionUtils iapAndSubscriptionUtils, DueDateDataSource dueDateDataSource) {
    return new PregnancyWeekMonthUtils(weekSettingsHandler, iapAndSubscriptionUtils, dueDateDataSource);
  }
}
