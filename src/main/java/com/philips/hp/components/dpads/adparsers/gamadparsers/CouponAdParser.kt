/*
 * Fills an AdCoupon in place from an IDPAdvert, reading each creative field by its key. The
 * validity start and end go through parseValidityTime, which hands the raw text to the AdsModule
 * dependencies. The coupon code and sponsor name are read from the generic Text_3 and Text_1
 * slots.
 */
package com.philips.hp.components.dpads.adparsers.gamadparsers

import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.models.IDPAdvert
import com.philips.hp.components.dpads.models.coupon.AdCoupon

internal object CouponAdParser {
    @Suppress("ComplexMethod")
    fun parseCoupon(
        idpAdvert: IDPAdvert,
        adCoupon: AdCoupon,
    ) {
        adCoupon.uniqueId = idpAdvert.getLong("ID")
        adCoupon.headline = idpAdvert.getString("Headline")
        adCoupon.icon = idpAdvert.getUri("Icon")
        adCoupon.body = idpAdvert.getString("Body")
        adCoupon.link = idpAdvert.getLinkUrl("Link", "LinkETC", "LinkID")
        adCoupon.callToAction = idpAdvert.getString("Calltoaction")
        adCoupon.isExpandable = idpAdvert.getString("IsExpandable")
        adCoupon.expBody = idpAdvert.getString("ExpBody")
        adCoupon.expCallToAction = idpAdvert.getString("ExpCallToAction")
        adCoupon.expCallToAction2 = idpAdvert.getString("ExpCallToAction2")
        adCoupon.expCallToAction3 = idpAdvert.getString("ExpCallToAction3")
        adCoupon.expCallToAction4 = idpAdvert.getString("ExpCallToAction4")
        adCoupon.expImage = idpAdvert.getUri("ExpImage")
        // The partly filled coupon is passed along with the raw text and the field name, so
        // getAdDuration receives the coupon as it stands at this point.
        adCoupon.validFrom = parseValidityTime(adCoupon, idpAdvert.getString("ValidFrom"), "ValidFrom")
        adCoupon.validTo = parseValidityTime(adCoupon, idpAdvert.getString("ValidTo"), "ValidTo")
        adCoupon.text2 = idpAdvert.getString("Text_2")
        adCoupon.couponCode = idpAdvert.getString("Text_3")
        adCoupon.sponsorName = idpAdvert.getString("Text_1")
    }

    fun parseValidityTime(
        coupon: AdCoupon,
        validityTime: String?,
        fieldName: String?,
    ): Long {
        var from: Long = 0
        try {
            // Null text or field names become empty strings. A missing dependency set or a null
            // result gives 0.
            from = AdsModule.dependencies?.getAdDuration(validityTime ?: "", fieldName ?: "", coupon) ?: 0
        } catch (e: Exception) {
            // Any exception is logged, if a logger exists, and 0 is returned, so a bad date never
            // aborts the coupon parse.
            AdsModule.dependencies?.getGamLogger()?.logException(e)
        }
        return from
    }
}
