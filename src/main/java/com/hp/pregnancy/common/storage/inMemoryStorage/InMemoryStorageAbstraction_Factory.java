/*
 * Builds InMemoryStorageAbstraction objects for Dagger from two providers: an in-memory storage
 * and a domain-to-data-model mapper. Each get() call reads both providers and passes the values to
 * newInstance, which calls the constructor.
 */
package com.hp.pregnancy.common.storage.inMemoryStorage;

import com.hp.pregnancy.common.storage.DomainToDataModelMapperInterface;
import com.philips.dpcoredatabase.mapper.DBModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InMemoryStorageAbstraction_Factory implements Factory<InMemoryStorageAbstraction> {
  /**
   * The storage type is fixed to the type arguments Object and DBModel, so any provider bound here
   * must supply exactly that parameterisation.
   */
  public final Provider<InMemoryStorageInterface<Object, DBModel>> storageProvider;

  public final Provider<DomainToDataModelMapperInterface> domainMapperProvider;

  public InMemoryStorageAbstraction_Factory(
      Provider<InMemoryStorageInterface<Object, DBModel>> storageProvider,
      Provider<DomainToDataModelMapperInterface> domainMapperProvider) {
    this.storageProvider = storageProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public InMemoryStorageAbstraction get() {
    // Returns a new InMemoryStorageAbstraction on every call. Whether the storage behind it is
    // shared depends on the storage provider.
    return newInstance(storageProvider.get(), domainMapperProvider.get());
  }

  public static InMemoryStorageAbstraction newInstance(
      InMemoryStorageInterface<Object, DBModel> storage,
      DomainToDataModelMapperInterface domainMapper) {
    return new InMemoryStorageAbstraction(storage, domainMapper);
  }
}
