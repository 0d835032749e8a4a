/*
 * Holds one co-registration partner's display and targeting data, with equality and hashing over
 * all eight properties. A partner counts as valid only when its identifier, headline, body and
 * linked text are non-blank and an image is set; source, country and operatingSystemInfo are not
 * checked.
 */
package com.philips.hp.components.darylads.models.coreg

import android.net.Uri

class CoRegPartnerModel(
    val partnerID: String,
    val headLine: String,
    val body: String,
    val linkedText: CharSequence,
    var image: Uri?,
    val source: String?,
    val country: String,
    val operatingSystemInfo: String
) {

    /**
     * Blank means empty or whitespace only, so a headline of "  " makes the partner invalid.
     */
    fun isValid(): Boolean =
            partnerID.isNotBlank() && linkedText.isNotBlank() && body.isNotBlank() && headLine.isNotBlank() && image != null

    override fun equals(other: Any?): Boolean {

        return if (this === other) {
            true
        } else if (other !is CoRegPartnerModel) {
            false
        } else {
            // linkedText is compared with its own equals, so the same characters held in different
            // CharSequence types may not match.
            this.partnerID == other.partnerID &&
                    this.headLine == other.headLine &&
                    this.body == other.body &&
                    this.linkedText == other.linkedText &&
                    this.image == other.image &&
                    this.source == other.source &&
                    this.country == other.country &&
                    this.operatingSystemInfo == other.operatingSystemInfo
        }
    }

    /**
     * Mixes the same properties as equals using the 31-multiplier scheme, so equal models hash
     * alike. A null image or source adds 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = partnerID.hashCode()
        result = 31 * result + headLine.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + linkedText.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + operatingSystemInfo.hashCode()
        return result
    }

    override fun toString(): String =
            "CoRegPartnerModel(partnerID=$partnerID, headLine=$headLine, body=$body, linkedText=$linkedText, image=$image, source=$source, country=$country, operatingSystemInfo=$operatingSystemInfo)"

}
