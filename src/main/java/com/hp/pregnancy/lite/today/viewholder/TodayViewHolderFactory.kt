/*
 * Turns an integer view type into a newly inflated data-binding layout wrapped in its matching
 * ViewHolder for a RecyclerView. Every branch uses the parent's LayoutInflater and passes
 * attachToParent as false, so the RecyclerView attaches each row itself. Types with no branch get
 * a blank View, so the caller always receives a non-null holder.
 */
package com.hp.pregnancy.lite.today.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.baby.articles.viewholders.EmptyViewHolder
import com.hp.pregnancy.lite.databinding.Day1TodayScreenBinding
import com.hp.pregnancy.lite.databinding.Day2TodayScreenBinding
import com.hp.pregnancy.lite.databinding.Day3TodayScreenBinding
import com.hp.pregnancy.lite.databinding.Day4TodayScreenBinding
import com.hp.pregnancy.lite.databinding.Day5TodayScreenBinding
import com.hp.pregnancy.lite.databinding.Day6TodayScreenBinding
import com.hp.pregnancy.lite.databinding.Day7TodayScreenBinding
import com.hp.pregnancy.lite.databinding.HeaderTodayScreenBinding
import com.hp.pregnancy.lite.databinding.LoadMoreLayoutBinding

object TodayViewHolderFactory {

    /**
     * Only 0 through 7 and -11 produce real content. Any other value, for example 8 or -1, falls
     * to the else branch and returns an EmptyViewHolder.
     */
    fun createViewHolder(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            0 -> {
                // Passing the parent supplies layout params for the row. Passing false leaves the
                // attaching to RecyclerView, which adds the view on its own.
                val binding: HeaderTodayScreenBinding = HeaderTodayScreenBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            1 -> {
                // Types 1 through 7 each choose one day's layout and holder. For example, type 3
                // inflates Day3TodayScreenBinding and returns a Day3CardHolder.
                val binding = Day1TodayScreenBinding.inflate(inflater, parent, false)
                Day1CardHolder(binding)
            }

            2 -> {
                val binding = Day2TodayScreenBinding.inflate(inflater, parent, false)
                Day2CardHolder(binding)
            }

            3 -> {
                val binding = Day3TodayScreenBinding.inflate(inflater, parent, false)
                Day3CardHolder(binding)
            }

            4 -> {
                val binding = Day4TodayScreenBinding.inflate(inflater, parent, false)
                Day4CardHolder(binding)
            }

            5 -> {
                val binding = Day5TodayScreenBinding.inflate(inflater, parent, false)
                Day5CardHolder(binding)
            }

            6 -> {
                val binding = Day6TodayScreenBinding.inflate(inflater, parent, false)
                Day6CardHolder(binding)
            }

            7 -> {
                val binding = Day7TodayScreenBinding.inflate(inflater, parent, false)
                Day7CardHolder(binding)
            }

            -11 -> {
                // The value -11 lies outside 0..7, so the load-more row never shares a type with
                // the header or a day card.
                val binding = LoadMoreLayoutBinding.inflate(inflater, parent, false)
                LoadMoreViewHolder(binding)
            }

            else -> {
                // This bare View has no binding or content. It only keeps the return non-null for
                // unrecognised types.
                val emptyView = View(parent.context) // Create an empty view
                EmptyViewHolder(emptyView) // Return a default ViewHolder
            }
        }
    }
}
