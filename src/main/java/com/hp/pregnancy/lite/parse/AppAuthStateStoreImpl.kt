/*
 * Backs the UDI component's auth-state store with app preferences. Every value lives in the single
 * UDI_AUTH_STATE string preference, whatever key is passed.
 */
package com.hp.pregnancy.lite.parse

import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.util.PreferencesManager
import com.philips.dpudicomponent.IAppAuthStateStore

class AppAuthStateStoreImpl : IAppAuthStateStore {


    /**
     * Clearing writes 6 to LOGIN_TYPE and leaves UDI_AUTH_STATE as it is.
     */
    override fun clear() {

        PreferencesManager.putInt(IntPreferencesKey.LOGIN_TYPE, 6)
    }

    override fun saveValue(key: String, value: String) {
        // The key is ignored; the auth state is kept under a single preference.
        PreferencesManager.putString(StringPreferencesKey.UDI_AUTH_STATE, value)
    }

    override fun removeValue(key: String) {
        PreferencesManager.removeKeys(StringPreferencesKey.UDI_AUTH_STATE)
    }

    /**
     * Neither key nor valueIfNotFound is consulted, so the result is whatever
     * PreferencesManager.getString returns.
     */
    override fun getValue(key: String, valueIfNotFound: String): String {
        return PreferencesManager.getString(StringPreferencesKey.UDI_AUTH_STATE)
    }

}
