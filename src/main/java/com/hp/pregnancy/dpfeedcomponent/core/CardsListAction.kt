/*
 * Bundles an Action with a card index and a card count.
 */
package com.hp.pregnancy.dpfeedcomponent.core

class CardsListAction(val action: Action, val cardIndex: Int, val cardsCount: Int)
