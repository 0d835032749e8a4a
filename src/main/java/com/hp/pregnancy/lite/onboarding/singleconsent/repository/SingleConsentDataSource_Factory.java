/*
 * Builds SingleConsentDataSource for Dagger from an Android Context, the preferences manager and
 * the personalised ads repository. The three providers given to create are kept. Every get takes
 * one value from each provider and passes them to newInstance, which constructs a new data source.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.repository;

import android.content.Context;

import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;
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
    "rawtypes"
})
public final class SingleConsentDataSource_Factory implements Factory<SingleConsentDataSource> {
  // Which Context is supplied depends on the binding; this class does not choose between an
  // application and an activity context.
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider;

  public SingleConsentDataSource_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.personalisedAdsRepositoryProvider = personalisedAdsRepositoryProvider;
  }

  @Override
  public SingleConsentDataSource get() {
    // The get calls follow the order of the constructor parameters: context, then preferences,
    // then ads repository.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), personalisedAdsRepositoryProvider.get());
  }

  public static SingleConsentDataSource_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider) {
    return new SingleConsentDataSource_Factory(contextProvider, preferencesManagerProvider, personalisedAdsRepositoryProvider);
  }

  // For callers that already hold all three objects; it skips the providers entirely.
  public static SingleConsentDataSource newInstance(Context context,
      PreferencesManager preferencesManager,
      PersonalisedAdsRepository personalisedAdsRepository) {
    return new SingleConsentDataSource(context, preferencesManager, personalisedAdsRepository);
  }
}
