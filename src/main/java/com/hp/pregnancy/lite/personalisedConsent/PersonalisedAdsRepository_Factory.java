/*
 * Dagger factory that builds a PersonalisedAdsRepository from a Context and the local and remote
 * ad-consent data sources. It takes each dependency from its own provider when get is called.
 * newInstance wires all three directly when they are already built.
 */
package com.hp.pregnancy.lite.personalisedConsent;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalisedAdsRepository_Factory implements Factory<PersonalisedAdsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<PersonalisedAdsLocalDataSource> localDataSourceProvider;

  public final Provider<PersonalisedAdsRemoteDataSource> remoteDataSourceProvider;

  public PersonalisedAdsRepository_Factory(Provider<Context> contextProvider,
      Provider<PersonalisedAdsLocalDataSource> localDataSourceProvider,
      Provider<PersonalisedAdsRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PersonalisedAdsRepository get() {
    // All three providers are resolved on every call. If they are unscoped, each repository gets
    // its own new local and remote data sources rather than sharing earlier ones.
    return newInstance(contextProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PersonalisedAdsRepository newInstance(Context context,
      PersonalisedAdsLocalDataSource localDataSource,
      PersonalisedAdsRemoteDataSource remoteDataSource) {
    return new PersonalisedAdsRepository(context, localDataSource, remoteDataSource);
  }
}
