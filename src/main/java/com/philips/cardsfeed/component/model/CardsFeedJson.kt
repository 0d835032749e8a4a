/*
 * Value type pairing a primary and a default feed JSON string.
 */
package com.philips.cardsfeed.component.model

data class CardsFeedJson(val primary: String, val default: String)
