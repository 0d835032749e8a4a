/*
 * Encrypts and decrypts strings with CryptLib, using a key hashed from a decoded constant and an
 * initialization vector kept in persistent preferences. encryptText and decryptText fetch both
 * through getSecretKey and getIvVector on every call. They return an empty string when anything
 * throws.
 */
package com.hp.pregnancy.util

import com.hp.pregnancy.constants.StringPreferencesKey.IV_VECTOR
import com.hp.pregnancy.lite.core.Logger
import java.security.MessageDigest

object EncryptDecryptUtils {

    /**
     * This method uses to decrypt the text
     *
     * @return decrypted text
     * */
    fun decryptText(text: String) = try {
        CryptLib().decrypt(text, getSecretKey(), getIvVector())
    } catch (e: Exception) {
        Logger.debug(this::class.java.simpleName, e.message)
        ""
    }

    /**
     * This method uses to encrypt the text
     *
     * @return encrypted text
     * */
    fun encryptText(plainText: String?) = try {
        CryptLib().encrypt(plainText, getSecretKey(), getIvVector())
    } catch (e: Exception) {
        Logger.debug(this::class.java.simpleName, e.message)
        ""
    }

    /**
     * The decoded constant is hashed and cut to its first 32 hex characters; a failure yields an
     * empty key.
     */
    fun getSecretKey() = try {
        hashToHexString(
            PregnancyAppUtils.decodeConstant(
                "\u0117\u0114\u016b\u0105\u014b\u0171\u0151\u0107\u016c\u0114\u015a\u011a\u0117\u0111",
                294
            ), 32
        )
    } catch (e: Exception) {
        Logger.debug(this::class.java.simpleName, e.message)
        ""
    }

    fun getIvVector(): String {
        val preferenceManager = PreferencesManager
        val sharedPreferences = preferenceManager.getPersistentPrefs()
        // A stored value is reused. generateRandomString(16) is called only when the stored value
        // is missing or empty.
        var ivVector = preferenceManager.getStringWithDefault(IV_VECTOR, "")
        if (ivVector.isEmpty()) {
            ivVector = CryptLib.generateRandomString(16)
        }
        // The generated value is written only when the key is absent, and the result is always
        // read back from the preferences.
        if (!sharedPreferences.contains(IV_VECTOR.keyName)) {
            sharedPreferences.edit().putString(IV_VECTOR.keyName, ivVector).apply()
        }
        return sharedPreferences.getString(IV_VECTOR.keyName, "") ?: ""
    }

    /**
     * Returns the SHA-256 hash of the text as lowercase hex, cut to the given length when it is not 0
     * */
    fun hashToHexString(inputText: String, length: Int = 0): String {
        if (inputText.isEmpty()) {
            return ""
        }
        var hash = ""
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hashBytes = digest.digest(inputText.toByteArray(Charsets.UTF_8))
            // Each of the 32 digest bytes becomes two hex digits, giving 64 characters, so a
            // length above 64 keeps all of them.
            var hex = hashBytes.joinToString("") { "%02x".format(it) }
            if (length != 0 && length <= hex.length) {
                hex = hex.substring(0, length)
            }
            hash = hex
        } catch (e: Exception) {
            e.logException()
        }
        return hash
    }
}
