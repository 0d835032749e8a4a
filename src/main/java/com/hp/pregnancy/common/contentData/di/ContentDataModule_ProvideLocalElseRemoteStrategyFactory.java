/*
 * Supplies a ContentLocalElseRemoteStrategy by delegating to
 * ContentDataModule.provideLocalElseRemoteStrategy. The factory keeps the module and two
 * providers. Each get() call pulls a writable data source and a remote-only strategy from those
 * providers and hands both to the static helper, which calls the module and rejects a null result.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentLocalElseRemoteStrategy;
import com.hp.pregnancy.common.contentData.contentFetchStrategies.ContentRemoteOnlyStrategy;
import com.hp.pregnancy.common.contentData.dataSource.ContentWritableDataSourceInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideLocalElseRemoteStrategyFactory implements Factory<ContentLocalElseRemoteStrategy> {
  /**
   * The module instance whose provide method builds the strategy; every get() call reuses it.
   */
  public final ContentDataModule module;

  public final Provider<ContentWritableDataSourceInterface> writableDataSourceProvider;

  public final Provider<ContentRemoteOnlyStrategy> remoteOnlyStrategyProvider;

  public ContentDataModule_ProvideLocalElseRemoteStrategyFactory(ContentDataModule module,
      Provider<ContentWritableDataSourceInterface> writableDataSourceProvider,
      Provider<ContentRemoteOnlyStrategy> remoteOnlyStrategyProvider) {
    this.module = module;
    this.writableDataSourceProvider = writableDataSourceProvider;
    this.remoteOnlyStrategyProvider = remoteOnlyStrategyProvider;
  }

  @Override
  public ContentLocalElseRemoteStrategy get() {
    // Java evaluates arguments left to right, so the writable data source is requested before the
    // remote-only strategy. Both providers are asked again on every call, so whether instances are
    // shared depends on how those providers are scoped.
    return provideLocalElseRemoteStrategy(module, writableDataSourceProvider.get(), remoteOnlyStrategyProvider.get());
  }

  public static ContentDataModule_ProvideLocalElseRemoteStrategyFactory create(ContentDataModule module,
      Provider<ContentWritableDataSourceInterface> writableDataSourceProvider,
      Provider<ContentRemoteOnlyStrategy> remoteOnlyStrategyProvider) {
    return new ContentDataModule_ProvideLocalElseRemoteStrategyFactory(module, writableDataSourceProvider, remoteOnlyStrategyProvider);
  }

  public static ContentLocalElseRemoteStrategy provideLocalElseRemoteStrategy(
      ContentDataModule instance, ContentWritableDataSourceInterface writableDataSource,
      ContentRemoteOnlyStrategy remoteOnlyStrategy) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalElseRemoteStrategy(writableDataSource, remoteOnlyStrategy));
  }
}
