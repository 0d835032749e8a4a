/*
 * Hand-wired dependency graph for the feed. builder().build() returns a FeedComponentImpl, whose
 * inject fills a CardsFeedBuilder's cardsAdapter. The adapter comes from
 * CardsAdapter_Factory.newInstance and is then given a CardsFactory, so the chain runs
 * CardsFeedBuilder, CardsAdapter, CardsFactory. Nothing is scoped: each inject call builds a new
 * adapter and a new factory.
 */
package com.hp.pregnancy.dpfeedcomponent.dependency.injections;

import com.hp.pregnancy.dpfeedcomponent.CardsAdapter;
import com.hp.pregnancy.dpfeedcomponent.CardsAdapter_Factory;
import com.hp.pregnancy.dpfeedcomponent.CardsAdapter_MembersInjector;
import com.hp.pregnancy.dpfeedcomponent.CardsFactory;
import com.hp.pregnancy.dpfeedcomponent.CardsFeedBuilder;
import com.hp.pregnancy.dpfeedcomponent.CardsFeedBuilder_MembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeedComponent {
  private DaggerFeedComponent() {
  }

  // The builder takes no modules or arguments, so build can be called right away.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    public FeedComponent build() {
      return new FeedComponentImpl();
    }
  }

  private static final class FeedComponentImpl implements FeedComponent {
    private final FeedComponentImpl feedComponentImpl = this;

    private FeedComponentImpl() {
    }

    @Override
    public void inject(CardsFeedBuilder cardsFeedBuilder) {
      injectCardsFeedBuilder(cardsFeedBuilder);
    }

    /**
     * The adapter is constructed first and then receives its CardsFactory, so the returned adapter
     * is fully populated.
     */
    public CardsAdapter createCardsAdapter() {
      return injectCardsAdapter(CardsAdapter_Factory.newInstance());
    }

    private CardsFeedBuilder injectCardsFeedBuilder(CardsFeedBuilder instance) {
      // createCardsAdapter completes before the assignment, so the builder never holds a
      // half-built adapter.
      CardsFeedBuilder_MembersInjector.injectAdapter(instance, createCardsAdapter());
      return instance;
    }

    private CardsAdapter injectCardsAdapter(CardsAdapter instance) {
      // A new CardsFactory is made for every adapter, so two injected builders share neither
      // object.
      CardsAdapter_MembersInjector.injectCardsFactory(instance, new CardsFactory());
      return instance;
    }
  }
}
