/*
 * Holds the header, body, drawables, explanation text and selection flag of one consent card.
 * Equality, hashing and toString all cover the same six properties, including the mutable ones.
 */
package com.hp.pregnancy.lite.personalisedConsent

/**
 * Only header and description are fixed; the two drawable ids, whatDoesItMean and isSelected can
 * be changed after construction, as the adapter does with isSelected.
 */
class AnalyticsConsent(val header: String?, val description : String?,
                       var starDrawableResId : Int?,
                       var borderDrawableResId : Int?,
                       var whatDoesItMean : String?,
                       var isSelected : Boolean?) {

    /**
     * Two instances are equal only when all six properties match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsConsent) return false

        if (header != other.header) return false
        if (description != other.description) return false
        if (starDrawableResId != other.starDrawableResId) return false
        if (borderDrawableResId != other.borderDrawableResId) return false
        if (whatDoesItMean != other.whatDoesItMean) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold, with null counting as 0. With only isSelected = true set,
     * the result is 1231, Boolean true's hash. Because mutable properties feed the hash, an
     * instance must not change while it is a hash key.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (starDrawableResId?.hashCode() ?: 0)
        result = 31 * result + (borderDrawableResId?.hashCode() ?: 0)
        result = 31 * result + (whatDoesItMean?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnalyticsConsent(header=$header, description=$description, starDrawableResId=$starDrawableResId, borderDrawableResId=$borderDrawableResId, whatDoesItMean=$whatDoesItMean, isSelected=$isSelected)"
    }
}
