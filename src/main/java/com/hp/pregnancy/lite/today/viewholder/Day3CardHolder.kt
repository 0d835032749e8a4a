/*
 * Holder for the day-three today row with three info cards, listed first, second, then last. That
 * is the order in which evictCachedImages visits them.
 */
package com.hp.pregnancy.lite.today.viewholder

import com.hp.pregnancy.lite.databinding.Day3TodayScreenBinding
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding

import java.util.ArrayList

class Day3CardHolder(@JvmField var day3TodayScreenBinding: Day3TodayScreenBinding) : BaseTodayViewHolder(day3TodayScreenBinding) {
    override fun getCardBindings(): MutableList<TodayDailyWeeklyInfoCardBinding> {

        // A new list is built on every call from the binding held at that moment.
        return ArrayList<TodayDailyWeeklyInfoCardBinding>().apply {
            add(day3TodayScreenBinding.dailyInfoCardFirst)
            add(day3TodayScreenBinding.dailyInfoCardSecond)
            add(day3TodayScreenBinding.dailyInfoCardLast)
        }

    }
}
