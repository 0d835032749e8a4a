/*
 * Holds one coupon ad as an immutable value that can be passed between Android components, with
 * @Parcelize generating the parceling code. The mapping functions alongside it fill its text
 * fields, validity window and image Uris.
 */
package com.hp.pregnancy.lite.coupon.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponModel(val uniqId: Long,
                       val headline: String,
                       val body: String,
                       val link: String,
                       val validFrom: Long,
                       val validTo: Long,
                       val adId: String,
                       val adSetId: String,
                       val adUnitID: String,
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
                       val palette: String,
                       val paletteResolvedColor: Int,
                       val promoText: String,
                       val expCallToAction4: String,
                       val couponCode: String,
                       val placementID: String
) : Parcelable {
    /**
     * Prints only eight fields, each after a newline, so the link, ad identifiers, images and
     * coupon code never appear in the resulting text.
     */
    override fun toString(): String {
        return "\nuniqID: $uniqId" +
                "\nheadline: $headline" +
                "\nisExpandable: $isExpandable" +
                "\nbody: $body" +
                "\npallete: $palette" +
                "\nvalidTo: $validTo" +
                "\nvalidFrom: $validFrom" +
                "\npromoText: $promoText"
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }
}
