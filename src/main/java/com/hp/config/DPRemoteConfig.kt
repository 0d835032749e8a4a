package com.hp.config

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

/**
 * Process-wide singleton from getInstance. Once registerLifecycleObserver has run, it fetches
 * again each time the app comes to the foreground.
 */
class DPRemoteConfig private constructor() : LifecycleObserver {

    /**
     * DPRemoteConfig Callback
     */
    interface Callback {
        fun onConfigUpdated(what: Boolean)
    }


    /**
     * Empty means no error since the last fetch started. Getters overwrite it on failure but never
     * clear it.
     */
    private var lastError: String = ""
    private var logKeysOnFetch: Boolean = false
    private val placeholder: String = ""
    private val keyNotFoundPrefix: String = "Key Not Found: "
    private val invalidJsonPrefix: String = "Invalid Json in "


    /**
     * Guards against adding this observer to the process lifecycle more than once.
     */
    var observerRegistered: Boolean = false

    /**
     * Is a fetch currently in progress
     *
     * @return is a fetch in progress
     */
    var fetchInProgress: Boolean = false

    /**
     * Did the last fetch complete successfully
     *
     * @return is a fetch successful
     */
    var fetchSucceeded: Boolean = false

    /**
     * List of the callbacks
     */
    private val callbacks: ArrayList<WeakReference<Callback>> = ArrayList()

    /**
     * Set whether keys will be logged after successful fetch (dependent on your minimum logging priority)
     *
     * @param logKeys should keys be logged to native log service
     */
    fun setLogKeysOnFetch(logKeys: Boolean) {
        this.logKeysOnFetch = logKeys
    }

    /**
     * Set cache expiration of last successful fetch on platform
     *
     * @param expiration in seconds
     */
    fun setCacheExpiration(expiration: Int) {
        // Goes to the current platform only. A platform set later keeps its own interval.
        this.platform.setCacheExpiration(expiration);
    }

    /**
     * Set the platform
     *
     * @param platform the platform configuration system to use
     */
    fun setPlatform(platform: DPRemoteConfigPlatform) {
        // No fetch is triggered here. Getters read from the new platform at once.
        this.platform = platform
    }

