/*
 * Describes one co-registration partner offer and gives value equality, hashing, a readable string
 * form and a completeness check over its fields.
 */
package com.philips.hp.components.dpads.models.coreg

import android.net.Uri

class CoRegPartnerModel(
    val partnerID: String,
    val headLine: String,
    val body: String,
    val linkedText: String,
    var image: Uri?,
    val source: String?,
    val country: String,
    val operatingSystemInfo: String,
) {
    /**
     * Blank means empty or whitespace only, so a headline of two spaces makes the partner
     * incomplete. source, country and operatingSystemInfo are not checked.
     */
    val isComplete: Boolean
        get() = !(
            partnerID.isBlank() || linkedText.isBlank() || body.isBlank() ||
                headLine.isBlank() || image == null
            )

    override fun toString(): String {
        return "CoRegPartnerModel(partnerID=$partnerID, headLine=$headLine, body=$body, " +
            "linkedText=$linkedText, image=$image, source=$source, country=$country, " +
            "operatingSystemInfo=$operatingSystemInfo)"
    }

    /**
     * Compares all eight properties, including the mutable image, so reassigning image changes
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoRegPartnerModel) return false

        if (partnerID != other.partnerID) return false
        if (headLine != other.headLine) return false
        if (body != other.body) return false
        if (linkedText != other.linkedText) return false
        if (image != other.image) return false
        if (source != other.source) return false
        if (country != other.country) return false
        if (operatingSystemInfo != other.operatingSystemInfo) return false

        return true
    }

    /**
     * Hashes the same eight properties as equals with a multiplier of 31, counting a null image or
     * source as 0.
     */
    override fun hashCode(): Int {
        var result = partnerID.hashCode()
        result = 31 * result + headLine.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + linkedText.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + country.hashCode()
        result = 31 * result + operatingSystemInfo.hashCode()
        return result
    }
}
