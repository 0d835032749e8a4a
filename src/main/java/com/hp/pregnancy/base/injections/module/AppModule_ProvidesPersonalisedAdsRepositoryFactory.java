/*
 * Assembles the PersonalisedAdsRepository from a Context and a local and a remote data source,
 * each from its own provider, through AppModule.providePersonalisedAdsRepository. The local data
 * source type is itself built from a Context and a PreferencesManager. So one get here can request
 * a Context both directly and, through the local source, a second time. Whether both requests
 * yield the same object depends on the providers. As in the other factories, get and the static
 * method share one module call and one null check.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsLocalDataSource;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRemoteDataSource;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;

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
public final class AppModule_ProvidesPersonalisedAdsRepositoryFactory implements Factory<PersonalisedAdsRepository> {
  public final AppModule module;

  // Passed straight to the module method, apart from any context the local data source receives.
  public final Provider<Context> contextProvider;

  public final Provider<PersonalisedAdsLocalDataSource> localDataSourceProvider;

  public final Provider<PersonalisedAdsRemoteDataSource> remoteDataSourceProvider;

  public AppModule_ProvidesPersonalisedAdsRepositoryFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<PersonalisedAdsLocalDataSource> localDataSourceProvider,
      Provider<PersonalisedAdsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PersonalisedAdsRepository get() {
    // Arguments are evaluated left to right, so the context comes first, then the local source,
    // then the remote source. If the local source provider throws, the remote source is never
    // requested.
    return providePersonalisedAdsRepository(module, contextProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AppModule_ProvidesPersonalisedAdsRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<PersonalisedAdsLocalDataSource> localDataSourceProvider,
      Provider<PersonalisedAdsRemoteDataSource> remoteDataSourceProvider) {
    return new AppModule_ProvidesPersonalisedAdsRepositoryFactory(module, contextProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static PersonalisedAdsRepository providePersonalisedAdsRepository(AppModule instance,
      Context context, PersonalisedAdsLocalDataSource localDataSource,
      PersonalisedAdsRemoteDataSource remoteDataSource) {
    // Throws a NullPointerException if the module returns null, so the repository handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalisedAdsRepository(context, localDataSource, remoteDataSource));
  }
}