    /**
     * Register lifecycle observer
     */
    @Synchronized
    fun registerLifecycleObserver() {
        if (this.observerRegistered == false) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            this.observerRegistered = true
        }
    }

    /**
     * Add a callback
     *
     * @param callback    the callback to add
     * @param notifyNow notify the callback now if a fetch has already succeeded
     */
    @Synchronized
    fun addCallback(callback: Callback, notifyNow: Boolean) {
        // This notification happens before the duplicate check, so a callback that is already
        // registered is notified again.
        if (notifyNow && this.isFetchSucceeded()) {
            callback.onConfigUpdated(true)
        }
        for (item in this.callbacks) {
            if (item.get() == callback) {
                return
            }
        }
        // Collected entries are pruned on each add, so dead references do not pile up.
        this.callbacks.add(WeakReference(callback))
        this.removeStaleCallbacks()
    }

    /**
     * Remove a callback
     *
     * @param callback the callback to remove
     */
    @Synchronized
    fun removeCallback(callback: Callback) {
        // Removes only the first equal entry. The break stops iteration right after the list is
        // modified.
        for (item in this.callbacks) {
            if (item.get() == callback) {
                this.callbacks.remove(item)
                break
            }
        }
    }

    /**
     * Remove all stale Callbacks
     */
    fun removeStaleCallbacks() {
        // The index advances only when nothing was removed, because removeAt shifts later entries
        // down.
        var i: Int = 0
        while (i < callbacks.size) {
            if (this.callbacks[i].get() == null) {
                this.callbacks.removeAt(i)
            } else {
                i += 1
            }
        }
    }

    /**
     * Notify all callbacks
     *
     * @param success was the fetch successful
     */
    fun notifyCallbacks(success: Boolean) {
        // Iterates a copy, so callbacks may add or remove callbacks while being notified.
        val lCallbacks = ArrayList(this.callbacks)
        for (item in lCallbacks) {
            val cb = item.get()
            cb?.onConfigUpdated(success)
        }
    }

    /**
     * Did the last fetch complete successfully
     *
     * @return is the fetch successful
     */
    fun isFetchSucceeded(): Boolean {
        return this.fetchSucceeded
    }

    /**
     * Fetch new data from the platform
     */
    @Synchronized
    fun fetch() {
        // A second fetch while one is pending is dropped. The pending fetch notifies the
        // callbacks.
        if (fetchInProgress) {
            return
        }
        lastError = ""
        fetchInProgress = true;
        this.platform.fetch { errorMessage ->
            // Called at the completion of fetch
            if (errorMessage == null) {
                // Callbacks run before fetchInProgress is cleared, so a fetch() started from a
                // callback is ignored.
                notifyCallbacks(true)
                if (logKeysOnFetch) {
                    logAllKeys()
                }
                fetchInProgress = false
                // Never reset on failure, so it stays true once any fetch has succeeded.
                fetchSucceeded = true
            } else {
                lastError = errorMessage
                logError("Firebase Fetch failed: " + errorMessage)
                notifyCallbacks(false)
                fetchInProgress = false
            }
        }
    }

    /**
     * Used to check if a Fetch is in Progress
     *
     * @return fetch is in progress
     */
    fun isFetching(): Boolean {
        return fetchInProgress
    }

    private var platform: DPRemoteConfigPlatform = DPRemoteConfigPlatformFirebase()

    companion object {
        /**
         * Get the instance
         *
         * @return the instance
         */
        @JvmStatic
        fun getInstance(): DPRemoteConfig {
            // Double-checked creation: the lock is taken only while no instance exists yet.
            if (instance == null) {
                synchronized(DPRemoteConfig::class.java) {
                    if (instance == null) {
                        instance = DPRemoteConfig()
                    }
                }
            }
            return instance!!
        }

        private var instance: DPRemoteConfig? = null
    }

    /**
     * Fetches new values from remote service if the appropriate amount of time has passed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        fetch()
    }


    /**
     * Gets a boolean by path (key/obj1/obj2)
     *
     * @param path is the path to the value
     * @param def should the default value to use in the case of a problem
     * @return the boolean value or default if there is a load error
     */
    fun getBooleanByPath(path: String?, def: Boolean): Boolean {
        // Accepts a JSON boolean or the string "true"/"false" in any case. Anything else gives
        // def, e.g. "TRUE" -> true, "yes" or 1 -> def.
        val value = resolvePath(path)
        val output: Boolean? = if (value is Boolean) value as Boolean else null
        if (output != null) {
            return output
        }
        val stringOutput: String? = if (value is String) value as String else null
        return if (stringOutput != null && stringOutput.length > 0 && isBooleanString(stringOutput)) {
            stringOutput.equals("true", ignoreCase = true)
        } else def
    }

    /**
     * Does the remote config system have key
     *
     * @param path the key
     * @return does the remote config have key or not
     */
    fun hasKey(path: String?): Boolean {
        // Path splitting is not applied, so "a/b" is checked as a single key.
        return if (path == null) {
            false
        } else this.platform.isKeyPresent(path)
    }

    /**
     * Gets json array by path
     *
     * @param path the location of value in remote config
     * @return the JSONArray or null if nothing or there is an error
     */
    fun getJsonArray(path: String?): JSONArray? {
        val value = resolvePath(path) ?: return null
        // Any other type sets lastError. A null from resolvePath keeps whatever error it set.
        val output: JSONArray? = if (value is JSONArray) value as JSONArray? else null
        if (output == null) {
            this.lastError = "Object should be array with path $path"
        }
        return output
    }

    /**
     * Gets json object at key
     *
     * @param key the location of stringified json object in remote config
     * @return the JSONObject or null if nothing or there is an error
     */
    fun getJsonObject(key: String): JSONObject? {
        // The whole key is read as a stringified object, with no path splitting.
        val stringValue = getRawValue(key)
        if (stringValue == null) {
            this.lastError = this.keyNotFoundPrefix + key
            return null
        }
        try {
            return JSONObject(stringValue)
        } catch (exception: Exception) {
            // Parse errors are recorded in lastError and the method returns null.
            this.lastError = this.invalidJsonPrefix + key
        }
        return null
    }

    /**
     * Gets a boolean from remote config system at key
     *
     * @param key the location of value in remote config
     * @param def the default if anything errors
     * @return a boolean
     */
    fun getBoolean(key: String?, def: Boolean): Boolean {
        val value = getRawValue(key) ?: return def
        // Any value other than "true" (any case) is false, e.g. "1" or "yes". def applies only
        // when the key is missing or blank.
        return value.equals("true", ignoreCase = true)
    }

    /**
     * Gets an int from remote config system at key
     *
     * @param key the location of value in remote config
     * @param def the default if anything errors
     * @return an int
     */
    fun getInt(key: String?, def: Int): Int {
        val value = getRawValue(key) ?: return def
        var output = def
        try {
            // Non-numeric or out-of-range text keeps def, e.g. "12" -> 12, "1.5" -> def.
            output = value.toInt()
        } catch (ignored: Exception) {
        }
        return output
    }

    /**
     * Gets a string from remote config
     *
     * @param key the location of value in remote config
     * @param def the default if anything errors
     * @return the string or the default
     */
    fun getString(key: String?, def: String): String {
        // Goes through path resolution, so a key containing "/" is treated as a nested path.
        val output = getStringByPath(key)
        return output ?: def
    }

    /**
     * Gets a string from remote config by path (key/obj1/obj2)
     *
     * @param path is the path to the value
     * @return the value or null
     */
    fun getStringByPath(path: String?): String? {
        val value: Any = resolvePath(path) ?: return null
        // Numbers and booleans are not converted. They give null and set lastError.
        val output: String? = if (value is String) value as String else null
        if (output == null) {
            this.lastError = "Object should be string with path $path"
        }
        return output
    }

    /**
     * Error logging hook; currently does nothing
     *
     * @param msg is the message to log
     */
    private fun logError(msg: String) {
    }

    /**
     * Log all keys and their values
     *
     */
    @Synchronized
    private fun logAllKeys() {
        Log.i("RemoteConfig", "RemoteConfig Keys");
        val keys = platform.getAllKeys();
        for (key in keys) {
            // Prints the trimmed raw value. Missing or blank values print as an empty string.
            val output = getStringOrDefault(key, "");
            Log.i("RemoteConfig", "Key: " + key + " Value:" + output);
        }
    }


    /**
     * Is a String of value "true" or "false"
     *
     * @param value the String to verify is valid boolean string
     * @return is the string a valid boolean or not
     */
    fun isBooleanString(value: String?): Boolean {
        // Null-safe, because equals on a null String? returns false.
        val isTrue: Boolean = value.equals("true", ignoreCase = true)
        val isFalse: Boolean = value.equals("false", ignoreCase = true)
        return isTrue || isFalse
    }

    /**
     * Get value out of REMOTE provider
     *
     * @param key the key of the value to get
     * @return the value or null
     */
    fun  getRawValue(key: String?) : String? {
        if (key == null) {
            return null
        }
        val value: String? = this.platform.getString(key)
        if (value == null) {
            return null
        }
        // Strips leading and trailing characters up to and including space, control characters
        // too. A whitespace-only value counts as missing.
        val trimmed: String = value.trim {it <= ' '}
        return if (trimmed.isEmpty()){
            null
        } else {
            trimmed
        }
    }

    /**
     * Get String or default if anything goes wrong
     *
     * @param key is the key of the value to get
     * @param def the value to return if there is anything wrong
     * @return the String or default
     */
    fun getStringOrDefault(key: String?, def: String): String {
        val output = getRawValue(key)
        return output ?: def
    }

    /**
     * Get the last error
     *
     * @return the last error message
     */
    fun getLastError(): String {
        return this.lastError
    }

    /**
     * Resolves a path in a string (key/obj2/obj3)
     *
     * @param path is the path to the value
     * @return a value: String (no nested objects), Boolean, double, JSONArray, JSONObject
     */
    internal fun resolvePath(path: String?): Any? {
        if (path == null) {
            return null
        }
        try {
            // A path without "/" gives one part, the top-level key.
            val pathParts = path.split("/")
            if (pathParts.count() < 1) {
                return null
            }
            // A missing or blank key returns null and records the key as not found.
            val stringValue: String = getRawValue(pathParts[0]) ?: run {
                this.lastError = this.keyNotFoundPrefix + pathParts[0]
                return null
            }
            // top level string
            if (pathParts.count() == 1 && !stringValue.startsWith("{") &&
                !stringValue.startsWith("[")
            ) {
                return stringValue;
            }

            // Deeper nested objects or least objects
            if (pathParts.count() == 1 && stringValue.startsWith("[")) {
                return JSONArray(stringValue)
            }
            var currentObject = JSONObject(stringValue)
            // The top-level value is parsed as an object. For a multi-part path, a value starting
            // with "[" throws here and is reported as invalid JSON.
            if (pathParts.count() == 1) {
                return currentObject
            }
            for (index in 1 until pathParts.count()) {
                val key = pathParts[index]
                // get throws for a missing key, which the catch reports as invalid JSON for the
                // whole path.
                val value = currentObject.get(key)
                // The last segment returns whatever type is stored, e.g. "cfg/flags/on" on
                // {"flags":{"on":true}} gives true.
                if (index == pathParts.count() - 1) {
                    return value
                }
                currentObject = if (value is JSONObject) {
                    value
                } else {
                    this.lastError = "Object should be string or dictionary with path $path"
                    return null
                }
            }
            this.lastError = "Object should be string with path $path"
            return null
        } catch (any: Exception) {
            this.lastError = this.invalidJsonPrefix + path
            return null
        }
    }

}
