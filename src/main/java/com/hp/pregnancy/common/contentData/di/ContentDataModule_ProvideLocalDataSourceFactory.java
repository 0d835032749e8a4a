/*
 * Dagger factory that binds ContentWritableDataSourceInterface to the local data source from
 * ContentDataModule.provideLocalDataSource, built on the CompositeStorageAbstraction and a
 * ContentResponseHandler. ContentLocalDataSource_Factory pairs the handler with a
 * LocalStorageInterface; this path instead backs the source with the composite storage that joins
 * the database table and in-memory layers. get() fetches the storage before the handler and
 * rejects a null result.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.dataSource.ContentWritableDataSourceInterface;
import com.hp.pregnancy.common.contentData.parser.ContentResponseHandler;
import com.hp.pregnancy.common.storage.compositeStorageAbstraction.CompositeStorageAbstraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideLocalDataSourceFactory implements Factory<ContentWritableDataSourceInterface> {
  public final ContentDataModule module;

  /**
   * Composite of the database-table and in-memory layers, the type that
   * ContentDataModule.provideCompositeStorage returns.
   */
  public final Provider<CompositeStorageAbstraction> compositeStorageProvider;

  public final Provider<ContentResponseHandler> responseHandlerProvider;

  public ContentDataModule_ProvideLocalDataSourceFactory(ContentDataModule module,
      Provider<CompositeStorageAbstraction> compositeStorageProvider,
      Provider<ContentResponseHandler> responseHandlerProvider) {
    this.module = module;
    this.compositeStorageProvider = compositeStorageProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public ContentWritableDataSourceInterface get() {
    return provideLocalDataSource(module, compositeStorageProvider.get(), responseHandlerProvider.get());
  }

  /**
   * Builds the factory without resolving the storage or the handler.
   */
  public static ContentDataModule_ProvideLocalDataSourceFactory create(ContentDataModule module,
      Provider<CompositeStorageAbstraction> compositeStorageProvider,
      Provider<ContentResponseHandler> responseHandlerProvider) {
    return new ContentDataModule_ProvideLocalDataSourceFactory(module, compositeStorageProvider, responseHandlerProvider);
  }

  /**
   * Calling this directly bypasses the providers but keeps the null check on the module's result.
   */
  public static ContentWritableDataSourceInterface provideLocalDataSource(ContentDataModule instance,
      CompositeStorageAbstraction storage, ContentResponseHandler responseHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(storage, responseHandler));
  }
}
