/*
 * Backs the remote config wrapper with Firebase Remote Config. A fetch downloads values and then
 * activates them, and the callback gets null on success or an error text if either step fails.
 * Lookups read the FirebaseRemoteConfig singleton directly, and a thrown exception becomes null or
 * false.
 */
package com.hp.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hp.config.testconfig.TestConfig

class DPRemoteConfigPlatformFirebase: DPRemoteConfigPlatform {


    private val unknownErrorMessage: String = "Unknown Error";

    private val devModeFetchInterval: Int = 1;
    /**
     * In seconds, so 60 * 60 is one hour until setCacheExpiration replaces it.
     */
    private var fetchInterval: Int = (60 * 60);

    override fun setCacheExpiration(expiration: Int) {
        this.fetchInterval = expiration
    }

    override fun fetch(fetchComplete: (String?) -> Unit) {
        val config = FirebaseRemoteConfig.getInstance();
        // The argument is the minimum cache age in seconds. In developer mode, set by the test
        // config flag, it drops to one second.
        config.fetch(if (this.isDeveloperMode()) this.devModeFetchInterval.toLong() else this.fetchInterval.toLong()).addOnCompleteListener { fetchTask ->
            // On a successful fetch, activate the fetched values before reporting completion
            if (fetchTask.isSuccessful) {
                config.activate().addOnCompleteListener { activateTask ->
                    if (activateTask.isSuccessful) {
                        fetchComplete(null)
                    } else {
                        val exception: Exception? = activateTask.exception
                        // With no exception, the fixed unknown-error text is reported, so the
                        // caller still gets a non-null failure.
                        val errorMessage: String = exception?.toString() ?: unknownErrorMessage
                        fetchComplete(errorMessage)
                    }
                }
            } else {
                val exception: Exception? = fetchTask.exception
                val errorMessage: String = exception?.toString() ?: unknownErrorMessage
                fetchComplete(errorMessage)
            }
        }
    }

    override fun isKeyPresent(key: String): Boolean {
        return try {
            FirebaseRemoteConfig.getInstance().getString(key) != null
        } catch (ignored: java.lang.Exception) {
            false
        }
    }

    fun isDeveloperMode(): Boolean {
        return TestConfig.getInstance().getBoolean("FirebaseDeveloperMode", false)
    }

    override fun getAllKeys(): MutableList<String> {
        // An empty prefix matches every key.
        return ArrayList<String>(FirebaseRemoteConfig.getInstance().getKeysByPrefix(""));
    }

    override fun getString(key: String): String? {
        return try {
            val config = FirebaseRemoteConfig.getInstance()
            config.getString(key)
        } catch (ignored: java.lang.Exception) {
            null
        }
    }
}
