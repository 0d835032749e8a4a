/*
 * Dagger factory that provides ContentFetchRepository by passing a ContentLocalElseRemoteStrategy
 * to ContentDataModule.provideContentFetchRepository. The repository receives the concrete
 * local-else-remote strategy rather than the ContentFetchStrategyInterface binding, so the extra
 * data source that provideFetchStrategy takes plays no part in this path. get() resolves the
 * strategy on each call and null-checks the module's result.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentLocalElseRemoteStrategy;
import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideContentFetchRepositoryFactory implements Factory<ContentFetchRepository> {
  public final ContentDataModule module;

  public final Provider<ContentLocalElseRemoteStrategy> strategyProvider;

  public ContentDataModule_ProvideContentFetchRepositoryFactory(ContentDataModule module,
      Provider<ContentLocalElseRemoteStrategy> strategyProvider) {
    this.module = module;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ContentFetchRepository get() {
    return provideContentFetchRepository(module, strategyProvider.get());
  }

  /**
   * Builds the factory without resolving the strategy; resolution happens only when get() is
   * called.
   */
  public static ContentDataModule_ProvideContentFetchRepositoryFactory create(
      ContentDataModule module,
      Provider<ContentLocalElseRemoteStrategy> strategyProvider) {
    return new ContentDataModule_ProvideContentFetchRepositoryFactory(module, strategyProvider);
  }

  public static ContentFetchRepository provideContentFetchRepository(ContentDataModule instance,
      ContentLocalElseRemoteStrategy strategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentFetchRepository(strategy));
  }
}
