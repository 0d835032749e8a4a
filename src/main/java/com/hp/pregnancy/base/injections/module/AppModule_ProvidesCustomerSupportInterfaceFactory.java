/*
 * Assembles a CustomerSupportInterface from three dependencies: in-app purchase and subscription
 * utilities, analytics and version checking. Each get() first resolves all three providers, then
 * passes the results to the module's provideCustomerSupportInterface and null-checks what comes
 * back. Nothing is cached, so every get() asks the providers again and makes a new module call.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.customerSupport.CustomerSupportInterface;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.util.version.VersionCheckUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesCustomerSupportInterfaceFactory implements Factory<CustomerSupportInterface> {
  public final AppModule appModule;

  /**
   * The three providers are kept unresolved, so their instances are fetched only when get() runs,
   * not when the factory is built.
   */
  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<VersionCheckUtils> versionCheckUtilsProvider;

  public AppModule_ProvidesCustomerSupportInterfaceFactory(AppModule appModule,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<VersionCheckUtils> versionCheckUtilsProvider) {
    this.appModule = appModule;
    this.iapUtilsProvider = iapUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.versionCheckUtilsProvider = versionCheckUtilsProvider;
  }

  @Override
  public CustomerSupportInterface get() {
    // Java evaluates arguments left to right, so the purchase utilities are resolved before
    // analytics and version checking. A provider that throws stops the later ones from being
    // resolved.
    return providesCustomerSupportInterface(appModule, iapUtilsProvider.get(), analyticsUtilProvider.get(), versionCheckUtilsProvider.get());
  }

  public static AppModule_ProvidesCustomerSupportInterfaceFactory create(AppModule appModule,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<VersionCheckUtils> versionCheckUtilsProvider) {
    return new AppModule_ProvidesCustomerSupportInterfaceFactory(appModule, iapUtilsProvider, analyticsUtilProvider, versionCheckUtilsProvider);
  }

  public static CustomerSupportInterface providesCustomerSupportInterface(AppModule instance,
      IapAndSubscriptionUtils iapUtils, AnalyticsUtil analyticsUtil,
      VersionCheckUtils versionCheckUtils) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerSupportInterface(iapUtils, analyticsUtil, versionCheckUtils));
  }
}
