/*
 * Holder for the day-six today row with three info cards, listed second, third, then first. That
 * is the order in which evictCachedImages visits them.
 */
package com.hp.pregnancy.lite.today.viewholder

import com.hp.pregnancy.lite.databinding.Day6TodayScreenBinding
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding

import java.util.ArrayList

class Day6CardHolder(@JvmField var day6TodayScreenBinding: Day6TodayScreenBinding) : BaseTodayViewHolder(day6TodayScreenBinding) {
    override fun getCardBindings(): MutableList<TodayDailyWeeklyInfoCardBinding> {

        // A new list is built on every call from the binding held at that moment.
        return ArrayList<TodayDailyWeeklyInfoCardBinding>().apply {
            add(day6TodayScreenBinding.dailyInfoCardSecond)
            add(day6TodayScreenBinding.dailyInfoCardThird)
            add(day6TodayScreenBinding.dailyInfoCardFirst)
        }

    }
}
