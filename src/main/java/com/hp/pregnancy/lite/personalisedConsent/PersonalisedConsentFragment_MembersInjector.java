/*
 * Fills PersonalisedConsentFragment's viewModelFactory field under Dagger's MembersInjector
 * contract. The constructor or create keeps one provider, and each injectMembers call takes a
 * ViewModelFactory from it and writes it into the given fragment.
 */
package com.hp.pregnancy.lite.personalisedConsent;

import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PersonalisedConsentFragment_MembersInjector implements MembersInjector<PersonalisedConsentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PersonalisedConsentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalisedConsentFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PersonalisedConsentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalisedConsentFragment instance) {
    // Asks the provider once per call, so whether two fragments share one factory depends on how
    // that binding is scoped. A null instance throws NullPointerException at the field write.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentFragment.viewModelFactory")
  public static void injectViewModelFactory(PersonalisedConsentFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
