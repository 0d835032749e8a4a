/*
 * Pairs a Default field choice with a list of Targeted rules.
 */
package com.philips.hp.cms.model

data class Personalisation(
    val Default: Default,
    val Targeted: List<Targeted>
)
