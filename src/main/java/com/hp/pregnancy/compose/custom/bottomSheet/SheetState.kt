/*
 * Two-value state telling whether a bottom sheet is open or closed.
 */
package com.hp.pregnancy.compose.custom.bottomSheet

enum class SheetState {
    OPEN, CLOSED
}
