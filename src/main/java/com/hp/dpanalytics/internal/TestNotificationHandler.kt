/*
 * Declares a single callback that receives a notification as a string.
 */
package com.hp.dpanalytics.internal

interface TestNotificationHandler {

    fun handleNotification(noticiation:String)
    
}
