/*
 * Supplies a ProfileBadgeAdsHelper by fetching a PregnancyWeekMonthUtils and a PregnancyAppUtils
 * from their providers and passing both to MainActivityModule.createProfileBadgeAdsHelper. The
 * instance method get() does the provider lookups and then hands off to the static proxy. The
 * proxy does the module call and the null check. Nothing is cached, so each get() reaches the
 * module method again.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvidesProfileBadgeAdsHelperFactory implements Factory<ProfileBadgeAdsHelper> {
  public final MainActivityModule module;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<PregnancyAppUtils> appUtilsProvider;

  public MainActivityModule_ProvidesProfileBadgeAdsHelperFactory(MainActivityModule module,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<PregnancyAppUtils> appUtilsProvider) {
    this.module = module;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ProfileBadgeAdsHelper get() {
    // The providers are asked in argument order, week/month utils first and then app utils, since
    // Java evaluates arguments left to right. If the first lookup throws, the second is never
    // requested.
    return proxyProvidesProfileBadgeAdsHelper(module, weekMonthUtilsProvider.get(), appUtilsProvider.get());
  }

  public static MainActivityModule_ProvidesProfileBadgeAdsHelperFactory create(MainActivityModule module,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<PregnancyAppUtils> appUtilsProvider) {
    return new MainActivityModule_ProvidesProfileBadgeAdsHelperFactory(module, weekMonthUtilsProvider, appUtilsProvider);
  }

  public static ProfileBadgeAdsHelper proxyProvidesProfileBadgeAdsHelper(MainActivityModule instance,
      PregnancyWeekMonthUtils weekMonthUtils, PregnancyAppUtils appUtils) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // no dependent ever receives a null helper.
    return Preconditions.checkNotNullFromProvides(instance.createProfileBadgeAdsHelper(weekMonthUtils, appUtils));
  }
}
