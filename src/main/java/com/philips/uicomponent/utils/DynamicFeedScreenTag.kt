/*
 * Holds the impression parameters for one feed card as a value object that is stored as a view's
 * tag. Equality and hashing are based on content: equals compares every constructor property, and
 * hashCode mixes the same nine. Two tags built from equal data therefore match even when their
 * arrays are separate instances.
 */
package com.philips.uicomponent.utils

/**
 * Tag set on a view to store impression related params
 */
open class DynamicFeedScreenTag(
    val id: String,
    val paramNameArray: Array<String>,
    val paramValueArray: Array<String>,
    val cardName: String,
    val cardUID: String,
    val isLatestTillImpressed: Boolean,
    val placementId: String,
    val sequenceNumber: Int,
    val premium: Boolean
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is open, comparing javaClass means a subclass instance never equals a
        // base-class instance with the same data.
        if (javaClass != other?.javaClass) return false

        other as DynamicFeedScreenTag

        if (id != other.id) return false
        if (cardName != other.cardName) return false
        if (cardUID != other.cardUID) return false
        if (placementId != other.placementId) return false
        if (sequenceNumber != other.sequenceNumber) return false
        if (isLatestTillImpressed != other.isLatestTillImpressed) return false
        // Arrays need contentEquals because == on Kotlin arrays compares references, so two equal
        // tags would otherwise differ.
        if (!paramNameArray.contentEquals(other.paramNameArray)) return false
        if (!paramValueArray.contentEquals(other.paramValueArray)) return false
        if (premium != other.premium) return false

        return true
    }

    /**
     * This must use the same properties as equals. A property added to one and not the other
     * breaks hash-based lookups.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cardName.hashCode()
        result = 31 * result + cardUID.hashCode()
        result = 31 * result + isLatestTillImpressed.hashCode()
        result = 31 * result + placementId.hashCode()
        result = 31 * result + sequenceNumber.hashCode()
        result = 31 * result + paramNameArray.contentHashCode()
        result = 31 * result + paramValueArray.contentHashCode()
        result = 31 * result + premium.hashCode()
        return result
    }

}
