/*
 * Supplies the Android Context that the module returns: each get() calls the module's
 * provideContext, rejects a null result with a NullPointerException and keeps nothing between
 * calls.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  public final AppModule appModule;

  public AppModule_ProvidesContextFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    return providesContext(appModule);
  }

  public static AppModule_ProvidesContextFactory create(AppModule appModule) {
    return new AppModule_ProvidesContextFactory(appModule);
  }

  public static Context providesContext(AppModule instance) {
    // The returned Context comes entirely from the module instance passed in, so this must be the
    // module wired into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
