/*
 * Dagger factory that produces the ContentDatabaseTableAbstraction through
 * ContentDataModule.provideContentDatabaseTable, from a ContentDaoInterface, a ContentViewMapper
 * and a CoroutineDispatchersProvider. On each get() the DAO, mapper and dispatchers are resolved
 * in that order and passed straight through to the module. The resulting table is the database
 * layer that the composite-storage factory takes next to the in-memory layer.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.mappers.ContentViewMapper;
import com.hp.pregnancy.common.contentData.storageAbstraction.ContentDatabaseTableAbstraction;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
import com.philips.dpcontentdatabase.dao.ContentDaoInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideContentViewEntryStorageFactory implements Factory<ContentDatabaseTableAbstraction> {
  public final ContentDataModule module;

  public final Provider<ContentDaoInterface> daoProvider;

  /**
   * ContentViewMapper is also the mapper type passed to the in-memory storage abstraction.
   */
  public final Provider<ContentViewMapper> mapperProvider;

  /**
   * Passed unchanged to the module; this factory never reads it.
   */
  public final Provider<CoroutineDispatchersProvider> dispatchersProvider;

  public ContentDataModule_ProvideContentViewEntryStorageFactory(ContentDataModule module,
      Provider<ContentDaoInterface> daoProvider, Provider<ContentViewMapper> mapperProvider,
      Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ContentDatabaseTableAbstraction get() {
    return provideContentViewEntryStorage(module, daoProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * Builds the factory only; none of the three providers is queried until get().
   */
  public static ContentDataModule_ProvideContentViewEntryStorageFactory create(
      ContentDataModule module, Provider<ContentDaoInterface> daoProvider,
      Provider<ContentViewMapper> mapperProvider,
      Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    return new ContentDataModule_ProvideContentViewEntryStorageFactory(module, daoProvider, mapperProvider, dispatchersProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException before any caller receives it.
   */
  public static ContentDatabaseTableAbstraction provideContentViewEntryStorage(
      ContentDataModule instance, ContentDaoInterface contentDao, ContentViewMapper mapper,
      CoroutineDispatchersProvider dispatchersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentDatabaseTable(contentDao, mapper, dispatchersProvider));
  }
}
