/*
 * Supplies CRMBaseRepository objects to Dagger from four providers: the auth repository, the Parse
 * user data service, the API validator and the retry helper. get() resolves them in that order on
 * every call and passes them to newInstance, which calls the constructor. Each call therefore
 * yields a new repository unless the providers or an enclosing scope reuse instances. There is no
 * static create method; the factory is built with its public constructor, and newInstance accepts
 * already resolved values.
 */
package com.hp.pregnancy.crm;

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
public final class CRMBaseRepository_Factory implements Factory<CRMBaseRepository> {
  public final Provider<CRMAuthRepositoryInterface> authRepositoryProvider;

  public final Provider<CRMParseUserDataServiceInterface> userDataServiceProvider;

  public final Provider<CRMAPIValidator> apiValidatorProvider;

  public final Provider<CRMRetryHelper> retryHelperProvider;

  public CRMBaseRepository_Factory(Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
      Provider<CRMParseUserDataServiceInterface> userDataServiceProvider,
      Provider<CRMAPIValidator> apiValidatorProvider, Provider<CRMRetryHelper> retryHelperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userDataServiceProvider = userDataServiceProvider;
    this.apiValidatorProvider = apiValidatorProvider;
    this.retryHelperProvider = retryHelperProvider;
  }

  @Override
  public CRMBaseRepository get() {
    return newInstance(authRepositoryProvider.get(), userDataServiceProvider.get(), apiValidatorProvider.get(), retryHelperProvider.get());
  }

  public static CRMBaseRepository newInstance(CRMAuthRepositoryInterface authRepository,
      CRMParseUserDataServiceInterface userDataService, CRMAPIValidator apiValidator,
      CRMRetryHelper retryHelper) {
    return new CRMBaseRepository(authRepository, userDataService, apiValidator, retryHelper);
  }
}
