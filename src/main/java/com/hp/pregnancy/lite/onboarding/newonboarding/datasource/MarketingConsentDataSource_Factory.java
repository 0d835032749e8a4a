/*
 * Produces MarketingConsentDataSource objects for Dagger from a Context provider and a
 * PreferencesManager provider. The providers are stored at construction and resolved only when get
 * runs. Their results pass through newInstance to the constructor, so each get builds a new data
 * source.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.datasource;

import android.content.Context;

import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingConsentDataSource_Factory implements Factory<MarketingConsentDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public MarketingConsentDataSource_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public MarketingConsentDataSource get() {
    // Both providers are queried on every call. If either one throws, the call ends before any
    // data source is built.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static MarketingConsentDataSource_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MarketingConsentDataSource_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can skip the providers entirely.
   */
  public static MarketingConsentDataSource newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new MarketingConsentDataSource(context, preferencesManager);
  }
}
