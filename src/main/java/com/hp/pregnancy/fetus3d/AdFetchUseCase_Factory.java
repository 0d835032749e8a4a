/*
 * Dagger factory for AdFetchUseCase, which has no dependencies. create returns the one shared
 * factory held by InstanceHolder, while get and newInstance construct a new AdFetchUseCase on each
 * call.
 */
package com.hp.pregnancy.fetus3d;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdFetchUseCase_Factory implements Factory<AdFetchUseCase> {
  @Override
  public AdFetchUseCase get() {
    return newInstance();
  }

  public static AdFetchUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdFetchUseCase newInstance() {
    return new AdFetchUseCase();
  }

  // Holder idiom: INSTANCE is created when create first touches InstanceHolder, and class
  // initialization makes that happen only once.
  private static final class InstanceHolder {
    private static final AdFetchUseCase_Factory INSTANCE = new AdFetchUseCase_Factory();
  }
}
