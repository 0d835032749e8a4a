/*
 * Dagger factory for the CompositeStorageAbstraction, which
 * ContentDataModule.provideCompositeStorage builds from a ContentDatabaseTableAbstraction and an
 * InMemoryStorageAbstraction. Each layer comes from its own provider, and on every get() the
 * database table is queried first, then the in-memory layer. create() wraps the module and
 * providers into a new factory. provideCompositeStorageAbstraction runs the module method and
 * rejects a null result.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.storageAbstraction.ContentDatabaseTableAbstraction;
import com.hp.pregnancy.common.storage.compositeStorageAbstraction.CompositeStorageAbstraction;
import com.hp.pregnancy.common.storage.inMemoryStorage.InMemoryStorageAbstraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideCompositeStorageAbstractionFactory implements Factory<CompositeStorageAbstraction> {
  public final ContentDataModule module;

  /**
   * Database-table layer; ContentDataModule.provideContentDatabaseTable produces this same type.
   */
  public final Provider<ContentDatabaseTableAbstraction> contentTableProvider;

  /**
   * In-memory layer; ContentDataModule.provideInMemoryStorageAbstraction produces this same type.
   */
  public final Provider<InMemoryStorageAbstraction> inMemoryStorageProvider;

  public ContentDataModule_ProvideCompositeStorageAbstractionFactory(ContentDataModule module,
      Provider<ContentDatabaseTableAbstraction> contentTableProvider,
      Provider<InMemoryStorageAbstraction> inMemoryStorageProvider) {
    this.module = module;
    this.contentTableProvider = contentTableProvider;
    this.inMemoryStorageProvider = inMemoryStorageProvider;
  }

  @Override
  public CompositeStorageAbstraction get() {
    return provideCompositeStorageAbstraction(module, contentTableProvider.get(), inMemoryStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves nothing, so no dependency is touched until
   * get() runs.
   */
  public static ContentDataModule_ProvideCompositeStorageAbstractionFactory create(
      ContentDataModule module,
      Provider<ContentDatabaseTableAbstraction> contentTableProvider,
      Provider<InMemoryStorageAbstraction> inMemoryStorageProvider) {
    return new ContentDataModule_ProvideCompositeStorageAbstractionFactory(module, contentTableProvider, inMemoryStorageProvider);
  }

  public static CompositeStorageAbstraction provideCompositeStorageAbstraction(
      ContentDataModule instance, ContentDatabaseTableAbstraction contentTable,
      InMemoryStorageAbstraction inMemoryStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeStorage(contentTable, inMemoryStorage));
  }
}
