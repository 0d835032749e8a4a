/*
 * Supplies the CRM auth repository by handing the remote and local auth data sources, the parse
 * user data service, an API validator and a retry helper to CRMAuthModule.provideAuthRepository.
 * The graph creates the factory through create or the constructor. get resolves the five providers
 * in parameter order and forwards to the static provide method, which enforces a non-null result.
 * The audience repository and migration manager factories in this package take
 * CRMAuthRepositoryInterface as an input.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.CRMAPIValidator;
import com.hp.pregnancy.crm.auth.CRMAuthLocalDataSourceInterface;
import com.hp.pregnancy.crm.auth.CRMAuthRemoteDataSourceInterface;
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
public final class CRMAuthModule_ProvidesCRMAuthRepositoryFactory implements Factory<CRMAuthRepositoryInterface> {
  public final CRMAuthModule module;

  /**
   * Remote auth source; a sibling factory builds this type from a network manager, a CRM helper
   * and a CRMAwsStrategy.
   */
  public final Provider<CRMAuthRemoteDataSourceInterface> remoteDataSourceProvider;

  /**
   * Local auth source; a sibling factory builds this type from SecureSharedPrefs.
   */
  public final Provider<CRMAuthLocalDataSourceInterface> localDataSourceProvider;

  public final Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider;

  public final Provider<CRMAPIValidator> apiValidatorProvider;

  public final Provider<CRMRetryHelper> retryHelperProvider;

  public CRMAuthModule_ProvidesCRMAuthRepositoryFactory(CRMAuthModule module,
      Provider<CRMAuthRemoteDataSourceInterface> remoteDataSourceProvider,
      Provider<CRMAuthLocalDataSourceInterface> localDataSourceProvider,
      Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider,
      Provider<CRMAPIValidator> apiValidatorProvider,
      Provider<CRMRetryHelper> retryHelperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.parseUserDataServiceProvider = parseUserDataServiceProvider;
    this.apiValidatorProvider = apiValidatorProvider;
    this.retryHelperProvider = retryHelperProvider;
  }

  @Override
  public CRMAuthRepositoryInterface get() {
    // If any provider throws, get propagates the exception and no repository is created.
    return provideCRMAuthRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), parseUserDataServiceProvider.get(), apiValidatorProvider.get(), retryHelperProvider.get());
  }

  public static CRMAuthModule_ProvidesCRMAuthRepositoryFactory create(CRMAuthModule module,
      Provider<CRMAuthRemoteDataSourceInterface> remoteDataSourceProvider,
      Provider<CRMAuthLocalDataSourceInterface> localDataSourceProvider,
      Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider,
      Provider<CRMAPIValidator> apiValidatorProvider, Provider<CRMRetryHelper> retryHelperProvider) {
    return new CRMAuthModule_ProvidesCRMAuthRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, parseUserDataServiceProvider, apiValidatorProvider, retryHelperProvider);
  }

  public static CRMAuthRepositoryInterface provideCRMAuthRepository(CRMAuthModule instance,
      CRMAuthRemoteDataSourceInterface remoteDataSource,
      CRMAuthLocalDataSourceInterface localDataSource,
      CRMParseUserDataServiceInterface parseUserDataService, CRMAPIValidator apiValidator,
      CRMRetryHelper retryHelper) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(remoteDataSource, localDataSource, parseUserDataService, apiValidator, retryHelper));
  }
}
