/*
 * Adapts SearchModule's provideLambdaRequest into a Dagger Factory for
 * DpAwsLambda.DpLambdaRequest. get forwards the stored module to the static
 * provideDwsLambdaRequest, which queries the module on every call; reuse of one request comes from
 * the component's DoubleCheck wrapper, not from this class.
 */
package com.philips.search.injections;

import com.philips.dp.backend.DpAwsLambda;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchModule_ProvidesDWSLamdaFactory implements Factory<DpAwsLambda.DpLambdaRequest> {
  public final SearchModule module;

  public SearchModule_ProvidesDWSLamdaFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public DpAwsLambda.DpLambdaRequest get() {
    return provideDwsLambdaRequest(module);
  }

  public static SearchModule_ProvidesDWSLamdaFactory create(SearchModule module) {
    return new SearchModule_ProvidesDWSLamdaFactory(module);
  }

  public static DpAwsLambda.DpLambdaRequest provideDwsLambdaRequest(SearchModule instance) {
    // If the module returns null, a NullPointerException is thrown here rather than a null request
    // reaching the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLambdaRequest());
  }
}
