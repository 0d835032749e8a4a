/*
 * Supplies the weekly notification content for the other relation. It works like the mother
 * variant but has its own week-to-article names and week assignments. init registers the shared
 * base ids, then this class's link names, and then builds the notification map. That map lives in
 * this class's own companion object and is kept across instances until clearNotifications empties
 * it.
 */
package com.hp.pregnancy.util.notification.localweekly

import android.content.Context
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RelationOtherLocalWeeklyNotification @Inject constructor(
    override val context: Context, override val preferencesManager: PreferencesManager
): BaseLocalWeeklyNotification(context,preferencesManager) {
    init {
        registerArticleHashes()
        registerWeekHashes()
        registerWeekHashesExtra()
        registerGuidesHash()
        registerWeekDeeplinks()
        registerNotifications()
    }

    companion object {
        val weekDeeplinks = hashMapOf<Int, String?>()
        val notifications =
            hashMapOf<Int, WeeklyNotificationsManagementData>()
    }

    private fun registerWeekDeeplinks() {
        weekDeeplinks[7] = "Me_Exercise_Enjoyable_exercises.html"
        weekDeeplinks[11] = "Me_Food_vitamins_&_minerals.html"
        weekDeeplinks[12] = "Me_Food_What_not_to_eat.html"
        weekDeeplinks[15] = "Me_Exercise_Pelvic_floor.html"
        weekDeeplinks[16] = "Me_Food_What_to_eat.html"
        weekDeeplinks[19] = "Me_Food_how_much_to_eat.html"
        weekDeeplinks[25] = "GUIDES_CONTAINER"
        weekDeeplinks[26] = "Me_labour_signs_of_labour.html"
        weekDeeplinks[30] = "Me_labour_preparing_for_labour.html"
        weekDeeplinks[35] = "Me_labour_breathing.html"
        weekDeeplinks[36] = "Me_labour_signs_of_labour.html"
        weekDeeplinks[42] = "Me_Medical_Induced_labour.html"
    }

    fun registerNotifications() {
        // Built only once. Each entry captures size_by, locale and India status at build time, so
        // a cleared and rebuilt map reflects the current values.
        if (notifications.isEmpty()) {
            notifications[6] = sizeData(6)
            notifications[7] = dataForWeek(7)
            notifications[8] = sizeData(8)
            // Every week passed to articleDataForWeek in this map (9, 13, 18, 20, 21, 24, 28, 40)
            // has a registered id in weekHashes.
            notifications[9] = articleDataForWeek(9)
            notifications[10] = appointmentsData()
            notifications[11] = dataForWeek(11)
            notifications[12] = dataForWeek(12)                            //Nutrition
            notifications[13] = articleDataForWeek(13)
            notifications[14] = weightData()
            notifications[15] = dataForWeek(15)
            notifications[16] = dataForWeek(16)
            notifications[17] = sizeData(17)
            notifications[18] = articleDataForWeek(18)
            notifications[19] = dataForWeek(19)
            notifications[20] = articleDataForWeek(20)
            notifications[21] = articleDataForWeek(21)
            notifications[22] = shoppingData()
            notifications[23] = appointmentsData()
            notifications[24] = articleDataForWeek(24)
            notifications[25] = dataForWeek(25)                 //Guides
            // Passing 36 yields the same article name that week 26 has, so the result matches
            // dataForWeek(26).
            notifications[26] = dataForWeek(36)                   //Labor
            notifications[27] = babyNamesData()
            notifications[28] = articleDataForWeek(28)
            notifications[29] = shoppingData()
            notifications[30] = dataForWeek(30)                //labor
            notifications[31] = birthPlanData()
            notifications[32] = hospitalBagData()
            notifications[33] = birthPlanData()
            notifications[34] = appointmentsData()
            notifications[35] = dataForWeek(35)
            notifications[36] = dataForWeek(36)                 //labor
            notifications[37] = kickCounterData()
            notifications[38] = contractionsData()                    ///Childbirth
            notifications[39] = sizeData(39)
            notifications[40] = articleDataForWeek(40)
            notifications[41] = kickCounterData()
            notifications[42] = dataForWeek(42)
        }
    }
    override fun getWeeklyNotifications() = notifications

    /**
     * Reads this class's own weekDeeplinks; a week with no entry, such as 8, gives null and so an
     * article link with an empty id. Week 25 is GUIDES_CONTAINER and gets the series link.
     */
    fun dataForWeek(week: Int) = dataForLink(weekDeeplinks[week])

    /**
     * Empties only the notification map; the link names and base ids stay registered.
     */
    fun clearNotifications(){
        notifications.clear()
    }
}
