/*
 * Holder for the today-screen header, whose only info card is dailyWeeklyInfoCard. Its root layout
 * is the view that trackFetus3DImpression reports against.
 */
package com.hp.pregnancy.lite.today.viewholder

import com.hp.pregnancy.lite.databinding.HeaderTodayScreenBinding
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding

import java.util.ArrayList

class HeaderViewHolder(@JvmField var headerTodayScreenBinding: HeaderTodayScreenBinding) : BaseTodayViewHolder(headerTodayScreenBinding) {
    override fun getCardBindings(): MutableList<TodayDailyWeeklyInfoCardBinding> {
        return ArrayList<TodayDailyWeeklyInfoCardBinding>().apply {
            add(headerTodayScreenBinding.dailyWeeklyInfoCard)
        }
    }
}
