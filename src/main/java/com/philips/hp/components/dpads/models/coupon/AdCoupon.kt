package com.philips.hp.components.dpads.models.coupon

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
    private var _promoText: String? = null
    private var _imageUrl:String? = null
    /**
     * These getters never return null. An unset value reads as an empty string.
     */
    val body: String
        get() = bodyText ?: ""

    private var _subtitle: String? = null
    val subtitle: String
        get() = _subtitle ?: ""

    private var _disclaimer: String? = null
    val disclaimer: String
        get() = _disclaimer ?: ""

    private var _buttonText: String? = null
    val buttonText: String
        get() = _buttonText ?: ""

    private var _ctaUrl: String? = null
    val ctaUrl: String
        get() = _ctaUrl ?: ""

    /**
     *  Coupon Label
     */
    val label: String
        get() = labelText ?: ""

    val linkUrl: String
        get() = linkUrlText ?: ""

    /**
     *  Coupon headline
     */
    val headline: String
        get() = headlineText ?: ""

    /**
     * True only when expandableText equals "true", ignoring case. Null or any other text gives
     * false.
     */
    val isExpandable: Boolean
        get() = expandableText.toBoolean()

    /**
     *  Coupon Sponsor
     */
    val sponsor: String
        get() = sponsorText ?: ""

    /**
     * Coupon promo text, or an empty string if none is set
     */
    val promoText: String
        get() = _promoText ?: ""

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
            headline: $headlineText
            isExpandable: $expandableText
            body: $bodyText
            pallete: $paletteText
            validTo: $validTo
            validFrom: $validFrom
            promoText: $_promoText
            """.trimIndent()
    }
}
