/*
 * Kinds of bottom-navigation state change that each event carries.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation

enum class BottomNavStateChangeEventType {
    CHANGED,
    MENU_ITEM_RESELECTED,
    UNKNOWN,
}
