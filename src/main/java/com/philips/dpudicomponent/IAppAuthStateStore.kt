/*
 * Declares a string key-value store with save, remove, lookup with default, and clear.
 */
package com.philips.dpudicomponent

interface IAppAuthStateStore {

    fun saveValue(key: String, value: String)
    fun removeValue(key: String)
    fun getValue(key: String, defaultValue: String): String?
    fun clear()
}
