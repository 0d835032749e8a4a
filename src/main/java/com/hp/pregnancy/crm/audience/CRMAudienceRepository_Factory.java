/*
 * Supplies CRMAudienceRepository, which depends on six collaborators: remote and local audience
 * data sources, the auth repository, the parse user data service, an API validator and a retry
 * helper. The factory stores one provider for each and resolves them only inside get(). get() then
 * hands the six values to newInstance for the constructor call. Where a field is typed by an
 * interface, the binding behind its provider decides which implementation arrives.
 */
package com.hp.pregnancy.crm.audience;

import com.hp.pregnancy.crm.CRMAPIValidator;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface;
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
public final class CRMAudienceRepository_Factory implements Factory<CRMAudienceRepository> {
  public final Provider<CRMAudienceRemoteDataSourceInterface> remoteDataSourceProvider;

  public final Provider<CRMAudienceLocalDataSourceInterface> localDataSourceProvider;

  public final Provider<CRMAuthRepositoryInterface> authRepositoryProvider;

  public final Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider;

  public final Provider<CRMAPIValidator> validatorProvider;

  public final Provider<CRMRetryHelper> retryHelperProvider;

  // The constructor only stores the providers; no dependency is built until get(), so creating
  // this factory does not resolve the graph early.
  public CRMAudienceRepository_Factory(
      Provider<CRMAudienceRemoteDataSourceInterface> remoteDataSourceProvider,
      Provider<CRMAudienceLocalDataSourceInterface> localDataSourceProvider,
      Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
      Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider,
      Provider<CRMAPIValidator> validatorProvider,
      Provider<CRMRetryHelper> retryHelperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.parseUserDataServiceProvider = parseUserDataServiceProvider;
    this.validatorProvider = validatorProvider;
    this.retryHelperProvider = retryHelperProvider;
  }

  @Override
  public CRMAudienceRepository get() {
    // Each call resolves all six providers in argument order, remote data source first and retry
    // helper last, and constructs a new repository.
    return newInstance(
        remoteDataSourceProvider.get(),
        localDataSourceProvider.get(),
        authRepositoryProvider.get(),
        parseUserDataServiceProvider.get(),
        validatorProvider.get(),
        retryHelperProvider.get());
  }

  // Parameter order must stay aligned with the CRMAudienceRepository constructor, since the
  // arguments are passed straight through by position.
  public static CRMAudienceRepository newInstance(CRMAudienceRemoteDataSourceInterface remoteDataSource,
      CRMAudienceLocalDataSourceInterface localDataSource,
      CRMAuthRepositoryInterface authRepository,
      CRMParseUserDataServiceInterface parseUserDataService, CRMAPIValidator validator,
      CRMRetryHelper retryHelper) {
    return new CRMAudienceRepository(remoteDataSource, localDataSource, authRepository, parseUserDataService, validator, retryHelper);
  }
}
