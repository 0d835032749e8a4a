/*
 * Supplies ExpandedSeriesDataSource instances from an IapAndSubscriptionUtils provider and a
 * MgmtDatabaseManager provider. get() resolves both and passes them to newInstance, which runs the
 * constructor.
 */
package com.hp.pregnancy.lite.premium.repository;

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
public final class ExpandedSeriesDataSource_Factory implements Factory<ExpandedSeriesDataSource> {
  public final Provider<IapAndSubscriptionUtils> utilsProvider;

  public final Provider<MgmtDatabaseManager> managerProvider;

  public ExpandedSeriesDataSource_Factory(Provider<IapAndSubscriptionUtils> utilsProvider,
      Provider<MgmtDatabaseManager> managerProvider) {
    this.utilsProvider = utilsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExpandedSeriesDataSource get() {
    // Resolves the utils provider before the manager provider, and returns a fresh data source on
    // each call.
    return newInstance(utilsProvider.get(), managerProvider.get());
  }

  public static ExpandedSeriesDataSource_Factory create(
      Provider<IapAndSubscriptionUtils> utilsProvider,
      Provider<MgmtDatabaseManager> managerProvider) {
    return new ExpandedSeriesDataSource_Factory(utilsProvider, managerProvider);
  }

  /**
   * Constructs the data source from ready-made dependencies, for callers that do not go through
   * providers.
   */
  public static ExpandedSeriesDataSource newInstance(IapAndSubscriptionUtils utils,
      MgmtDatabaseManager manager) {
    return new ExpandedSeriesDataSource(utils, manager);
  }
}
