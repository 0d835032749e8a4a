/*
 * Dagger factory that turns an InMemoryStorageInterface, parameterized by Object and DBModel, plus
 * a ContentViewMapper into an InMemoryStorageAbstraction via
 * ContentDataModule.provideInMemoryStorageAbstraction. On each get() the storage is resolved
 * first, then the mapper. The module's result is null-checked before it is returned. The
 * abstraction produced here is the in-memory layer that the composite-storage factory combines
 * with the database table.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.mappers.ContentViewMapper;
import com.hp.pregnancy.common.storage.inMemoryStorage.InMemoryStorageAbstraction;
import com.hp.pregnancy.common.storage.inMemoryStorage.InMemoryStorageInterface;
import com.philips.dpcoredatabase.mapper.DBModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideInMemoryStorageAbstractionFactory implements Factory<InMemoryStorageAbstraction> {
  public final ContentDataModule module;

  /**
   * Storage typed as InMemoryStorageInterface<Object, DBModel>, the same type that
   * ContentDataModule.provideInMemoryStorage returns.
   */
  public final Provider<InMemoryStorageInterface<Object, DBModel>> storageProvider;

  public final Provider<ContentViewMapper> mapperProvider;

  public ContentDataModule_ProvideInMemoryStorageAbstractionFactory(ContentDataModule module,
      Provider<InMemoryStorageInterface<Object, DBModel>> storageProvider,
      Provider<ContentViewMapper> mapperProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InMemoryStorageAbstraction get() {
    return provideInMemoryStorageAbstraction(module, storageProvider.get(), mapperProvider.get());
  }

  public static ContentDataModule_ProvideInMemoryStorageAbstractionFactory create(
      ContentDataModule module,
      Provider<InMemoryStorageInterface<Object, DBModel>> storageProvider,
      Provider<ContentViewMapper> mapperProvider) {
    return new ContentDataModule_ProvideInMemoryStorageAbstractionFactory(module, storageProvider, mapperProvider);
  }

  /**
   * Takes the storage as a raw InMemoryStorageInterface; get() passes in the typed instance from
   * the provider, and the mapper follows unchanged.
   */
  public static InMemoryStorageAbstraction provideInMemoryStorageAbstraction(
      ContentDataModule instance, InMemoryStorageInterface storage, ContentViewMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideInMemoryStorageAbstraction(storage, mapper));
  }
}
