/*
 * Supplies a CoroutineDispatchersProvider by calling the module's
 * provideCoroutineDispatchersProvider on each get(). The factory takes no other inputs and stores
 * no result, so repeat calls reach the module every time.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.util.CoroutineDispatchersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesCoroutineDispatcherFactory implements Factory<CoroutineDispatchersProvider> {
  public final AppModule appModule;

  public AppModule_ProvidesCoroutineDispatcherFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public CoroutineDispatchersProvider get() {
    return providesCoroutineDispatcher(appModule);
  }

  public static AppModule_ProvidesCoroutineDispatcherFactory create(AppModule appModule) {
    return new AppModule_ProvidesCoroutineDispatcherFactory(appModule);
  }

  public static CoroutineDispatchersProvider providesCoroutineDispatcher(
      AppModule instance) {
    // A null from the module throws NullPointerException here, so an instance obtained through
    // this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatchersProvider());
  }
}
