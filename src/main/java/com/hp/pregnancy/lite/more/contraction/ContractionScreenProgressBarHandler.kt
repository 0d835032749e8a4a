/*
 * Controls which bars of two ten-bar vertical graphs on the contraction screen are shown for a
 * given level. populateBars must run first. It collects the left graph's ten progress bars into
 * firstBars and the right graph's into secondBars, ordered first to tenth, and does nothing when
 * the binding is null. applyLevelVisibility then turns a level into visible, invisible or gone
 * ranges through setRangeVisibility, which takes 1-based positions.
 */
package com.hp.pregnancy.lite.more.contraction

import android.view.View
import com.hp.pregnancy.customviews.VerticalProgressBar
import com.hp.pregnancy.lite.databinding.ContractionScreenBinding

/**
 * When binding is null the bar lists stay empty. Any later applyLevelVisibility call then indexes
 * an empty list and throws IndexOutOfBoundsException.
 */
class ContractionScreenProgressBarHandler(private val binding: ContractionScreenBinding?){
    val firstBars : ArrayList<VerticalProgressBar> = arrayListOf()
    val secondBars : ArrayList<VerticalProgressBar> = arrayListOf()

    fun populateBars(){
        if(binding != null){
            // Clearing first keeps each list at exactly ten bars across repeated calls, which the
            // 1..10 ranges below assume.
            firstBars.clear()
            firstBars.add(binding.leftBarGraph.firstBar.progressBar)
            firstBars.add(binding.leftBarGraph.secondBar.progressBar)
            firstBars.add(binding.leftBarGraph.thirdBar.progressBar)
            firstBars.add(binding.leftBarGraph.fourthBar.progressBar)
            firstBars.add(binding.leftBarGraph.fifthBar.progressBar)
            firstBars.add(binding.leftBarGraph.sixthBar.progressBar)
            firstBars.add(binding.leftBarGraph.seventhBar.progressBar)
            firstBars.add(binding.leftBarGraph.eighthBar.progressBar)
            firstBars.add(binding.leftBarGraph.ninthBar.progressBar)
            firstBars.add(binding.leftBarGraph.tenthBar.progressBar)

            // Same first-to-tenth order for the right graph, so position n in either list is the
            // nth bar.
            secondBars.clear()
            secondBars.add(binding.rightBarGraph.firstBar.progressBar)
            secondBars.add(binding.rightBarGraph.secondBar.progressBar)
            secondBars.add(binding.rightBarGraph.thirdBar.progressBar)
            secondBars.add(binding.rightBarGraph.fourthBar.progressBar)
            secondBars.add(binding.rightBarGraph.fifthBar.progressBar)
            secondBars.add(binding.rightBarGraph.sixthBar.progressBar)
            secondBars.add(binding.rightBarGraph.seventhBar.progressBar)
            secondBars.add(binding.rightBarGraph.eighthBar.progressBar)
            secondBars.add(binding.rightBarGraph.ninthBar.progressBar)
            secondBars.add(binding.rightBarGraph.tenthBar.progressBar)
        }
    }

    /**
     * For levels 2 to 10 the left graph shows level minus one bars and the right graph shows level
     * bars. For example, level 4 gives left bars 1-3 visible and 4-10 invisible, and right bars
     * 1-4 visible and 5-10 invisible. Each branch sets all ten bars of both lists, so nothing from
     * a previous call carries over.
     */
    fun applyLevelVisibility(info: Int){
        when(info){
            // Levels 0 and 1 take the whole left graph out of the layout with GONE and show only
            // the first right bar.
            0, 1 -> {
                setRangeVisibility(firstBars, (1..10), View.GONE)

                setRangeVisibility(secondBars, (1..1), View.VISIBLE)
                // INVISIBLE hides the bars but keeps their layout space, unlike GONE.
                setRangeVisibility(secondBars, (2..10), View.INVISIBLE)

            }
            2 -> {
                setRangeVisibility(firstBars, (1..1), View.VISIBLE)
                setRangeVisibility(firstBars, (2..10), View.INVISIBLE)

                setRangeVisibility(secondBars, (1..2), View.VISIBLE)
                setRangeVisibility(secondBars, (3..10), View.INVISIBLE)
            }
            3 -> {
                setRangeVisibility(firstBars, (1..2), View.VISIBLE)
                setRangeVisibility(firstBars, (3..10), View.INVISIBLE)

                setRangeVisibility(secondBars, (1..3), View.VISIBLE)
                setRangeVisibility(secondBars, (4..10), View.INVISIBLE)
            }
            4 -> {
                setRangeVisibility(firstBars, (1..3), View.VISIBLE)
                setRangeVisibility(firstBars, (4..10), View.INVISIBLE)

                setRangeVisibility(secondBars, (1..4), View.VISIBLE)
                setRangeVisibility(secondBars, (5..10), View.INVISIBLE)
            }
            5 -> {
                setRangeVisibility(firstBars, (1..4), View.VISIBLE)
                setRangeVisibility(firstBars, (5..10), View.INVISIBLE)

                setRangeVisibility(secondBars, (1..5), View.VISIBLE)
                setRangeVisibility(secondBars, (6..10), View.INVISIBLE)
            }
            6 -> {
                setRangeVisibility(firstBars, (1..5), View.VISIBLE)
                setRangeVisibility(firstBars, (6..10), View.INVISIBLE)

                setRangeVisibility(secondBars, (1..6), View.VISIBLE)
                setRangeVisibility(secondBars, (7..10), View.INVISIBLE)
            }
            7 -> {
                setRangeVisibility(firstBars, (1..6), View.VISIBLE)
                setRangeVisibility(firstBars, (7..10), View.INVISIBLE)

                setRangeVisibility(secondBars, (1..7), View.VISIBLE)
                setRangeVisibility(secondBars, (8..10), View.INVISIBLE)
            }
            8 -> {
                setRangeVisibility(firstBars, (1..7), View.VISIBLE)
                setRangeVisibility(firstBars, (8..10), View.INVISIBLE)

                setRangeVisibility(secondBars, (1..8), View.VISIBLE)
                setRangeVisibility(secondBars, (9..10), View.INVISIBLE)
            }
            9 -> {
                setRangeVisibility(firstBars, (1..8), View.VISIBLE)
                setRangeVisibility(firstBars, (9..10), View.INVISIBLE)

                setRangeVisibility(secondBars, (1..9), View.VISIBLE)
                setRangeVisibility(secondBars, (10..10), View.INVISIBLE)
            }
            10 -> {
                setRangeVisibility(firstBars, (1..9), View.VISIBLE)
                setRangeVisibility(firstBars, (10..10), View.INVISIBLE)

                // At level 10 every right bar is visible, while the left graph still hides its
                // tenth bar.
                setRangeVisibility(secondBars, (1..10), View.VISIBLE)
            }
            else -> {
                // Any other value, whether negative or above 10, shows all twenty bars.
                setRangeVisibility(firstBars, (1..10), View.VISIBLE)
                setRangeVisibility(secondBars, (1..10), View.VISIBLE)
            }
        }
    }

    /**
     * Positions in range are 1-based and shifted by one to index the list. A range end above the
     * list size throws IndexOutOfBoundsException. Bars outside the range keep their current
     * visibility.
     */
    fun setRangeVisibility(list: ArrayList<VerticalProgressBar>, range: IntRange, visibility: Int) {
        for (index in range) {
            if(list[index - 1] != null) {
                list[index - 1]?.visibility = visibility
            }
        }
    }
}
