/*
 * Dagger factory for PersonalisedAdsRemoteDataSource, which needs no dependencies. A single shared
 * factory therefore serves every caller, and get still builds a new data source each time.
 */
package com.hp.pregnancy.lite.personalisedConsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PersonalisedAdsRemoteDataSource_Factory implements Factory<PersonalisedAdsRemoteDataSource> {
  @Override
  public PersonalisedAdsRemoteDataSource get() {
    return newInstance();
  }

  public static PersonalisedAdsRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalisedAdsRemoteDataSource newInstance() {
    return new PersonalisedAdsRemoteDataSource();
  }

  // The holder class creates the shared factory only when create first reads INSTANCE, through JVM
  // one-time class initialization.
  public static final class InstanceHolder {
    public static final PersonalisedAdsRemoteDataSource_Factory INSTANCE = new PersonalisedAdsRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
