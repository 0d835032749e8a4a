/*
 * Creates CardsAdapter objects and injects their cardsFactory field through
 * CardsAdapter_MembersInjector, pulling a CardsFactory from the provider on each get().
 */
package com.philips.cardsfeed.component;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsAdapter_Factory implements Factory<CardsAdapter> {
  public final Provider<CardsFactory> cardsFactoryProvider;

  public CardsAdapter_Factory(Provider<CardsFactory> cardsFactoryProvider) {
    this.cardsFactoryProvider = cardsFactoryProvider;
  }

  /**
   * Returns an adapter whose cardsFactory is still unset; provideInstance is the path that fills
   * it.
   */
  public static CardsAdapter newInstance() {
    return new CardsAdapter();
  }

  public static CardsAdapter provideInstance(Provider<CardsFactory> cardsFactoryProvider) {
    CardsAdapter instance = new CardsAdapter();
    CardsAdapter_MembersInjector.injectCardsFactory(instance, cardsFactoryProvider.get());
    return instance;
  }

  @Override
  public CardsAdapter get() {
    return provideInstance(cardsFactoryProvider);
  }
}
