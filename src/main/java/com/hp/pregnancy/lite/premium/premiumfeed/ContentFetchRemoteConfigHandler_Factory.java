/*
 * Supplies ContentFetchRemoteConfigHandler instances to Dagger from two providers, one for a
 * CMSLocaleManager and one for a CommonRemoteConfig. get() reads both providers and passes the two
 * values to the static newInstance, which calls the handler's constructor. create wraps a pair of
 * providers in a new factory.
 */
package com.hp.pregnancy.lite.premium.premiumfeed;

import com.hp.pregnancy.util.CommonRemoteConfig;
import com.philips.hp.cms.builder.CMSLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentFetchRemoteConfigHandler_Factory implements Factory<ContentFetchRemoteConfigHandler> {
  public final Provider<CMSLocaleManager> localeManagerProvider;

  public final Provider<CommonRemoteConfig> remoteConfigProvider;

  public ContentFetchRemoteConfigHandler_Factory(Provider<CMSLocaleManager> localeManagerProvider,
      Provider<CommonRemoteConfig> remoteConfigProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ContentFetchRemoteConfigHandler get() {
    // Each call asks both providers again and builds a new handler. Nothing is cached here, so
    // whether the dependencies are shared depends on how each provider is scoped.
    return newInstance(localeManagerProvider.get(), remoteConfigProvider.get());
  }

  public static ContentFetchRemoteConfigHandler_Factory create(
      Provider<CMSLocaleManager> localeManagerProvider,
      Provider<CommonRemoteConfig> remoteConfigProvider) {
    return new ContentFetchRemoteConfigHandler_Factory(localeManagerProvider, remoteConfigProvider);
  }

  /**
   * Builds the handler straight from values that are already resolved; get() also goes through
   * this method.
   */
  public static ContentFetchRemoteConfigHandler newInstance(CMSLocaleManager localeManager,
      CommonRemoteConfig remoteConfig) {
    return new ContentFetchRemoteConfigHandler(localeManager, remoteConfig);
  }
}
