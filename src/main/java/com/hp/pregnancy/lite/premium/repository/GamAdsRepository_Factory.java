/*
 * Builds GamAdsRepository objects for Dagger from a Context provider and an
 * AdxContentUrlMappingHandler provider. Each get resolves both providers and passes the results to
 * newInstance, which calls the constructor, so every call yields a new repository.
 */
package com.hp.pregnancy.lite.premium.repository;

import android.content.Context;

import com.hp.pregnancy.lite.baby.articles.AdxContentUrlMappingHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamAdsRepository_Factory implements Factory<GamAdsRepository> {
  public final Provider<Context> contextProvider;

  /**
   * Queried anew on each get. If this provider returns a shared handler, every repository built
   * here shares it.
   */
  public final Provider<AdxContentUrlMappingHandler> handlerProvider;

  public GamAdsRepository_Factory(Provider<Context> contextProvider,
      Provider<AdxContentUrlMappingHandler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public GamAdsRepository get() {
    return newInstance(contextProvider.get(), handlerProvider.get());
  }

  public static GamAdsRepository_Factory create(Provider<Context> contextProvider,
      Provider<AdxContentUrlMappingHandler> handlerProvider) {
    return new GamAdsRepository_Factory(contextProvider, handlerProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static GamAdsRepository newInstance(Context context,
      AdxContentUrlMappingHandler handler) {
    return new GamAdsRepository(context, handler);
  }
}
