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
     * The overrides return copies taken at construction, so they match the values passed to the
     * base constructor.
     */
    private val cardTypeId2 = dpUiCardTypeId
    override val dpUiCardTypeId: Int
        get() = cardTypeId2
    private val cardId2 = cardId
    override val cardId: String
        get() = cardId2
}
