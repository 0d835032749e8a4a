/*
 * Navigation states for a series screen, limited to UNKNOWN and CLOSE.
 */
package com.hp.pregnancy.lite.premium.ui.model

enum class SeriesNavigation {
    UNKNOWN,
    CLOSE
}
