/*
 * Supplies a DPRemoteConfig by calling the module's provideDPRemoteConfig on each get(), with no
 * inputs and no caching in this factory.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.config.DPRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesDPRemoteConfigFactory implements Factory<DPRemoteConfig> {
  public final AppModule appModule;

  public AppModule_ProvidesDPRemoteConfigFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public DPRemoteConfig get() {
    return providesDPRemoteConfig(appModule);
  }

  public static AppModule_ProvidesDPRemoteConfigFactory create(AppModule appModule) {
    return new AppModule_ProvidesDPRemoteConfigFactory(appModule);
  }

  public static DPRemoteConfig providesDPRemoteConfig(AppModule instance) {
    // Null from the module is rejected with a NullPointerException, so anything built through this
    // path holds a non-null config.
    return Preconditions.checkNotNullFromProvides(instance.provideDPRemoteConfig());
  }
}
