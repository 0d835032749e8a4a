/*
 * Creates PremiumToolsSectionDataSource objects from a Context provider and an
 * IapAndSubscriptionUtils provider. get() resolves both, context first, and forwards them to
 * newInstance, which calls the constructor.
 */
package com.hp.pregnancy.lite.premium.repository;

import android.content.Context;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumToolsSectionDataSource_Factory implements Factory<PremiumToolsSectionDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<IapAndSubscriptionUtils> utilsProvider;

  public PremiumToolsSectionDataSource_Factory(Provider<Context> contextProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PremiumToolsSectionDataSource get() {
    // Each call returns a new data source. Whether the Context and utils objects are shared
    // depends on how their providers are bound.
    return newInstance(contextProvider.get(), utilsProvider.get());
  }

  public static PremiumToolsSectionDataSource_Factory create(Provider<Context> contextProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider) {
    return new PremiumToolsSectionDataSource_Factory(contextProvider, utilsProvider);
  }

  /**
   * Allows building the data source without providers when both dependencies are already at hand.
   */
  public static PremiumToolsSectionDataSource newInstance(Context context,
      IapAndSubscriptionUtils utils) {
    return new PremiumToolsSectionDataSource(context, utils);
  }
}
