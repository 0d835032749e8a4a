/*
 * Dagger factory that builds a PersonalisedConsentViewModel around a PersonalisedAdsRepository.
 * The repository is taken from the provider each time get runs. create and newInstance offer the
 * usual provider-based and direct construction paths.
 */
package com.hp.pregnancy.lite.personalisedConsent;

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
public final class PersonalisedConsentViewModel_Factory implements Factory<PersonalisedConsentViewModel> {
  public final Provider<PersonalisedAdsRepository> repositoryProvider;

  public PersonalisedConsentViewModel_Factory(
      Provider<PersonalisedAdsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalisedConsentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // The raw Provider parameter is not type-checked here. A provider of the wrong type only fails
  // with a ClassCastException when get passes its value to newInstance.
  public static PersonalisedConsentViewModel_Factory create(
      Provider repositoryProvider) {
    return new PersonalisedConsentViewModel_Factory(repositoryProvider);
  }

  public static PersonalisedConsentViewModel newInstance(PersonalisedAdsRepository repository) {
    return new PersonalisedConsentViewModel(repository);
  }
}
