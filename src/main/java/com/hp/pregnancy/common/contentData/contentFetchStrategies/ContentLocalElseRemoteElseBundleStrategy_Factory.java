/*
 * Creates ContentLocalElseRemoteElseBundleStrategy instances for Dagger by calling its constructor
 * directly, with no module involved. get() pulls a ContentFetchStrategyInterface and then a
 * ContentDataSourceInterface from the providers and passes them as constructor arguments in that
 * order. A constructor cannot return null, so no null check is applied. The static new method does
 * the same for callers that already hold both values.
 */
package com.hp.pregnancy.common.contentData.contentFetchStrategies;

import com.hp.pregnancy.common.contentData.dataSource.ContentDataSourceInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentLocalElseRemoteElseBundleStrategy_Factory implements Factory<ContentLocalElseRemoteElseBundleStrategy> {
  public final Provider<ContentFetchStrategyInterface> strategyProvider;

  public final Provider<ContentDataSourceInterface> dataSourceProvider;

  public ContentLocalElseRemoteElseBundleStrategy_Factory(
      Provider<ContentFetchStrategyInterface> strategyProvider,
      Provider<ContentDataSourceInterface> dataSourceProvider) {
    this.strategyProvider = strategyProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ContentLocalElseRemoteElseBundleStrategy get() {
    // A new strategy object is built on every call; nothing is cached.
    return new ContentLocalElseRemoteElseBundleStrategy(strategyProvider.get(), dataSourceProvider.get());
  }

  public static ContentLocalElseRemoteElseBundleStrategy newContentLocalElseRemoteElseBundleStrategy(
      ContentFetchStrategyInterface strategy, ContentDataSourceInterface dataSource) {
    return new ContentLocalElseRemoteElseBundleStrategy(strategy, dataSource);
  }
}
