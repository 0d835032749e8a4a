/*
 * A field choice with its match type and targeting parameters.
 */
package com.philips.hp.cms.model

data class Targeted(
    val FieldToUse: String,
    val MatchType: String,
    val TargetingParameters: List<String>
)
