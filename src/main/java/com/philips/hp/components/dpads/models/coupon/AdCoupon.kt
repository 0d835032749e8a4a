package com.philips.hp.components.dpads.models.coupon

import android.net.Uri
import com.philips.hp.components.dpads.models.AdCommon

class AdCoupon : AdCommon() {

    companion object

    var uniqueId: Long = 0

    /**
     *  Start of coupon lifespan.
     */
    var validFrom: Long = 0

    /**
     *  End of coupon lifespan.
     */
    var validTo: Long = 0
    /**
     * Text_2 of the ad, the coupon's promo text.
     */
    var text2: String? = null
    private var _imageUrl:String? = null
    private var labelText: String? = null
    private var linkUrlText: String? = null
    var expImage: Uri? = null
    var expCallToAction2 = ""
    var expCallToAction3 = ""
    var expCallToAction4 = ""
    var sponsorName = ""
    var couponCode = ""

    private var _buttonText: String? = null
    val buttonText: String
        get() = _buttonText ?: ""

    /**
     *  Coupon Label
     */
    val label: String
        get() = labelText ?: ""

    val linkUrl: String
        get() = linkUrlText ?: ""

    /**
     * Coupon promo text, or an empty string if none is set
     */
    val promoText: String
        get() = text2 ?: ""

    /**
     * Coupon image URL, or an empty string if none is set
     */
    val imageUrl: String
        get() = _imageUrl ?: ""

    /**
     * Prints the raw nullable fields, so unset values show as "null" rather than empty. Subtitle,
     * disclaimer, buttonText, ctaUrl and imageUrl are not listed.
     */
    override fun toString(): String {
        return """
            ${super.toString()}
            uniqID: $uniqueId
            headline: $headline
            isExpandable: $isExpandable
            body: $body
            pallete: $palette
            validTo: $validTo
            validFrom: $validFrom
            promoText: $text2
            """.trimIndent()
    }
}
