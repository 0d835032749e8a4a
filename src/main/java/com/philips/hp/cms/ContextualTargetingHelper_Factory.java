/*
 * Dagger factory that builds a ContextualTargetingHelper from the CMSOnDemandDependency given by
 * its provider. Each get() call resolves the provider again and constructs a new helper, so this
 * factory never caches an instance itself.
 */
package com.philips.hp.cms;

import com.philips.hp.cms.injections.CMSOnDemandDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextualTargetingHelper_Factory implements Factory<ContextualTargetingHelper> {
  public final Provider<CMSOnDemandDependency> dependencyProvider;

  public ContextualTargetingHelper_Factory(Provider<CMSOnDemandDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ContextualTargetingHelper get() {
    return newInstance(dependencyProvider);
  }

  public static ContextualTargetingHelper newInstance(
      Provider<CMSOnDemandDependency> dependencyProvider) {
    return new ContextualTargetingHelper(dependencyProvider.get());
  }
}
