/*
 * Connects a HorizontalPickerHelper to a recording screen and an inflated picker layout. It checks
 * that setUp hands the helper to the screen and fills the picker with the "Week" title and items 1
 * to 42. Selecting from code moves the picker without telling the screen, while a tap tells the
 * screen through scrollToPosition, and after stop a tap no longer does.
 */
package com.hp.components.horizontalpicker

import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hp.components.R
import com.hp.components.databinding.HorizontalPickerLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HorizontalPickerTest {

    /**
     * Asks for the WEEKLY_WITH_BLOG_SCREEN_CURRENT properties and records every position the
     * helper scrolls to or selects, so the test can see what the helper told the screen.
     */
    private class WeeksScreen : HorizontalPickerEnabledScreen {
        var helper: HorizontalPickerHelper? = null
        val scrolledTo = mutableListOf<Int>()
        val selected = mutableListOf<Int>()
        override fun getValues() = listOf(HorizontalPickerEnabledScreen.PickerProperties.WEEKLY_WITH_BLOG_SCREEN_CURRENT)
        override fun setPickerHelper(pickerHelper: HorizontalPickerHelper) { helper = pickerHelper }
        override fun scrollToPosition(position: Int) { scrolledTo += position }
        override fun setSelectedPosition(position: Int) { selected += position }
    }

    /**
     * Searches only the children attached to the RecyclerView; first throws when no child has the
     * label, so the picker must be laid out before this is called.
     */
    private fun RecyclerView.itemLabelled(label: String): View =
        (0 until childCount).map { getChildAt(it) }.first { (it as TextView).text == label }

    @Test
    fun picksAWeekFromCodeOrByTapAndTellsTheScreenOnlyOfTaps() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val binding = DataBindingUtil.inflate<HorizontalPickerLayoutBinding>(
            LayoutInflater.from(context), R.layout.horizontal_picker_layout, null, false
        )
        val screen = WeeksScreen()
        val helper = HorizontalPickerHelper(screen, binding)
        helper.setUp()

        assertSame(helper, screen.helper)
        assertEquals("Week", binding.titleTextView.text.toString())
        assertEquals((1..42).toList(), binding.picker.items.map { it.index })

        helper.setSelectedPosition(12)
        // 99 lies beyond the 42 weeks, and the assertion shows the selection stays at the week set
        // just before.
        helper.selectItem(99)
        assertEquals(12, binding.picker.selectedItem?.index)
        assertEquals(emptyList<Int>(), screen.selected)

        // Until the picker is measured and laid out, the RecyclerView has no child views to find
        // or click.
        binding.root.measure(MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 900, 300)
        // The tap selects week 13 and is passed on to the screen as scrollToPosition(13).
        binding.picker.itemLabelled("13").performClick()
        assertEquals(13, binding.picker.selectedItem?.index)
        assertEquals(listOf(13), screen.scrolledTo)

        // After stop, tapping week 12 leaves the list at just 13, so taps no longer reach the
        // screen.
        helper.stop()
        binding.picker.itemLabelled("12").performClick()
        assertEquals(listOf(13), screen.scrolledTo)
    }
}
