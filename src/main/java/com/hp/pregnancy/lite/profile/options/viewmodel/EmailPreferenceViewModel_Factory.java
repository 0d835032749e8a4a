/*
 * Builds EmailPreferenceViewModel objects for Dagger from five providers, one for each constructor
 * argument. The constructor or create() stores the providers once. Each get() call then takes one
 * value from every provider, in the order the view model constructor expects, and hands them to
 * newInstance. Code that already holds resolved objects can call newInstance directly and skip the
 * providers.
 */
package com.hp.pregnancy.lite.profile.options.viewmodel;

import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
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
public final class EmailPreferenceViewModel_Factory implements Factory<EmailPreferenceViewModel> {
  // Providers are stored rather than values, so dependencies are resolved at each get() call.
  // Whether two calls share an object depends on the provider's own scope, not on this class.
  public final Provider<SingleConsentDataSource> singleConsentDataSourceProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<SingleConsentRepository> singleConsentRepositoryProvider;

  public final Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public EmailPreferenceViewModel_Factory(
      Provider<SingleConsentDataSource> singleConsentDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SingleConsentRepository> singleConsentRepositoryProvider,
      Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    // Each provider is assigned exactly once into a final field, so the factory keeps no other
    // state and can be shared across callers.
    this.singleConsentDataSourceProvider = singleConsentDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.singleConsentRepositoryProvider = singleConsentRepositoryProvider;
    this.crmAudienceCoordinatorProvider = crmAudienceCoordinatorProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
  }

  @Override
  public EmailPreferenceViewModel get() {
    // The providers are asked left to right. If one throws, get() fails before any view model
    // exists, and because nothing is cached, the next call starts over from the first provider.
    return newInstance(singleConsentDataSourceProvider.get(), preferencesManagerProvider.get(), singleConsentRepositoryProvider.get(), crmAudienceCoordinatorProvider.get(), oneSignalEventsHandlerProvider.get());
  }

  // Static twin of the constructor with the same argument order. It returns a new factory on every
  // call and keeps no shared instance.
  public static EmailPreferenceViewModel_Factory create(
      Provider<SingleConsentDataSource> singleConsentDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SingleConsentRepository> singleConsentRepositoryProvider,
      Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    return new EmailPreferenceViewModel_Factory(singleConsentDataSourceProvider, preferencesManagerProvider, singleConsentRepositoryProvider, crmAudienceCoordinatorProvider, oneSignalEventsHandlerProvider);
  }

  // The parameter order here must match the EmailPreferenceViewModel constructor. Changing one
  // without the other breaks the build, since every parameter has a distinct type.
  public static EmailPreferenceViewModel newInstance(
      SingleConsentDataSource singleConsentDataSource, PreferencesManager preferencesManager,
      SingleConsentRepository singleConsentRepository,
      CRMAudienceCoordinator crmAudienceCoordinator, OneSignalEventsHandler oneSignalEventsHandler) {
    return new EmailPreferenceViewModel(singleConsentDataSource, preferencesManager, singleConsentRepository, crmAudienceCoordinator, oneSignalEventsHandler);
  }
}
