/*
 * Declares an interface with no members for see-more-offer interactions.
 */
package com.hp.pregnancy.lite.coupon.interactor

interface ISeeMoreOfferInteractor
