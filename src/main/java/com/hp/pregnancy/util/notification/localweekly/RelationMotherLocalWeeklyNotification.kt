/*
 * Supplies the weekly notification content for the mother relation, mapping weeks 6 to 42 to
 * deeplink data built by the base class. The init block runs in a fixed order: base id
 * registration, then this class's week-to-article names, then the notification map. That order
 * matters because dataForWeek and the article builders read those maps while building.
 * weekDeeplinks and notifications sit in a companion object, so they outlive any one instance. The
 * map is built only once unless clearNotifications empties it.
 */
package com.hp.pregnancy.util.notification.localweekly

import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RelationMotherLocalWeeklyNotification @Inject constructor(
    override val context: Context, override val preferencesManager: PreferencesManager
) : BaseLocalWeeklyNotification(context,preferencesManager) {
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
        weekDeeplinks[7] = "Me_Exercise_Why_exercise.html"
        weekDeeplinks[10] = "Me_Food_vitamins_&_minerals.html"
        weekDeeplinks[14] = "Me_Food_vitamins_&_minerals.html"
        weekDeeplinks[15] = "Me_Exercise_Pelvic_floor.html"
        weekDeeplinks[16] = "Me_Food_What_to_eat.html"
        weekDeeplinks[19] = "Me_Food_What_not_to_eat.html"
        weekDeeplinks[21] = "Me_Exercise_Enjoyable_exercises.html"
        weekDeeplinks[26] = "GUIDES_CONTAINER"
        weekDeeplinks[30] = "Me_labour_preparing_for_labour.html"
        weekDeeplinks[35] = "Me_labour_breathing.html"
        weekDeeplinks[36] = "Me_labour_signs_of_labour.html"
        weekDeeplinks[39] = "Me_labour_signs_of_labour.html"
        weekDeeplinks[40] = "Me_labour_preparing_for_labour.html"
        weekDeeplinks[42] = "Me_Medical_Induced_labour.html"
    }

    fun registerNotifications() {
        // The emptiness guard keeps an existing map. After clearNotifications, the next call
        // rebuilds it with the current size_by, locale and India status, since each entry captures
        // these when built.
        if (notifications.isEmpty()) {
            notifications[6] = sizeData(6)
            notifications[7] = dataForWeek(7)
            notifications[8] = sizeData(8)
            notifications[9] = articleDataForWeek(9)
            notifications[10] = dataForWeek(10)                           ///Nutrition
            notifications[11] = imagesData(11, "2dScan")
            notifications[12] = imagesData(12, "3dScan")
            notifications[13] = timelineData(13)
            notifications[14] = dataForWeek(14)
            notifications[15] = imagesData(15, "2dScan")
            notifications[16] = appointmentsData()
            notifications[17] = sizeData(17)
            notifications[18] = weightData()
            notifications[19] = dataForWeek(19)                                    ///Nutrition
            notifications[20] = timelineData(20)
            notifications[21] = dataForWeek(21)
            // Week 22 opens the bump template with month 6 image params instead of using a
            // week-based builder.
            notifications[22] = BaseLocalWeeklyNotification.WeeklyNotificationsManagementData(context.getString(R.string.myBump_deeplink_uri),buildMonthImageParams(6))
            notifications[23] = questionsData()
            notifications[24] = imagesData(24, "2dScan")
            notifications[25] = sizeData(25)
            notifications[26] = dataForWeek(26)//Guides
            notifications[27] = babyNamesData()
            notifications[28] = articleDataForWeek(28)
            notifications[29] = shoppingData()
            // The id is chosen by the week number, from the weekHashesExtra entries for 30 and 36.
            notifications[30] = articleDataForDay(163, 30)
            notifications[31] = birthPlanData()
            notifications[32] = hospitalBagData()
            notifications[33] = weightData()
            notifications[34] = appointmentsData()
            notifications[35] = babyNamesData()
            notifications[36] = articleDataForDay(274, 36)
            notifications[37] = kickCounterData()
            notifications[38] = contractionsData()
            notifications[39] = dataForWeek(39)////Childbirth
            notifications[40] = dataForWeek(40)////Childbirth
            notifications[41] = kickCounterData()
            notifications[42] = dataForWeek(42)////Childbirth
        }
    }

    override fun getWeeklyNotifications() = notifications

    /**
     * Looks up the week's article name; a week with no entry, such as 8, passes null and gets an
     * article link with an empty id. Week 26 maps to GUIDES_CONTAINER and so gets the series link.
     */
    fun dataForWeek(week: Int) = dataForLink(weekDeeplinks[week])

    /**
     * Only empties the map; registerNotifications must run again before getDeeplinkForWeek returns
     * anything.
     */
    fun clearNotifications(){
        notifications.clear()
    }
}
