/*
 * Identifies a feed card to remove by card type id and card id.
 */
package com.philips.hp.components.dpads.provider

open class RemoveAdFromCardsFeed(open val dpUiCardTypeId: Int,
                                 open val cardId: String) {
}
