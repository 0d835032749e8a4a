/*
 * Produces QuickTipsCardDataProvider instances for Dagger from four Providers: a quick-tips DAO, a
 * Context, analytics and quick-tips navigation. get() takes one value from each and passes them to
 * newInstance, which invokes the constructor. Nothing is stored between calls, so each get() gives
 * a new card provider. The DAO and the other dependencies are shared only if their Providers
 * return the same object.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.room_database.dao.QuickTipsDao;
import com.hp.pregnancy.util.navigation.QuickTipsNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuickTipsCardDataProvider_Factory implements Factory<QuickTipsCardDataProvider> {
  public final Provider<QuickTipsDao> daoProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<QuickTipsNavUtils> navUtilsProvider;

  public QuickTipsCardDataProvider_Factory(Provider<QuickTipsDao> daoProvider,
      Provider<Context> contextProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<QuickTipsNavUtils> navUtilsProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.navUtilsProvider = navUtilsProvider;
  }

  @Override
  public QuickTipsCardDataProvider get() {
    // The DAO is resolved first and the navigation helper last. A failure in any Provider stops
    // construction before the constructor runs.
    return newInstance(daoProvider.get(), contextProvider.get(), analyticsUtilProvider.get(), navUtilsProvider.get());
  }

  public static QuickTipsCardDataProvider_Factory create(Provider<QuickTipsDao> daoProvider,
      Provider<Context> contextProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<QuickTipsNavUtils> navUtilsProvider) {
    return new QuickTipsCardDataProvider_Factory(daoProvider, contextProvider, analyticsUtilProvider, navUtilsProvider);
  }

  public static QuickTipsCardDataProvider newInstance(QuickTipsDao dao, Context context,
      AnalyticsUtil analyticsUtil, QuickTipsNavUtils navUtils) {
    return new QuickTipsCardDataProvider(dao, context, analyticsUtil, navUtils);
  }
}
