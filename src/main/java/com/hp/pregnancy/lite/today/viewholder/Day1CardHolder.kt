/*
 * Holder for the day-one today row, whose four info cards are listed secondary, tertiary,
 * quaternary, then primary. BaseTodayViewHolder.evictCachedImages visits them in that order.
 */
package com.hp.pregnancy.lite.today.viewholder

import com.hp.pregnancy.lite.databinding.Day1TodayScreenBinding
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding

import java.util.ArrayList

class Day1CardHolder (@JvmField val day1TodayScreenBinding: Day1TodayScreenBinding):BaseTodayViewHolder(day1TodayScreenBinding) {
    override fun getCardBindings(): MutableList<TodayDailyWeeklyInfoCardBinding> {
        // A new list is built on every call, so a caller changing it does not affect the binding.
        return ArrayList<TodayDailyWeeklyInfoCardBinding>().apply {
            add(day1TodayScreenBinding.todayInfoCardSecondary)
            add(day1TodayScreenBinding.todayInfoCardTertiary)
            add(day1TodayScreenBinding.todayInfoCardQuaternary)
            add(day1TodayScreenBinding.todayInfoCardPrimary)
        }
    }
}
