package com.philips.hp.cms.model

/**
 * An accessor for the base information to show on a card.
 */
interface IBaseCard {

    /**
     * These are shared by cards and by linked content, since ILinkedContent extends this
     * interface.
     */
    var title: String
    var bodyText: String
}
