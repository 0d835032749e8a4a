/*
 * Wires the cards feed graph directly, without providers: inject() gives a CardsFeedBuilder a
 * CardsAdapter, and that adapter in turn gets a CardsFactory. Nothing is cached, so each inject
 * call creates a new adapter and a new CardsFactory, and two builders never share them.
 */
package com.philips.cardsfeed.component.dependency.injections;

import com.philips.cardsfeed.component.CardsAdapter;
import com.philips.cardsfeed.component.CardsAdapter_Factory;
import com.philips.cardsfeed.component.CardsAdapter_MembersInjector;
import com.philips.cardsfeed.component.CardsFactory;
import com.philips.cardsfeed.component.CardsFeedBuilder;
import com.philips.cardsfeed.component.CardsFeedBuilder_MembersInjector;

public final class DaggerFeedComponent implements FeedComponent {
    private DaggerFeedComponent(Builder builder) {}

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CardsFeedBuilder builder) {
        injectCardsFeedBuilder(builder);
    }

    public final CardsAdapter getCardsAdapter() {
        return injectCardsAdapter(CardsAdapter_Factory.newInstance());
    }

    public final CardsAdapter injectCardsAdapter(CardsAdapter adapter) {
        // CardsFactory is built here with new instead of through CardsFactory_Factory; both paths
        // produce a plain instance.
        CardsAdapter_MembersInjector.injectCardsFactory(adapter, new CardsFactory());
        return adapter;
    }

    public final CardsFeedBuilder injectCardsFeedBuilder(CardsFeedBuilder builder) {
        // The adapter is fully injected before it is stored, so the builder never receives an
        // adapter without a cardsFactory.
        CardsFeedBuilder_MembersInjector.injectCardsAdapter(builder, getCardsAdapter());
        return builder;
    }

    public static final class Builder {
        private Builder() {}

        public FeedComponent build() {
            return new DaggerFeedComponent(this);
        }
    }
}
