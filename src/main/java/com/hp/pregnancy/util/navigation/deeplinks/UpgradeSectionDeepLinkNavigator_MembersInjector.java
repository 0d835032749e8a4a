/*
 * Supplies an existing UpgradeSectionDeepLinkNavigator with its subscription utilities and paywall
 * data fetcher, each taken from a provider stored by the constructor. injectMembers resolves both
 * providers on every call and hands the values to the static setters, which simply assign the
 * navigator's fields.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeSectionDeepLinkNavigator_MembersInjector implements MembersInjector<UpgradeSectionDeepLinkNavigator> {
  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<PaywallDataFetcher> paywallDataFetcherProvider;

  public UpgradeSectionDeepLinkNavigator_MembersInjector(
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<PaywallDataFetcher> paywallDataFetcherProvider) {
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.paywallDataFetcherProvider = paywallDataFetcherProvider;
  }

  // Public and static, so a caller holding a ready value can set this one field without building
  // the injector.
  public static void injectIapAndSubscriptionUtils(UpgradeSectionDeepLinkNavigator instance,
      IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  public static void injectPaywallDataFetcher(UpgradeSectionDeepLinkNavigator instance,
      PaywallDataFetcher paywallDataFetcher) {
    instance.paywallDataFetcher = paywallDataFetcher;
  }

  @Override
  public void injectMembers(UpgradeSectionDeepLinkNavigator instance) {
    // Subscription utilities are set before the paywall fetcher; neither assignment reads the
    // other, so the order only matters if a provider throws.
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectPaywallDataFetcher(instance, paywallDataFetcherProvider.get());
  }
}
