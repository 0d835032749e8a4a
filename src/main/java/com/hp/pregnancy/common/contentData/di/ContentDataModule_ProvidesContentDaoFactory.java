/*
 * Supplies a ContentDaoInterface by asking ContentDataModule.provideContentDao to derive it from a
 * DatabaseManager. get() fetches the manager from its provider and then goes through the static
 * helper, which calls the module and refuses a null DAO.
 */
package com.hp.pregnancy.common.contentData.di;

import com.philips.dpcontentdatabase.dao.ContentDaoInterface;
import com.philips.dpcoredatabase.DatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvidesContentDaoFactory implements Factory<ContentDaoInterface> {
  public final ContentDataModule module;

  public final Provider<DatabaseManager> databaseManagerProvider;

  public ContentDataModule_ProvidesContentDaoFactory(ContentDataModule module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public ContentDaoInterface get() {
    // The DatabaseManager is requested on each call before the module builds the DAO from it.
    return provideContentDao(module, databaseManagerProvider.get());
  }

  public static ContentDataModule_ProvidesContentDaoFactory create(ContentDataModule module,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new ContentDataModule_ProvidesContentDaoFactory(module, databaseManagerProvider);
  }

  public static ContentDaoInterface provideContentDao(ContentDataModule instance,
      DatabaseManager databaseManager) {
    // If the module returns null, a NullPointerException is thrown instead of a null DAO being
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideContentDao(databaseManager));
  }
}
