/*
 * Supplies a CMSOnDemandDependency by calling the module's provideCMSOnDemandDependency on each
 * get(), with no inputs and nothing cached in the factory.
 */
package com.hp.pregnancy.base.injections.module;

import com.philips.hp.cms.injections.CMSOnDemandDependency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesICMSOnDemandDependencyFactory implements Factory<CMSOnDemandDependency> {
  public final AppModule appModule;

  public AppModule_ProvidesICMSOnDemandDependencyFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public CMSOnDemandDependency get() {
    // Delegating to the static method means both entry points apply the same null check.
    return providesICMSOnDemandDependency(appModule);
  }

  public static AppModule_ProvidesICMSOnDemandDependencyFactory create(AppModule appModule) {
    return new AppModule_ProvidesICMSOnDemandDependencyFactory(appModule);
  }

  public static CMSOnDemandDependency providesICMSOnDemandDependency(AppModule instance) {
    // A null result is turned into a NullPointerException rather than handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCMSOnDemandDependency());
  }
}
