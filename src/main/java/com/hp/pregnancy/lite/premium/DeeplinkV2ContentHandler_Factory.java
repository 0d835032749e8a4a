/*
 * Assembles DeeplinkV2ContentHandler from five collaborators: the remote content repository, an
 * error dialog helper, in-app purchase and subscription utilities, a paywall data fetcher and the
 * preferences manager. Each is held as a provider and resolved only inside get(), which forwards
 * the results to newInstance() by position. The constructor, create(), newInstance() and the
 * handler constructor all list them in the same fixed order, so adding or reordering a dependency
 * means changing all four signatures together.
 */
package com.hp.pregnancy.lite.premium;

import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkV2ContentHandler_Factory implements Factory<DeeplinkV2ContentHandler> {
  /**
   * Named after the handler's constructor parameter rather than its type; it supplies the
   * RemoteContentFetchRepository.
   */
  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<PaywallDataFetcher> paywallDataFetcherProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public DeeplinkV2ContentHandler_Factory(
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<PaywallDataFetcher> paywallDataFetcherProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.paywallDataFetcherProvider = paywallDataFetcherProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public DeeplinkV2ContentHandler get() {
    // Providers are queried left to right in constructor order; if one throws, the later ones are
    // never asked and no handler is built.
    return newInstance(repositoryProvider.get(), errorDialogUtilProvider.get(), iapAndSubscriptionUtilsProvider.get(), paywallDataFetcherProvider.get(), preferencesManagerProvider.get());
  }

  public static DeeplinkV2ContentHandler_Factory create(
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<PaywallDataFetcher> paywallDataFetcherProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DeeplinkV2ContentHandler_Factory(repositoryProvider, errorDialogUtilProvider, iapAndSubscriptionUtilsProvider, paywallDataFetcherProvider, preferencesManagerProvider);
  }

  /**
   * Adds no checks of its own, so whatever values the caller passes, null included, reach the
   * handler constructor unchanged.
   */
  public static DeeplinkV2ContentHandler newInstance(RemoteContentFetchRepository repository,
      ErrorDialogUtil errorDialogUtil, IapAndSubscriptionUtils iapAndSubscriptionUtils,
      PaywallDataFetcher paywallDataFetcher, PreferencesManager preferencesManager) {
    return new DeeplinkV2ContentHandler(repository, errorDialogUtil, iapAndSubscriptionUtils, paywallDataFetcher, preferencesManager);
  }
}
