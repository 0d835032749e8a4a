/*
 * Dagger factory for the in-memory storage, typed InMemoryStorageInterface<Object, DBModel>, taken
 * straight from ContentDataModule.provideInMemoryStorage with no other inputs. get() calls the
 * module every time and null-checks the result. The static helper returns the raw interface type,
 * which get() returns as the parameterized type through an unchecked conversion.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.storage.inMemoryStorage.InMemoryStorageInterface;
import com.philips.dpcoredatabase.mapper.DBModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideInMemoryStorageFactory implements Factory<InMemoryStorageInterface<Object, DBModel>> {
  public final ContentDataModule module;

  public ContentDataModule_ProvideInMemoryStorageFactory(ContentDataModule module) {
    this.module = module;
  }

  @Override
  public InMemoryStorageInterface<Object, DBModel> get() {
    return provideInMemoryStorage(module);
  }

  /**
   * Static constructor that only stores the module.
   */
  public static ContentDataModule_ProvideInMemoryStorageFactory create(ContentDataModule module) {
    return new ContentDataModule_ProvideInMemoryStorageFactory(module);
  }

  public static InMemoryStorageInterface provideInMemoryStorage(ContentDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInMemoryStorage());
  }
}
