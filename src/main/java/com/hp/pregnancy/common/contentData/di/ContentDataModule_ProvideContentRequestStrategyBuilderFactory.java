/*
 * Dagger factory for ContentRequestStrategyBuilder, which ContentDataModule builds from a
 * CMSOnDemandDependency. get() fetches that dependency and passes it, through the static helper,
 * to the module's provideContentRequestStrategyBuilder. The helper throws a NullPointerException
 * if the module returns null. The ContentRemoteDataSource factory takes a provider of this same
 * builder type.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.remote.ContentRequestStrategyBuilder;
import com.philips.hp.cms.injections.CMSOnDemandDependency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideContentRequestStrategyBuilderFactory implements Factory<ContentRequestStrategyBuilder> {
  public final ContentDataModule module;

  public final Provider<CMSOnDemandDependency> dependencyProvider;

  public ContentDataModule_ProvideContentRequestStrategyBuilderFactory(ContentDataModule module,
      Provider<CMSOnDemandDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ContentRequestStrategyBuilder get() {
    return provideContentRequestStrategyBuilder(module, dependencyProvider.get());
  }

  /**
   * Static constructor for the factory; it stores the module and provider without calling either.
   */
  public static ContentDataModule_ProvideContentRequestStrategyBuilderFactory create(
      ContentDataModule module, Provider<CMSOnDemandDependency> dependencyProvider) {
    return new ContentDataModule_ProvideContentRequestStrategyBuilderFactory(module, dependencyProvider);
  }

  /**
   * Can be called without a factory instance when the dependency is already at hand; the null
   * check still applies.
   */
  public static ContentRequestStrategyBuilder provideContentRequestStrategyBuilder(
      ContentDataModule instance, CMSOnDemandDependency cmscontentserviceDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRequestStrategyBuilder(cmscontentserviceDependency));
  }
}
