/*
 * Places a CardsAdapter into the cardsAdapter field of a CardsFeedBuilder built elsewhere.
 * injectMembers asks the provider once per call, so injecting the same builder twice replaces the
 * earlier adapter with whatever the provider returns.
 */
package com.philips.cardsfeed.component;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsFeedBuilder_MembersInjector implements MembersInjector<CardsFeedBuilder> {
  public final Provider<CardsAdapter> cardsAdapterProvider;

  public CardsFeedBuilder_MembersInjector(Provider<CardsAdapter> cardsAdapterProvider) {
    this.cardsAdapterProvider = cardsAdapterProvider;
  }

  @Override
  public void injectMembers(CardsFeedBuilder instance) {
    injectCardsAdapter(instance, cardsAdapterProvider.get());
  }

  public static void injectCardsAdapter(CardsFeedBuilder instance, CardsAdapter cardsAdapter) {
    instance.cardsAdapter = cardsAdapter;
  }
}
