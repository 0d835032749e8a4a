/*
 * Holder for the day-seven today row with three weekly info cards, listed B, C, then A. That is
 * the order in which evictCachedImages visits them.
 */
package com.hp.pregnancy.lite.today.viewholder

import com.hp.pregnancy.lite.databinding.Day7TodayScreenBinding
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding

import java.util.ArrayList

class Day7CardHolder(@JvmField var day7TodayScreenBinding: Day7TodayScreenBinding) : BaseTodayViewHolder(day7TodayScreenBinding) {
    override fun getCardBindings(): MutableList<TodayDailyWeeklyInfoCardBinding> {
        // A new list is built on every call from the binding held at that moment.
        return ArrayList<TodayDailyWeeklyInfoCardBinding>().apply {
            add(day7TodayScreenBinding.weeklyInfoCardB)
            add(day7TodayScreenBinding.weeklyInfoCardC)
            add(day7TodayScreenBinding.weeklyInfoCardA)
        }
    }
}
