/*
 * Supplies the audience repository, the factory with the most inputs in this group.
 * CRMAuthModule.provideAudienceRepository receives the remote and local audience data sources, the
 * auth repository, the parse user data service, an API validator and a retry helper. The
 * constructor or create stores the module and six providers, and get resolves them and forwards to
 * the static method. Sibling factories in this package produce the same types as the data source,
 * auth repository and parse service inputs.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.CRMAPIValidator;
import com.hp.pregnancy.crm.audience.CRMAudienceLocalDataSourceInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceRemoteDataSourceInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceRepositoryInterface;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface;
import com.hp.pregnancy.crm.retry.CRMRetryHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMAuthModule_ProvidesCRMAudienceRepositoryFactory implements Factory<CRMAudienceRepositoryInterface> {
  public final CRMAuthModule module;

  public final Provider<CRMAudienceRemoteDataSourceInterface> remoteDataSourceProvider;

  public final Provider<CRMAudienceLocalDataSourceInterface> localDataSourceProvider;

  /**
   * Auth repository input; the factory for this type in this package itself needs remote and local
   * auth data sources, the parse user data service, a validator and a retry helper.
   */
  public final Provider<CRMAuthRepositoryInterface> authRepositoryProvider;

  public final Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider;

  public final Provider<CRMAPIValidator> apiValidatorProvider;

  /**
   * Same provider type as the auth repository factory takes. Whether both get the same instance
   * depends on how the provider is scoped.
   */
  public final Provider<CRMRetryHelper> retryHelperProvider;

  public CRMAuthModule_ProvidesCRMAudienceRepositoryFactory(CRMAuthModule module,
      Provider<CRMAudienceRemoteDataSourceInterface> remoteDataSourceProvider,
      Provider<CRMAudienceLocalDataSourceInterface> localDataSourceProvider,
      Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
      Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider,
      Provider<CRMAPIValidator> apiValidatorProvider,
      Provider<CRMRetryHelper> retryHelperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.parseUserDataServiceProvider = parseUserDataServiceProvider;
    this.apiValidatorProvider = apiValidatorProvider;
    this.retryHelperProvider = retryHelperProvider;
  }

  @Override
  public CRMAudienceRepositoryInterface get() {
    // The six providers are resolved in declaration order on each call. If any provider throws, no
    // repository is built.
    return provideCRMAudienceRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), authRepositoryProvider.get(), parseUserDataServiceProvider.get(), apiValidatorProvider.get(), retryHelperProvider.get());
  }

  public static CRMAuthModule_ProvidesCRMAudienceRepositoryFactory create(CRMAuthModule module,
      Provider<CRMAudienceRemoteDataSourceInterface> remoteDataSourceProvider,
      Provider<CRMAudienceLocalDataSourceInterface> localDataSourceProvider,
      Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
      Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider,
      Provider<CRMAPIValidator> apiValidatorProvider, Provider<CRMRetryHelper> retryHelperProvider) {
    return new CRMAuthModule_ProvidesCRMAudienceRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, authRepositoryProvider, parseUserDataServiceProvider, apiValidatorProvider, retryHelperProvider);
  }

  public static CRMAudienceRepositoryInterface provideCRMAudienceRepository(CRMAuthModule instance,
      CRMAudienceRemoteDataSourceInterface remoteDataSource,
      CRMAudienceLocalDataSourceInterface localDataSource,
      CRMAuthRepositoryInterface authRepository,
      CRMParseUserDataServiceInterface parseUserDataService, CRMAPIValidator apiValidator,
      CRMRetryHelper retryHelper) {
    // The module's result is checked for null and rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudienceRepository(remoteDataSource, localDataSource, authRepository, parseUserDataService, apiValidator, retryHelper));
  }
}
