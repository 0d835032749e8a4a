/*
 * Dagger component whose inject method fills a CardsFeedBuilder's dependencies.
 */
package com.hp.pregnancy.dpfeedcomponent.dependency.injections

import com.hp.pregnancy.dpfeedcomponent.CardsFeedBuilder
import dagger.Component

@Component
interface FeedComponent {
   fun inject(cardsFeedBuilder: CardsFeedBuilder)
}
