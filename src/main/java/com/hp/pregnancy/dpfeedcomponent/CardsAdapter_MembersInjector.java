/*
 * Sets the cardsFactory field of a CardsAdapter that already exists. injectMembers asks the
 * provider for a CardsFactory on every call and hands it to the static injectCardsFactory.
 * CardsAdapter_Factory and DaggerFeedComponent also call that static method directly, with a
 * factory they supply.
 */
package com.hp.pregnancy.dpfeedcomponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardsAdapter_MembersInjector implements MembersInjector<CardsAdapter> {
  private final Provider<CardsFactory> cardsFactoryProvider;

  public CardsAdapter_MembersInjector(Provider<CardsFactory> cardsFactoryProvider) {
    this.cardsFactoryProvider = cardsFactoryProvider;
  }

  @Override
  public void injectMembers(CardsAdapter instance) {
    injectCardsFactory(instance, cardsFactoryProvider.get());
  }

  public static void injectCardsFactory(CardsAdapter instance, CardsFactory cardsFactory) {
    // Plain field assignment, so a second call replaces the earlier factory.
    instance.cardsFactory = cardsFactory;
  }
}
