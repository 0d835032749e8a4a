/*
 * Holds one notification's message, id, optional title and trigger time; triggerInterval stays
 * private and unread.
 */
package com.hp.pregnancy.util.notification

import org.joda.time.DateTime

class NotificationModel(
    val notificationMessage: String,
    val notificationPk: Int,
    private val triggerTime: DateTime,
    private val triggerInterval: Long,
    val notificationTitle: String?
) {
    fun getTriggerTime(): DateTime = triggerTime
}
