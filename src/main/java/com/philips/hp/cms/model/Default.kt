/*
 * Holds the FieldToUse name for Personalisation's Default entry.
 */
package com.philips.hp.cms.model

data class Default(
    val FieldToUse: String
)
