/*
 * Dagger factory that builds a new PersonalisedAdsLocalDataSource on every get call. It takes a
 * Context and a PreferencesManager from its two providers. The factory keeps no instance itself,
 * so any reuse depends on how the component wraps it. newInstance builds one directly from
 * dependencies the caller already has.
 */
package com.hp.pregnancy.lite.personalisedConsent;

import android.content.Context;

import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalisedAdsLocalDataSource_Factory implements Factory<PersonalisedAdsLocalDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public PersonalisedAdsLocalDataSource_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PersonalisedAdsLocalDataSource get() {
    // The providers are asked for their values on each call, context first, so each data source
    // gets whatever those providers hand out at that moment.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static PersonalisedAdsLocalDataSource newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new PersonalisedAdsLocalDataSource(context, preferencesManager);
  }
}
