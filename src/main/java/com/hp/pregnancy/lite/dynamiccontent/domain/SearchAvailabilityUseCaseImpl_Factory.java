/*
 * Supplies SearchAvailabilityUseCaseImpl, which takes no dependencies, so this factory holds no
 * state and get() just calls the no-argument constructor.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAvailabilityUseCaseImpl_Factory implements Factory<SearchAvailabilityUseCaseImpl> {
  @Override
  public SearchAvailabilityUseCaseImpl get() {
    return newInstance();
  }

  public static SearchAvailabilityUseCaseImpl newInstance() {
    return new SearchAvailabilityUseCaseImpl();
  }

  /**
   * The JVM creates INSTANCE when InstanceHolder is first used, which gives one shared factory
   * without explicit locking. The private constructor keeps the holder itself from being
   * instantiated.
   */
  public static final class InstanceHolder {
    public static final SearchAvailabilityUseCaseImpl_Factory INSTANCE = new SearchAvailabilityUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
