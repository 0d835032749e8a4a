/*
 * Dagger factory that hands a Context to ContentDataModule.provideDatabaseManager and returns the
 * resulting DatabaseManager. get() asks for a Context and invokes the module method again on every
 * call. Whether a single DatabaseManager is shared therefore depends on the module or on the
 * scoping applied around this factory. A null from the module becomes a NullPointerException.
 */
package com.hp.pregnancy.common.contentData.di;

import android.content.Context;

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
public final class ContentDataModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  public final ContentDataModule module;

  public final Provider<Context> contextProvider;

  public ContentDataModule_ProvideDatabaseManagerFactory(ContentDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseManager get() {
    return provideDatabaseManager(module, contextProvider.get());
  }

  /**
   * Creates the factory without touching the Context provider.
   */
  public static ContentDataModule_ProvideDatabaseManagerFactory create(ContentDataModule module,
      Provider<Context> contextProvider) {
    return new ContentDataModule_ProvideDatabaseManagerFactory(module, contextProvider);
  }

  public static DatabaseManager provideDatabaseManager(ContentDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseManager(context));
  }
}
