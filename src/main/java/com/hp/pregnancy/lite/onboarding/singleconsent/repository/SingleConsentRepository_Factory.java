/*
 * Builds a SingleConsentRepository from twelve collaborators: a Context, ParseDataSource,
 * PreferencesManager, PersonalisedAdsRepository, CommonRemoteConfig, SingleConsentUtil,
 * ExternalIdProvider, and CRM consent, auth, user-data, API-validator and retry services. The
 * factory keeps a provider per collaborator. get pulls from all twelve and passes them in
 * constructor order to newInstance, which calls the repository's constructor directly. The
 * repository gets no field injection afterwards, and each get call returns a new instance.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.repository;

import android.content.Context;
import com.hp.pregnancy.crm.CRMAPIValidator;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface;
import com.hp.pregnancy.crm.consent.CRMConsentRemoteDataSourceInterface;
import com.hp.pregnancy.crm.retry.CRMRetryHelper;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource;
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;
import com.hp.pregnancy.util.CommonRemoteConfig;
import com.hp.pregnancy.util.PreferencesManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleConsentRepository_Factory implements Factory<SingleConsentRepository> {
  /**
   * There is one provider per constructor parameter, and none is resolved until get, so creating
   * the factory builds none of the twelve services.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ParseDataSource> parseDataSourceProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;
  private final Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider;
  private final Provider<CommonRemoteConfig> commonRemoteConfigProvider;
  private final Provider<SingleConsentUtil> singleConsentUtilProvider;
  /**
   * These three providers are typed by interfaces, so the concrete consent data source, auth
   * repository and user-data service are chosen by their bindings without any change to this
   * factory.
   */
  private final Provider<CRMConsentRemoteDataSourceInterface> crmConsentRemoteDataSourceProvider;
  private final Provider<CRMAuthRepositoryInterface> crmAuthRepositoryProvider;
  private final Provider<CRMParseUserDataServiceInterface> crmParseUserDataServiceProvider;
  private final Provider<ExternalIdProvider> externalIdProviderProvider;
  private final Provider<CRMAPIValidator> crmApiValidatorProvider;
  private final Provider<CRMRetryHelper> crmRetryHelperProvider;

  /**
   * The parameter order here is the order in which get resolves the providers and newInstance
   * receives the values. CRMAuthRepositoryInterface is also injected into SignupActivity; whether
   * both receive one shared instance depends on its binding.
   */
  public SingleConsentRepository_Factory(Provider<Context> contextProvider, Provider<ParseDataSource> parseDataSourceProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider, Provider<CommonRemoteConfig> commonRemoteConfigProvider, Provider<SingleConsentUtil> singleConsentUtilProvider, Provider<CRMConsentRemoteDataSourceInterface> crmConsentRemoteDataSourceProvider, Provider<CRMAuthRepositoryInterface> crmAuthRepositoryProvider, Provider<CRMParseUserDataServiceInterface> crmParseUserDataServiceProvider, Provider<ExternalIdProvider> externalIdProviderProvider, Provider<CRMAPIValidator> crmApiValidatorProvider, Provider<CRMRetryHelper> crmRetryHelperProvider) {
    this.contextProvider = contextProvider;
    this.parseDataSourceProvider = parseDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.personalisedAdsRepositoryProvider = personalisedAdsRepositoryProvider;
    this.commonRemoteConfigProvider = commonRemoteConfigProvider;
    this.singleConsentUtilProvider = singleConsentUtilProvider;
    this.crmConsentRemoteDataSourceProvider = crmConsentRemoteDataSourceProvider;
    this.crmAuthRepositoryProvider = crmAuthRepositoryProvider;
    this.crmParseUserDataServiceProvider = crmParseUserDataServiceProvider;
    this.externalIdProviderProvider = externalIdProviderProvider;
    this.crmApiValidatorProvider = crmApiValidatorProvider;
    this.crmRetryHelperProvider = crmRetryHelperProvider;
  }

  @Override
  public SingleConsentRepository get() {
    // Providers are resolved left to right, Context first and the retry helper last. If any
    // provider throws, no repository is built and the values already resolved are dropped.
    return newInstance(contextProvider.get(), parseDataSourceProvider.get(), preferencesManagerProvider.get(), personalisedAdsRepositoryProvider.get(), commonRemoteConfigProvider.get(), singleConsentUtilProvider.get(), crmConsentRemoteDataSourceProvider.get(), crmAuthRepositoryProvider.get(), crmParseUserDataServiceProvider.get(), externalIdProviderProvider.get(), crmApiValidatorProvider.get(), crmRetryHelperProvider.get());
  }

  /**
   * create only wraps the twelve providers in a new factory. Calling it twice with the same
   * providers gives two factories that resolve the same bindings.
   */
  public static SingleConsentRepository_Factory create(Provider<Context> contextProvider, Provider<ParseDataSource> parseDataSourceProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider, Provider<CommonRemoteConfig> commonRemoteConfigProvider, Provider<SingleConsentUtil> singleConsentUtilProvider, Provider<CRMConsentRemoteDataSourceInterface> crmConsentRemoteDataSourceProvider, Provider<CRMAuthRepositoryInterface> crmAuthRepositoryProvider, Provider<CRMParseUserDataServiceInterface> crmParseUserDataServiceProvider, Provider<ExternalIdProvider> externalIdProviderProvider, Provider<CRMAPIValidator> crmApiValidatorProvider, Provider<CRMRetryHelper> crmRetryHelperProvider) {
    return new SingleConsentRepository_Factory(contextProvider, parseDataSourceProvider, preferencesManagerProvider, personalisedAdsRepositoryProvider, commonRemoteConfigProvider, singleConsentUtilProvider, crmConsentRemoteDataSourceProvider, crmAuthRepositoryProvider, crmParseUserDataServiceProvider, externalIdProviderProvider, crmApiValidatorProvider, crmRetryHelperProvider);
  }

  /**
   * Forwards its arguments unchanged and skips the providers, so anything given as null reaches
   * the repository's constructor as null.
   */
  public static SingleConsentRepository newInstance(Context context, ParseDataSource parseDataSource, PreferencesManager preferencesManager, PersonalisedAdsRepository personalisedAdsRepository, CommonRemoteConfig commonRemoteConfig, SingleConsentUtil singleConsentUtil, CRMConsentRemoteDataSourceInterface crmConsentRemoteDataSource, CRMAuthRepositoryInterface crmAuthRepository, CRMParseUserDataServiceInterface crmParseUserDataService, ExternalIdProvider externalIdProvider, CRMAPIValidator crmApiValidator, CRMRetryHelper crmRetryHelper) {
    return new SingleConsentRepository(context, parseDataSource, preferencesManager, personalisedAdsRepository, commonRemoteConfig, singleConsentUtil, crmConsentRemoteDataSource, crmAuthRepository, crmParseUserDataService, externalIdProvider, crmApiValidator, crmRetryHelper);
  }
}
