/*
 * Creates a DefaultContentRequestStrategyBuilder by passing it a CMSOnDemandDependency taken from
 * a provider. No module is involved, and there is no null check, since a constructor cannot return
 * null.
 */
package com.hp.pregnancy.common.contentData.remote;

import com.philips.hp.cms.injections.CMSOnDemandDependency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultContentRequestStrategyBuilder_Factory implements Factory<DefaultContentRequestStrategyBuilder> {
  public final Provider<CMSOnDemandDependency> dependencyProvider;

  public DefaultContentRequestStrategyBuilder_Factory(
      Provider<CMSOnDemandDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DefaultContentRequestStrategyBuilder get() {
    // The dependency provider is queried on each call, and each call constructs a new builder
    // around the result.
    return newInstance(dependencyProvider.get());
  }

  /**
   * Static path for callers that already hold the dependency, bypassing the provider.
   */
  public static DefaultContentRequestStrategyBuilder newInstance(
      CMSOnDemandDependency dependency) {
    return new DefaultContentRequestStrategyBuilder(dependency);
  }
}
