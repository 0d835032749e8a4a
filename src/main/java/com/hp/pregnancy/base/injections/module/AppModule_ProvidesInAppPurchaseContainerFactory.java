/*
 * Produces an InAppPurchaseContainer on request: get() pulls a ProductPurchaseRepository, a
 * PreferencesManager and an AdContentAnalyticsUtil from their providers and passes them, through
 * the static proxy, to AppModule.providesInAppPurchaseContainer. Nothing is cached here, so every
 * get() call resolves all three providers and runs the module method again.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository;
import com.hp.pregnancy.util.PreferencesManager;
import com.philips.digitalplus.purchaseinapp.InAppPurchaseContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesInAppPurchaseContainerFactory implements Factory<InAppPurchaseContainer> {
  // Stored without a null check, so a null module fails with a NullPointerException only when
  // get() calls through it.
  public final AppModule module;

  public final Provider<ProductPurchaseRepository> productPurchaseRepositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public AppModule_ProvidesInAppPurchaseContainerFactory(AppModule module,
      Provider<ProductPurchaseRepository> productPurchaseRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider) {
    this.module = module;
    this.productPurchaseRepositoryProvider = productPurchaseRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
  }

  @Override
  public InAppPurchaseContainer get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the listed
    // order; if one throws, the remaining providers and the module method are never reached.
    return proxyProvidesInAppPurchaseContainer(
        module, productPurchaseRepositoryProvider.get(), preferencesManagerProvider.get(), adContentAnalyticsUtilProvider.get());
  }

  // Takes raw Provider types and hands them to the typed constructor unchecked, so a provider of
  // the wrong type is not caught here but fails with a ClassCastException once get() passes its
  // value on.
  public static AppModule_ProvidesInAppPurchaseContainerFactory create(AppModule module,
      Provider productPurchaseRepositoryProvider,
      Provider preferencesManagerProvider,
      Provider adContentAnalyticsUtilProvider) {
    return new AppModule_ProvidesInAppPurchaseContainerFactory(module, productPurchaseRepositoryProvider, preferencesManagerProvider, adContentAnalyticsUtilProvider);
  }

  /**
   * Proxies {@link AppModule#providesInAppPurchaseContainer(ProductPurchaseRepository, PreferencesManager, AdContentAnalyticsUtil)}.
   */
  public static InAppPurchaseContainer proxyProvidesInAppPurchaseContainer(
      AppModule instance, ProductPurchaseRepository productPurchaseRepository,
      PreferencesManager preferencesManager, AdContentAnalyticsUtil adContentAnalyticsUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null and
    // otherwise returns the same reference unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesInAppPurchaseContainer(productPurchaseRepository, preferencesManager, adContentAnalyticsUtil));
  }
}
