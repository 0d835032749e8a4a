/*
 * Starts secure preference initialization on a Default-dispatcher coroutine, so the caller returns
 * without waiting for it to finish.
 */
package com.hp.pregnancy.lite.community.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SecurePrefsInitializer {

    fun initialize(context: Context, secureSharedPrefs: SecureSharedPrefs) {
        CoroutineScope(Dispatchers.Default).launch {
            secureSharedPrefs.initialize(context)
        }
    }
}
