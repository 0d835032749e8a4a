/*
 * Kinds of partial row update; the adapter switches on the constant itself.
 */
package com.hp.pregnancy.lite.coregistration.list

enum class CoRegUpdatePayloadType(val id: Int) {
    SELECT_ALL_TOGGLE(1),
    UPDATE_SELECT_ALL_TOGGLE(2),
    EXPAND_COLLAPSE_PARTNER_ITEM(3)
}
