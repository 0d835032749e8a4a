/*
 * Builds ExpandedArticleDataSource objects for dependency injection from three providers: a
 * Context, an IapAndSubscriptionUtils and a MgmtDatabaseManager. The providers are stored when the
 * factory is made. Each get() pulls a value from every provider and hands them to newInstance,
 * which calls the constructor.
 */
package com.hp.pregnancy.lite.premium.repository;

import android.content.Context;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpandedArticleDataSource_Factory implements Factory<ExpandedArticleDataSource> {
  /**
   * Holds the provider, not the value it supplies, so no dependency is resolved until get() runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<IapAndSubscriptionUtils> utilsProvider;

  public final Provider<MgmtDatabaseManager> managerProvider;

  public ExpandedArticleDataSource_Factory(Provider<Context> contextProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider,
      Provider<MgmtDatabaseManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExpandedArticleDataSource get() {
    // Java evaluates the arguments left to right, so the context provider is queried first. Every
    // call returns a newly constructed data source.
    return newInstance(contextProvider.get(), utilsProvider.get(), managerProvider.get());
  }

  public static ExpandedArticleDataSource_Factory create(Provider<Context> contextProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider,
      Provider<MgmtDatabaseManager> managerProvider) {
    return new ExpandedArticleDataSource_Factory(contextProvider, utilsProvider, managerProvider);
  }

  /**
   * Builds the data source straight from values already in hand, bypassing the providers.
   */
  public static ExpandedArticleDataSource newInstance(Context context,
      IapAndSubscriptionUtils utils, MgmtDatabaseManager manager) {
    return new ExpandedArticleDataSource(context, utils, manager);
  }
}
