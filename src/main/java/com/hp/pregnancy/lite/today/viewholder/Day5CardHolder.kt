/*
 * Holder for the day-five today row with three info cards, listed three, two, then six. That is
 * the order in which evictCachedImages visits them.
 */
package com.hp.pregnancy.lite.today.viewholder

import com.hp.pregnancy.lite.databinding.Day5TodayScreenBinding
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding

import java.util.ArrayList

class Day5CardHolder(@JvmField var day5TodayScreenBinding: Day5TodayScreenBinding) : BaseTodayViewHolder(day5TodayScreenBinding) {
    override fun getCardBindings(): MutableList<TodayDailyWeeklyInfoCardBinding> {
        // A new list is built on every call from the binding held at that moment.
        return ArrayList<TodayDailyWeeklyInfoCardBinding>().apply {
            add(day5TodayScreenBinding.dailyInfoCardThree)
            add(day5TodayScreenBinding.dailyInfoCardTwo)
            add(day5TodayScreenBinding.dailyInfoCardSix)
        }
    }
}
