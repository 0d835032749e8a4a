/*
 * Wraps the co-registration ad for the header row and exposes its headline and subtitle, falling
 * back to an empty string when either is null.
 */
package com.hp.pregnancy.lite.coregistration.list

import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel

data class CoRegHeaderItem(
        val coRegAd: AdCoRegistrationModel,
) : ICoRegItem {

    override val itemType: CoregItemType
        get() = CoregItemType.VIEW_TYPE_HEADER

    val title: String
        get() = coRegAd.headline ?: ""

    val subtitle: String
        get() = coRegAd.subtitle ?: ""

    /**
     * toString turns a null text into the string "null", not an empty string.
     */
    val extraText: String
        get() = coRegAd.text.toString()
}
