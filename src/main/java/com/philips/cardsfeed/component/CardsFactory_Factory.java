/*
 * Shared factory for CardsFactory, which takes no dependencies; the single INSTANCE still builds a
 * new CardsFactory on each get().
 */
package com.philips.cardsfeed.component;

import dagger.internal.Factory;

public final class CardsFactory_Factory implements Factory<CardsFactory> {
  public static final CardsFactory_Factory INSTANCE = new CardsFactory_Factory();

  public static CardsFactory newInstance() {
    return new CardsFactory();
  }

  @Override
  public CardsFactory get() {
    return newInstance();
  }
}
