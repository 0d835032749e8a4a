/*
 * Turns the remote config's select-all position string into an enum value, with TOP as the
 * default.
 */
package com.hp.pregnancy.lite.coregistration

 enum class SelectAllButtonPosition constructor(val position: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
                /**
                 * get select all button position enum from string
                 * @param buttonPosition
                 */
        fun fromPositionValue(buttonPosition: String): SelectAllButtonPosition {
            val values= values()
            val partners  = ArrayList<SelectAllButtonPosition>()

            // Matching is exact and case-sensitive. Only the first match is used, and any other
            // string, such as "Bottom", falls back to TOP.
            for (position in values) {
                if (position.position == buttonPosition) {
                    partners.add(position)
                }
            }
            return if (partners.isEmpty()) {
                TOP
            } else {
                partners[0]
            }
        }
    }
}
