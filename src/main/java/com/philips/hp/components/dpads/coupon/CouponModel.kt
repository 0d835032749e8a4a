/*
 * Immutable coupon ad data that can be passed between Android components as a Parcelable, with the
 * parcel code generated by @Parcelize from the constructor properties. It is a plain class rather
 * than a data class, so equality, hashing and the debug string are written by hand below. equals
 * and hashCode both cover all 25 constructor properties, which keeps them consistent when coupons
 * are used as set members or map keys.
 */
package com.philips.hp.components.dpads.coupon

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class CouponModel (
    val uniqueId: Long,
    val headline: String,
    val body: String,
    val link: String,
    val validFrom: Long,
    val validTo: Long,
    val adId: String,
    val adSetId: String,
    val adUnitId: String,
    val templateId: String,
    val dfpCtaKey: String,
    val expImage: Uri?,
    val icon: Uri?,
    val sponsorName: String,
    val expCallToAction2: String,
    val isExpandable: Boolean,
    val expBody: String,
    val expCallToAction3: String,
    val expCallToAction: String,
    val palette : String,
    val couponColor : Int,
    val promoText : String,
    val expCallToAction4 : String,
    val couponCode : String,
    val placementId : String) : Parcelable {

    /**
     * Compares property by property and returns false at the first mismatch; the identity check
     * short-circuits the same instance, and the type check makes null or any other type unequal.
     * The nullable Uri fields compare with Kotlin's null-safe !=, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if(other !is CouponModel) {
            return false
        }

        if(this.uniqueId != other.uniqueId) return false
        if(this.headline != other.headline) return false
        if(this.body != other.body) return false
        if(this.link != other.link) return false
        if(this.validFrom != other.validFrom) return false
        if(this.validTo != other.validTo) return false
        if(this.adId != other.adId) return false
        if(this.adSetId != other.adSetId)return false
        if(this.adUnitId != other.adUnitId)return false
        if(this.templateId != other.templateId) return false
        if(this.dfpCtaKey != other.dfpCtaKey) return false
        if(this.expImage != other.expImage) return false
        if(this.icon != other.icon) return false
        if(this.sponsorName != other.sponsorName) return false
        if(this.expCallToAction2 != other.expCallToAction2) return false
        if(this.isExpandable != other.isExpandable) return false
        if(this.expBody != other.expBody) return false
        if(this.expCallToAction3 != other.expCallToAction3) return false
        if(this.expCallToAction != other.expCallToAction)return false

        // A new constructor property must be checked here and also folded into hashCode, or two
        // coupons differing only in it would still compare equal.
        if(this.palette != other.palette) return  false
        if(this.couponColor != other.couponColor) return  false
        if(this.promoText != other.promoText) return  false
        if(this.expCallToAction4 != other.expCallToAction4) return  false
        if(this.couponCode != other.couponCode) return  false
        if(this.placementId != other.placementId) return  false
        return  true
    }

    /**
     * Uses the usual 31-multiplier fold over the same 25 properties that equals checks, so equal
     * coupons always hash alike; Int overflow simply wraps. Example with the first two steps:
     * uniqueId 1L hashes to 1, then a headline of "a" (hash 97) gives 31 * 1 + 97 = 128.
     */
    override fun hashCode(): Int {
        var result = uniqueId.hashCode()
        result = 31 * result + headline.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + validFrom.hashCode()
        result = 31 * result + validTo.hashCode()
        result = 31 * result + adId.hashCode()
        result = 31 * result + adSetId.hashCode()
        result = 31 * result + adUnitId.hashCode()
        result = 31 * result + templateId.hashCode()
        result = 31 * result + dfpCtaKey.hashCode()
        // Null Uris contribute 0, in line with equals treating two nulls as equal.
        result = 31 * result + (expImage?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + sponsorName.hashCode()
        result = 31 * result + expCallToAction2.hashCode()
        result = 31 * result + isExpandable.hashCode()
        result = 31 * result + expBody.hashCode()
        result = 31 * result + expCallToAction3.hashCode()
        result = 31 * result + expCallToAction.hashCode()
        result = 31 * result + palette.hashCode()
        result = 31 * result + couponColor.hashCode()
        result = 31 * result + promoText.hashCode()
        result = 31 * result + expCallToAction4.hashCode()
        result = 31 * result + couponCode.hashCode()
        result = 31 * result + placementId.hashCode()
        return result
    }

    /**
     * Debug text with a leading newline that shows only eight of the properties, so two coupons
     * that differ in any other property can print the same.
     */
    override fun toString(): String {
        return "\nuniqID: $uniqueId\n" +
                "headline: $headline\n" +
                "isExpandable: $isExpandable\n" +
                "body: $body\n"+
                "pallete: $palette\n"+
                "validTo: $validTo\n"+
                "validFrom: $validFrom\n"+
                "promoText: $promoText"
    }
}
