/*
 * Supplies a MgmtDatabaseManager by passing an Android Context from its provider to
 * AppModule.provideMgmtDatabaseManager. The result is checked for null before it is returned.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesMgmtDatabaseManagerFactory implements Factory<MgmtDatabaseManager> {
  public final AppModule module;

  // Context is fetched again on every get. Which context object arrives depends on the provider
  // bound to it.
  public final Provider<Context> contextProvider;

  public AppModule_ProvidesMgmtDatabaseManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MgmtDatabaseManager get() {
    // Goes through the static method, so get and direct callers share one code path.
    return provideMgmtDatabaseManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesMgmtDatabaseManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesMgmtDatabaseManagerFactory(module, contextProvider);
  }

  public static MgmtDatabaseManager provideMgmtDatabaseManager(AppModule instance,
      Context context) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMgmtDatabaseManager(context));
  }
}
