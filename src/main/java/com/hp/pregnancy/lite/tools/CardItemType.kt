/*
 * Marks a tool card as Basic or Premium, each with a fixed number id.
 */
package com.hp.pregnancy.lite.tools

enum class CardItemType(val id: Int) {
    Basic(0),
    Premium(1)
}
