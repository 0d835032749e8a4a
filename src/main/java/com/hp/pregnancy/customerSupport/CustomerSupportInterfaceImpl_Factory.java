/*
 * Builds CustomerSupportInterfaceImpl objects for Dagger dependency injection. The three providers
 * are stored at construction. Each get() call asks every provider for a value and passes the three
 * results to newInstance, which calls the constructor with the arguments in the same order.
 */
package com.hp.pregnancy.customerSupport;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.util.version.VersionCheckUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportInterfaceImpl_Factory implements Factory<CustomerSupportInterfaceImpl> {
  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<VersionCheckUtils> versionCheckUtilsProvider;

  public CustomerSupportInterfaceImpl_Factory(Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<VersionCheckUtils> versionCheckUtilsProvider) {
    this.iapUtilsProvider = iapUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.versionCheckUtilsProvider = versionCheckUtilsProvider;
  }

  @Override
  public CustomerSupportInterfaceImpl get() {
    // Each call queries every provider again, in the order subscription helper, analytics, version
    // check. Whether the same objects come back on later calls depends on how each provider was
    // bound.
    return newInstance(iapUtilsProvider.get(), analyticsUtilProvider.get(), versionCheckUtilsProvider.get());
  }

  public static CustomerSupportInterfaceImpl newInstance(IapAndSubscriptionUtils iapUtils,
      AnalyticsUtil analyticsUtil, VersionCheckUtils versionCheckUtils) {
    return new CustomerSupportInterfaceImpl(iapUtils, analyticsUtil, versionCheckUtils);
  }
}
