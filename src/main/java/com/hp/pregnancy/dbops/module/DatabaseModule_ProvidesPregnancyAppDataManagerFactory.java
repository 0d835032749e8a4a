/*
 * Dagger factory for the data manager. get() hands its DB manager provider, not a resolved
 * manager, to DatabaseModule.createDataManager, which resolves it itself, and then rejects a null
 * result. Each get() therefore builds a new data manager and asks the provider for a DB manager
 * again.
 */
package com.hp.pregnancy.dbops.module;

import com.hp.pregnancy.dbops.PregnancyAppDBManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesPregnancyAppDataManagerFactory implements Factory<PregnancyAppDataManager> {
  public final DatabaseModule module;

  /**
   * Typed as dagger.internal.Provider but passed where a javax.inject.Provider is expected, so it
   * must be usable as both.
   */
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public DatabaseModule_ProvidesPregnancyAppDataManagerFactory(DatabaseModule module,
      Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override 
  public PregnancyAppDataManager get() {
    return proxyProvidesPregnancyAppDataManager(module, dbManagerProvider);
  }

  public static DatabaseModule_ProvidesPregnancyAppDataManagerFactory create(DatabaseModule module,
      Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new DatabaseModule_ProvidesPregnancyAppDataManagerFactory(module, dbManagerProvider);
  }

  /**
   * A null data manager from the module raises NullPointerException here.
   */
  public static PregnancyAppDataManager proxyProvidesPregnancyAppDataManager(DatabaseModule instance,
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createDataManager(dbManagerProvider));
  }
}
