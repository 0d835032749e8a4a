/*
 * Bundles an Action with a card index and a card count in one immutable record.
 */
package com.philips.cardsfeed.component.core

internal class CardsListAction(val action: Action, val cardIndex: Int, val cardsCount: Int)
