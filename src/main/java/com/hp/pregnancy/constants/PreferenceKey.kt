package com.hp.pregnancy.constants

/**
 * Interface that the preference keys implement.
 *
 * @property keyName the name of the key which is used to access/set the stored value.
 * @property isSecured whether the value for this key is stored securely.
 */
interface PreferenceKey<T> {
    /**
     * The type parameter T appears in no member here, so it only constrains which keys a caller
     * may pass.
     */
    val keyName: String
    val isSecured: Boolean
}
