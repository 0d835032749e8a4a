/*
 * Immutable pair of strings, primary and default, with value equality.
 */
package com.hp.pregnancy.dpfeedcomponent.model

data class CardsFeedJson(val primary: String, val default: String)
