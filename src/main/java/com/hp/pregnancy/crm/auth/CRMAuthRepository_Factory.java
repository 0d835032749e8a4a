/*
 * Supplies CRMAuthRepository from five collaborators: remote and local auth data sources, the
 * parse user data service, an API validator and a retry helper. The factory holds one provider for
 * each and resolves them in get(). It passes the results to newInstance, which forwards them by
 * position to the constructor.
 */
package com.hp.pregnancy.crm.auth;

import com.hp.pregnancy.crm.CRMAPIValidator;
import com.hp.pregnancy.crm.retry.CRMRetryHelper;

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
public final class CRMAuthRepository_Factory implements Factory<CRMAuthRepository> {
  // Both data sources are requested through their interfaces, so the binding behind each provider
  // decides which concrete class arrives.
  public final Provider<CRMAuthRemoteDataSourceInterface> remoteDataSourceProvider;

  public final Provider<CRMAuthLocalDataSourceInterface> localDataSourceProvider;

  public final Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider;

  public final Provider<CRMAPIValidator> validatorProvider;

  public final Provider<CRMRetryHelper> retryHelperProvider;

  public CRMAuthRepository_Factory(
      Provider<CRMAuthRemoteDataSourceInterface> remoteDataSourceProvider,
      Provider<CRMAuthLocalDataSourceInterface> localDataSourceProvider,
      Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider,
      Provider<CRMAPIValidator> validatorProvider,
      Provider<CRMRetryHelper> retryHelperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.parseUserDataServiceProvider = parseUserDataServiceProvider;
    this.validatorProvider = validatorProvider;
    this.retryHelperProvider = retryHelperProvider;
  }

  @Override
  public CRMAuthRepository get() {
    // All five providers are asked again on every call, in argument order, and a new repository is
    // returned each time.
    return newInstance(
        remoteDataSourceProvider.get(),
        localDataSourceProvider.get(),
        parseUserDataServiceProvider.get(),
        validatorProvider.get(),
        retryHelperProvider.get());
  }

  // Keep this parameter order in step with the CRMAuthRepository constructor, since values are
  // passed through by position only.
  public static CRMAuthRepository newInstance(CRMAuthRemoteDataSourceInterface remoteDataSource,
      CRMAuthLocalDataSourceInterface localDataSource,
      CRMParseUserDataServiceInterface parseUserDataService, CRMAPIValidator validator,
      CRMRetryHelper retryHelper) {
    return new CRMAuthRepository(remoteDataSource, localDataSource, parseUserDataService, validator, retryHelper);
  }
}
