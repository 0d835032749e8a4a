/*
 * Builds FileStorageAbstraction objects for Dagger from a file storage, a DomainModel subclass and
 * a Gson instance, each held as a provider. Each get() call reads all three providers and passes
 * the values to newInstance, which calls the constructor.
 */
package com.hp.pregnancy.common.storage.fileStorage;

import com.google.gson.Gson;
import com.hp.pregnancy.common.contentData.dataSource.DomainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileStorageAbstraction_Factory implements Factory<FileStorageAbstraction> {
  public final Provider<FileStorageInterface> storageProvider;

  /**
   * Supplies a Class object rather than an instance. It names the concrete DomainModel subtype
   * that the new FileStorageAbstraction receives alongside Gson.
   */
  public final Provider<Class<? extends DomainModel>> modelClassProvider;

  public final Provider<Gson> gsonProvider;

  public FileStorageAbstraction_Factory(Provider<FileStorageInterface> storageProvider,
      Provider<Class<? extends DomainModel>> modelClassProvider, Provider<Gson> gsonProvider) {
    this.storageProvider = storageProvider;
    this.modelClassProvider = modelClassProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FileStorageAbstraction get() {
    // Reads the providers in constructor order and returns a new object on each call.
    return newInstance(storageProvider.get(), modelClassProvider.get(), gsonProvider.get());
  }

  public static FileStorageAbstraction newInstance(FileStorageInterface storage,
      Class<? extends DomainModel> modelClass, Gson gson) {
    return new FileStorageAbstraction(storage, modelClass, gson);
  }
}
