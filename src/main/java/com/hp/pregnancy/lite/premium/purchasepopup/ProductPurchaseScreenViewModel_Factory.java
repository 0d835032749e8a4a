/*
 * Supplies ProductPurchaseScreenViewModel instances to Dagger from seven dependency providers: the
 * purchase repository, navigation utilities, in-app purchase and subscription utilities, ad
 * content analytics, nested-scroll impression state, a subscription manager and a OneSignal events
 * handler. create wraps the providers in a factory. get() resolves each provider and forwards the
 * values in a fixed order to newInstance, which calls the view model's constructor with them.
 */
package com.hp.pregnancy.lite.premium.purchasepopup;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductPurchaseScreenViewModel_Factory implements Factory<ProductPurchaseScreenViewModel> {
  public final Provider<ProductPurchaseRepository> productPurchaseRepositoryProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  /**
   * The providers are stored as given and are first used when get() is called.
   */
  public ProductPurchaseScreenViewModel_Factory(
      Provider<ProductPurchaseRepository> productPurchaseRepositoryProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    this.productPurchaseRepositoryProvider = productPurchaseRepositoryProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.nestedScrollImpressionStateProvider = nestedScrollImpressionStateProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
  }

  @Override
  public ProductPurchaseScreenViewModel get() {
    // Each call resolves all seven providers again, in the order they are declared, and builds a
    // new view model. No instance is cached here, so any sharing of a dependency comes from how
    // its provider is scoped.
    return newInstance(productPurchaseRepositoryProvider.get(), commonNavUtilsProvider.get(), iapAndSubscriptionUtilsProvider.get(), adContentAnalyticsUtilProvider.get(), nestedScrollImpressionStateProvider.get(), subscriptionManagerProvider.get(), oneSignalEventsHandlerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved when the factory is created.
   */
  public static ProductPurchaseScreenViewModel_Factory create(
      Provider<ProductPurchaseRepository> productPurchaseRepositoryProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    return new ProductPurchaseScreenViewModel_Factory(productPurchaseRepositoryProvider, commonNavUtilsProvider, iapAndSubscriptionUtilsProvider, adContentAnalyticsUtilProvider, nestedScrollImpressionStateProvider, subscriptionManagerProvider, oneSignalEventsHandlerProvider);
  }

  /**
   * The argument order must match the view model's constructor. The seven parameter types are all
   * different, so a reordering would fail to compile rather than silently mix up values.
   */
  public static ProductPurchaseScreenViewModel newInstance(
      ProductPurchaseRepository productPurchaseRepository, CommonNavUtils commonNavUtils,
      IapAndSubscriptionUtils iapAndSubscriptionUtils, AdContentAnalyticsUtil adContentAnalyticsUtil,
      NestedScrollImpressionState nestedScrollImpressionState,
      SubscriptionManager subscriptionManager, OneSignalEventsHandler oneSignalEventsHandler) {
    return new ProductPurchaseScreenViewModel(productPurchaseRepository, commonNavUtils, iapAndSubscriptionUtils, adContentAnalyticsUtil, nestedScrollImpressionState, subscriptionManager, oneSignalEventsHandler);
  }
}
