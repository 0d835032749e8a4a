/*
 * Creates SearchRepository instances from providers for the search dependencies, the Android
 * Context and the backend lambda request. create only stores the three providers; each get
 * resolves all three and hands them to newInstance, which calls the constructor with dependencies,
 * context and request in that order.
 */
package com.philips.search.viewmodel.repository;

import android.content.Context;

import com.philips.dp.backend.DpAwsLambda;
import com.philips.search.dependency.ISearchDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  public final Provider<ISearchDependencies> dependenciesProvider;

  public final Provider<Context> contextProvider;

  /**
   * In DaggerSearchComponent this provider is memoized, so every repository built by one component
   * shares a single request object.
   */
  public final Provider<DpAwsLambda.DpLambdaRequest> dwsLambdaRequestProvider;

  public SearchRepository_Factory(Provider<ISearchDependencies> dependenciesProvider,
      Provider<Context> contextProvider,
      Provider<DpAwsLambda.DpLambdaRequest> dwsLambdaRequestProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.contextProvider = contextProvider;
    this.dwsLambdaRequestProvider = dwsLambdaRequestProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call constructs a new repository; nothing is cached here, so callers that need a single
    // instance must wrap this factory.
    return newInstance(dependenciesProvider.get(), contextProvider.get(), dwsLambdaRequestProvider.get());
  }

  public static SearchRepository_Factory create(Provider<ISearchDependencies> dependenciesProvider,
      Provider<Context> contextProvider,
      Provider<DpAwsLambda.DpLambdaRequest> dwsLambdaRequestProvider) {
    return new SearchRepository_Factory(dependenciesProvider, contextProvider, dwsLambdaRequestProvider);
  }

  public static SearchRepository newInstance(ISearchDependencies dependencies, Context context,
      DpAwsLambda.DpLambdaRequest dwsLambdaRequest) {
    return new SearchRepository(dependencies, context, dwsLambdaRequest);
  }
}
