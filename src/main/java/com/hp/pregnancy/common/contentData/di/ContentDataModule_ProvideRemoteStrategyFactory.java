/*
 * Supplies a ContentRemoteOnlyStrategy by passing a ContentDataSourceInterface from its provider
 * to the module. get() resolves the data source and defers to the static helper, which holds the
 * module call and a null check.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentRemoteOnlyStrategy;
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
public final class ContentDataModule_ProvideRemoteStrategyFactory implements Factory<ContentRemoteOnlyStrategy> {
  public final ContentDataModule module;

  public final Provider<ContentDataSourceInterface> dataSourceProvider;

  public ContentDataModule_ProvideRemoteStrategyFactory(ContentDataModule module,
      Provider<ContentDataSourceInterface> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ContentRemoteOnlyStrategy get() {
    // The data source provider is consulted on every call, so the strategy receives whatever
    // instance that provider's scope yields.
    return provideRemoteStrategy(module, dataSourceProvider.get());
  }

  public static ContentDataModule_ProvideRemoteStrategyFactory create(ContentDataModule module,
      Provider<ContentDataSourceInterface> dataSourceProvider) {
    return new ContentDataModule_ProvideRemoteStrategyFactory(module, dataSourceProvider);
  }

  public static ContentRemoteOnlyStrategy provideRemoteStrategy(ContentDataModule instance,
      ContentDataSourceInterface dataSource) {
    // Calls the module's provideRemoteOnlyStrategy, whose name differs from this helper's. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteOnlyStrategy(dataSource));
  }
}
