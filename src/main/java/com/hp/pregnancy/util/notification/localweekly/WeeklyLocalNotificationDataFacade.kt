/*
 * Picks the deeplink for a pregnancy week from one of two weekly notification sources, chosen by
 * the relation-to-baby text. If the found deeplink fails isCmsIdMissing, that source's
 * notifications are cleared and registered again before the deeplink is read a second time.
 */
package com.hp.pregnancy.util.notification.localweekly

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WeeklyLocalNotificationDataFacade @Inject constructor(val motherNotification: RelationMotherLocalWeeklyNotification,
                                                            val otherNotification: RelationOtherLocalWeeklyNotification) {
    fun selectWeeklyMessage(weekNumber: Int, relationWithBaby: String?): String? {
        // Only "Mother" or "Single mother" (any case) use the mother source. A null relation makes
        // both equals calls false, so it goes to the other source.
        return if (relationWithBaby.equals("Mother", ignoreCase = true) || relationWithBaby.equals("Single mother", ignoreCase = true)) {
            val deeplink = motherNotification.getDeeplinkForWeek(weekNumber)
            if (deeplink != null && motherNotification.isCmsIdMissing(deeplink)) {
                motherNotification.clearNotifications()
                motherNotification.registerNotifications()
            }
            // Read again after a rebuild so the caller gets the re-registered value. If the first
            // lookup was null, nothing is rebuilt and this returns null again.
            motherNotification.getDeeplinkForWeek(weekNumber)
        } else {
            val deeplink = otherNotification.getDeeplinkForWeek(weekNumber)
            if (deeplink != null && otherNotification.isCmsIdMissing(deeplink)) {
                otherNotification.clearNotifications()
                otherNotification.registerNotifications()
            }
            otherNotification.getDeeplinkForWeek(weekNumber)
        }
    }
}
