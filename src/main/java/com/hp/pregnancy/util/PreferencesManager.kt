/*
 * Wraps two private SharedPreferences stores, a main one and a persistent one, behind typed get
 * and put helpers that take preference-key objects or raw names. init must run before any other
 * call because both stores are lateinit; only getSharedPreferences initialises on demand. Writes
 * to the main store open or reuse a shared editor in beginEdit, stage the change, then applyEdit
 * applies it asynchronously and drops the editor. Keys flagged as secured have both their name and
 * value passed through EncryptDecryptUtils, and every read and remove of such a key takes the same
 * encrypted path.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.PreferenceKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.parse.ParseUser
import org.json.JSONObject

object PreferencesManager {

    /**
     * Main store, used by every getter, put and remove except the two persistent-string methods.
     */
    private lateinit var mPref: SharedPreferences
    /**
     * Second store, written only by putPersistentEncryptedString and read by
     * getPersistentEncryptedString or directly through getPersistentPrefs.
     */
    private lateinit var mPersistentPref: SharedPreferences

    /**
     * Editor shared by one beginEdit/applyEdit pair; it is null between writes, so the next
     * beginEdit opens a fresh one.
     */
    private var editor: SharedPreferences.Editor? = null
    /**
     * While true, beginEdit opens no editor and applyEdit neither applies nor clears it, so staged
     * edits stay on the current editor.
     */
    private var batchEdit = false

    /**
     * Calling again replaces both references with the stores the context returns for the same
     * names.
     */
    fun init(context: Context) {
        mPref = context.getSharedPreferences("PregnancyAppSharedPrefs", Context.MODE_PRIVATE)
        mPersistentPref =
            context.getSharedPreferences(
                "PregnancyAppPersistentSharedPrefs",
                Context.MODE_PRIVATE
            )
    }

    fun setDbChanged(dbChanged: Boolean) {
        putBoolean(BooleanPreferencesKey.DB_CHANGED, dbChanged)
    }

    fun isDbChanged(): Boolean {
        return getBooleanWithDefault(BooleanPreferencesKey.DB_CHANGED, false)
    }

    fun setMgmtDbChanged(dbChanged: Boolean) {
        putBoolean(BooleanPreferencesKey.IS_MGMT_DB_CHANGED, dbChanged)
    }

    fun isMgmtDbChanged(): Boolean {
        return getBooleanWithDefault(BooleanPreferencesKey.IS_MGMT_DB_CHANGED, false)
    }

    /**
     * Key name and suffix are joined with no separator, e.g. name "X" with extra "_3" is stored
     * under "X_3"; getBooleanWithExtra must use the same suffix to read it.
     */
    fun putBooleanWithExtra(key: BooleanPreferencesKey, keyExtra: String, value: Boolean) {
        beginEdit()
        editor?.putBoolean(key.keyName + keyExtra, value)
        applyEdit()
    }

    fun putBoolean(key: BooleanPreferencesKey, value: Boolean) {
        beginEdit()
        editor?.putBoolean(key.keyName, value)
        applyEdit()
    }

    fun putBooleanByName(key: String?, value: Boolean) {
        beginEdit()
        editor?.putBoolean(key, value)
        applyEdit()
    }

    /**
     * Stored as the text "true" or "false"; getBooleanFromString reads it back.
     */
    fun putBooleanAsString(key: StringPreferencesKey, value: Boolean) {
        putString(key, value.toString())
    }

    /**
     * The stored entry name is the encrypted key, so only getEncryptedString with the same plain
     * key finds it; any exception is logged and nothing is written.
     */
    fun putEncryptedString(key: String?, value: String?) {
        try {
            val encryptedKey = EncryptDecryptUtils.encryptText(key)
            val encryptedValue = EncryptDecryptUtils.encryptText(value)

            beginEdit()
            editor?.putString(encryptedKey, encryptedValue)
            applyEdit()
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun putPersistentEncryptedString(key: String, value: String?) {
        try {
            val encryptedKey = EncryptDecryptUtils.encryptText(key)
            val encryptedValue = EncryptDecryptUtils.encryptText(value)

            // Uses its own editor on the persistent store, so the shared editor and batchEdit have
            // no effect here.
            mPersistentPref.edit()?.putString(encryptedKey, encryptedValue)?.apply()
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun putInt(key: IntPreferencesKey, value: Int) {
        putIntByName(key.keyName, value)
    }

    fun putIntWithExtra(key: IntPreferencesKey, keyExtra: String, value: Int) {
        putIntByName(key.keyName + keyExtra, value)
    }

    fun putIntByName(key: String, value: Int) {
        beginEdit()
        editor?.putInt(key, value)
        applyEdit()
    }

    /**
     * Serialised by Gson into a JSON array string and stored through putString, so a secured key
     * is encrypted too; getList reverses this.
     */
    fun putList(key: StringPreferencesKey, list: List<String>) {
        putString(key, stringValue = Gson().toJson(list))
    }

    fun putLong(key: LongPreferencesKey, value: Long) {
        beginEdit()
        editor?.putLong(key.keyName, value)
        applyEdit()
    }

    fun putLongWithExtra(key: LongPreferencesKey, keyExtra: String, value: Long) {
        beginEdit()
        editor?.putLong(key.keyName + keyExtra, value)
        applyEdit()
    }

    fun putString(key: StringPreferencesKey, stringValue: String?) {
        try {
            // For a secured key, an entry still stored under the plain name is removed first so
            // only the encrypted entry remains.
            if (key.isSecured) {
                if (mPref.contains(key.keyName)) {
                    removeKeysByName(key.keyName) // remove old insecurable key
                }
                putEncryptedString(key.keyName, stringValue)
            } else {
                putStringByName(key.keyName, stringValue)
            }

        } catch (e: Exception) {
            logException(e)
        }
    }

    fun putStringByName(key: String?, value: String?) {
        beginEdit()
        try {
            // A failure here is logged with the key, and applyEdit still runs so the editor is not
            // left open.
            editor?.putString(key, value)
        } catch (e: Exception) {
            e.logExceptionWithMessage("putString $key")
        }
        applyEdit()
    }

    /**
     * All removals share one editor and are applied together; a key that throws is logged and the
     * remaining keys are still removed.
     */
    fun removeKeys(vararg keys: PreferenceKey<*>) {
        beginEdit()
        keys.forEach {
            try {
                // Secured keys are removed under their encrypted name, matching how putString
                // stored them.
                if (it.isSecured) {
                    val encryptedKey = EncryptDecryptUtils.encryptText(it.keyName)
                    editor?.remove(encryptedKey)
                } else {
                    editor?.remove(it.keyName)
                }
            } catch (e: Throwable) {
                e.logExceptionWithMessage("remove key $it")
            }
        }
        applyEdit()
    }

    /**
     * Removes exactly the given names with no encryption, so it cannot reach encrypted entries by
     * their plain name.
     */
    fun removeKeysByName(vararg keys: String) {
        beginEdit()
        keys.forEach {
            try {
                editor?.remove(it)
            } catch (e: Throwable) {
                e.logExceptionWithMessage("remove key1 $it ")
            }
        }
        applyEdit()
    }

    /**
     * Each entry is written by value type: Integer with putIntByName, Boolean with
     * putBooleanByName, anything else as its string form. Each put is applied on its own, so if an
     * exception stops the loop, entries already handled stay written and the rest are skipped.
     */
    fun setJsonValues(automationJson: JSONObject) {
        try {
            automationJson.keys().forEach {
                if (automationJson.get(it) is Integer) {
                    putIntByName(it, automationJson.getInt(it))
                } else if (automationJson.get(it) is Boolean) {
                    putBooleanByName(it, automationJson.getBoolean(it))
                } else {
                    putStringByName(it, automationJson.getString(it))
                }
                Logger.debug("setJSONValues ::", "$it: ${automationJson.get(it)}")
            }
        } catch (e: Exception) {

            Logger.debug("set JSON Error: ", e.localizedMessage)
        }
    }

    /**
     * Acts only when the stored login type is not 4 and no user email is stored yet, so an
     * existing email is never overwritten. Type 2 saves the email then the Facebook id, 1 and 6
     * save only the email, 3 saves the Twitter screen name as the email, 5 falls back to
     * accountEmail, and any other type saves nothing.
     */
    fun saveUserEmail(loginType: Int, currentUser: ParseUser) {
        if ((getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1) != 4) && getStringWithDefault(
                StringPreferencesKey.USER_EMAIL, ""
            ) == ""
        ) {
            when (loginType) {
                // Facebook login
                2 -> {
                    if (currentUser.has(CommonConstants.EMAIL.lowerCase)) {
                        putString(StringPreferencesKey.USER_EMAIL, currentUser.email)
                    }
                    // A missing authData map or facebook entry ends the method, after the email
                    // has already been saved.
                    val authData = currentUser.getMap<Any>("authData") ?: return
                    val fb = authData["facebook"] as HashMap<*, *>? ?: return
                    putString(StringPreferencesKey.FB_ID, fb["id"] as String?)
                }

                1, 6 ->
                    if (currentUser.has(CommonConstants.EMAIL.lowerCase)) {
                        putString(StringPreferencesKey.USER_EMAIL, currentUser.email)
                    }
                // Twitter login
                3 -> {
                    val authData = currentUser.getMap<Any>("authData") ?: return
                    val twitter = authData["twitter"] as HashMap<*, *>? ?: return
                    putString(StringPreferencesKey.USER_EMAIL, twitter["screen_name"] as String?)
                }
                5 -> if (currentUser.has(CommonConstants.EMAIL.lowerCase)) {
                    putString(StringPreferencesKey.USER_EMAIL, currentUser.email)
                } else {
                    putString(StringPreferencesKey.USER_EMAIL, currentUser.getString("accountEmail"))
                }
            }
        }
    }

    /**
     * Does nothing when no editor is open; otherwise the editor is nulled after apply so later
     * writes start a new one.
     */
    fun applyEdit() {
        try {
            if (!batchEdit) {
                editor?.apply()
                editor = null
            }
        } catch (e: Throwable) {
            e.logExceptionWithMessage("Apply")
        }
    }

    /**
     * Secured keys are looked up under their encrypted name, so a plain-named leftover of a
     * secured key is not reported.
     */
    fun containsKey(keyToChek: PreferenceKey<*>): Boolean {
        return if (keyToChek.isSecured) {
            val encryptedKey = EncryptDecryptUtils.encryptText(keyToChek.keyName)
            mPref.contains(encryptedKey)
        } else {
            mPref.contains(keyToChek.keyName)
        }
    }

    /**
     * Clears only the main store; the persistent store keeps its entries.
     */
    fun clearAll() {
        beginEdit()
        try {
            editor?.clear()
        } catch (e: Throwable) {
            e.logExceptionWithMessage("clear")
        }
        applyEdit()
    }

    /**
     * An open editor is reused rather than replaced, so edits staged on it are not lost.
     */
    fun beginEdit() {
        try {
            if (!batchEdit) {
                if (editor == null) {
                    editor = mPref.edit()
                }
            }
        } catch (e: Throwable) {
            e.logExceptionWithMessage("doEdit")
        }
    }

    /**
     * A missing key gives false.
     */
    fun getBoolean(key: BooleanPreferencesKey): Boolean {
        return mPref.getBoolean(key.keyName, false)
    }

    fun getBooleanWithExtra(
        key: BooleanPreferencesKey,
        keyExtra: String,
        defValue: Boolean
    ): Boolean {
        return mPref.getBoolean(key.keyName + keyExtra, defValue)
    }

    fun getBooleanWithDefault(key: BooleanPreferencesKey, defValue: Boolean): Boolean {
        return mPref.getBoolean(key.keyName, defValue)
    }

    /**
     * A missing entry returns defValue, or "" when it is null, without decryption; a found value
     * is decrypted. On an exception the result is whatever encryptedValue held at that point, ""
     * or the undecrypted text.
     */
    fun getEncryptedString(key: String?, defValue: String?): String {
        var encryptedValue = ""
        try {
            var encodedKey: String = EncryptDecryptUtils.encryptText(key)
            encryptedValue = mPref.getString(encodedKey, null) ?: ""
            if (TextUtils.isEmpty(encryptedValue)) {
                // Retry with line breaks in the encoded key replaced by spaces.
                if (encodedKey.contains("\n")) {
                    encodedKey = encodedKey.replace("\n", " ")
                }
                // A missing entry gives the default as it is: it is plain text, not encrypted.
                encryptedValue = mPref.getString(encodedKey, null) ?: return defValue ?: ""
            }
            encryptedValue = EncryptDecryptUtils.decryptText(encryptedValue)
        } catch (e: Exception) {
            Logger.debug(PreferencesManager::class.java.simpleName, e.message)
        }
        return encryptedValue
    }

    fun getIntWithDefault(key: IntPreferencesKey, defValue: Int): Int {
        return mPref.getInt(key.keyName, defValue)
    }

    fun getIntWithExtra(key: IntPreferencesKey, keyExtra: String, defValue: Int): Int {
        return mPref.getInt(key.keyName + keyExtra, defValue)
    }

    /**
     * A missing key gives 0.
     */
    fun getInt(key: IntPreferencesKey): Int {
        return mPref.getInt(key.keyName, 0)
    }

    /**
     * A missing key reaches Gson as "", for which fromJson returns null rather than an empty list.
     */
    fun getList(key: StringPreferencesKey): List<String>? {
        val value = getStringWithDefault(key, null)
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    /**
     * A missing key gives 0.
     */
    fun getLong(key: LongPreferencesKey): Long {
        return mPref.getLong(key.keyName, 0)
    }

    fun getLongWithDefault(key: LongPreferencesKey, defValue: Long): Long {
        return mPref.getLong(key.keyName, defValue)
    }

    fun getLongWithExtra(key: LongPreferencesKey, keyExtra: String, defValue: Long): Long {
        return mPref.getLong(key.keyName + keyExtra, defValue)
    }

    /**
     * The main store behind this manager, initialised from context when init has not run yet.
     */
    fun getSharedPreferences(context: Context): SharedPreferences {
        if (!this::mPref.isInitialized) init(context)
        return mPref
    }

    fun getPersistentPrefs(): SharedPreferences {
        return mPersistentPref
    }

    /**
     * The null default becomes "", so a missing key gives "" rather than null.
     */
    fun getString(key: StringPreferencesKey): String {
        return getStringWithDefault(key, null)
    }

    fun getStringWithDefault(key: StringPreferencesKey, defValue: String?): String {
        return if (key.isSecured) {
            getEncryptedString(key.keyName, defValue)
        } else {
            getRawString(key.keyName, defValue)
        }
    }

    fun getStringByName(key: String): String {
        return getRawString(key, null)
    }

    /**
     * Never returns null: a null result or any read exception, such as a non-string value stored
     * under the key, gives "", and the exception is not logged.
     */
    fun getRawString(key: String?, defValue: String?): String {
        var value = ""
        try {
            value = mPref.getString(key, defValue) ?: ""
        } catch (e: Exception) {
        }
        return value
    }

    fun getBooleanFromString(
        key: StringPreferencesKey,
        defValue: Boolean = false
    ): Boolean {
        // Only the exact text "true" gives true; a missing key compares the default's own text, so
        // defValue true gives true.
        return getStringWithDefault(key, defValue.toString()) == "true"
    }


    /**
     * Reads the persistent store; here the default is handed to getString, so a missing entry
     * yields defaultValue, which then goes through the same decryptText step as a stored value.
     */
    fun getPersistentEncryptedString(key: String, defaultValue: String): String {
        var encryptedValue = ""
        try {
            var encodedKey: String = EncryptDecryptUtils.encryptText(key)
            encryptedValue = mPersistentPref.getString(encodedKey, defaultValue) ?: ""
            if (TextUtils.isEmpty(encryptedValue)) {
                // Retry with line breaks in the encoded key replaced by spaces.
                if (encodedKey.contains("\n")) {
                    encodedKey = encodedKey.replace("\n", " ")
                }
                encryptedValue = mPersistentPref.getString(encodedKey, defaultValue) ?: ""
            }
            encryptedValue = EncryptDecryptUtils.decryptText(encryptedValue)
        } catch (e: Exception) {
            Logger.debug(PreferencesManager::class.java.simpleName, e.message)
        }
        return encryptedValue
    }
}
