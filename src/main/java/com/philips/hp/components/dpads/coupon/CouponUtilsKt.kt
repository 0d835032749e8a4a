/*
 * Turns a stored string into a Uri, mapping blank text or "null" to null.
 */
package com.philips.hp.components.dpads.coupon

import android.net.Uri
import com.philips.hp.components.dpads.utils.logAdError

internal fun String.parseUri(
    fieldName: String,
    adID: String,
    adSetID: String,
    adUnitID: String,
    templateID: String
): Uri? {
    return try {
        if (this.isBlank() || this.equals("null", ignoreCase = true)) {
            return null
        }
        return Uri.parse(this)
    } catch (e: Exception) {
        // A parse failure is logged under fieldName with the ad ids and also yields null.
        logAdError("GAMCoupon", fieldName, adID, adSetID, adUnitID, templateID)
        null
    }
}
