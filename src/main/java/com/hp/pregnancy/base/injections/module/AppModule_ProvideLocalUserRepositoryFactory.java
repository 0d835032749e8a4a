/*
 * Supplies a CommunityUserRemoteDataSource by calling the module's
 * provideCommunityUserRemoteDataSource, which takes no inputs. Each get() makes a fresh call with
 * nothing cached in this factory. The static provideLocalUserRepository lets generated code make
 * the same call without a factory instance.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.community.data.storage.CommunityUserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideLocalUserRepositoryFactory implements Factory<CommunityUserRemoteDataSource> {
  public final AppModule appModule;

  public AppModule_ProvideLocalUserRepositoryFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public CommunityUserRemoteDataSource get() {
    return provideLocalUserRepository(appModule);
  }

  public static AppModule_ProvideLocalUserRepositoryFactory create(AppModule appModule) {
    return new AppModule_ProvideLocalUserRepositoryFactory(appModule);
  }

  public static CommunityUserRemoteDataSource provideLocalUserRepository(
      AppModule instance) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityUserRemoteDataSource());
  }
}
