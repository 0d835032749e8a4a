/*
 * Holder for the day-four today row with three info cards, listed fourth, third, then seventh.
 * That is the order in which evictCachedImages visits them.
 */
package com.hp.pregnancy.lite.today.viewholder

import com.hp.pregnancy.lite.databinding.Day4TodayScreenBinding
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding

import java.util.ArrayList

class Day4CardHolder(@JvmField var day4TodayScreenBinding: Day4TodayScreenBinding) : BaseTodayViewHolder(day4TodayScreenBinding) {
    override fun getCardBindings(): MutableList<TodayDailyWeeklyInfoCardBinding> {
        // A new list is built on every call from the binding held at that moment.
        return ArrayList<TodayDailyWeeklyInfoCardBinding>().apply {
            add(day4TodayScreenBinding.dailyInfoCardFourth)
            add(day4TodayScreenBinding.dailyInfoCardThird)
            add(day4TodayScreenBinding.dailyInfoCardSeventh)
        }
    }
}
