/*
 * Sets the cardsFactory field of an existing CardsAdapter. injectMembers reads the provider each
 * time it runs, and CardsAdapter_Factory and DaggerFeedComponent call the same static setter.
 */
package com.philips.cardsfeed.component;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsAdapter_MembersInjector implements MembersInjector<CardsAdapter> {
  public final Provider<CardsFactory> cardsFactoryProvider;

  public CardsAdapter_MembersInjector(Provider<CardsFactory> cardsFactoryProvider) {
    this.cardsFactoryProvider = cardsFactoryProvider;
  }

  @Override
  public void injectMembers(CardsAdapter instance) {
    injectCardsFactory(instance, cardsFactoryProvider.get());
  }

  public static void injectCardsFactory(CardsAdapter instance, CardsFactory cardsFactory) {
    instance.cardsFactory = cardsFactory;
  }
}
