/*
 * Converts coupon ads between three forms: the AdCoupon from the ad source, a CouponModel, and a
 * database row that is read through a Cursor or written as ContentValues. fromCardModel unwraps a
 * UI card into its AdCoupon and passes it to fromAdCoupon. toContentValues and fromCursor mirror
 * each other on the same column names, so renaming a column in one requires the same change in the
 * other. Both read paths derive couponColor from the palette string and fall back to pinkColorRes.
 * isValid checks a model, logging each required field that is missing.
 */
package com.philips.hp.components.dpads.coupon

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.philips.hp.components.dpads.DpAdsColumnIndexCache
import com.philips.hp.components.dpads.GamLogData
import com.philips.hp.components.dpads.models.coupon.AdCoupon
import com.philips.hp.components.dpads.utils.getColorFromPaletteOrLog
import com.philips.hp.components.dpads.utils.logAdError
import com.philips.uicomponent.bindings.pinkColorRes
import com.philips.uicomponent.models.DPUICouponCardModel
import org.joda.time.DateTime

// A coupon counts as expired once less than a second of validity remains.
internal fun isExpired(validTo: Long): Boolean {
    // Example: with validTo 1500 ms ahead, diff is 1500 and the coupon is still live. At exactly
    // 1000 ms ahead, or any time after validTo, it counts as expired.
    val diff = validTo - DateTime.now().millis
    return diff <= 1000
}

/**
 * Runs every check instead of returning at the first failure, so each missing field gets its own
 * log entry. Expandable coupons also need expBody and expCallToAction. An expired coupon fails
 * without logging anything.
 */
internal fun CouponModel.isValid(): Boolean {
    var isValid = true
    if (isExpandable) {
        if (expBody.isBlank()) {
            logAdError("GAMCoupon", "ExpBody", adId, adSetId, adUnitId, templateId)
            isValid = false
        }
        if (expCallToAction.isBlank()) {
            logAdError("GAMCoupon", "ExpCallToAction", adId, adSetId, adUnitId, templateId)
            isValid = false
        }
    }
    if (link.isBlank()) {
        logAdError("GAMCoupon", "Link", adId, adSetId, adUnitId, templateId)
        isValid = false
    }
    if (isExpired(validTo)) {
        isValid = false
    }
    return isValid
}

fun CouponModel.toContentValues(): ContentValues {
    return ContentValues().apply {
        // A uniqueId of 0 leaves the uniqID column out of the values entirely instead of writing
        // 0.
        if (uniqueId != 0L) {
            put("uniqID", uniqueId)
        }
        put("headline", headline)
        put("body", body)
        put("link", link)
        put("validFrom", validFrom)
        put("validTo", validTo)
        put("adId", adId)
        put("adSetId", adSetId)
        put("adUnitID", adUnitId)
        put("templateID", templateId)
        put("dfpCTAKey", dfpCtaKey)

        // Null URIs are stored as an empty string, which parseUri turns back into null when the
        // row is read.
        put("expImage", expImage?.toString() ?: "")
        put("icon", icon?.toString() ?: "")
        put("sponsorName", sponsorName)
        put("couponCode", couponCode)
        put("screenButtonURLCalltoaction", expCallToAction2)
        // Stored as the text "true" or "false". fromCursor restores it with toBoolean, so any
        // other text reads back as false.
        put("isExpandable", isExpandable.toString())
        put("expBody", expBody)
        put("screenButtonSaveCalltoaction", expCallToAction3)
        put("expCalltoaction", expCallToAction)
        put("palette", palette)
        put("promoText", promoText)
        put("screenButtonShareCalltoaction", expCallToAction4)
        put("placementID", placementId)
    }
}

