/*
 * Dagger factory for the database manager. Each get() pulls a Context from its provider, passes it
 * to DatabaseModule.createDBManager, and then null-checks the result. This class caches nothing,
 * so every get() yields a new manager.
 */
package com.hp.pregnancy.dbops.module;

import android.content.Context;

import com.hp.pregnancy.dbops.PregnancyAppDBManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesPregnancyAppDBManagerFactory implements Factory<PregnancyAppDBManager> {
  public final DatabaseModule module;

  /**
   * Resolved lazily: the Context is fetched on each get(), not at construction.
   */
  public final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesPregnancyAppDBManagerFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public PregnancyAppDBManager get() {
    return proxyProvidesPregnancyAppDBManager(module, contextProvider.get());
  }

  /**
   * Same as calling the constructor. Neither argument is checked for null here.
   */
  public static DatabaseModule_ProvidesPregnancyAppDBManagerFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesPregnancyAppDBManagerFactory(module, contextProvider);
  }

  public static PregnancyAppDBManager proxyProvidesPregnancyAppDBManager(DatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createDBManager(context));
  }
}
