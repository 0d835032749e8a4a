/*
 * Returns the first element that matches the predicate, or null if none does.
 */
package com.hp.pregnancy.dpfeedcomponent.extensions

inline fun <reified T> List<T>.safeFind(predicate: (T) -> Boolean): T? {
    var foundElement: T? = null
    this.forEach { element ->
        if (foundElement == null && predicate.invoke(element)) {
            foundElement = element
        }
    }
    return foundElement
}
