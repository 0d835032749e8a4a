/*
 * Pairs a text gravity value with a width percentage string and compares instances by both.
 */
package com.philips.uicomponent.models.base

class DPUITextStyle (
    val gravity:Int,
    val widthPercentage: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DPUITextStyle) return false

        if (gravity != other.gravity) return false
        if (widthPercentage != other.widthPercentage) return false

        return true
    }

    /**
     * Uses gravity directly as the seed, giving 31 * gravity + widthPercentage.hashCode().
     */
    override fun hashCode(): Int {
        var result = gravity
        result = 31 * result + widthPercentage.hashCode()
        return result
    }

    override fun toString(): String {
        return "DPUITextStyle(gravity=$gravity, widthPercentage=$widthPercentage)"
    }
}
