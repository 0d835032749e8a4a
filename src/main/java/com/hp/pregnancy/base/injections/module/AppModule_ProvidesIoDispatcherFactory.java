/*
 * Supplies a kotlinx CoroutineDispatcher taken from the module's provideCoroutineDispatcher. Each
 * get() calls the module again and caches nothing, so which dispatcher is handed out is decided
 * entirely by that module method.
 */
package com.hp.pregnancy.base.injections.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final AppModule appModule;

  public AppModule_ProvidesIoDispatcherFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public CoroutineDispatcher get() {
    // Routed through the static helper so the null check below applies to every get().
    return providesIoDispatcher(appModule);
  }

  public static AppModule_ProvidesIoDispatcherFactory create(AppModule appModule) {
    return new AppModule_ProvidesIoDispatcherFactory(appModule);
  }

  public static CoroutineDispatcher providesIoDispatcher(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatcher());
  }
}
