/*
 * Dagger factory that builds a CardsAdapter in two steps. newInstance runs the no-argument
 * constructor, then get fetches a CardsFactory from the held provider and writes it into the
 * adapter through CardsAdapter_MembersInjector. A caller that uses newInstance directly gets an
 * adapter whose cardsFactory is still unset.
 */
package com.hp.pregnancy.dpfeedcomponent;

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
    "rawtypes"
})
public final class CardsAdapter_Factory implements Factory<CardsAdapter> {
  private final Provider<CardsFactory> cardsFactoryProvider;

  public CardsAdapter_Factory(Provider<CardsFactory> cardsFactoryProvider) {
    this.cardsFactoryProvider = cardsFactoryProvider;
  }

  @Override
  public CardsAdapter get() {
    CardsAdapter instance = newInstance();
    // The factory is set only after the constructor has returned, so CardsAdapter's constructor
    // cannot see it.
    CardsAdapter_MembersInjector.injectCardsFactory(instance, cardsFactoryProvider.get());
    return instance;
  }

  public static CardsAdapter newInstance() {
    return new CardsAdapter();
  }
}
