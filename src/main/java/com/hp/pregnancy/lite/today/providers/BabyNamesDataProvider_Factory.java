/*
 * Builds BabyNamesDataProvider objects from six Providers: a Context, the app data manager, the
 * UserBabyNamesDao, a card interactor, ProviderUtils and AnalyticsUtil. create() and the
 * constructor both just store the Providers. get() resolves every one of them anew, in parameter
 * order, and hands the values to newInstance, which runs the constructor. Each get() therefore
 * returns a distinct BabyNamesDataProvider, while the bound Providers decide whether its
 * dependencies are shared.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import com.hp.pregnancy.lite.today.interactors.BabyNamesCardInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BabyNamesDataProvider_Factory implements Factory<BabyNamesDataProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<PregnancyAppDataManager> dataManagerProvider;

  public final Provider<UserBabyNamesDao> daoProvider;

  public final Provider<BabyNamesCardInteractor> interactorProvider;

  public final Provider<ProviderUtils> providerUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public BabyNamesDataProvider_Factory(Provider<Context> contextProvider,
      Provider<PregnancyAppDataManager> dataManagerProvider,
      Provider<UserBabyNamesDao> daoProvider,
      Provider<BabyNamesCardInteractor> interactorProvider,
      Provider<ProviderUtils> providerUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.daoProvider = daoProvider;
    this.interactorProvider = interactorProvider;
    this.providerUtilsProvider = providerUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public BabyNamesDataProvider get() {
    // Both dataManagerProvider and daoProvider are asked on every call, so the new object gets
    // whatever instances they return at that moment. No value is remembered between calls.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), daoProvider.get(), interactorProvider.get(), providerUtilsProvider.get(), analyticsUtilProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the six Providers without calling any of them, so
   * nothing is resolved until get() runs.
   */
  public static BabyNamesDataProvider_Factory create(Provider<Context> contextProvider,
      Provider<PregnancyAppDataManager> dataManagerProvider,
      Provider<UserBabyNamesDao> daoProvider,
      Provider<BabyNamesCardInteractor> interactorProvider,
      Provider<ProviderUtils> providerUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new BabyNamesDataProvider_Factory(contextProvider, dataManagerProvider, daoProvider, interactorProvider, providerUtilsProvider, analyticsUtilProvider);
  }

  /**
   * Constructs the object directly from resolved values. The argument order here is the
   * constructor's order and must stay in step with it.
   */
  public static BabyNamesDataProvider newInstance(Context context,
      PregnancyAppDataManager dataManager, UserBabyNamesDao dao, BabyNamesCardInteractor interactor,
      ProviderUtils providerUtils, AnalyticsUtil analyticsUtil) {
    return new BabyNamesDataProvider(context, dataManager, dao, interactor, providerUtils, analyticsUtil);
  }
}
