/*
 * Adds a coupon unique id to a feed removal request for a coupon card.
 */
package com.philips.hp.components.dpads.provider

/**
 * Model class for coupons removal
 */
class RemoveCouponFromCardsFeed(
    dpUiCardTypeId: Int,
    cardId: String,
    val couponUniqueId: Long
) : RemoveAdFromCardsFeed(dpUiCardTypeId, cardId) {
    /**
     * The overriding getters return these private copies, which hold the constructor arguments
     * also passed to the parent.
     */
    private val cardTypeIdCopy = dpUiCardTypeId
    override val dpUiCardTypeId: Int
        get() = cardTypeIdCopy
    private val cardIdCopy = cardId
    override val cardId: String
        get() = cardIdCopy
}
