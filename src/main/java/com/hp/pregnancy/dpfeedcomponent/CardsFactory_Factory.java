/*
 * Dagger factory for CardsFactory, which takes no dependencies; get and newInstance both build a
 * new CardsFactory on each call, with nothing cached.
 */
package com.hp.pregnancy.dpfeedcomponent;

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
public final class CardsFactory_Factory implements Factory<CardsFactory> {
  @Override
  public CardsFactory get() {
    return newInstance();
  }

  public static CardsFactory newInstance() {
    return new CardsFactory();
  }

  // Lazily created factory instance; the JVM initializes INSTANCE once, on the first access to
  // InstanceHolder.
  private static final class InstanceHolder {
    private static final CardsFactory_Factory INSTANCE = new CardsFactory_Factory();
  }
}
