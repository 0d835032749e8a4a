/*
 * Creates ContentLocalElseRemoteStrategy instances for Dagger through the constructor rather than
 * a module method. get() resolves a ContentWritableDataSourceInterface and then a
 * ContentFetchStrategyInterface and passes both positionally, so the provider order must follow
 * the constructor's parameter order. newContentLocalElseRemoteStrategy offers the same
 * construction for values already resolved.
 */
package com.hp.pregnancy.common.contentData.contentFetchStrategies;

import com.hp.pregnancy.common.contentData.dataSource.ContentWritableDataSourceInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentLocalElseRemoteStrategy_Factory implements Factory<ContentLocalElseRemoteStrategy> {
  public final Provider<ContentWritableDataSourceInterface> writableDataSourceProvider;

  public final Provider<ContentFetchStrategyInterface> strategyProvider;

  public ContentLocalElseRemoteStrategy_Factory(
      Provider<ContentWritableDataSourceInterface> writableDataSourceProvider,
      Provider<ContentFetchStrategyInterface> strategyProvider) {
    this.writableDataSourceProvider = writableDataSourceProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ContentLocalElseRemoteStrategy get() {
    // Every call yields a fresh strategy; a constructor result is never null, so no null check is
    // needed here.
    return new ContentLocalElseRemoteStrategy(writableDataSourceProvider.get(), strategyProvider.get());
  }

  public static ContentLocalElseRemoteStrategy newContentLocalElseRemoteStrategy(
      ContentWritableDataSourceInterface writableDataSource, ContentFetchStrategyInterface strategy) {
    return new ContentLocalElseRemoteStrategy(writableDataSource, strategy);
  }
}
