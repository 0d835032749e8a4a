/*
 * Activity that passes the intent it was started or re-delivered with to the HMS notification-open
 * processor and then closes itself. Both onCreate and onNewIntent go through
 * processIntentAndFinish, so finish() follows processing on every delivery.
 */
package com.onesignal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.onesignal.common.threading.suspendifyBlocking
import com.onesignal.notifications.internal.open.INotificationOpenedProcessorHMS

/**
 * Forwards an opened HMS notification intent to [INotificationOpenedProcessorHMS]
 * and then finishes itself.
 */
class NotificationOpenedActivityHMS : Activity() {
    fun processIntentAndFinish() {
        processOpenIntent(intent)
        finish()
    }

    fun processOpenIntent(intent: Intent?) {
        val applicationContext = applicationContext
        // If OneSignal.k returns false the intent is dropped, but the caller still finishes the
        // activity.
        if (!OneSignal.k(applicationContext)) {
            return
        }
        val processor =
            OneSignal.a.g().getService(INotificationOpenedProcessorHMS::class.java)
        suspendifyBlocking {
            processor.handleHMSNotificationOpenIntent(this@NotificationOpenedActivityHMS, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processIntentAndFinish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntentAndFinish()
    }
}
