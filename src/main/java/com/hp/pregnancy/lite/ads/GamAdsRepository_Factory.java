/*
 * Builds GamAdsRepository instances for Dagger from an Android Context provider and a provider of
 * the ad-content URL mapping handler. create() wraps the two providers, and get() resolves both
 * and forwards them to newInstance, which calls the constructor, so each get() produces a new
 * repository.
 */
package com.hp.pregnancy.lite.ads;

import android.content.Context;

import com.hp.pregnancy.lite.baby.articles.AdxContentUrlMappingHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamAdsRepository_Factory implements Factory<GamAdsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<AdxContentUrlMappingHandler> urlMappingHandlerProvider;

  public GamAdsRepository_Factory(Provider<Context> contextProvider,
      Provider<AdxContentUrlMappingHandler> urlMappingHandlerProvider) {
    this.contextProvider = contextProvider;
    this.urlMappingHandlerProvider = urlMappingHandlerProvider;
  }

  @Override
  public GamAdsRepository get() {
    // Context is resolved before the mapping handler, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), urlMappingHandlerProvider.get());
  }

  public static GamAdsRepository_Factory create(Provider<Context> contextProvider,
      Provider<AdxContentUrlMappingHandler> urlMappingHandlerProvider) {
    return new GamAdsRepository_Factory(contextProvider, urlMappingHandlerProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static GamAdsRepository newInstance(Context context,
      AdxContentUrlMappingHandler urlMappingHandler) {
    return new GamAdsRepository(context, urlMappingHandler);
  }
}
