/*
 * Sets the cardsAdapter field of a CardsFeedBuilder that already exists. injectMembers pulls an
 * adapter from the held provider on each call and delegates to the static injectAdapter.
 * DaggerFeedComponent also calls injectAdapter, with an adapter it builds itself.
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
public final class CardsFeedBuilder_MembersInjector implements MembersInjector<CardsFeedBuilder> {
  private final Provider<CardsAdapter> cardsAdapterProvider;

  public CardsFeedBuilder_MembersInjector(Provider<CardsAdapter> cardsAdapterProvider) {
    this.cardsAdapterProvider = cardsAdapterProvider;
  }

  @Override
  public void injectMembers(CardsFeedBuilder instance) {
    injectAdapter(instance, cardsAdapterProvider.get());
  }

  public static void injectAdapter(CardsFeedBuilder instance, CardsAdapter adapter) {
    // Direct field write, so cardsAdapter must be reachable from this package; calling again swaps
    // in the new adapter.
    instance.cardsAdapter = adapter;
  }
}
