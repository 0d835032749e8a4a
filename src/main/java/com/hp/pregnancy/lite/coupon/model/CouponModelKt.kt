/*
 * Moves coupon data between three forms: a DFPCoupon from the ad library, the in-memory
 * CouponModel, and a database row written as ContentValues and read back from a Cursor. The column
 * keys in toContentValues and Cursor.toCouponModel must match exactly for a field to round-trip.
 * The palette color is never stored, so it is resolved again on every mapping. isValidCoupon and
 * isExpired check required fields and the end time.
 */
@file:JvmName("CouponModelKt")

package com.hp.pregnancy.lite.coupon.model

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.hp.pregnancy.dbops.ColumnIndexCache
import com.hp.pregnancy.dbops.getLongValue
import com.hp.pregnancy.dbops.getStringValue
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.coupon.toUri
import com.hp.pregnancy.util.DFPLogData
import com.hp.pregnancy.util.daryl.getPaletteColor
import com.hp.pregnancy.util.daryl.logInvalidAdData
import com.philips.hp.components.darylads.models.DFPCoupon
import org.joda.time.DateTime

// Treats the end time as expired when it is at most one second from now.
fun isExpired(endTime: Long): Boolean {
    val now = DateTime.now()
    // For example, if validTo is 1,500 ms after now, delta is 1500 and the coupon is still valid;
    // at 1,000 ms or any past time it counts as expired.
    val delta = endTime - now.millis
    return delta <= 1000
}

/**
 * Runs every check without returning early, so each blank field is logged separately before false
 * is returned.
 */
fun CouponModel.isValidCoupon(): Boolean {
    val tag = "DFPCoupon"
    var isValid = true

    // The expanded body and call to action are required only for expandable coupons.
    if (isExpandable) {
        if (expBody.isBlank()) {
            logInvalidAdData(tag, "ExpBody", adId, adSetId, adUnitID, templateId)
            isValid = false
        }
        if (expCallToAction.isBlank()) {
            logInvalidAdData(tag, "ExpCallToAction", adId, adSetId, adUnitID, templateId)
            isValid = false
        }
    }

    if (link.isBlank()) {
        logInvalidAdData(tag, "Link", adId, adSetId, adUnitID, templateId)
        isValid = false
    }

    // Expiry makes the coupon invalid without writing any log entry, unlike the blank checks.
    if (isExpired(validTo)) isValid = false

    return isValid
}

/**
 * Several column keys differ from the property names, such as templateID, dfpCTAKey and the
 * screenButton keys, and paletteResolvedColor is left out.
 */
fun CouponModel.toContentValues(): ContentValues {
    return ContentValues().apply {
        put("uniqID", uniqId)
        put("headline", headline)
        put("body", body)
        put("link", link)
        put("validFrom", validFrom)
        put("validTo", validTo)
        put("adId", adId)
        put("adSetId", adSetId)
        put("adUnitID", adUnitID)
        put("templateID", templateId)
        put("dfpCTAKey", dfpCtaKey)
        // A null Uri is stored as an empty string, so the column always holds text.
        put("expImage", expImage?.toString() ?: "")
        put("icon", icon?.toString() ?: "")
        put("sponsorName", sponsorName)
        put("couponCode", couponCode)
        put("screenButtonURLCalltoaction", expCallToAction2)
        // Stored as the text true or false and parsed back with toBoolean when read.
        put("isExpandable", isExpandable.toString())
        put("expBody", expBody)
        put("screenButtonSaveCalltoaction", expCallToAction3)
        put("expCalltoaction", expCallToAction)
        put("palette", palette)
        put("promoText", promoText)
        put("screenButtonShareCalltoaction", expCallToAction4)
        put("placementID", placementID)
    }
}

/**
 * The ad identifiers are read first because the palette lookup and the Uri conversions take them
 * as log data.
 */
fun Cursor.toCouponModel(cache: ColumnIndexCache?, context: Context): CouponModel {
    val adId = getStringValue(cache, "adId")
    val adSetId = getStringValue(cache, "adSetId")
    val adUnitID = getStringValue(cache, "adUnitID")
    val templateId = getStringValue(cache, "templateID")
    val palette = getStringValue(cache, "palette")
    // Rebuilt from the stored palette name, with R.color.pink passed in.
    val paletteResolvedColor = getPaletteColor(context, palette, R.color.pink, "DFPCoupon", DFPLogData("", adId, adSetId, adUnitID, templateId))
    // toBoolean yields true only for "true" in any letter case, so an empty value makes the coupon
    // non-expandable.
    return CouponModel(
            uniqId = getLongValue(cache, "uniqID"),
            headline = getStringValue(cache, "headline"),
            body = getStringValue(cache, "body"),
            link = getStringValue(cache, "link"),
            validFrom = getLongValue(cache, "validFrom"),
            validTo = getLongValue(cache, "validTo"),
            adId = adId,
            adSetId = adSetId,
            adUnitID = adUnitID,
            templateId = templateId,
            dfpCtaKey = getStringValue(cache, "dfpCTAKey"),
            expImage = getStringValue(cache, "expImage").toUri("ExpImage", adId, adSetId, adUnitID, templateId),
            icon = getStringValue(cache, "icon").toUri("Icon", adId, adSetId, adUnitID, templateId),
            sponsorName = getStringValue(cache, "sponsorName"),
            expCallToAction2 = getStringValue(cache, "screenButtonURLCalltoaction"),
            isExpandable = getStringValue(cache, "isExpandable").toBoolean(),
            expBody = getStringValue(cache, "expBody"),
            expCallToAction3 = getStringValue(cache, "screenButtonSaveCalltoaction"),
            expCallToAction = getStringValue(cache, "expCalltoaction"),
            palette = palette,
            paletteResolvedColor = paletteResolvedColor,
            promoText = getStringValue(cache, "promoText"),
            expCallToAction4 = getStringValue(cache, "screenButtonShareCalltoaction"),
            couponCode = getStringValue(cache, "couponCode"),
            placementID = getStringValue(cache, "placementID"))
}

/**
 * dfpCtaKey is always Headline, and the ad's text1, text2 and text3 become sponsorName, promoText
 * and couponCode.
 */
fun DFPCoupon.toCouponModel(context: Context): CouponModel {
    // Log data for the color lookup comes from DFPLogData.fromDfpCommon on the ad itself.
    return CouponModel(
            uniqId = uniqId,
            headline = this.headline,
            body = this.body,
            link = this.link,
            validFrom = validFrom,
            validTo = validTo,
            adId = this.adId,
            adSetId = this.adSetId,
            adUnitID = this.adUnitId,
            templateId = this.templateId,
            dfpCtaKey = "Headline",
            expImage = expImageUri,
            icon = icon,
            sponsorName = this.text1,
            expCallToAction2 = this.expCallToAction2,
            isExpandable = this.isExpandable,
            expBody = this.expBody,
            expCallToAction3 = this.expCallToAction3,
            expCallToAction = this.expCallToAction,
            palette = this.palette,
            paletteResolvedColor = getPaletteColor(context, this.palette, R.color.pink, "DFPCoupon", DFPLogData.fromDfpCommon(this)),
            promoText = this.text2,
            expCallToAction4 = this.expCallToAction4,
            couponCode = this.text3,
            placementID = this.placementId)
}
