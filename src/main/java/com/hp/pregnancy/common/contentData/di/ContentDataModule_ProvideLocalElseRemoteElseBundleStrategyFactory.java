/*
 * Dagger factory that binds ContentFetchStrategyInterface by giving
 * ContentDataModule.provideFetchStrategy two inputs: the concrete ContentLocalElseRemoteStrategy
 * and a ContentDataSourceInterface that the helper names bundle. The binding therefore pairs the
 * local-else-remote strategy with one more data source. ContentDataModule.provideBundleDataSource
 * returns that same interface type. get() resolves the strategy first, then the data source, and
 * null-checks the module's result.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentFetchStrategyInterface;
import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentLocalElseRemoteStrategy;
import com.hp.pregnancy.common.contentData.dataSource.ContentDataSourceInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideLocalElseRemoteElseBundleStrategyFactory implements Factory<ContentFetchStrategyInterface> {
  public final ContentDataModule module;

  public final Provider<ContentLocalElseRemoteStrategy> strategyProvider;

  /**
   * Reaches the module as its bundle argument.
   */
  public final Provider<ContentDataSourceInterface> dataSourceProvider;

  public ContentDataModule_ProvideLocalElseRemoteElseBundleStrategyFactory(
      ContentDataModule module,
      Provider<ContentLocalElseRemoteStrategy> strategyProvider,
      Provider<ContentDataSourceInterface> dataSourceProvider) {
    this.module = module;
    this.strategyProvider = strategyProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ContentFetchStrategyInterface get() {
    return provideLocalElseRemoteElseBundleStrategy(module, strategyProvider.get(), dataSourceProvider.get());
  }

  /**
   * Parameter order matches provideFetchStrategy: the strategy first, then the bundle source.
   */
  public static ContentFetchStrategyInterface provideLocalElseRemoteElseBundleStrategy(
      ContentDataModule instance, ContentLocalElseRemoteStrategy strategy,
      ContentDataSourceInterface bundle) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchStrategy(strategy, bundle));
  }
}
