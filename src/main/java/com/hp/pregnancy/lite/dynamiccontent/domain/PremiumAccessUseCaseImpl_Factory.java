/*
 * Supplies PremiumAccessUseCaseImpl to Dagger from a single IapAndSubscriptionUtils provider.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumAccessUseCaseImpl_Factory implements Factory<PremiumAccessUseCaseImpl> {
  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public PremiumAccessUseCaseImpl_Factory(Provider<IapAndSubscriptionUtils> iapUtilsProvider) {
    this.iapUtilsProvider = iapUtilsProvider;
  }

  @Override
  public PremiumAccessUseCaseImpl get() {
    // The provider is read at each get() call, not when the factory is built. Each call yields a
    // new PremiumAccessUseCaseImpl that wraps whatever the provider returns at that moment.
    return newInstance(iapUtilsProvider.get());
  }

  public static PremiumAccessUseCaseImpl newInstance(IapAndSubscriptionUtils iapUtils) {
    return new PremiumAccessUseCaseImpl(iapUtils);
  }
}
