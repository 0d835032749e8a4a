/*
 * Callback contract that the observable invokes for each dispatched bottom-navigation event.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation

interface BottomNavStateChangeObserver {
    fun onBottomNavStateChanged(event: BottomNavStateChangeEvent)
}
