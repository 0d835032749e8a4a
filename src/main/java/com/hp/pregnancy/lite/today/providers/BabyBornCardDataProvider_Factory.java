/*
 * Builds BabyBornCardDataProvider objects from four Providers: a Context, PregnancyAppUtils,
 * CommonNavUtils and AnalyticsUtil. get() pulls one value from each and forwards them to
 * newInstance, which calls the constructor, so each call creates a new instance.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BabyBornCardDataProvider_Factory implements Factory<BabyBornCardDataProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<PregnancyAppUtils> appUtilsProvider;

  public final Provider<CommonNavUtils> navUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public BabyBornCardDataProvider_Factory(Provider<Context> contextProvider,
      Provider<PregnancyAppUtils> appUtilsProvider, Provider<CommonNavUtils> navUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.contextProvider = contextProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public BabyBornCardDataProvider get() {
    // The Providers are queried only here, at each get(), not when the factory is built. A
    // dependency that fails to resolve therefore surfaces on the first get().
    return newInstance(contextProvider.get(), appUtilsProvider.get(), navUtilsProvider.get(), analyticsUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor. A null Provider is not checked here and only fails
   * later, when get() dereferences it.
   */
  public static BabyBornCardDataProvider_Factory create(Provider<Context> contextProvider,
      Provider<PregnancyAppUtils> appUtilsProvider, Provider<CommonNavUtils> navUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new BabyBornCardDataProvider_Factory(contextProvider, appUtilsProvider, navUtilsProvider, analyticsUtilProvider);
  }

  /**
   * Builds the object straight from ready instances, skipping the Providers.
   */
  public static BabyBornCardDataProvider newInstance(Context context, PregnancyAppUtils appUtils,
      CommonNavUtils navUtils, AnalyticsUtil analyticsUtil) {
    return new BabyBornCardDataProvider(context, appUtils, navUtils, analyticsUtil);
  }
}
