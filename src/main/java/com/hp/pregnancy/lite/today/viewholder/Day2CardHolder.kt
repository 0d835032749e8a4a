/*
 * Holder for the day-two today row with three info cards, listed middle, first, then last. That is
 * the order in which evictCachedImages visits them.
 */
package com.hp.pregnancy.lite.today.viewholder

import com.hp.pregnancy.lite.databinding.Day2TodayScreenBinding
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding

import java.util.ArrayList

class Day2CardHolder(@JvmField var day2TodayScreenBinding: Day2TodayScreenBinding) : BaseTodayViewHolder(day2TodayScreenBinding) {
    override fun getCardBindings(): MutableList<TodayDailyWeeklyInfoCardBinding> {

        // A new list is built on every call from the binding held at that moment.
        return ArrayList<TodayDailyWeeklyInfoCardBinding>().apply {
            add(day2TodayScreenBinding.dailyInfoCardMiddle)
            add(day2TodayScreenBinding.dailyInfoCardFirst)
            add(day2TodayScreenBinding.dailyInfoCardLast)
        }

    }
}
