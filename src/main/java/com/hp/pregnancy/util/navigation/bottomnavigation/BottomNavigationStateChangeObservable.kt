/*
 * Keeps a list of observers and calls each one, in registration order, for every dispatched event.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation

class BottomNavigationStateChangeObservable {

    private val observers: MutableList<BottomNavStateChangeObserver> = mutableListOf()

    fun addObserver(observer: BottomNavStateChangeObserver) {
        // Duplicate registrations are ignored, so an observer receives each event only once.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun dispatchEvent(event: BottomNavStateChangeEvent) {
        observers.forEach {
            it.onBottomNavStateChanged(event)
        }
    }

    fun removeObserver(observer: BottomNavStateChangeObserver) {
        observers.remove(observer)
    }


}
