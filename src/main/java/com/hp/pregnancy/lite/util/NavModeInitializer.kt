/*
 * Registers the navigation-mode monitor and saves the starting navigation mode on a
 * Default-dispatcher coroutine, passing only the application context to the background work.
 */
package com.hp.pregnancy.lite.util

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NavModeInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.Default).launch {
            NavModeChangeMonitor.getInstance().register(appContext)
            NavModeChangeMonitor.getInstance().saveInitialNavMode(appContext)

        }
    }
}
