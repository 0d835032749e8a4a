/*
 * Stores string values in an encrypted SharedPreferences file, which initialize must create before
 * any read, write or removal has effect. Every accessor first checks the lateinit field. The plain
 * versions return null or do nothing when it is unset. The suspend versions instead poll for up to
 * five seconds on the IO dispatcher before giving up. Writes go through commit so their success
 * can be reported, except clearDataByKey, which uses apply. As a singleton, one instance and one
 * preferences handle are shared by all injected callers.
 */
package com.hp.pregnancy.lite.community.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.hp.pregnancy.lite.core.Logger
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Singleton
class SecureSharedPrefs @Inject constructor() {

    private val prefsFileName = "secure_prefs"
    private val logTag = "SecureSharedPrefs"

    /**
     * Stays unset until initialize succeeds, and stays unset if building the key or opening the
     * file throws, so every accessor must check isInitialized.
     */
    private lateinit var sharedPreferences: SharedPreferences

    fun initialize(context: Context) {
        try {
            // The AES-256 GCM master key encrypts the keys that protect the names and values in
            // the file.
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            // AES256_SIV encrypts preference names deterministically, so the same name always maps
            // to the same stored entry, while values use randomized AES256_GCM.
            sharedPreferences = EncryptedSharedPreferences.create(
                context,
                prefsFileName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

            Logger.info(logTag, "EncryptedSharedPreferences initialized successfully.")
        } catch (exception: GeneralSecurityException) {
            Logger.info(logTag, "GSException ${exception.localizedMessage}")
        } catch (exception: IOException) {
            Logger.info(logTag, "IOException ${exception.localizedMessage}")
        }
    }

    /**
     * commit writes synchronously on the calling thread and returns whether it succeeded. If the
     * store is not initialized, nothing is written and onSaveComplete is never invoked.
     */
    fun saveStringData(key: String?, value: String, onSaveComplete: ((Boolean) -> Unit)?) {
        if (::sharedPreferences.isInitialized) {
            val result = sharedPreferences.edit().putString(key, value).commit()
            onSaveComplete?.let {
                it.invoke(result)
            }
        }
    }

    fun getStringData(key: String): String? {
        return if (::sharedPreferences.isInitialized) {
            sharedPreferences.getString(key, null)
        } else null
    }

    fun clearDataByKey(key: String) {
        if (::sharedPreferences.isInitialized) {
            // apply queues the disk write in the background and yields no success flag, unlike
            // clearDataByKeyAsync, which reports one.
            sharedPreferences.edit().remove(key).apply()
            Logger.debug(logTag, "clearDataByKey: key=$key (async)")
        }
    }

    // ---------------- Coroutine Suspend Versions ----------------

    suspend fun saveStringDataAsync(
        key: String?,
        value: String?,
        onSaveComplete: ((Boolean) -> Unit)?
    ) {
        // NonCancellable lets the wait and the write finish even if the caller's coroutine is
        // cancelled, and IO keeps the blocking commit off the caller's thread.
        withContext(Dispatchers.IO + NonCancellable) {
            // Wait for initialization if needed
            var attempts = 0
            // Polls at most 50 times with 100 ms gaps, about 5 seconds in total, for initialize to
            // complete elsewhere.
            while (!::sharedPreferences.isInitialized && attempts < 50) {
                delay(100)
                attempts++
            }

            if (::sharedPreferences.isInitialized) {
                val success = sharedPreferences.edit().putString(key, value).commit()
                Logger.debug(logTag, "saveStringData: key=$key, success=$success")
                onSaveComplete?.invoke(success)
            } else {
                Logger.error(logTag, "SecureSharedPrefs not initialized after 5 seconds!")
                // Unlike saveStringData, the callback runs on both paths, here reporting false
                // because the store never became ready.
                onSaveComplete?.invoke(false)
            }
        }
    }

    suspend fun getStringDataAsync(key: String?): String? {
        return withContext(Dispatchers.IO + NonCancellable) {
            // Wait for initialization if needed
            var attempts = 0
            while (!::sharedPreferences.isInitialized && attempts < 50) {
                delay(100)
                attempts++
            }

            if (::sharedPreferences.isInitialized) {
                val data = sharedPreferences.getString(key, null)
                Logger.debug(
                    logTag,
                    "getStringDataAsync: key=$key, hasValue=${data != null}"
                )
                // Only the presence of a value is logged, never the value itself.
                return@withContext data
            } else {
                Logger.error(logTag, "SecureSharedPrefs not initialized after 5 seconds!")
                null
            }
        }
    }

    /**
     * Returns true only if the store became ready within the wait and commit then succeeded.
     */
    suspend fun clearDataByKeyAsync(key: String?) = withContext(Dispatchers.IO + NonCancellable) {
        // Wait for initialization if needed
        var attempts = 0
        while (!::sharedPreferences.isInitialized && attempts < 50) {
            delay(100)
            attempts++
        }

        if (::sharedPreferences.isInitialized) {
            val success = sharedPreferences.edit().remove(key).commit()
            Logger.debug(logTag, "clearDataByKey: key=$key, success=$success")
            return@withContext success
        } else {
            Logger.error(logTag, "SecureSharedPrefs not initialized!")
            return@withContext false
        }
    }
}
