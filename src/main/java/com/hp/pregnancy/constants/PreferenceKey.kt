package com.hp.pregnancy.constants

/**
 * Interface that the preference keys implement.
 *
 * @property keyName the name of the key which is used to access/set the stored value.
 * @property isSecured whether the value for this key is stored securely.
 * @property defaultValue the value read when nothing is stored under the key.
 */
interface PreferenceKey<T> {
    val keyName: String
    val isSecured: Boolean
    val defaultValue: T
}
