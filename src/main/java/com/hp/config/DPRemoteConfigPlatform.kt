package com.hp.config

/**
 * fetchComplete must get null on success and an error message on failure. DPRemoteConfig sets its
 * fetch state from that.
 */
interface DPRemoteConfigPlatform {
    /**
     * Value in seconds.
     */
    fun setCacheExpiration(expiration: Int)

    /**
     * Fetches data from the REMOTE's service
     *
     * @param fetchComplete the callback to call when fetch is complete
     */
    fun fetch(fetchComplete: (String?)->Unit)

    /**
     * Check if a key exists
     *
     * @param key is the key to check for existence of
     * @return keys existence
     */
    fun isKeyPresent(key: String): Boolean

    /**
     * Get all keys for use in iterating
     *
     * @return an array of all keys
     */
    fun getAllKeys(): List<String>

    /**
     * Gets a value for a key
     *
     * @param key is the key to get value for
     * @return the value or null if not found
     */
    fun getString(key: String): String?
}