internal fun Cursor.fromCursor(
    columnIndexCache: DpAdsColumnIndexCache?,
    context: Context
): CouponModel {
    // These column names must match the keys written by toContentValues. A missing or unreadable
    // column yields "" or 0L from the cursor helpers instead of an exception.
    val adId = getStringValue(columnIndexCache, "adId")
    val adSetId = getStringValue(columnIndexCache, "adSetId")
    val adUnitId = getStringValue(columnIndexCache, "adUnitID")
    val templateId = getStringValue(columnIndexCache, "templateID")
    // The palette is read once and serves both as the stored palette and as the source of
    // couponColor. These ids go into the log data if the color falls back to pinkColorRes.
    val paletteFromCursor = getStringValue(columnIndexCache, "palette")
    val couponColor = getColorFromPaletteOrLog(
        context,
        paletteFromCursor,
        pinkColorRes,
        "GAMCoupon",
        GamLogData("", adId, adSetId, adUnitId, templateId)
    )

    return CouponModel(
        uniqueId = getLongValue(columnIndexCache, "uniqID"),
        headline = getStringValue(columnIndexCache, "headline"),
        body = getStringValue(columnIndexCache, "body"),
        link = getStringValue(columnIndexCache, "link"),
        validFrom = getLongValue(columnIndexCache, "validFrom"),
        validTo = getLongValue(columnIndexCache, "validTo"),
        adId = adId,
        adSetId = adSetId,
        adUnitId = adUnitId,
        templateId = templateId,
        dfpCtaKey = getStringValue(columnIndexCache, "dfpCTAKey"),
        expImage = getStringValue(columnIndexCache, "expImage").parseUri(
            "ExpImage",
            adId,
            adSetId,
            adUnitId,
            templateId
        ),
        icon = getStringValue(columnIndexCache, "icon").parseUri(
            "Icon",
            adId,
            adSetId,
            adUnitId,
            templateId
        ),
        sponsorName = getStringValue(columnIndexCache, "sponsorName"),
        expCallToAction2 = getStringValue(
            columnIndexCache,
            "screenButtonURLCalltoaction"
        ),
        isExpandable = getStringValue(
            columnIndexCache,
            "isExpandable"
        ).toBoolean(),
        expBody = getStringValue(columnIndexCache, "expBody"),
        expCallToAction3 = getStringValue(
            columnIndexCache,
            "screenButtonSaveCalltoaction"
        ),
        expCallToAction = getStringValue(columnIndexCache, "expCalltoaction"),
        palette = paletteFromCursor,
        couponColor = couponColor,
        promoText = getStringValue(columnIndexCache, "promoText"),
        expCallToAction4 = getStringValue(
            columnIndexCache,
            "screenButtonShareCalltoaction"
        ),
        couponCode = getStringValue(columnIndexCache, "couponCode"),
        placementId = getStringValue(columnIndexCache, "placementID")
    )
}

/**
 * Null headline, body and expBody become empty strings. An empty dfpCtaKey, including the default,
 * becomes "Headline". couponColor is derived from the palette, with pinkColorRes as the fallback.
 */
fun AdCoupon.fromAdCoupon(
    context: Context,
    dfpCtaKey: String = ""
): CouponModel {
    return CouponModel(
        uniqueId = uniqueId,
        headline = headline ?: "",
        body = body ?: "",
        link = link,
        validFrom = validFrom,
        validTo = validTo,
        adId = adId,
        adSetId = adSetId,
        adUnitId = adUnitId,
        templateId = templateId,
        dfpCtaKey = if (dfpCtaKey.isEmpty()) "Headline" else dfpCtaKey,

        expImage = expImage,
        icon = icon,
        sponsorName = sponsorName,
        expCallToAction2 = expCallToAction2,
        isExpandable = isExpandable.toBoolean(),
        expBody = expBody ?: "",
        expCallToAction3 = expCallToAction3,
        expCallToAction = expCallToAction,
        palette = palette,
        couponColor = getColorFromPaletteOrLog(
            context,
            palette,
            pinkColorRes,
            "GAMCoupon",
            GamLogData.fromAdCommon(this@fromAdCoupon)
        ),
        promoText = promoText,
        expCallToAction4 = expCallToAction4,
        couponCode = couponCode,
        placementId = placementId
    )
}

fun DPUICouponCardModel.fromCardModel(
    context: Context,
): CouponModel {
    // rawCouponAd must be an AdCoupon, or the cast throws ClassCastException. No dfpCtaKey is
    // passed, so the result always has "Headline".
    return (rawCouponAd as AdCoupon).fromAdCoupon(context)
}
