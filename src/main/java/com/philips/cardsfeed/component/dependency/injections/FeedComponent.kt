/*
 * Dagger component through which a CardsFeedBuilder gets its injected fields.
 */
package com.philips.cardsfeed.component.dependency.injections

import com.philips.cardsfeed.component.CardsFeedBuilder
import dagger.Component

@Component
interface FeedComponent {

    fun inject(cardsFeedBuilder: CardsFeedBuilder)
}
