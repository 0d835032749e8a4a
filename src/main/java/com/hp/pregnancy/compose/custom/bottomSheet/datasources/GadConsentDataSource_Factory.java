/*
 * Builds GadConsentDataSource objects for Dagger from an activity provider and a
 * PersonalisedAdsRepository provider. create wraps the providers in a factory. Each get() call
 * reads both providers and constructs a new data source through newInstance.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GadConsentDataSource_Factory implements Factory<GadConsentDataSource> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<PersonalisedAdsRepository> repositoryProvider;

  public GadConsentDataSource_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PersonalisedAdsRepository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GadConsentDataSource get() {
    // Reads the activity, then the repository, in constructor order. A new data source is returned
    // each time, and whether the repository is shared depends on its provider.
    return newInstance(activityProvider.get(), repositoryProvider.get());
  }

  public static GadConsentDataSource_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<PersonalisedAdsRepository> repositoryProvider) {
    return new GadConsentDataSource_Factory(activityProvider, repositoryProvider);
  }

  /**
   * Direct construction from values the caller already holds.
   */
  public static GadConsentDataSource newInstance(AppCompatActivity activity,
      PersonalisedAdsRepository repository) {
    return new GadConsentDataSource(activity, repository);
  }
}
