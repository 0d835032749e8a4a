/*
 * Creates a ContentFetchRepository around whichever ContentFetchStrategyInterface the provider
 * yields. The repository is tied only to the strategy interface, so the concrete strategy is
 * decided by the graph's binding, not here.
 */
package com.hp.pregnancy.common.contentData.repositories;

import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentFetchStrategyInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentFetchRepository_Factory implements Factory<ContentFetchRepository> {
  public final Provider<ContentFetchStrategyInterface> strategyProvider;

  public ContentFetchRepository_Factory(
      Provider<ContentFetchStrategyInterface> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ContentFetchRepository get() {
    // Each call builds a new repository and asks the provider for a strategy again.
    return newInstance(strategyProvider.get());
  }

  public static ContentFetchRepository newInstance(
      ContentFetchStrategyInterface strategy) {
    return new ContentFetchRepository(strategy);
  }
}
